package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.core.business.base.BaseFragment3;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.FormatUtils;

/**
 * The replies of one comment (of an item, asked by the comment page), over the comment page (in its
 * container): its count of replies and a close
 * button; closing it (or back) takes it away and tells its listener.
 */
public class CommentFragment extends BaseFragment3 {
    private final int replyCount;
    private String type;
    private DrawCommentFragment.FragmentStateListener listener;

    private CommentFragment(int replyCount) {
        this.replyCount = replyCount;
    }

    public static Builder create(boolean support, VideoItem item, String sourceTag, String commentId, int replyCount) {
        return new Builder(support, new CommentFragment(replyCount));
    }

    public CommentFragment setListener(DrawCommentFragment.FragmentStateListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_frag_comment_reply;
    }

    @Override
    public void initView(View view) {
        TextView title = (TextView) findById(R.id.ttdp_comment_reply_title);
        title.setText(getResources().getString(R.string.ttdp_str_reply_count, FormatUtils.formatCount(replyCount, 2)));
        findById(R.id.ttdp_comment_reply_close).setOnClickListener(v -> handleBack());
        if (listener != null) {
            listener.onAttached(this);
        }
    }

    /** Shows the replies in the container of the given (androidx or framework) manager. */
    public void show(FragmentManager supportManager, android.app.FragmentManager frameworkManager, int containerId) {
        if (isSupportFragment() && supportManager != null) {
            supportManager.beginTransaction().add(containerId, getFragment()).commitAllowingStateLoss();
        } else if (frameworkManager != null) {
            frameworkManager.beginTransaction().add(containerId, getFragment2()).commitAllowingStateLoss();
        }
    }

    public void handleBack() {
        if (supportFragment != null && supportFragment.isAdded()) {
            supportFragment.getParentFragmentManager().beginTransaction().remove(supportFragment).commitAllowingStateLoss();
        } else if (frameworkFragment != null && frameworkFragment.isAdded()) {
            frameworkFragment.getFragmentManager().beginTransaction().remove(frameworkFragment).commitAllowingStateLoss();
        }
        if (listener != null) {
            listener.onDetached(this);
        }
    }

    /** Makes the replies page as an androidx or a framework page. */
    public static final class Builder {
        private final boolean support;
        private final CommentFragment fragment;

        Builder(boolean support, CommentFragment fragment) {
            this.support = support;
            this.fragment = fragment;
        }

        public Builder setType(String type) {
            fragment.type = type;
            return this;
        }

        public CommentFragment build() {
            if (support) {
                fragment.getFragment();
            } else {
                fragment.getFragment2();
            }
            return fragment;
        }
    }
}

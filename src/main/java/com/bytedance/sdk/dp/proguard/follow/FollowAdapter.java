package com.bytedance.sdk.dp.proguard.follow;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.core.act.DPAuthor2Activity;
import com.bytedance.sdk.dp.core.business.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.core.business.view.DPCircleImage;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.helper.FollowHelper;
import com.bytedance.sdk.dp.proguard.author.AuthorPageConfig;
import com.bytedance.sdk.dp.proguard.common.SceneHelper;
import com.bytedance.sdk.dp.proguard.helper.ToastHelper;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.model.UserInfo;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.StringDecoder;

public class FollowAdapter extends BasePageAdapter<UserInfo> {

    private final DPWidgetUserProfileParam params;
    private final Map<String, Object> extras;
    private RecyclerView recyclerView;
    private String scene;
    private int itemWidth = 0;

    public FollowAdapter(DPHomePageViewModel cacheViewModel,
                         DPWidgetUserProfileParam params,
                         Map<String, Object> extras) {
        super(cacheViewModel, DPWidgetUserProfileParam.PageType.USER_FOCUS_PAGE);
        this.params = params;
        this.extras = extras;
        initWidth();
        resolveScene();
    }

    private String resolveScene() {
        if (TextUtils.isEmpty(scene)) {
            scene = SceneHelper.mapScene(params.mScene);
        }
        if (TextUtils.isEmpty(scene)) {
            scene = StringDecoder.huren("");
        }
        return scene;
    }

    private void initWidth() {
        if (params.mWidth == 0) {
            itemWidth = DensityUtils.getScreenWidth(InnerManager.getContext());
        } else {
            itemWidth = DensityUtils.dpToPx(params.mWidth);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * 局部更新关注状态
     */
    public void update(int position) {
        RecyclerView rv = this.recyclerView;
        if (rv == null) {
            return;
        }
        try {
            RecyclerView.ViewHolder hd = rv.findViewHolderForAdapterPosition(position);
            if (hd instanceof FollowViewHolder) {
                FollowViewHolder vh = (FollowViewHolder) hd;
                boolean follow = FollowHelper.isFollowed(getItem(position));
                setFollowState(follow, FollowViewHolder.getFollowText(vh));
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public RecyclerView.ViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ttdp_item_focus, parent, false);

        if (itemWidth > 0) {
            ViewGroup.LayoutParams lArg = view.getLayoutParams();
            if (lArg != null) {
                lArg.width = itemWidth;
            } else {
                lArg = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            view.setLayoutParams(lArg);
        }

        return new FollowViewHolder(view);
    }

    @Override
    public void bindHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final UserInfo item = items.get(position);
        if (item == null) {
            return;
        }
        final FollowViewHolder vh = (FollowViewHolder) viewHolder;
        bindAvatar(vh, item.getAvatarUrl());
        FollowViewHolder.getNameView(vh).setText(item.getName());

        final boolean follow = FollowHelper.isFollowed(item);
        // 设置关注状态
        setFollowState(follow, FollowViewHolder.getFollowText(vh));

        // 设置关注状态点击事件
        FollowViewHolder.getFollowText(vh).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                boolean follow = FollowHelper.isFollowed(item);
                if (FollowManager.getInstance().checkLogin(v.getContext(), !follow)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (FollowManager.getInstance().isFollowing(item.getUserId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (!follow) {
                    item.setFollowed(true);
                    setFollowState(true, FollowViewHolder.getFollowText(vh));
                    FollowManager.getInstance().addFollowing(item);
                    FollowManager.getInstance().follow(0L, item.getUserId(), 25, scene, null);
                } else {
                    item.setFollowed(false);
                    setFollowState(false, FollowViewHolder.getFollowText(vh));
                    FollowManager.getInstance().addFollowing(item);
                    FollowManager.getInstance().unfollow(0L, item.getUserId(), 25, scene);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                UserInfo author = items.get(adapterPosition);
                if (author == null || author.isUnavailable()) {
                    ToastHelper.show(v.getContext(), StringDecoder.huren(""));
                } else {

                    String scene = SceneHelper.mapScene(params.mScene);
                    if (TextUtils.isEmpty(scene)) {
                        scene = StringDecoder.huren("");
                    }

                    DPAuthor2Activity.open(null, author, scene, params.mScene, AuthorPageConfig.create().setProfileParam(params).setType(3).setEnterFrom(StringDecoder.huren("")), extras);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setFollowState(boolean follow, TextView followText) {
        if (followText == null) {
            return;
        }

        if (follow) {
            followText.setBackgroundResource(R.drawable.ttdp_shape_author2_follow_yes);
            followText.setText(R.string.ttdp_home_page_focused_text);
        } else {
            followText.setBackgroundResource(R.drawable.ttdp_shape_author2_follow);
            followText.setText(R.string.ttdp_home_page_focus_text);
        }
    }

    @Override
    public void setData(List<UserInfo> data) {
        if (items.isEmpty()) {
            super.setData(data);
            return;
        }

        if (data == null || data.isEmpty()) {
            return;
        }

        LinkedHashMap<String, UserInfo> map = new LinkedHashMap<>();
        int sw = data.size();
        for (int i = 0; i <= sw - 1; i++) {
            UserInfo obj = data.get(i);
            if (obj != null) {
                map.put(obj.getUserId(), obj);
            }
        }

        Set<String> keys = map.keySet();
        int size = items.size();
        for (int i = 0; i <= size - 1; i++) {
            UserInfo obj = items.get(i);
            if (obj != null) {
                if (keys.contains(obj.getUserId())) {
                    map.remove(obj.getUserId());
                }
            }
        }

        List<UserInfo> authors = new ArrayList<>();
        Set<Map.Entry<String, UserInfo>> entries = map.entrySet();
        for (Map.Entry<String, UserInfo> obj : entries) {
            authors.add(obj.getValue());
        }
        super.setData(authors);
    }

    private void bindAvatar(FollowViewHolder vh, String avatarUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.with(vh.itemView.getContext()).load(avatarUrl).tag(StringDecoder.huren("")).config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.ttdp_head).centerCrop().into(FollowViewHolder.getAvatar(vh));
        }
    }

    public static class FollowViewHolder extends RecyclerView.ViewHolder {

        private final DPCircleImage avatar;
        private final TextView nameView;
        private final TextView followText;

        public FollowViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.ttdp_user_avatar);
            nameView = itemView.findViewById(R.id.ttdp_user_name);
            followText = itemView.findViewById(R.id.ttdp_user_follow_text);
        }

        public static TextView getNameView(FollowViewHolder instance) {
            return instance.nameView;
        }

        public static TextView getFollowText(FollowViewHolder instance) {
            return instance.followText;
        }

        public static DPCircleImage getAvatar(FollowViewHolder instance) {
            return instance.avatar;
        }
    }
}

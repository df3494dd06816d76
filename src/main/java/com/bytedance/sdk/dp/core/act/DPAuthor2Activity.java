package com.bytedance.sdk.dp.core.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.core.business.view.DPCircleImage;
import com.bytedance.sdk.dp.proguard.author.AuthorPageConfig;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.model.UserInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.Map;

/**
 * An author's page, opened from a video page: the author's avatar and name.
 */
public class DPAuthor2Activity extends Activity {
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_AVATAR = "avatar";

    public static void open(VideoItem item, UserInfo user, String feedId, String scene, AuthorPageConfig config,
                            Map<String, Object> extras) {
        if (user == null) {
            return;
        }
        Context context = InnerManager.getContext();
        Intent intent = new Intent(context, DPAuthor2Activity.class);
        intent.putExtra(EXTRA_NAME, user.getName());
        intent.putExtra(EXTRA_AVATAR, user.getAvatarUrl());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        DPCircleImage avatar = new DPCircleImage(this);
        int size = DensityUtils.dp2px(72);
        root.addView(avatar, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(this);
        name.setText(getIntent().getStringExtra(EXTRA_NAME));
        root.addView(name);
        setContentView(root);
        ImageLoader.with(this).load(getIntent().getStringExtra(EXTRA_AVATAR)).circle().into(avatar);
    }
}

/*
 * Shows permission names and their descriptions in a bottom dialog whose content area the user
 * resizes by dragging the title bar. onCreate inflates the layout and calls initViews, which wires
 * the buttons and the drag listener and fills the text from the permission map once. Because of
 * that, setPermissionMap must be called before the dialog is first created. Drag moves feed
 * resizeContent, which turns the wanted content height into a layout weight; releasing the drag
 * while the content is small dismisses the dialog.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

import unnamed.StringDecoder;

public class PermissionDialog extends Dialog {

    private TextView contentText;
    private Map<String, String> permissionMap;
    private float dragOffset;
    private LinearLayout contentLayout;
    private View dialogLayout;
    private ScrollView scrollView;
    private View titleLayout;

    public PermissionDialog(@NonNull Context context) {
        super(context, R.style.ttdp_draw_share_dialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdp_draw_ad_permission_dialog_layout);
        if (getWindow() != null) {
            try {
                // Animation setup failures are swallowed so the dialog still opens.
                getWindow().setWindowAnimations(R.style.ttdp_animation_share_style);
            } catch (Throwable e) {
                // ignore
            }
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            try {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                // Fills the screen anchored at the bottom with decor padding removed; any failure
                // is ignored, so the already shown dialog stays up.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                getWindow().getDecorView().setPadding(0, 0, 0, 0);
                getWindow().setAttributes(layoutParams);
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    private String buildPermissionText() {
        StringBuilder sb = new StringBuilder();
        // A null map yields empty text; entries appear one per line in the map's key iteration
        // order, as key, then separator, then value.
        if (permissionMap != null) {
            for (String key : permissionMap.keySet()) {
                sb.append(key)
                        .append(StringDecoder.huren("qNL9"))
                        .append(permissionMap.get(key)).append("\n");
            }
        }
        return sb.toString();
    }

    public void setPermissionMap(Map<String, String> permissionMap) {
        this.permissionMap = permissionMap;
    }

    public void initViews() {
        dialogLayout = findViewById(R.id.ttdp_dialog_layout);
        titleLayout = findViewById(R.id.ttdp_permission_title_layout);
        contentLayout = (LinearLayout) findViewById(R.id.ttdp_content_layout);
        scrollView = (ScrollView) findViewById(R.id.ttdp_permission_sv);
        View cancelButton = findViewById(R.id.ttdp_view_cancel1);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View closeButton = findViewById(R.id.ttdp_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Dragging the title resizes the content area; releasing it while small dismisses the dialog
        titleLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
               switch (event.getAction()) {
                   case MotionEvent.ACTION_MOVE:
                       // Skipped while no previous Y is recorded, since dragOffset starts at 0.
                       if (dragOffset > 0) {
                           // Positive when the finger moved up since the last event: moving from
                           // 800 to 780 gives +20, which grows the content.
                           int newHeight = (int) (dragOffset - event.getRawY());
                           adjustHeight(PermissionDialog.this, newHeight);
                       }
                       dragOffset = event.getRawY();
                       break;
                   case MotionEvent.ACTION_DOWN:
                       dragOffset = event.getRawY();
                       break;
                   case MotionEvent.ACTION_UP:
                       // Dismisses when the content is under 22.5% of the dialog height, for
                       // example below 450px in a 2000px dialog.
                       if (contentLayout.getHeight() < dialogLayout.getHeight()*0.75 * 0.3) {
                           dismiss();
                       }
                       break;
               }
               // Consuming every event keeps the following move and up events coming to this
               // listener.
               return true;
            }
        });

        contentText = (TextView) findViewById(R.id.ttdp_permission_tv);
        contentText.setText(buildPermissionText());
    }

    private void resizeContent(int amount) {
        // A zero change leaves the layout untouched.
        if (amount == 0) return;

        int contentHeight = contentLayout.getHeight();
        float dialogHeight = dialogLayout.getHeight();
        int textHeight = contentText.getHeight();
        int svHeight = scrollView.getHeight() - scrollView.getPaddingBottom() - scrollView.getPaddingTop();

        int maxHeight = (int) (0.3F * dialogHeight);
        // The cap on growth is the larger of 30% of the dialog and the content height at which the
        // scroll view would show all the text; there is no lower bound.
        int minHeight = Math.max(maxHeight, (int) (textHeight - svHeight + contentHeight));
        int newContentHeight = Math.min(contentHeight + amount, minHeight);

        // Capping at 0.9 keeps 1 - newWeight from reaching zero in the weight formula below.
        float newWeight = newContentHeight/dialogHeight;
        newWeight = Math.min(newWeight, 0.9F);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        // 7w/(1-w) gives the content a share w of the total when the other weights sum to 7.
        // Example: dialog 2000, content 500, amount 100, text 900 and scroll view 600 give a cap
        // of max(600, 800)=800, a new height of 600, w=0.3 and weight 3.
        layoutParams.weight = 7 * newWeight /(1 - newWeight);
        contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * Static bridge used by the touch listener to reach resizeContent.
     */
    private static void adjustHeight(PermissionDialog dialog, int amount) {
        dialog.resizeContent(amount);
    }
}

package com.bytedance.sdk.dp.proguard.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The share dialog lists its channels and hands a tapped one to its listener, then closes. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void tappedChannelReachesOnShare() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDialog dialog = ShareDialog.create(activity);
        List<String> shared = new ArrayList<>();
        dialog.setListener(shared::add);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.ttdp_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 200);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(dialog.items.size(), list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.ttdp_ll_channel).performClick();

        assertEquals(1, shared.size());
        assertEquals(dialog.items.get(0), shared.get(0));
        assertFalse(dialog.isShowing());
    }
}

package unnamed;

import android.util.Log;

/** Stand-in for the ad SDK's statistics of one ad source (stubs/, see README): no server is reached, what is reported is logged. */
public class AdStatistics {

    private final String tag;

    public AdStatistics(String tag) {
        this.tag = tag;
    }

    private void report(String what, String value) {
        Log.d("AdStatistics", tag + " " + what + " " + value);
    }

    public void reportWin(String price) {
        report("win", price);
    }

    public void reportLoss(String price) {
        report("loss", price);
    }

    public void reportSlot(String slot) {
        report("slot", slot);
    }

    public void reportFailCode(String code) {
        report("fail code", code);
    }

    public void reportFailMsg(String msg) {
        report("fail", msg);
    }

    public void reportRequestId(String id) {
        report("request", id);
    }

    public void reportAdType(String type) {
        report("type", type);
    }

    public void reportBidPrice(String price) {
        report("bid price", price);
    }
}

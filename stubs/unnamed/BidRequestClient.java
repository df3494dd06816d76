package unnamed;

import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.Map;

/** Stand-in for an ad network's server-side bidding client (stubs/, see README): no bidding server is reached, every bid fails. */
public class BidRequestClient {

    public static final class Holder {
        public static final BidRequestClient INSTANCE = new BidRequestClient();

        private Holder() {
        }
    }

    public void requestBid(String slotId, String appKey, String codeId, Map<String, Object> extraParams, BidCallback<CSJS2SBiddingBean.Resp> callback) {
        callback.onFail("no bidding server");
    }

    public void requestBasicBid(String slotId, String appKey, String codeId, BidCallback<CSJS2SBiddingBean.Resp> callback) {
        callback.onFail("no bidding server");
    }
}

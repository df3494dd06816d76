package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;

import java.util.List;

/** Asks the ad server which ad position serves each of the app's ad places. */
public final class PositionLoader extends BaseApiClient {

    private static PositionLoader instance;

    private PositionLoader(Context context) {
        super(context);
    }

    public static synchronized PositionLoader getInstance(Context context) {
        if (instance == null) {
            instance = new PositionLoader(context);
        }
        return instance;
    }

    @Override
    public String getServicePath() {
        return "";
    }

    public void loadPositions(ResponseCallback<List<AdProdID2PosAdIDBean>> callback) {
        newRequest().url(resolveUrl("")).onSuccess(response -> {
            List<AdProdID2PosAdIDBean> positions;
            try {
                positions = JSON.parseArray(response, AdProdID2PosAdIDBean.class);
            } catch (RuntimeException e) {
                callback.onFail(e.getMessage());
                return;
            }
            if (positions == null) {
                callback.onFail("no positions");
            } else {
                callback.onSuccess(positions);
            }
        }).onFailure(error -> callback.onFail(error.getMessage())).build().submit();
    }
}

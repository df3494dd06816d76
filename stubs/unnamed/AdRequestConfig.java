package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

/** Stand-in for the ad SDK's settings of one ad request (stubs/, see README): the network, its app key, the kind of ad and whether it bids. */
public class AdRequestConfig {
    public String type = "";
    public String appKey = "";
    public AdSourceType adSourceType = AdSourceType.NATIVE;
    public boolean bidEnabled;

    /** The ad network's name. */
    public String getType() {
        return type;
    }
}

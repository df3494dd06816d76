package unnamed;

import java.util.List;

/** The global ad configuration from the ad server, as the ad SDK uses it. */
public class AdConfigResult {
    public String appSourceConfig;
    public int userMustang;
    public String projectId;
    public String wiPrice;
    public String faPrice;
    public int uploadRate;
    public List<String> uploadMissPositionList;
    public List<String> closePositionList;
    public List<String> filterEventList;
    public long bidCacheTime;
    public List<PositionAdTypeInfo> positionAdTypeConfigs;
    public List<ImpressionLimitInfo> impressionLimits;
    public FreqConfigInfo adReqFreqConfig;
    public List<PoolConfigInfo> basePoolConfigList;
    public List<PoolConfigInfo> highPoolConfigList;
    public String ip;
    public String ksMediaId;
    public RiskShowInfo riskShowEcpm;
    public int waterfallDropNum;
    public WaterfallParallelInfo waterfallParallelNum;
    public int bidCacheLimit;

    /** The eCPM above which a bid counts as risky to show. */
    public static class RiskShowInfo {
        public double riskEcpm;
    }

    /** An eCPM from which an unshown ad of a position type is kept for reuse. */
    public static class UnshowRecycleInfo {
        public double ecpm;
        public int positionType;
    }

    /** The platforms limited for a position type. */
    public static class ImpressionLimitInfo {
        public int adPositionType;
        public List<PlatformLimitInfo> platformLimits;
    }

    /** A platform limited for a time, in bidding or not. */
    public static class PlatformLimitInfo {
        public int limitedBidding;
        public String limitedPlatform;
        public long limitedTime;
    }

    /** How often ads are requested and how unshown ones are shared and reused. */
    public static class FreqConfigInfo {
        public int fillSkipRate;
        public List<String> fillAudienceList;
        public long freqTime;
        public int freqAdIdCeil;
        public double shareEcpm;
        public int shareStatus;
        public int mergeStatus;
        public int firstUnshowRecycleStatus;
        public List<UnshowRecycleInfo> highPriceUnShowRecycleFields;
        public long highPriceCacheTime;
        public int highPriceBackendNotify;
        public int highPriceUnshowRecycleStatus;
        public int bidCacheStatus;
        public List<String> unusedSharePoolPositionList;
        public int clientBid;
    }

    /** An ad pool: its ad type and positions. */
    public static class PoolConfigInfo {
        public int adType;
        public String poolId;
        public List<String> positionIdList;
    }

    /** How many requests run at once per platform in the waterfall. */
    public static class WaterfallParallelInfo {
        public int csjParallelNum;
        public int gdtParallelNum;
        public int baiduParallelNum;
        public int ksParallelNum;
        public int elsePlatformParallelNum;
    }

    /** How long ads of a type stay valid and may take to load. */
    public static class PositionAdTypeInfo {
        public int adType;
        public long expireTime;
        public long overTime;

        public static PositionAdTypeInfo create() {
            return new PositionAdTypeInfo();
        }
    }
}

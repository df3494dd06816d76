package com.yao.guang.adcore.ad.data.pb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's protocol messages of its global ad configuration (stubs/, see README):
 * plain holders of the fields that the converter reads, in place of the generated protobuf classes.
 */
public final class GlobalConfigBeanPb {

    private GlobalConfigBeanPb() {
    }

    public static class Resp {
        public String appSourceConfig = "";
        public int userMustang;
        public String projectId = "";
        public double wiPrice;
        public double faPrice;
        public int uploadRate;
        public List<String> uploadMissPosition = new ArrayList<>();
        public List<String> closePositionList = new ArrayList<>();
        public List<String> filterEventList = new ArrayList<>();
        public long bidCacheTime;
        public List<PositionAdTypeConfig> positionAdTypeConfigs = new ArrayList<>();
        public List<ImpressionLimitVO> impressionLimits = new ArrayList<>();
        public AdReqFreqConfigDto adReqFreqConfigDto;
        public List<PoolConfig> basePoolConfigList = new ArrayList<>();
        public List<PoolConfig> highPoolConfigList = new ArrayList<>();
        public String ip = "";
        public String ksMediaId = "";
        public RiskShowVo riskShowEcpm;
        public int waterfallDropNum;
        public WaterfallParallel waterfallParallelNum;
        public int bidCacheLimit;

        public String getAppSourceConfig() {
            return appSourceConfig;
        }

        public int getUserMustang() {
            return userMustang;
        }

        public String getProjectId() {
            return projectId;
        }

        public double getWiPrice() {
            return wiPrice;
        }

        public double getFaPrice() {
            return faPrice;
        }

        public int getUploadRate() {
            return uploadRate;
        }

        public List<String> getUploadMissPositionList_2() {
            return uploadMissPosition;
        }

        public List<String> getClosePositionListList_2() {
            return closePositionList;
        }

        public List<String> getFilterEventListList_2() {
            return filterEventList;
        }

        public long getBidCacheTime() {
            return bidCacheTime;
        }

        public List<PositionAdTypeConfig> getPositionAdTypeConfigsList() {
            return positionAdTypeConfigs;
        }

        public List<ImpressionLimitVO> getImpressionLimitsList() {
            return impressionLimits;
        }

        public AdReqFreqConfigDto getAdReqFreqConfigDto() {
            return adReqFreqConfigDto;
        }

        public List<PoolConfig> getBasePoolConfigListList() {
            return basePoolConfigList;
        }

        public List<PoolConfig> getHighPoolConfigListList() {
            return highPoolConfigList;
        }

        public String getIp() {
            return ip;
        }

        public String getKsMediaId() {
            return ksMediaId;
        }

        public RiskShowVo getRiskShowEcpm() {
            return riskShowEcpm;
        }

        public int getWaterfallDropNum() {
            return waterfallDropNum;
        }

        public WaterfallParallel getWaterfallParallelNum() {
            return waterfallParallelNum;
        }

        public int getBidCacheLimit() {
            return bidCacheLimit;
        }
    }

    public static class AdReqFreqConfigDto {
        public int fillSkipRate;
        public List<String> fillAudience = new ArrayList<>();
        public long freqTime;
        public int freqAdIdCeil;
        public double shareEcpm;
        public int shareStatus;
        public int mergeStatus;
        public int firstUnshowRecycleStatus;
        public List<HighPriceUnShowRecycleField> highPriceUnShowRecycleFields = new ArrayList<>();
        public long highPriceCacheTime;
        public int highPriceBackendNotify;
        public int highPriceUnshowRecycleStatus;
        public int bidCacheStatus;
        public List<String> unusedSharePoolPositionList = new ArrayList<>();
        public int clientBid;

        public int getFillSkipRate() {
            return fillSkipRate;
        }

        public List<String> getFillAudienceList_2() {
            return fillAudience;
        }

        public long getFreqTime() {
            return freqTime;
        }

        public int getFreqAdIdCeil() {
            return freqAdIdCeil;
        }

        public double getShareEcpm() {
            return shareEcpm;
        }

        public int getShareStatus() {
            return shareStatus;
        }

        public int getMergeStatus() {
            return mergeStatus;
        }

        public int getFirstUnshowRecycleStatus() {
            return firstUnshowRecycleStatus;
        }

        public List<HighPriceUnShowRecycleField> getHighPriceUnShowRecycleFieldsList() {
            return highPriceUnShowRecycleFields;
        }

        public long getHighPriceCacheTime() {
            return highPriceCacheTime;
        }

        public int getHighPriceBackendNotify() {
            return highPriceBackendNotify;
        }

        public int getHighPriceUnshowRecycleStatus() {
            return highPriceUnshowRecycleStatus;
        }

        public int getBidCacheStatus() {
            return bidCacheStatus;
        }

        public List<String> getUnusedSharePoolPositionListList_2() {
            return unusedSharePoolPositionList;
        }

        public int getUnusedSharePoolPositionListCount() {
            return unusedSharePoolPositionList.size();
        }

        public int getClientBid() {
            return clientBid;
        }
    }

    public static class HighPriceUnShowRecycleField {
        public double ecpm;
        public int positionType;

        public double getEcpm() {
            return ecpm;
        }

        public int getPositionType() {
            return positionType;
        }
    }

    public static class ImpressionLimitVO {
        public int adPositionType;
        public List<PlatformLimitVO> platformLimits = new ArrayList<>();

        public int getAdPositionType() {
            return adPositionType;
        }

        public List<PlatformLimitVO> getPlatformLimitsList() {
            return platformLimits;
        }
    }

    public static class PlatformLimitVO {
        public int limitedBidding;
        public String limitedPlatform = "";
        public long limitedTime;

        public int getLimitedBidding() {
            return limitedBidding;
        }

        public String getLimitedPlatform() {
            return limitedPlatform;
        }

        public long getLimitedTime() {
            return limitedTime;
        }
    }

    public static class PoolConfig {
        public int adType;
        public String poolId = "";
        public List<String> positionId = new ArrayList<>();

        public int getAdType() {
            return adType;
        }

        public String getPoolId() {
            return poolId;
        }

        public List<String> getPositionIdList_2() {
            return positionId;
        }
    }

    public static class PositionAdTypeConfig {
        public String adType = "";
        public long expireTime;
        public long overTime;

        public String getAdType() {
            return adType;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public long getOverTime() {
            return overTime;
        }
    }

    public static class RiskShowVo {
        public double riskEcpm;

        public double getRiskEcpm() {
            return riskEcpm;
        }
    }

    public static class WaterfallParallel {
        public int csjParallelNum;
        public int gdtParallelNum;
        public int baiduParallelNum;
        public int ksParallelNum;
        public int elsePlatformParallelNum;

        public int getCsjParallelNum() {
            return csjParallelNum;
        }

        public int getGdtParallelNum() {
            return gdtParallelNum;
        }

        public int getBaiduParallelNum() {
            return baiduParallelNum;
        }

        public int getKsParallelNum() {
            return ksParallelNum;
        }

        public int getElsePlatformParallelNum() {
            return elsePlatformParallelNum;
        }
    }
}

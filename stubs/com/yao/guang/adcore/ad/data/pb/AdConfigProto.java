package com.yao.guang.adcore.ad.data.pb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ad SDK's protocol messages of an ad position's configuration (stubs/, see README):
 * plain holders of the fields that the converter reads, in place of the generated protobuf classes.
 */
public final class AdConfigProto {

    private AdConfigProto() {
    }

    public static class AdConfigResp {
        public static class AdRuleConfig {
            public String adId = "";
            public String adName = "";
            public String adPlatform = "";
            public String adTypeName = "";
            public int adStyle;
            public int adType;
            public int openShare;
            public int outSort;
            public int inSort;
            public int property;
            public int shakeStatus;
            public int useIcon;
            public double revealEcpm;
            public double ecpm;

            public String getAdId() {
                return adId;
            }

            public String getAdName() {
                return adName;
            }

            public String getAdPlatform() {
                return adPlatform;
            }

            public String getAdTypeName() {
                return adTypeName;
            }

            public int getAdStyle() {
                return adStyle;
            }

            public int getAdType() {
                return adType;
            }

            public int getOpenShare() {
                return openShare;
            }

            public int getOutSort() {
                return outSort;
            }

            public int getInSort() {
                return inSort;
            }

            public int getProperty() {
                return property;
            }

            public int getShakeStatus() {
                return shakeStatus;
            }

            public int getUseIcon() {
                return useIcon;
            }

            public double getRevealEcpm() {
                return revealEcpm;
            }

            public double getEcpm() {
                return ecpm;
            }
        }

        public String adPosName = "";
        public String adPositionTypeName = "";
        public String cpAdPosId = "";
        public String crowdId = "";
        public String limitStg = "";
        public String moduleName = "";
        public String stgId = "";
        public String stgName = "";
        public String vrAdPosId = "";
        public String vrAdPosName = "";
        public String ip = "";
        public String predictId = "";
        public String autoStrategyId = "";
        public int algStrategy;
        public int adPositionType;
        public int cacheAfterShow;
        public int priceRatioStatus;
        public int supportCacheStatus;
        public int highStatus;
        public int muted;
        public int usePreStg;
        public int fillAdTargetNum;
        public int strategyAudienceType;
        public int realTimeBidType;
        public int moduleId;
        public long intervalTime;
        public double bidShowTargetEcpm;
        public List<AdRuleConfig> configs = new ArrayList<>();
        public List<AdRuleConfig> bidConfigs = new ArrayList<>();
        public List<String> limitAdId = new ArrayList<>();
        public List<String> limitPlatform = new ArrayList<>();
        public Map<String, Double> predictEcpmMap = new HashMap<>();

        public String getAdPosName() {
            return adPosName;
        }

        public String getAdPositionTypeName() {
            return adPositionTypeName;
        }

        public String getCpAdPosId() {
            return cpAdPosId;
        }

        public String getCrowdId() {
            return crowdId;
        }

        public String getLimitStg() {
            return limitStg;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getStgId() {
            return stgId;
        }

        public String getStgName() {
            return stgName;
        }

        public String getVrAdPosId() {
            return vrAdPosId;
        }

        public String getVrAdPosName() {
            return vrAdPosName;
        }

        public String getIp() {
            return ip;
        }

        public String getPredictId() {
            return predictId;
        }

        public String getAutoStrategyId() {
            return autoStrategyId;
        }

        public int getAlgStrategy() {
            return algStrategy;
        }

        public int getAdPositionType() {
            return adPositionType;
        }

        public int getCacheAfterShow() {
            return cacheAfterShow;
        }

        public int getPriceRatioStatus() {
            return priceRatioStatus;
        }

        public int getSupportCacheStatus() {
            return supportCacheStatus;
        }

        public int getHighStatus() {
            return highStatus;
        }

        public int getMuted() {
            return muted;
        }

        public int getUsePreStg() {
            return usePreStg;
        }

        public int getFillAdTargetNum() {
            return fillAdTargetNum;
        }

        public int getStrategyAudienceType() {
            return strategyAudienceType;
        }

        public int getRealTimeBidType() {
            return realTimeBidType;
        }

        public int getModuleId() {
            return moduleId;
        }

        public long getIntervalTime() {
            return intervalTime;
        }

        public double getBidShowTargetEcpm() {
            return bidShowTargetEcpm;
        }

        public List<AdRuleConfig> getConfigsList() {
            return configs;
        }

        public List<AdRuleConfig> getBidConfigsList() {
            return bidConfigs;
        }

        public List<String> getLimitAdIdList_2() {
            return limitAdId;
        }

        public List<String> getLimitPlatformList_2() {
            return limitPlatform;
        }

        public Map<String, Double> getPredictEcpmMapMap() {
            return predictEcpmMap;
        }

        public int getPredictEcpmMapCount() {
            return predictEcpmMap.size();
        }
    }
}

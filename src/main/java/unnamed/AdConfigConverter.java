/*
 * Converts the pb response messages for ad configuration into the app's own config objects.
 * convertPositionConfig turns one position's AdConfigResp into a PositionConfigBean, and
 * convertResp turns the global Resp into an AdConfigResult. Both copy fields one by one and hand
 * nested messages and repeated lists to private helpers. They skip empty strings, zero ids and
 * empty lists, so those fields keep their defaults. Every method times itself with
 * System.currentTimeMillis and, on each return path, prints the elapsed milliseconds to standard
 * output only when they exceed one fixed threshold. The class holds no state, so its methods can
 * be called in any order.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto.AdConfigResp;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto.AdConfigResp.AdRuleConfig;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.AdReqFreqConfigDto;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.HighPriceUnShowRecycleField;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.ImpressionLimitVO;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.PlatformLimitVO;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.PoolConfig;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.PositionAdTypeConfig;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.Resp;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.RiskShowVo;
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb.WaterfallParallel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdConfigResult.FreqConfigInfo;
import unnamed.AdConfigResult.ImpressionLimitInfo;
import unnamed.AdConfigResult.PlatformLimitInfo;
import unnamed.AdConfigResult.PoolConfigInfo;
import unnamed.AdConfigResult.PositionAdTypeInfo;
import unnamed.AdConfigResult.RiskShowInfo;
import unnamed.AdConfigResult.UnshowRecycleInfo;
import unnamed.AdConfigResult.WaterfallParallelInfo;

/**
 * Holder of static converters only: convertPositionConfig and convertResp are the public entry
 * points, and every other method is a private helper reached from one of them.
 */
public class AdConfigConverter {

    /**
     * Wraps the single riskEcpm value in a new RiskShowInfo. A null message gives null, so
     * AdConfigResult.riskShowEcpm is null whenever getRiskShowEcpm returns null.
     */
    private static RiskShowInfo convertRiskShow(RiskShowVo riskShow) {
        long featSt = System.currentTimeMillis();
        if (riskShow == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            // The elapsed time is printed only when it exceeds this constant. The same check, with
            // the same constant, closes every return path in the class, so changing the threshold
            // means changing each copy.
            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }

        RiskShowInfo result = new RiskShowInfo();
        result.riskEcpm = riskShow.getRiskEcpm();

        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return result;
    }

    /**
     * Builds a PositionConfigBean from one position's AdConfigResp, or returns null for null
     * input. Both rule lists go through convertRuleConfig. Strings are copied only when
     * TextUtils.isEmpty is false, and moduleId only when non-zero; the remaining fields are set
     * unconditionally. Among those, fillAdTargetNum is clamped with Math.max(1, n), so 0 or -2
     * becomes 1 while 3 stays 3, and intervalTime is narrowed with an int cast.
     */
    public static PositionConfigBean convertPositionConfig(AdConfigResp resp) {
        long featSt = System.currentTimeMillis();
        if (resp == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        PositionConfigBean configBean = new PositionConfigBean();
        // The null-and-size check means an empty configs list leaves setAdConfig uncalled instead
        // of storing an empty list. Otherwise each AdRuleConfig becomes one PositionConfigItem, in
        // the same order.
        if (resp.getConfigsList() != null && resp.getConfigsList().size() > 0) {
            ArrayList<PositionConfigItem> configs = new ArrayList<>();
            for (AdRuleConfig it : resp.getConfigsList()) {
                // convertRuleConfig returns null for a null element, and that null is added to the
                // list as it is.
                configs.add(convertRuleConfig(it));
            }
            configBean.setAdConfig(configs);
        }
        // config.adPositionType
        configBean.setAdPositionType(resp.getAdPositionType());

        // config.adPositionTypeName
        if (!TextUtils.isEmpty(resp.getAdPositionTypeName())) {
            configBean.setAdPositionTypeName(resp.getAdPositionTypeName());
        }
        // config.adPosName
        if (!TextUtils.isEmpty(resp.getAdPosName())) {
            configBean.setAdPosName(resp.getAdPosName());
        }
        // config.audienceId
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            // audienceId and crowdId, set further down, both read getCrowdId, so when it is
            // non-empty the two bean fields hold the same value.
            configBean.setAudienceId(resp.getCrowdId());
        }
        // config.bidConfigs
        if (resp.getBidConfigsList() != null && resp.getBidConfigsList().size() > 0) {
            // Bid rules get the same per-item conversion as the normal rules but are kept apart in
            // bidConfigs. Again, an empty list leaves the setter uncalled.
            ArrayList<PositionConfigItem> configs = new ArrayList<>();
            for (AdRuleConfig it : resp.getBidConfigsList()) {
                configs.add(convertRuleConfig(it));
            }
            configBean.setBidConfigs(configs);
        }
        // config.cacheEmptyAutoPush
        configBean.setCacheEmptyAutoPush(resp.getCacheAfterShow());
        //config.cacheNotEmptyAutoBidding
        configBean.setCacheNotEmptyAutoBidding(resp.getPriceRatioStatus());
        // config.cpAdPosId
        if (!TextUtils.isEmpty(resp.getCpAdPosId())) {
            configBean.setCpAdPosId(resp.getCpAdPosId());
        }
        // config.crowdId
        if (!TextUtils.isEmpty(resp.getCrowdId())) {
            configBean.setCrowdId(resp.getCrowdId());
        }
        // config.enableCache
        configBean.setEnableCache(resp.getSupportCacheStatus());
        // config.enableCacheHighEcpmAdPool
        configBean.setEnableCacheHighEcpmAdPool(resp.getHighStatus());
        // config.intervalTime
        configBean.setIntervalTime((int) resp.getIntervalTime());
        // config.limitAdId
        if (resp.getLimitAdIdList_2() != null && resp.getLimitAdIdList_2().size() > 0) {
            // Wrapping in a new ArrayList gives the bean its own list, so later edits to it leave
            // the response's list untouched. A null or empty source leaves limitAdId unset.
            configBean.setLimitAdId(new ArrayList<>(resp.getLimitAdIdList_2()));
        }
        // config.limitPlatform
        if (resp.getLimitPlatformList_2() != null && resp.getLimitPlatformList_2().size() > 0) {
            // Same copy-on-non-empty rule as limitAdId, applied to the platform list.
            configBean.setLimitPlatform(new ArrayList<>(resp.getLimitPlatformList_2()));
        }
        // config.limitStg
        if (!TextUtils.isEmpty(resp.getLimitStg())) {
            configBean.setLimitStg(resp.getLimitStg());
        }
        // config.moduleId
        if (resp.getModuleId() != 0) {
            // A moduleId of 0 counts as absent. Any other value is stored as decimal text, e.g. 42
            // becomes "42".
            configBean.setModuleId(String.valueOf(resp.getModuleId()));
        }
        // config.moduleName
        if (!TextUtils.isEmpty(resp.getModuleName())) {
            configBean.setModuleName(resp.getModuleName());
        }
        // config.muted
        configBean.setMuted(resp.getMuted());
        // config.stgId
        if (!TextUtils.isEmpty(resp.getStgId())) {
            configBean.setStgId(resp.getStgId());
        }
        // config.stgName
        if (!TextUtils.isEmpty(resp.getStgName())) {
            configBean.setStgName(resp.getStgName());
        }
        // config.usePreStg
        configBean.setUsePreStg(resp.getUsePreStg());
        // config.VAdPosId
        if (!TextUtils.isEmpty(resp.getVrAdPosId())) {
            configBean.setVAdPosId(resp.getVrAdPosId());
        }
        // config.vadPosName
        if (!TextUtils.isEmpty(resp.getVrAdPosName())) {
            configBean.setVadPosName(resp.getVrAdPosName());
        }

        // config.algStrategy
        configBean.setAlgStrategy(resp.getAlgStrategy());
        // config.predictEcpmMap
        if (resp.getPredictEcpmMapMap() != null && resp.getPredictEcpmMapCount() > 0) {
            // The map is copied into a new HashMap only when getPredictEcpmMapCount is positive.
            // An empty map leaves predictEcpmMap at the bean's default.
            configBean.setPredictEcpmMap(new HashMap<>(resp.getPredictEcpmMapMap()));
        }

        // config.predictId
        configBean.setPredictId(resp.getPredictId());

        // config.fillAdTargetNum, at least 1
        configBean.setFillAdTargetNum(Math.max(1, resp.getFillAdTargetNum()));

        // config.bidEcpmLimit
        configBean.setBidEcpmLimit(resp.getBidShowTargetEcpm());

        // config.autoStrategyType
        configBean.setAutoStrategyType(resp.getStrategyAudienceType());

        // config.autoStrategyId
        configBean.setAutoStrategyId(resp.getAutoStrategyId());

        // config.ip
        configBean.setIp(resp.getIp());

        // config.bidStrategyType
        configBean.setBidStrategyType(resp.getRealTimeBidType());

        // The end timestamp is taken after every setter, so the printed figure covers the whole
        // conversion, including the per-item rule conversions.
        long featEnd = System.currentTimeMillis();

        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }

        return configBean;
    }

    /*
     * field 字段逐个填充完毕
     * */
    public static AdConfigResult convertResp(Resp filed) {
        long featSt = System.currentTimeMillis();
        if (filed == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        // Fills an AdConfigResult from the global Resp, field by field. Scalars are copied
        // directly, and wiPrice and faPrice become text via String.valueOf. The position and event
        // lists are stored exactly as the getters return them, without wrapping in a new list.
        // Each nested message or repeated list goes through its own helper, and each helper
        // returns null for null input, leaving the matching field null.
        AdConfigResult result = new AdConfigResult();
        // appSourceConfig
        result.appSourceConfig = filed.getAppSourceConfig();
        // userMustang
        result.userMustang = filed.getUserMustang();
        // projectId
        result.projectId = filed.getProjectId();
        // wiPrice
        result.wiPrice = String.valueOf(filed.getWiPrice());
        // faPrice
        result.faPrice = String.valueOf(filed.getFaPrice());
        // uploadRate
        result.uploadRate = filed.getUploadRate();
        // uploadMissPositionList
        result.uploadMissPositionList = filed.getUploadMissPositionList_2();
        // closePositionList
        result.closePositionList = filed.getClosePositionListList_2();
        // filterEventList
        result.filterEventList = filed.getFilterEventListList_2();
        // bidCacheTime
        result.bidCacheTime = filed.getBidCacheTime();
        // positionAdTypeConfigs
        result.positionAdTypeConfigs = convertPositionAdTypes(filed.getPositionAdTypeConfigsList());
        // impressionLimits
        result.impressionLimits = convertImpressionLimits(filed.getImpressionLimitsList());
        // adReqFreqConfig
        result.adReqFreqConfig = convertFreqConfig(filed.getAdReqFreqConfigDto());
        // basePoolConfigList
        result.basePoolConfigList = convertPoolConfigs(filed.getBasePoolConfigListList());
        // highPoolConfigList
        result.highPoolConfigList = convertPoolConfigs(filed.getHighPoolConfigListList());
        // ip
        result.ip = filed.getIp();
        //KSMediaId
        result.ksMediaId = filed.getKsMediaId();
        //bid show risk ecpm
        result.riskShowEcpm = convertRiskShow(filed.getRiskShowEcpm());
        // waterfallDropNum
        // waterfallParallelNum
        result.waterfallDropNum = filed.getWaterfallDropNum();
        // The per-platform parallel counts come from convertWaterfallParallel. That helper returns
        // a fresh WaterfallParallelInfo on each call.
        result.waterfallParallelNum = convertWaterfallParallel(filed.getWaterfallParallelNum());
        // bidCacheLimit is a direct scalar copy with no default or range check.
        result.bidCacheLimit = filed.getBidCacheLimit();

        result.waterfallDropNum = filed.getWaterfallDropNum();
        result.waterfallParallelNum = convertWaterfallParallel(filed.getWaterfallParallelNum());
        // Only when ActivityTracker reports debug mode is the whole result serialized with
        // fastjson and logged. The work runs as a ThreadPool task, so the calling thread does not
        // wait on serialization. Because the task may run after this method returns, it serializes
        // result in whatever state it has at that moment.
        if (ActivityTracker.isDebugEnabled()) {
            ThreadPool.getInstance().execute(() -> {
                long featSt2 = System.currentTimeMillis();
                // Both log arguments pass through StringDecoder.decode, and the JSON text of
                // result is appended to the second one.
                Logger5.log(StringDecoder.decode("PgkUJRotNDYsNQt0Yy8WZRM="), StringDecoder.decode("ouvPpMDynP3dj9aSEiohWTMBBTQXUhgWGQR52Y/Wc9PJ8YLm+jAfEhZKYxE=") + JSON.toJSONString(result));

                // The background task keeps its own start and end variables, so its printed time
                // covers only the logging work, measured against the same threshold.
                long featEnd2 = System.currentTimeMillis();
                long tc2 = featEnd2 - featSt2;

                if (tc2 > 1709031159901L)

                {
                    System.out.println(tc2 + "ms)");
                }
            });
        }

        // This timing excludes the logging task, which was only submitted, not awaited.
        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }

        return result;
    }


    // ############## private functions ###########

    private static List<UnshowRecycleInfo> convertUnshowRecycle(List<HighPriceUnShowRecycleField> list) {
        // Turns each HighPriceUnShowRecycleField into an UnshowRecycleInfo, with ecpm cast to
        // double and positionType copied, in list order. A null list gives null and an empty list
        // gives an empty list. The only caller is convertFreqConfig.
        long featSt = System.currentTimeMillis();
        if (list == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        List<UnshowRecycleInfo> listResult = new ArrayList<>();
        for (HighPriceUnShowRecycleField it : list) {
            UnshowRecycleInfo itResult = new UnshowRecycleInfo();
            itResult.ecpm = (double) it.getEcpm();
            itResult.positionType = it.getPositionType();
            listResult.add(itResult);
        }

        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return listResult;
    }

    /**
     * Converts each ImpressionLimitVO by copying adPositionType and passing its platform-limit
     * list to convertPlatformLimits, so the result is nested two levels deep. A null list gives
     * null and an empty list gives an empty list.
     */
    private static List<ImpressionLimitInfo> convertImpressionLimits(List<ImpressionLimitVO> list) {
        long featSt = System.currentTimeMillis();
        if (list == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        List<ImpressionLimitInfo> listResult = new ArrayList<>();
        for (ImpressionLimitVO it : list) {
            ImpressionLimitInfo itResult = new ImpressionLimitInfo();
            itResult.adPositionType = it.getAdPositionType();
            itResult.platformLimits = convertPlatformLimits(it.getPlatformLimitsList());
            listResult.add(itResult);
        }

        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return listResult;
    }

    /**
     * Builds a FreqConfigInfo from the request-frequency DTO, or returns null for null. Scalars
     * are copied directly and shareEcpm is cast to double. fillAudienceList is always copied into
     * a new list, and the high-price recycle entries go through convertUnshowRecycle.
     */
    private static FreqConfigInfo convertFreqConfig(AdReqFreqConfigDto dto) {
        long featSt = System.currentTimeMillis();
        if (dto == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        FreqConfigInfo result = new FreqConfigInfo();
        result.fillSkipRate = dto.getFillSkipRate();
        result.fillAudienceList = new ArrayList<>(dto.getFillAudienceList_2());
        result.freqTime = dto.getFreqTime();
        result.freqAdIdCeil = dto.getFreqAdIdCeil();
        result.shareEcpm = (double) dto.getShareEcpm();
        result.shareStatus = dto.getShareStatus();
        result.mergeStatus = dto.getMergeStatus();
        result.firstUnshowRecycleStatus = dto.getFirstUnshowRecycleStatus();
        result.highPriceUnShowRecycleFields = convertUnshowRecycle(dto.getHighPriceUnShowRecycleFieldsList());
        result.highPriceCacheTime = dto.getHighPriceCacheTime();
        result.highPriceBackendNotify = dto.getHighPriceBackendNotify();
        result.highPriceUnshowRecycleStatus = dto.getHighPriceUnshowRecycleStatus();
        result.bidCacheStatus = dto.getBidCacheStatus();
        // Unlike fillAudienceList, this list is assigned only when its count is positive. With
        // zero entries the field keeps whatever FreqConfigInfo starts with.
        if (dto.getUnusedSharePoolPositionListCount() > 0) {
            result.unusedSharePoolPositionList = new ArrayList<>(dto.getUnusedSharePoolPositionListList_2());
        }
        // clientBid is the last field copied; nothing in this method derives one field from
        // another.
        result.clientBid = dto.getClientBid();
        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return result;
    }

    /**
     * Maps one AdRuleConfig to a PositionConfigItem, or returns null for null. Several targets
     * take differently named sources: weightL reads inSort, and thirdEcpm reads ecpm. String
     * fields are copied only when non-empty and adStyle only when non-zero; every other field is
     * set unconditionally.
     */
    private static PositionConfigItem convertRuleConfig(AdRuleConfig item) {
        long featSt = System.currentTimeMillis();
        if (item == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        PositionConfigItem result = new PositionConfigItem();
        // adId
        if (!TextUtils.isEmpty(item.getAdId())) {
            result.setAdId(item.getAdId());
        }
        // adName
        if (!TextUtils.isEmpty(item.getAdName())) {
            result.setAdName(item.getAdName());
        }
        // adPlatform
        if (!TextUtils.isEmpty(item.getAdPlatform())) {
            result.setAdPlatform(item.getAdPlatform());
        }
        // adStyle
        if (item.getAdStyle() != 0) {
            // An adStyle of 0 counts as unset, so the item keeps its default instead of storing 0.
            result.setAdStyle(item.getAdStyle());
        }
        // adType
        result.setAdType(item.getAdType());
        // adTypeName
        if (!TextUtils.isEmpty(item.getAdTypeName())) {
            result.setAdTypeName(item.getAdTypeName());
        }
        // openShare
        result.setOpenShare(item.getOpenShare());
        // priorityS = item.outSort
        result.setPriorityS(item.getOutSort());
        // property
        result.setProperty(item.getProperty());
        // revealEcpm
        result.setRevealEcpm(item.getRevealEcpm());
        // shakeStatus
        result.setShakeStatus(item.getShakeStatus());
        // thirdEcpm
        result.setThirdEcpm(item.getEcpm());
        // useIcon
        result.setUseIcon(item.getUseIcon());
        // weightL
        result.setWeightL(item.getInSort());

        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return result;
    }

    /**
     * Copies the five parallel counts one to one into a new WaterfallParallelInfo: one count each
     * for csj, gdt, baidu and ks, plus one for all other platforms. A null message gives null.
     */
    private static WaterfallParallelInfo convertWaterfallParallel(WaterfallParallel wp) {
        long featSt = System.currentTimeMillis();
        if (wp == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        WaterfallParallelInfo result = new WaterfallParallelInfo();
        result.csjParallelNum = wp.getCsjParallelNum();
        result.gdtParallelNum = wp.getGdtParallelNum();
        result.baiduParallelNum = wp.getBaiduParallelNum();
        result.ksParallelNum = wp.getKsParallelNum();
        result.elsePlatformParallelNum = wp.getElsePlatformParallelNum();

        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return result;
    }

    /**
     * Each PlatformLimitVO becomes one PlatformLimitInfo carrying its bidding, platform and time
     * limits, in list order. A null list gives null. It is called once per impression-limit entry
     * from convertImpressionLimits.
     */
    private static List<PlatformLimitInfo> convertPlatformLimits(List<PlatformLimitVO> list) {
        long featSt = System.currentTimeMillis();
        if (list == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        List<PlatformLimitInfo> listResult = new ArrayList<>();
        for (PlatformLimitVO it : list) {
            PlatformLimitInfo itResult = new PlatformLimitInfo();
            itResult.limitedBidding = it.getLimitedBidding();
            itResult.limitedPlatform = it.getLimitedPlatform();
            itResult.limitedTime = it.getLimitedTime();
            listResult.add(itResult);
        }

        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return listResult;
    }

    /**
     * Serves both basePoolConfigList and highPoolConfigList in convertResp. adType and poolId are
     * copied, and positionIdList is stored exactly as returned, without wrapping in a new list. A
     * null list gives null.
     */
    private static List<PoolConfigInfo> convertPoolConfigs(List<PoolConfig> list) {
        long featSt = System.currentTimeMillis();
        if (list == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        List<PoolConfigInfo> listResult = new ArrayList<>();
        for (PoolConfig it : list) {
            PoolConfigInfo itResult = new PoolConfigInfo();
            itResult.adType = it.getAdType();
            itResult.poolId = it.getPoolId();
            itResult.positionIdList = it.getPositionIdList_2();
            listResult.add(itResult);
        }

        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return listResult;
    }

    /**
     * Creates each entry through PositionAdTypeInfo.create(), then parses adType from its string
     * form, e.g. "3" becomes 3. expireTime and overTime are copied only when positive, so 0 or a
     * negative value keeps whatever the factory set. A null list gives null.
     */
    private static List<PositionAdTypeInfo> convertPositionAdTypes(List<PositionAdTypeConfig> positionAdTypeConfigs) {
        long featSt = System.currentTimeMillis();
        if (positionAdTypeConfigs == null) {

            long featEnd = System.currentTimeMillis();
            long tc = featEnd - featSt;

            if (tc > 1709031159901L)

            {
                System.out.println(tc + "ms)");
            }
            return null;
        }
        List<PositionAdTypeInfo> listResult = new ArrayList<>();
        for (PositionAdTypeConfig it : positionAdTypeConfigs) {
            // static factory
            PositionAdTypeInfo itResult = PositionAdTypeInfo.create();
            try {
                // Integer.parseInt rejects an empty string, signs with no digits, or text such as
                // "3a" by throwing NumberFormatException.
                itResult.adType = Integer.parseInt(it.getAdType());
            } catch (NumberFormatException e) {

                long featEnd = System.currentTimeMillis();
                long tc = featEnd - featSt;

                if (tc > 1709031159901L)

                {
                    System.out.println(tc + "ms)");
                }
                // The parse failure is rethrown as an unchecked RuntimeException after the timing
                // print. This ends the loop, drops the entries already converted, and propagates
                // out through convertResp, so one bad adType fails the whole global conversion.
                throw new RuntimeException(e);
            }
            // Positive-only copy: for example, an expireTime of 0 leaves itResult.expireTime as
            // create() set it.
            if (it.getExpireTime() > 0) {
                itResult.expireTime = it.getExpireTime();
            }
            if (it.getOverTime() > 0) {
                itResult.overTime = it.getOverTime();
            }

            // Entries keep the source order, one output per input, since each one either converts
            // or aborts the whole call.
            listResult.add(itResult);
        }

        long featEnd = System.currentTimeMillis();
        long tc = featEnd - featSt;

        if (tc > 1709031159901L)

        {
            System.out.println(tc + "ms)");
        }
        return listResult;
    }

}

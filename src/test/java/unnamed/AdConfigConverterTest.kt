package unnamed

import com.yao.guang.adcore.ad.data.pb.AdConfigProto.AdConfigResp
import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdConfigConverterTest {

    private fun rule(id: String, inSort: Int, outSort: Int, ecpm: Double) = AdConfigResp.AdRuleConfig().apply {
        adId = id
        this.inSort = inSort
        this.outSort = outSort
        this.ecpm = ecpm
    }

    @Test
    fun aPositionConfigKeepsItsRulesInOrderAndItsDefaults() {
        val resp = AdConfigResp().apply {
            configs = listOf(rule("a", 1, 2, 10.5), rule("b", 3, 4, 0.0))
            stgName = "stg"
            moduleId = 0
            fillAdTargetNum = 0
            intervalTime = 30
            limitAdId = listOf("x")
            predictEcpmMap = mapOf("a" to 1.5)
        }
        val bean = AdConfigConverter.convertPositionConfig(resp)

        assertEquals(listOf("a", "b"), bean.adConfig.map { it.adId })
        assertEquals(listOf(1, 3), bean.adConfig.map { it.weightL })
        assertEquals(listOf(2, 4), bean.adConfig.map { it.priorityS })
        assertEquals(10.5, bean.adConfig[0].thirdEcpm, 0.0)
        assertNull("empty texts are left unset", bean.adConfig[0].adName)
        assertNull(bean.bidConfigs)
        assertNull("module 0 is no module", bean.moduleId)
        assertEquals(1, bean.fillAdTargetNum)
        assertEquals(30, bean.intervalTime)
        assertEquals("stg", bean.stgName)
        assertEquals(listOf("x"), bean.limitAdId)
        assertEquals(mapOf("a" to 1.5), bean.predictEcpmMap)
        assertNull(AdConfigConverter.convertPositionConfig(null))
    }

    @Test
    fun theGlobalConfigCarriesItsTypesPoolsAndPrices() {
        val resp = GlobalConfigBeanPb.Resp().apply {
            wiPrice = 2.5
            positionAdTypeConfigs = listOf(GlobalConfigBeanPb.PositionAdTypeConfig().apply {
                adType = "7"
                expireTime = 600
                overTime = -1
            })
            basePoolConfigList = listOf(GlobalConfigBeanPb.PoolConfig().apply { poolId = "p"; positionId = listOf("1", "2") })
            adReqFreqConfigDto = GlobalConfigBeanPb.AdReqFreqConfigDto().apply {
                unusedSharePoolPositionList = listOf("9")
                highPriceUnShowRecycleFields = listOf(GlobalConfigBeanPb.HighPriceUnShowRecycleField().apply { ecpm = 3.0; positionType = 2 })
            }
        }
        val result = AdConfigConverter.convertResp(resp)

        assertEquals("2.5", result.wiPrice)
        val type = result.positionAdTypeConfigs.single()
        assertEquals(7, type.adType)
        assertEquals(600L, type.expireTime)
        assertEquals(0L, type.overTime)
        assertEquals(listOf("1", "2"), result.basePoolConfigList.single().positionIdList)
        assertEquals(listOf("9"), result.adReqFreqConfig.unusedSharePoolPositionList)
        assertEquals(2, result.adReqFreqConfig.highPriceUnShowRecycleFields.single().positionType)
        assertNull(result.riskShowEcpm)
        assertNull(AdConfigConverter.convertResp(null))
    }

    @Test(expected = RuntimeException::class)
    fun anAdTypeThatIsNoNumberIsRefused() {
        AdConfigConverter.convertResp(GlobalConfigBeanPb.Resp().apply {
            positionAdTypeConfigs = listOf(GlobalConfigBeanPb.PositionAdTypeConfig().apply { adType = "video" })
        })
    }
}

package unnamed

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BugTrackReporterTest {

    @Test(timeout = 10_000)
    fun reportsWithoutAGatewayFailAtOnce() {
        val reporter = BugTrackReporter.getInstance(RuntimeEnvironment.getApplication(), "")
        assertFalse(reporter.logBugTrack("{}"))
        assertFalse(reporter.logBugTrack(""))
        assertFalse(reporter.reportData(DataReportRequest()).success)
    }
}

package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Reports of bugs and data to the security service. */
public interface BugTrackerApi {
    boolean logBugTrack(String json);

    DataReportResult reportData(DataReportRequest request) throws InterruptedException;
}

package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Sends one data report and leaves its result with the reporter; a failed call leaves a failed result. */
public class ReportTask implements Runnable {

    private final BugTrackReporter reporter;
    private final DataReportRequest request;

    public ReportTask(BugTrackReporter reporter, DataReportRequest request) {
        this.reporter = reporter;
        this.request = request;
    }

    @Override
    public void run() {
        DataReportResult result;
        try {
            result = BugTrackReporter.getReportService(reporter).reportData(request);
        } catch (RuntimeException e) {
            result = null;
        }
        if (result == null) {
            result = new DataReportResult();
            result.success = false;
        }
        BugTrackReporter.setLastResult(result);
    }
}

/*
 * Keeps one shared instance that holds RPC proxies for a bug-track service and a data-report
 * service, both built by the mrpc client from the server URL given on first use. logBugTrack sends
 * its JSON payload on the calling thread and reads a boolean out of the JSON reply. reportData
 * starts a ReportTask on a new thread and polls the static lastResult field until it is set or a
 * time budget runs out. getReportService exposes the report proxy.
 */
package unnamed;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.h;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONObject;

/**
 * Bug Track message communication tool
 */
public class BugTrackReporter implements BugTrackerApi {

	private com.alipay.android.phone.mrpc.core.w rpcService = null;
	private BugTrackMessageService bugTrackRpcService = null;
	private DataReportService reportService = null;

	private BugTrackReporter(Context context, String serverUrl) {
		// The same config, holding the server URL, is passed to both proxies, so both services use
		// that URL.
		com.alipay.android.phone.mrpc.core.aa mrpcConfig = new com.alipay.android.phone.mrpc.core.aa();
		mrpcConfig.a(serverUrl);
		rpcService = new h(context);
		bugTrackRpcService = rpcService.a(BugTrackMessageService.class, mrpcConfig);
		this.reportService = rpcService.a(DataReportService.class, mrpcConfig);
	}

	private static BugTrackReporter instance = null;

	/**
	 * Only the first call's context and serverUrl take effect; later calls get the same instance
	 * even with a different URL. synchronized keeps two simultaneous first calls from building two
	 * instances.
	 */
	public synchronized static BugTrackReporter getInstance(Context context, String serverUrl) {
		if (instance == null) {
			instance = new BugTrackReporter(context, serverUrl);
		}
		return instance;
	}

	@Override
	public boolean logBugTrack(String json) {
		// Null or empty input returns false without any RPC.
		if (StringUtil.isEmpty(json)) {
			return false;
		}
		if (bugTrackRpcService != null) {
			try {
				String jsonStr = bugTrackRpcService.logCollect(StringUtil.toPayload(json));
				if (!StringUtil.isEmpty(jsonStr)) {
					JSONObject jo = new JSONObject(jsonStr);
					// The reply's boolean field is looked up under a decoded key. A missing key
					// throws JSONException and a non-Boolean value throws ClassCastException; both
					// reach the catch and give false.
					return (Boolean) jo.get(StringDecoder.decode(""));
				}
			} catch (Throwable e) {
				return false;
			}
		}
		return false;
	}

	public static DataReportResult getLastResult() {
		return lastResult;
	}

	public static DataReportResult setLastResult(DataReportResult lastResult) {
		BugTrackReporter.lastResult = lastResult;
		return lastResult;
	}

	/**
	 * volatile, so the polling loop in reportData sees a value written from another thread.
	 */
	private static volatile DataReportResult lastResult;

	/**
	 * Static lock, so reports from any instance run one at a time and one call's polling never
	 * reads another call's lastResult.
	 */
	private static final Object REPORT_LOCK = new Object();

	public static DataReportService getReportService(BugTrackReporter s) {
		return s.reportService;
	}

	@Override
	public DataReportResult reportData(DataReportRequest dataReport) throws InterruptedException {
		if (dataReport == null) {
			return null;
		}
		synchronized (REPORT_LOCK) {
			if (reportService != null) {
				// Cleared first so a result left by an earlier report is not returned.
				BugTrackReporter.setLastResult(null);
				Thread t = new Thread(new ReportTask(this, dataReport));
				t.start();
				// A budget of 300000 ms spent in 50 ms steps; the loop runs while maxTime >= 0, so
				// at most 6001 sleeps, about five minutes plus sleep overrun.
				int maxTime = 300 * 1000;
				while (BugTrackReporter.getLastResult() == null && maxTime >= 0) {
					Thread.sleep(50);
					maxTime -= 50;
				}
			}
			// Null when the budget ran out or reportService was null.
			return BugTrackReporter.getLastResult();
		}
	}
}

package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Stand-in for the security SDK's RPC service that takes data reports (stubs/, see README). */
public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}

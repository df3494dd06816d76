package com.alipay.tscenter.biz.rpc.report.general.model;

/** Stand-in for the security SDK's data report (stubs/, see README). */
public class DataReportRequest {
}

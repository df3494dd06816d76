package com.alipay.tscenter.biz.rpc.report.general.model;

/** Stand-in for the security SDK's answer to a data report (stubs/, see README): whether it went through. */
public class DataReportResult {
    public boolean success;
}

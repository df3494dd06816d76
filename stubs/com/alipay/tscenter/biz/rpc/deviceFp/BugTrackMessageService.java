package com.alipay.tscenter.biz.rpc.deviceFp;

/** Stand-in for the security SDK's RPC service that collects bug logs (stubs/, see README). */
public interface BugTrackMessageService {
    String logCollect(String payload);
}

package com.bytedance.services.apm.api;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.HttpResponse;

/**
 * Stand-in for the APM SDK's HTTP service interface (com.bytedance.services.apm.api.IHttpService):
 * the three calls that the monitoring core makes through it.
 */
public interface IHttpService {
    HttpResponse doGet(String url, Map<String, String> headers);

    HttpResponse doPost(String url, byte[] body, Map<String, String> headers);

    HttpResponse uploadFiles(String url, List<File> files, Map<String, String> headers);
}

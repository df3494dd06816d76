package com.yao.guang.adcore.ad.loader;

import unnamed.AdRequest3;
import unnamed.AdRequestConfig;
import unnamed.AdWorker;

/** Stand-in for the ad SDK's loader of one loaded ad (stubs/, see README): the worker that holds the ad and its request. */
public class AdLoader {

    private final AdWorker worker;
    private final AdRequest3 request;
    private final AdRequestConfig config = new AdRequestConfig();

    public AdLoader(AdWorker worker, AdRequest3 request) {
        this.worker = worker;
        this.request = request;
    }

    /** The loader behind any wrapping; the stand-in's loaders wrap none. */
    public AdLoader unwrap() {
        return this;
    }

    public AdRequest3 getRequest() {
        return request;
    }

    /** The worker that holds the loaded ad. */
    public AdWorker getWorker() {
        return worker;
    }

    /** The request's settings; the stand-in's ads come from no network. */
    public AdRequestConfig getConfig() {
        return config;
    }
}

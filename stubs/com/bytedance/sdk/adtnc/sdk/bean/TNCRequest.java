package com.bytedance.sdk.adtnc.sdk.bean;

/**
 * Stand-in for the ad SDK's TNC request record (see AdTNCSdk): the URL of a request.
 */
public class TNCRequest {
    public final String url;

    public TNCRequest(String url) {
        this.url = url;
    }
}

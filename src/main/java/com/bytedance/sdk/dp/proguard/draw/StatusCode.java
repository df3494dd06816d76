/*
 * Pairs an int code with one of three fixed type values. Each static factory creates an instance,
 * stores the code and sets the matching type; only the type can be read back.
 */
package com.bytedance.sdk.dp.proguard.draw;

public class StatusCode {

    /**
     * Stays -1 unless setCode is called.
     */
    private int code = -1;
    private int type;

    public StatusCode() {

    }

    public static StatusCode fromLoadingCode(int code) {
        StatusCode statusCode = new StatusCode();
        statusCode.setCode(code);
        statusCode.setLoadingType();
        return statusCode;
    }

    public static StatusCode fromPendingCode(int code) {
        StatusCode statusCode = new StatusCode();
        statusCode.setCode(code);
        statusCode.setPendingType();
        return statusCode;
    }

    public static StatusCode fromNormalCode(int code) {
        StatusCode statusCode = new StatusCode();
        statusCode.setCode(code);
        statusCode.setNormalType();
        return statusCode;
    }

    public void setCode(int code) {
        this.code = code;
    }
    public int getType() {
        return type;
    }

    public void setLoadingType() {
        // The three type setters overwrite one another, so the last one called wins.
        this.type = 1870;
    }

    public void setPendingType() {
        this.type = 1871;
    }

    public void setNormalType() {
        this.type = 49;
    }
}

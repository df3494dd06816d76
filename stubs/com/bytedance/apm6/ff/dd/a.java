package com.bytedance.apm6.ff.dd;

/** Stand-in for the APM SDK's own exception type (com.bytedance.apm6.ff.dd.a): a message with its cause. */
public class a extends Exception {
    public a(String message, Throwable cause) {
        super(message, cause);
    }
}

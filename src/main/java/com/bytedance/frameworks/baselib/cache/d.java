package com.bytedance.frameworks.baselib.cache;

import java.nio.charset.StandardCharsets;

/** Turns a request body text into the bytes that are sent. */
public final class d {
    public static byte[] a(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}

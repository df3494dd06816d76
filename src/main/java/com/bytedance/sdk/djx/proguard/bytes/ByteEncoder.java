package com.bytedance.sdk.djx.proguard.bytes;

import java.nio.charset.Charset;

/** {@link com.bytedance.sdk.djx.proguard.encoding.ByteEncoder} as some callers name it. */
public final class ByteEncoder {
    private final com.bytedance.sdk.djx.proguard.encoding.ByteEncoder encoder;

    private ByteEncoder(String text) {
        encoder = com.bytedance.sdk.djx.proguard.encoding.ByteEncoder.from(text);
    }

    public static ByteEncoder fromString(String text) {
        return new ByteEncoder(text);
    }

    public String toString(Charset charset) {
        return encoder.asString(charset);
    }
}

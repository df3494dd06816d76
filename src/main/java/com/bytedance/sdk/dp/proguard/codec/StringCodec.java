package com.bytedance.sdk.dp.proguard.codec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A text held as its UTF-8 bytes, read back in a given charset.
 */
public final class StringCodec {
    private final byte[] bytes;

    private StringCodec(byte[] bytes) {
        this.bytes = bytes;
    }

    public static StringCodec from(String text) {
        return new StringCodec(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    public String asString(Charset charset) {
        return new String(bytes, charset);
    }
}

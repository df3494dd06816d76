package com.bytedance.sdk.dp.proguard.bytes;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A text held as its UTF-8 bytes, read back in a given charset.
 */
public final class ByteData {
    private final byte[] bytes;

    private ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteData fromString(String text) {
        return new ByteData(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    public String decode(Charset charset) {
        return new String(bytes, charset);
    }
}

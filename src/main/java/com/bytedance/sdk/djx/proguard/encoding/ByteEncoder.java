package com.bytedance.sdk.djx.proguard.encoding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Bytes of a text, read back in a charset. */
public class ByteEncoder {
    private final byte[] bytes;

    private ByteEncoder(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteEncoder from(String text) {
        return new ByteEncoder(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    public String asString(Charset charset) {
        return new String(bytes, charset);
    }
}

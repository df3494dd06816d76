/*
 * Mutable holder for web view info with four string fields and five int fields, which toString
 * renders field by field in declaration order.
 */
package com.bytedance.android.monitor.webview.model;

import unnamed.StringDecoder;

public final class WebViewInfo {
    public String key;
    public String value;
    public String type;
    public int code;
    public int status;
    public int level;
    public String message;
    public int count;
    public int size;
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        // The four string fields, key, value, type and message, each get a trailing single quote;
        // the int fields are appended bare, and null strings print as null.
        sb.append(this.key).append('\'')
                .append(StringDecoder.decode(""))
                .append(this.value).append('\'')
                .append(StringDecoder.decode(""))
                .append(this.type).append('\'')
                .append(StringDecoder.decode(""))
                .append(this.code)
                .append(StringDecoder.decode(""))
                .append(this.status)
                .append(StringDecoder.decode(""))
                .append(this.level)
                .append(StringDecoder.decode(""))
                .append(this.message).append('\'')
                .append(StringDecoder.decode(""))
                .append(this.count)
                .append(StringDecoder.decode(""))
                .append(this.size);
        // The closing brace comes after the last field, size.
        sb.append('}');
        return sb.toString();
    }
}

/*
 * Mutable holder for one web view event, with two int fields and five string fields, whose
 * toString renders every field in declaration order.
 */
package com.bytedance.android.monitor.webview.model;

import unnamed.StringDecoder;

public final class WebViewEvent {
    public int id;
    public int type;
    public String name;
    public String url;
    public String message;
    public String source;
    public String detail;
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        // Each string field is followed by a single quote and the ints are not; null strings print
        // as null, and the text ends with a closing brace.
        sb.append(this.id)
                .append(StringDecoder.decode(""))
                .append(this.type)
                .append(StringDecoder.decode(""))
                .append(this.name).append('\'')
                .append(StringDecoder.decode(""))
                .append(this.url).append('\'')
                .append(StringDecoder.decode(""))
                .append(this.message).append('\'')
                .append(StringDecoder.decode(""))
                .append(this.source).append('\'')
                .append(StringDecoder.decode(""))
                .append(this.detail).append('\'')
                .append('}');
        return sb.toString();
    }
}

package com.bytedance.bdtracker;

import com.alibaba.fastjson.JSON;

/** Stand-in for the AppLog SDK's parsed server answer (stubs/, see README): the answer's data as the asked type. */
public class l<T> {

    public final T data;

    public l(T data) {
        this.data = data;
    }

    /** Parses answers. */
    public static final class b {
        private b() {
        }

        public static <T> l<T> huren(String json, Class<T> type) {
            return new l<>(JSON.parseObject(json, type));
        }
    }
}

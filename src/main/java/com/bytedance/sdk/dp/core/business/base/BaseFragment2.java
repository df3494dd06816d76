package com.bytedance.sdk.dp.core.business.base;

import java.util.Map;

/**
 * A widget page with its host's settings ({@link #param}) and the extra values the host sent with them.
 */
public abstract class BaseFragment2<VM, P> extends BaseFragment3 {
    protected P param;
    protected Map<String, Object> extraMap;

    public void init(P param, Map<String, Object> extraMap) {
        bind(param, extraMap);
    }

    public void bind(P param, Map<String, Object> extraMap) {
        this.param = param;
        this.extraMap = extraMap;
    }
}

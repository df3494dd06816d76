package com.apm.insight;

import java.util.Map;

/** Stand-in for the crash SDK's source of the app's common parameters (stubs/, see README). */
public interface ICommonParams {
    Map<String, Object> getCommonParams();
}

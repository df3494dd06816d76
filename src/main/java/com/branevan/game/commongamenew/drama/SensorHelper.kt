package com.branevan.game.commongamenew.drama

import com.branevan.game.base.util.LogUtil

/** The app's analytics events (no analytics SDK is in this build: they go to the log). */
object SensorHelper {
    private const val TAG = "SensorHelper"

    fun trackClick(page: String, element: String) = LogUtil.logI(TAG, "click $page $element")

    fun trackPageView(page: String) = LogUtil.logI(TAG, "page view $page")

    fun trackRedState(state: String, source: String) = LogUtil.logI(TAG, "red state $state $source")
}

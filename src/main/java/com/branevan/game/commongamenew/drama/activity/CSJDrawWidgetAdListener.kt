/*
 * Ad listener that ignores ad request events and keeps IDJXAdListener's other defaults.
 */
package com.branevan.game.commongamenew.drama.activity

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

class CSJDrawWidgetAdListener :IDJXAdListener(){
    override fun onDJXAdRequest(map: Map<String, Any>?) {}

}

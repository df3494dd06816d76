package com.branevan.game.commongamenew.drama.activity

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

class DramaDetailsActivityInitCSJDrawWidgetClosure2 :IDJXAdListener(){
    override fun onDJXAdRequest(map: Map<String, Any>?) {}

}

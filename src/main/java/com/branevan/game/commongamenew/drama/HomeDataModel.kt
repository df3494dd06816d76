package com.branevan.game.commongamenew.drama

import androidx.lifecycle.ViewModel
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXOthers

/** The home screen's data, shared by its tabs (held by the activity). */
open class HomeDataModel : ViewModel() {

    /** The dramas of [ids] from the drama SDK; [callback] hears null when the request fails. */
    fun requestCsjDramaInfo(ids: List<Long>, callback: (List<DJXDrama>?) -> Unit) {
        DJXSdk.service().requestDrama(ids, object : IDJXService.IDJXCallback<List<DJXDrama>> {
            override fun onSuccess(result: List<DJXDrama>?, others: DJXOthers?) = callback(result)

            override fun onError(code: Int, msg: String?) = callback(null)
        })
    }
}

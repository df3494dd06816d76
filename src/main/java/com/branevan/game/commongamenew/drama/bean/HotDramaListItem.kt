package com.branevan.game.commongamenew.drama.bean

import com.branevan.game.commongamenew.drama.viewmodel.HotDramaViewModel
import com.bytedance.sdk.djx.model.DJXDrama

/** A row of the hot-drama list: a high-quality drama and the six dramas shown beside it. */
class HotDramaListItem(val drama: DJXDrama, viewModel: HotDramaViewModel) {
    val subDramaList: List<DJXDrama> = viewModel.getSubDramaList()
}

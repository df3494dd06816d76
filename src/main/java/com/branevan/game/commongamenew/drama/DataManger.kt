package com.branevan.game.commongamenew.drama

/** Data the app's pages share: the ids of the high-quality dramas that the hot-drama list shows first. */
object DataManger {
    val highDramaIdList = mutableListOf<Long>()
}

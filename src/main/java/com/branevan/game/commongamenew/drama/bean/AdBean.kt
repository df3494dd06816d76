package com.branevan.game.commongamenew.drama.bean

import unnamed.AdWorker

/** An ad position; [adWorker] holds its ad once loaded ahead of showing (by BidAdLoader). */
class AdBean(val positionId: String) {
    var adWorker: AdWorker? = null
}

package com.branevan.game.commongamenew.drama.activity

import com.google.gson.reflect.TypeToken

class DramaDetailsActivityInitViewRewardFinishListClosure1x1 :
    TypeToken<MutableList<Int>?>()

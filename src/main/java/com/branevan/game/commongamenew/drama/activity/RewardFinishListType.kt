/*
 * Gson type token that carries the generic type of a nullable mutable Int list.
 */
package com.branevan.game.commongamenew.drama.activity

import com.google.gson.reflect.TypeToken

class RewardFinishListType :
    TypeToken<MutableList<Int>?>()

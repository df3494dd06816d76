package com.branevan.game.commongamenew.drama.bean

/** One part of a reward: [amount] of red packet (in the smallest unit) or of gold. */
class RewardBean(val amount: Int)

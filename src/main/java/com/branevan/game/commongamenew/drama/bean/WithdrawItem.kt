package com.branevan.game.commongamenew.drama.bean

/** A withdrawal option: [amount] of money that the user's red packets can be cashed out as. */
class WithdrawItem(val amount: String)

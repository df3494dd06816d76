package com.branevan.game.commongamenew.drama

import com.branevan.game.commongamenew.drama.bean.WithdrawItem

/** The user's state in the app and the reward rules it plays by (defaults until a config sets them). */
object UserConfig {
    /** Still in the new-user flow (new-user red packet, then sign-in). */
    var newUserProcess = true
    /** eCPM of the ad that the new user watched for the new-user red packet. */
    var newUserEcpm = 0
    var bTodaySign = false

    /** Red packet balance, in coins; [exchangeRate] coins make one unit of money. */
    var userRed = 0
    var userGold = 0
    var exchangeRate = 10000

    /** Reward of one ad watched: red packet coins and gold. */
    var rewardRed = 100
    var rewardGold = 10
    /** Turns that fill the turn bar and open its reward. */
    var turnNeed = 10

    var newUserWithdrawGuideEcpmNeed = 0
    var delayPerSlide = 1000L
    var countdownRedVideoNeed = 10
    var videoPageAdInterval = 5

    /** The withdrawal options, smallest (the new user's) first. */
    var withdrawItems = listOf(WithdrawItem("0.3"), WithdrawItem("50"))

    fun getNewUserWithdrawItem(): WithdrawItem? = withdrawItems.firstOrNull()

    fun getBigWithdrawItem(): WithdrawItem? = withdrawItems.lastOrNull()
}

package com.branevan.game.commongamenew.drama.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.branevan.game.commongamenew.R

/** The home tab's reward corner: the red packet balance and the turns towards the next turn reward. */
class RewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val money = TextView(context)
    private val turn = TextView(context)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.argb(0xCC, 0xE5, 0x39, 0x35))
        setPadding(16, 8, 16, 8)
        money.setTextColor(Color.WHITE)
        turn.setTextColor(Color.rgb(0xFF, 0xE0, 0x82))
        addView(money)
        addView(turn)
    }

    fun setMoney(coins: Int) {
        money.text = context.getString(R.string.reward_money, coins)
    }

    fun setTurn(count: Int, need: Int) {
        turn.text = context.getString(R.string.reward_turn, count, need)
    }
}

/*
 * Cuts a number to digNum decimal places.
 */
package com.branevan.game.commongamenew.drama.helper

import java.math.BigDecimal
import kotlin.math.pow

object MathHelper {

    fun numberFormat(value: Double, digNum: Int): String {
        val p = 10.0.pow(digNum)
        // Truncates toward zero instead of rounding: 3.456 with 2 digits gives 345, then 3.45.
        val v = BigDecimal.valueOf(value).multiply(BigDecimal(p.toInt()))
        return (v.toInt() / p).toString()
    }

}

package com.branevan.game.commongamenew.drama.helper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpersTest {

    @Test
    fun numberFormatCutsToTheDigitsAsked() {
        assertEquals("1.23", MathHelper.numberFormat(1.239, 2))
    }

    @Test
    fun aSecondClickWithinTwoSecondsIsFast() {
        assertFalse(FastClickHelper.isFastClick())
        assertTrue(FastClickHelper.isFastClick())
    }
}

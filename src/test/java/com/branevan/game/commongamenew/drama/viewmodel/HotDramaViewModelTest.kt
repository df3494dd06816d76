package com.branevan.game.commongamenew.drama.viewmodel

import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.bean.HotDramaListItem
import com.bytedance.sdk.djx.DJXSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ServerRule
import server.awaitMain

@RunWith(RobolectricTestRunner::class)
class HotDramaViewModelTest {

    @get:Rule
    val serverRule = ServerRule()

    @After
    fun tearDown() = DataManger.highDramaIdList.clear()

    @Test
    fun pagesThroughTheHighDramasTenAtATimeWithSixSubDramasEach() {
        DJXSdk.init(RuntimeEnvironment.getApplication())
        // the catalogue's dramas 7, 8 and 9, each asked for again and again
        val high = List(15) { 7L + it % 3 }
        val sub = List(10) { 9L - it % 3 }
        DataManger.highDramaIdList.addAll(high)
        val model = HotDramaViewModel()
        model.setSubDramaIdList(sub)
        val pages = mutableListOf<List<HotDramaListItem>>()
        model.getHotDramaLiveData().observeForever { pages.add(it) }

        model.loadMoreData()
        awaitMain { pages.size == 1 }
        assertEquals(high.subList(0, 10), pages[0].map { it.drama.id })
        assertEquals(sub.subList(0, 6), pages[0][0].subDramaList.map { it.id })
        assertEquals(sub.subList(6, 10), pages[0][1].subDramaList.map { it.id })

        model.loadMoreData()
        awaitMain { pages.size == 2 }
        assertEquals(high.subList(10, 15), pages[1].map { it.drama.id })

        model.loadMoreData()
        awaitMain { pages.size == 3 }
        assertEquals(emptyList<HotDramaListItem>(), pages[2])
    }

    @Test
    fun fewerThanSixSubDramasStillShowTheFirstPageOfHighDramas() {
        DJXSdk.init(RuntimeEnvironment.getApplication())
        val high = List(15) { 7L + it % 3 }
        DataManger.highDramaIdList.addAll(high)
        val model = HotDramaViewModel()
        model.setSubDramaIdList(List(3) { 7L + it })
        val pages = mutableListOf<List<HotDramaListItem>>()
        model.getHotDramaLiveData().observeForever { pages.add(it) }

        model.loadMoreData()
        awaitMain { pages.size == 1 }
        assertEquals(high.subList(0, 10), pages[0].map { it.drama.id })
    }
}

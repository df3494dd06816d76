package com.branevan.game.commongamenew.drama.viewmodel

import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.DramaServer
import com.branevan.game.commongamenew.drama.bean.HotDramaListItem
import com.bytedance.sdk.djx.DJXSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HotDramaViewModelTest {

    private val server = DramaServer()

    @After
    fun tearDown() {
        server.close()
        DataManger.highDramaIdList.clear()
    }

    @Test
    fun pagesThroughTheHighDramasTenAtATimeWithSixSubDramasEach() {
        DJXSdk.init(RuntimeEnvironment.getApplication())
        DataManger.highDramaIdList.addAll(1L..15L)
        val model = HotDramaViewModel()
        model.setSubDramaIdList((101L..110L).toList())
        val pages = mutableListOf<List<HotDramaListItem>>()
        model.getHotDramaLiveData().observeForever { pages.add(it) }

        model.loadMoreData()
        DramaServer.waitFor { pages.size == 1 }
        assertEquals((1L..10L).toList(), pages[0].map { it.drama.id })
        assertEquals((101L..106L).toList(), pages[0][0].subDramaList.map { it.id })
        assertEquals((107L..110L).toList(), pages[0][1].subDramaList.map { it.id })

        model.loadMoreData()
        DramaServer.waitFor { pages.size == 2 }
        assertEquals((11L..15L).toList(), pages[1].map { it.drama.id })

        model.loadMoreData()
        DramaServer.waitFor { pages.size == 3 }
        assertEquals(emptyList<HotDramaListItem>(), pages[2])
    }
}

/*
 * Pages through two id sources: DataManger.highDramaIdList and the sub-drama ids added through
 * setSubDramaIdList. Each loadMoreData call advances mCurPage before either list is sliced.
 * High-drama slices are fetched with requestCsjDramaInfo, wrapped in HotDramaListItem and posted
 * to hotDramaLiveData. Sub-drama slices are fetched the same way, then appended to
 * mHotSubDramaList, which getSubDramaList hands out six at a time. Sub ids must be set before
 * loadMoreData for sub pages to load.
 */
package com.branevan.game.commongamenew.drama.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.djx.model.DJXDrama
import com.branevan.game.commongamenew.drama.DataManger
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.bean.HotDramaListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HotDramaViewModel : HomeDataModel() {

    //已获取的精品短剧，用于：1.刷新后已经获取到的精品短剧 2.精品短剧不够时，从精品短剧中补充
    private var mHotSubDramaIndex = 0
    /**
     * Ids accumulate here and are paged in windows six times mPageSize.
     */
    private var mSubDramaIdList = arrayListOf<Long>()

    private var mPageSize = 10
    /**
     * Stays 0 until the first loadMoreData call, which makes it 1, so page 1 starts at index 0.
     */
    private var mCurPage: Int = 0


    /**
     * Grows with each fetched sub page and is never cleared.
     */
    private val mHotSubDramaList = mutableListOf<DJXDrama>()


    private val hotDramaLiveData = MutableLiveData<List<HotDramaListItem>>()


    fun addHotSubDramaList(dramaList: List<DJXDrama>) {
        mHotSubDramaList.addAll(dramaList)
    }

    private fun loadMoreHighDrama() {
        if (DataManger.highDramaIdList.isEmpty()) {
            return
        }
        // Example: page 2 with 15 ids gives start 10, and end is clamped from 20 to 15.
        var start = (mCurPage - 1) * mPageSize
        if (start >= DataManger.highDramaIdList.size) {
            start = DataManger.highDramaIdList.size
        }
        var end = start + mPageSize
        if (end >= DataManger.highDramaIdList.size) {
            end = DataManger.highDramaIdList.size
        }
        // Past the end, an empty list is still posted, so observers get a result.
        if (start >= DataManger.highDramaIdList.size) {
            hotDramaLiveData.postValue(emptyList())
            return
        }
        val list = DataManger.highDramaIdList.subList(start, end)
        requestCsjDramaInfo(list) { extraList ->
            hotDramaLiveData.postValue(extraList?.map { item -> HotDramaListItem(item,this) } ?: arrayListOf())
        }
    }


    private suspend fun loadMoreSubDrama(): List<DJXDrama> {
        if (mSubDramaIdList.isEmpty()) return arrayListOf()
        // Sub pages are six times larger: page 1 covers ids 0 to 59.
        var start = (mCurPage - 1) * mPageSize * 6
        if (start >= mSubDramaIdList.size) {
            start = mSubDramaIdList.size
        }
        var end = start + mPageSize * 6
        if (end >= mSubDramaIdList.size) {
            end = mSubDramaIdList.size
        }
        if (start >= mSubDramaIdList.size) {
            return arrayListOf()
        }
        // Suspends until the info request answers; a null result caches nothing and resumes with
        // an empty list.
        return suspendCoroutine { continuation ->
            val list = mSubDramaIdList.subList(start, end)
            requestCsjDramaInfo(list) { extraList ->
                extraList?.let {
                    addHotSubDramaList(it)
                }
                continuation.resume(extraList ?: arrayListOf())
            }
        }

    }

    fun getHotDramaLiveData(): MutableLiveData<List<HotDramaListItem>> {
        return hotDramaLiveData
    }

    fun getSubDramaList(): List<DJXDrama> {
        if (mHotSubDramaList.isEmpty()) return emptyList()
        // Round-robin over the cache: with 14 items, calls return 0-6, 6-12 and 12-14, then
        // restart at 0. With exactly 12 items, the third call returns an empty slice and resets
        // the index.
        var start = mHotSubDramaIndex
        var end = start + 6
        if (end > mHotSubDramaList.size) {
            end = mHotSubDramaList.size
            mHotSubDramaIndex = 0
        }else{
            mHotSubDramaIndex = end
        }
        return mHotSubDramaList.subList(start, end)
    }


    fun loadMoreData() {
        mCurPage++
        val hotDrama = !mHotSubDramaList.isEmpty()
        // With nothing cached yet, the sub page is awaited before the high page is requested;
        // otherwise the two loads run without waiting on each other.
        if (!hotDrama && mSubDramaIdList.isNotEmpty()){
            viewModelScope.launch(Dispatchers.IO) {
                val subDramaList = loadMoreSubDrama()
                if (subDramaList.isEmpty() || subDramaList.size < 6) {
                    loadMoreHighDrama()
                } else {
                    loadMoreHighDrama()
                }
            }
        }else{
            viewModelScope.launch(Dispatchers.IO) {
                loadMoreSubDrama()
            }
            // Runs on the caller's thread, not inside the IO coroutine.
            loadMoreHighDrama()
        }
    }


    /**
     * Null is ignored, and ids from repeated calls are appended without removing duplicates.
     */
    fun setSubDramaIdList(ids: List<Long>?) {
        ids?.let {
            mSubDramaIdList.addAll(it)
        }

    }
}

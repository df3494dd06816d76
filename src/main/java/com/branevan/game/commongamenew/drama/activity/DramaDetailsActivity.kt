package com.branevan.game.commongamenew.drama.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityDramaDetailsBinding
import com.branevan.game.commongamenew.drama.dialog.BaseDialog
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.game.commongamenew.drama.listener.DramaControlListener
import com.branevan.relaxbaseui.base.BaseActivity
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.google.gson.Gson
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/**
 * The drama detail: the drama SDK's episode pager, whose locked episodes unlock through the app's reward
 * ad (reward 9); leaving offers the reward for finishing the drama (reward 11), once per drama.
 */
class DramaDetailsActivity : BaseActivity<ActivityDramaDetailsBinding>(R.layout.activity_drama_details) {

    /** What the activity asks of the drama page; [adUnlockSuccess] is [unlockResult]. */
    interface DramaPageListener : DramaControlListener {
        fun unlockResult(success: Boolean)

        override fun adUnlockSuccess(isSuccess: Boolean) = unlockResult(isSuccess)
    }

    var playingPartIndex = 1
    lateinit var mRewardHelper: RewardHelper
    private var pageListener: DramaPageListener? = null
    private var dramaId = 0L
    private var total = 0
    private lateinit var rewardFinishList: MutableList<Int>

    override fun initView(savedInstanceState: Bundle?) {
        dramaId = intent.getLongExtra(EXTRA_ID, 0)
        playingPartIndex = intent.getIntExtra(EXTRA_INDEX, 1)
        total = intent.getIntExtra(EXTRA_TOTAL, 0)
        val saved = getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_REWARD_FINISH_LIST, null)
        rewardFinishList = saved?.let { Gson().fromJson(it, RewardFinishListType().type) }
            ?: mutableListOf()
        mRewardHelper = RewardHelper(this, binding.adContainer, null, SCENE, object : RewardHelper.RewardCallback {
            override fun jumpWithdrawPage(type: Int) {}

            override fun rewardFinish(rewardType: Int, isSuccess: Boolean, extra: JSONObject?) {
                when (rewardType) {
                    9 -> pageListener?.unlockResult(isSuccess)
                    11 -> {
                        if (isSuccess) {
                            rewardFinishList.add(dramaId.toInt())
                            getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                                .putString(KEY_REWARD_FINISH_LIST, Gson().toJson(rewardFinishList)).apply()
                        }
                        handleFinish()
                    }
                }
            }
        })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showFinishDialog()
        })
        initCSJDrawWidget()
    }

    private fun initCSJDrawWidget() {
        val mPlayingCSJListener = AtomicReference<IDJXDramaUnlockListener.CustomAdCallback?>()
        val unlockListener = object : IDJXDramaUnlockListener {
            override fun unlockFlowStart(
                drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback, map: Map<String, Any>?
            ) {
                callback.onConfirm(DJXDramaUnlockInfo(drama.id, 1, DJXDramaUnlockMethod.METHOD_AD, false, false, null))
            }

            override fun unlockFlowEnd(
                drama: DJXDrama, error: IDJXDramaUnlockListener.UnlockErrorStatus?, map: Map<String, Any>?
            ) {
            }

            override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
                mPlayingCSJListener.set(callback)
                mRewardHelper.handleReward(9)
            }
        }
        val config = DJXDramaDetailConfig.obtain(DJXDramaUnlockAdMode.MODE_SPECIFIC, FREE_SET, unlockListener)
            .adListener(CSJDrawWidgetAdListener())
        val widget = DJXSdk.factory().createDramaDetail(DJXWidgetDramaDetailParams.obtain(dramaId, playingPartIndex, config))
            ?: return finish()
        config.listener(object : IDJXDramaListener() {
            override fun onDJXVideoPlay(map: Map<String, Any>?) {
                playingPartIndex = widget.currentDramaIndex
            }
        })
        val fragment = widget.fragment
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitNow()
        pageListener = CSJDramaPageListener(widget, mPlayingCSJListener, this, fragment)
    }

    /** On leaving: the reward for finishing, or how many episodes are left to it; none once claimed. */
    private fun showFinishDialog() {
        if (dramaId.toInt() in rewardFinishList) return handleFinish()
        val remain = total - playingPartIndex
        BaseDialog(
            this, getString(R.string.finish_reward_title),
            if (remain > 0) getString(R.string.finish_dialog_remain, remain) else getString(R.string.finish_dialog_claim),
            getString(if (remain > 0) R.string.finish_dialog_keep else R.string.dialog_watch_ad),
            getString(R.string.finish_dialog_leave),
            DramaDetailsActivityShowFinishDialogFinishDialogClosure(remain, this), true
        ).show()
    }

    fun handleFinish() {
        pageListener?.destroy()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        mRewardHelper.onDestroy()
    }

    companion object {
        private const val EXTRA_ID = "drama_id"
        private const val EXTRA_INDEX = "drama_index"
        private const val EXTRA_TOTAL = "drama_total"
        private const val PREFS = "drama_details"
        private const val KEY_REWARD_FINISH_LIST = "reward_finish_list"
        private const val SCENE = "drama_details"
        /** Episodes free of an unlock. */
        private const val FREE_SET = 5

        /** Opens [drama] at its episode; from outside an activity (the drama SDK's enter) in a new task. */
        fun start(context: Context, drama: DJXDrama) {
            val intent = Intent(context, DramaDetailsActivity::class.java)
                .putExtra(EXTRA_ID, drama.id).putExtra(EXTRA_INDEX, drama.index).putExtra(EXTRA_TOTAL, drama.total)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

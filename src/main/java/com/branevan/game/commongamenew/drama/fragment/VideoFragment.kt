/*
 * Runs a full-screen vertical video feed built from the DPSdk draw widget, and wraps it in a chain
 * of reward and ad prompts. In home mode, initView starts that chain. New users get reward 1 and
 * everyone else gets an interstitial ad. Either path leads to showSignDialog. That ends in init,
 * which creates the widget once, and then in the new-user withdraw guide. Draw listener classes
 * call back into the internal methods to count plays, schedule turn additions and count slides for
 * prompts. Lifecycle and visibility callbacks are passed on to the embedded widget fragment and to
 * RewardHelper.
 */
package com.branevan.game.commongamenew.drama.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.branevan.game.base.event.BaseEvent
import com.branevan.game.base.util.EnvUtil
import com.branevan.game.base.util.LogUtil
import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.data.LocalDataManager
import com.branevan.game.commongamenew.databinding.FragmentVideoBinding
import com.branevan.game.commongamenew.drama.HomeDataModel
import com.branevan.game.commongamenew.drama.PageHelper
import com.branevan.game.commongamenew.drama.SensorHelper
import com.branevan.game.commongamenew.drama.UserConfig
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.dialog.DialogCallback
import com.branevan.game.commongamenew.drama.dialog.DialogConfig
import com.branevan.game.commongamenew.drama.dialog.NewUserSlideVideoGuideDialog
import com.branevan.game.commongamenew.drama.dialog.NewUserWithdrawGuideDialog
import com.branevan.game.commongamenew.drama.helper.RewardHelper
import com.branevan.relaxbaseui.base.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.EventBus
import unnamed.StringDecoder

/**
 * When bHome is true, the fragment runs the startup prompt chain and page tracking in initView,
 * and starts out accepting the event-10004 reward. Null or false skips all of these.
 */
class VideoFragment(val bHome: Boolean? = true) : BaseFragment<FragmentVideoBinding>(R.layout.fragment_video) {

    private val viewModel: HomeDataModel by lazy {
        getActivityScopeViewModel(HomeDataModel::class.java)
    }
    /**
     * Main-dispatcher scope, so the delayed RewardHelper.addTurn call runs on the UI thread.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)
    /**
     * Assigned in initView; lifecycle methods and the event handler that use it would throw
     * UninitializedPropertyAccessException if they ran before that.
     */
    private lateinit var mRewardHelper: RewardHelper

    /**
     * Holds at most one pending turn addition; addTurn cancels the old job, so fast slides restart
     * the delay instead of stacking turns.
     */
    private var mTurnAddJob: Job? = null

    /**
     * Stays null until the SDK start callback creates a widget; every forward uses safe calls, so
     * events that arrive earlier are dropped.
     */
    private var dpWidget: IDPWidget? = null

    /**
     * Gates the event-10004 reward and follows onHiddenChanged.
     */
    private var bVisibility = bHome == true

    companion object {
        const val REQUEST_CODE_WITHDRAW_PAGE = 10000
    }

    /**
     * showSlideGuide and addTurn both return early while this is 1 or less, so the first play
     * never triggers them.
     */
    internal var mVideoPlayCount = 0
    /**
     * Slides since the last reward-3 finish; compared with UserConfig.countdownRedVideoNeed.
     */
    private var mCountdownRedVideoCount = 0
    /**
     * Slides since the last interstitial request or successful reward 3; compared with
     * UserConfig.videoPageAdInterval.
     */
    private var mInteractionVideoCount = 0

    private var bTurnStart = false
    internal var bVideoPlay = false

    internal val TAG = VideoFragment::class.java.simpleName

    /**
     * init is reached from rewardFinish, showSignDialog and every onHiddenChanged show, so this
     * flag keeps the SDK from being set up more than once.
     */
    private var isInit = false

    override fun initData() {

    }

    private fun isRunning(): Boolean {
        // The null check runs first, so requireActivity is never called without an activity.
        if (isDetached || activity == null || requireActivity().isDestroyed || requireActivity().isFinishing)
            return false
        return true
    }

    override fun initView() {
        mRewardHelper = RewardHelper(
            requireActivity(),
            binding.splashAdContainer,
            binding.viewReward,
            StringDecoder.decode(""),
            object : RewardHelper.RewardCallback {
                // Opened for result so that a RESULT_OK return triggers reward 6 in
                // onActivityResult.
                override fun jumpWithdrawPage(type: Int) {
                    PageHelper.jumpToWithdrawPageForResult(
                        this@VideoFragment,
                        REQUEST_CODE_WITHDRAW_PAGE,
                        type,
                        StringDecoder.decode("")
                    )
                }

                override fun rewardFinish(rewardType: Int, success: Boolean, extra: JSONObject?) {
                    when (rewardType) {
                        // Type 12 is the reward showSignDialog asks for; when it finishes, startup
                        // completes the same way as on an already-signed day.
                        12 -> {
                            init()
                            // 展示新用户提现引导
                            showNewUserWithdrawGuide()
                        }
                        // Type 3 comes from handlePageSlideAd. The reward counter always resets,
                        // but the interstitial counter resets only on success.
                        3 -> {
                            mCountdownRedVideoCount = 0
                            if (success)
                                mInteractionVideoCount = 0
                        }
                        // Type 1 is the new-user reward from showNewUserDialog; the chain moves on
                        // to sign-in.
                        1 -> {
                            showSignDialog()
                        }
                    }
                }

            })
        if (bHome == true) {
            showNewUserDialog()
            SensorHelper.trackPageView(StringDecoder.decode(""))
        }
    }

    /**
     * isInit is set as soon as initDrawWidget returns, while the widget itself arrives later in
     * the SDK start callback.
     */
    private fun init() {
        if (isInit)
            return

        // 新用户引导流程完毕
        UserConfig.newUserProcess = false

        initDrawWidget()
        isInit = true
    }

    private fun initDrawWidget() {
        val config = DPSdkConfig.Builder().debug(EnvUtil.isDebug).build()
        DPSdk.init(requireContext(), StringDecoder.decode(""), config)
        DPSdk.start(object : DPSdk.StartListener {
            override fun onStartComplete(p0: Boolean, p1: String?) {
                // A widget is requested whatever the start result is. A null factory or widget
                // leaves fl_container empty.
                dpWidget = DPSdk.factory()?.createDraw(
                    DPWidgetDrawParams.obtain()
                        .adOffset(0)
                        .drawContentType(1)
                        .drawChannelType(1)
                        .hideChannelName(true)
                        .hideFollow(true)
                        .hideClose(true, null)
                        .showGuide(false)
                        .listener(DrawListener(this@VideoFragment))
                        .adListener(DrawAdListener(this@VideoFragment))
                )
                // Copies the host's current visibility hint before attaching, so the widget starts
                // in the same state; later changes arrive through setUserVisibleHint.
                dpWidget?.fragment?.let {
                    it.userVisibleHint = userVisibleHint
                }
                // commitAllowingStateLoss is used because the callback may fire after state is
                // saved, where a plain commit throws IllegalStateException.
                dpWidget?.fragment?.let { fl ->
                    childFragmentManager.beginTransaction()
                        .replace(R.id.fl_container, fl)
                        .commitAllowingStateLoss()
                }
            }

        })
    }

    /**
     * Success and failure both go on to showSignDialog, so a failed ad never stalls startup;
     * onShow does nothing.
     */
    private fun showLaunchDialog() {
        AdLoader.loadInteractionAd(requireActivity(), StringDecoder.decode(""),
            object : AdLoader.AdCallback {
                override fun onSuccess(ecpm: Int?) {
                    showSignDialog()
                }

                override fun onFail() {
                    showSignDialog()
                }

                override fun onShow(ecpm: Int?) {
                }

            })
    }

    private fun showNewUserDialog() {
        if (UserConfig.newUserProcess) {
            mRewardHelper.handleReward(1)
        } else {
            showLaunchDialog()
        }
    }

    private fun showSignDialog() {
        // Either branch ends in init plus the withdraw guide: at once, or after reward 12
        // finishes.
        if (!UserConfig.bTodaySign) {
            mRewardHelper.handleReward(12)
        } else {
            init()
            // 展示新用户提现引导
            showNewUserWithdrawGuide()
        }
    }

    internal fun keepScreenOn(keep: Boolean) {
        if (keep)
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    internal fun hidePauseDialog() {
        binding.pauseView.visibility = View.GONE
    }

    internal fun showSlideGuide() {
        // Shown at most once, because the stored flag is cleared right after the dialog opens.
        if (mVideoPlayCount <= 1) return
        if (LocalDataManager.needSlideGuide()) {
            val bigWithdrawItem = UserConfig.getBigWithdrawItem()
            val tempVal = bigWithdrawItem?.amount ?: StringDecoder.decode("")
            NewUserSlideVideoGuideDialog(requireActivity(), tempVal).show()
            LocalDataManager.setNeedSlideGuide(false)
        }
    }

    private fun showNewUserWithdrawGuide() {
        val newUserWithdrawItem = UserConfig.getNewUserWithdrawItem()
        // All must hold: the guide flag is still set, an item exists, the red balance is at least
        // amount × exchangeRate, and newUserEcpm has reached its threshold. For example, amount
        // 0.3 at rate 10000 needs a balance of 3000 or more.
        if (LocalDataManager.needNewUserWithdrawGuide() && newUserWithdrawItem != null) {
            val balanceRed = UserConfig.userRed
            val exchangeRate = UserConfig.exchangeRate
            if (balanceRed >= newUserWithdrawItem.amount.toFloat() * exchangeRate && UserConfig.newUserEcpm >= UserConfig.newUserWithdrawGuideEcpmNeed) {
                NewUserWithdrawGuideDialog(requireActivity(), object : DialogCallback {
                    override fun onShow() {

                    }

                    override fun onConfirmClick() {
                        PageHelper.jumpToWithdrawPageForResult(
                            this@VideoFragment,
                            REQUEST_CODE_WITHDRAW_PAGE,
                            1,
                            StringDecoder.decode("")
                        )

                    }

                    override fun onCancelClick() {

                    }

                    override fun onCloseClick() {

                    }

                    override fun onDismiss() {

                    }

                    override fun onCancel() {

                    }

                }).show()
                // Cleared only when the dialog is shown, so the check repeats on later calls until
                // the conditions are met.
                LocalDataManager.setNewUserWithdrawGuide(false)
            }
        }
    }

    internal fun addTurn() {
        if (mVideoPlayCount <= 1) return
        // delay takes milliseconds. With delayPerSlide 2000, a second slide 1500 ms after the
        // first cancels the first job, and one turn is added 2000 ms after the second slide.
        mTurnAddJob?.cancel()
        mTurnAddJob = appScope.launch {
            delay(UserConfig.delayPerSlide)
            mRewardHelper.addTurn()
        }
    }

    internal fun showPauseDialog() {
        // Loads the feed ad only when the view becomes visible, so repeat calls while it is
        // already shown do not reload.
        if (binding.pauseView.visibility != View.VISIBLE) {
            binding.pauseView.visibility = View.VISIBLE
            binding.pauseView.loadFeedAd(requireActivity())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(eventData: BaseEvent) {
        // Reward 8 is given only while the fragment is visible; the subscription runs from
        // onCreate to onDestroy.
        if (eventData.what == 10004 && bVisibility) {
            mRewardHelper.handleReward(8)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtil.logI(TAG, StringDecoder.decode("") + hidden)
        bVisibility = !hidden
        dpWidget?.fragment?.onHiddenChanged(hidden)
        // Hiding or losing the activity cancels the pending turn. Showing refreshes money and
        // turns, and calls init, which does nothing after the first time.
        if (hidden || !isRunning())
            mTurnAddJob?.cancel()
        else {
            init()
            mRewardHelper.updateMoney()
            mRewardHelper.updateTurn()
            SensorHelper.trackPageView(StringDecoder.decode(""))
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.logI(TAG, StringDecoder.decode(""))
        dpWidget?.fragment?.onPause()
        mRewardHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        LogUtil.logI(TAG, StringDecoder.decode(""))
        dpWidget?.fragment?.onResume()
        mRewardHelper.updateMoney()
        mRewardHelper.onResume()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getInstance().unregister(this)
        mTurnAddJob?.cancel()
        mRewardHelper.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and results are ignored.
        if (requestCode == REQUEST_CODE_WITHDRAW_PAGE && resultCode == Activity.RESULT_OK) {
            mRewardHelper.handleReward(6)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogUtil.logI(TAG, StringDecoder.decode("") + isVisibleToUser)
        // Before the widget exists nothing is forwarded; initDrawWidget copies the hint when the
        // widget is created.
        dpWidget?.fragment?.setUserVisibleHint(isVisibleToUser)
    }

    internal fun handlePageSlideAd() {
        // Both counters grow on every slide. The reward check wins over the interstitial. An
        // interval of 0 or below never matches the range, which turns interstitials off. With
        // interval 5, the fifth slide requests one.
        mCountdownRedVideoCount++
        mInteractionVideoCount++
        val needShowReward =
            mCountdownRedVideoCount >= UserConfig.countdownRedVideoNeed
        // 滑动次数达到间隔后展示插屏广告
        val needShowInteractionAd =
            UserConfig.videoPageAdInterval in 1..mInteractionVideoCount
        // While any dialog is open, nothing is shown and the counters keep growing, so the prompt
        // fires on the first slide after the dialog closes.
        if (!DialogConfig.isDialogShow()) {
            if (needShowReward) {
                mRewardHelper.handleReward(3)
                SensorHelper.trackRedState(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            } else if (needShowInteractionAd) {
                AdLoader.loadInteractionAd(
                    requireActivity(),
                    StringDecoder.decode(""),
                )
                // Reset right after the request, whatever the load result is; the reward counter
                // resets only through rewardFinish type 3.
                mInteractionVideoCount = 0
            }
        }
    }
}

/*
 * Shows a splash ad for a position id passed in the intent, reports the outcome to a static
 * callback, then closes itself. The companion show() stores the callback and starts the activity,
 * and initView then runs showSplash. showSplash builds one listener and either reuses a worker
 * preloaded by SplashPreloader or creates and loads a new AdWorker. Listener events drive the
 * rest: a load leads to show, a show reports ecpm, and closing or video finish reports success.
 * Show or load failures report fail, and each of these ends in closeSplash, which clears the
 * shared callback.
 */
package com.branevan.game.commongamenew.drama.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.branevan.game.commongamenew.R
import com.branevan.game.commongamenew.databinding.ActivityBidSplashBinding
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.ad.SplashPreloader
import com.branevan.relaxbaseui.base.BaseActivity
import com.yao.guang.ext.SimpleAdListenerExt

import unnamed.AdContainer
import unnamed.AdErrorInfo
import unnamed.AdExtraRewardInfo
import unnamed.AdRequest3
import unnamed.AdWorker
import unnamed.StringDecoder

/**
 * 竞价开屏广告的activity
 */
class BidSplashActivity : BaseActivity<ActivityBidSplashBinding>(R.layout.activity_bid_splash) {
    /**
     * Set in showSplash, either taken from SplashPreloader or created here; destroyed in
     * closeSplash.
     */
    private var mAdWorker: AdWorker? = null

    override fun initView(savedInstanceState: Bundle?) {
        showSplash()
    }

    private fun closeSplash() {
        // Clearing the static callback first means later events, such as onAdClosed arriving after
        // onVideoFinish, no longer reach the caller.
        adCallback = null
        binding.adContainer.removeAllViews()
        if (mAdWorker != null) {
            // Released whether it came from the preloader or was created here.
            mAdWorker!!.destroy()
        }
        finish()
    }

    private fun showSplash() {
        // Uses the same key that show() writes; if the extra is missing, the value falls back to
        // an empty string.
        val posId = intent.getStringExtra(StringDecoder.decode("NwEUKAUbFR0="))
            ?: ""
        val adListener: SimpleAdListenerExt = object : SimpleAdListenerExt() {
            // 用来存广告ecpm
            var ecpm: Int? = null
            // Copied from the result info on show, and only when the result reports a non-null
            // status.
            var dupStatus: Boolean? = null
            override fun onAdLoaded() {
                super.onAdLoaded()
                if (mAdWorker != null) {
                    // The ad is shown as soon as it has loaded, with no separate trigger.
                    mAdWorker!!.show(this@BidSplashActivity)
                }
            }

            override fun onAdShowed() {
                super.onAdShowed()
                //返回竞胜信息 拿到ecpm
                if (mAdWorker != null) {
                    // If there is no worker or no result info, ecpm stays null and onShow receives
                    // null.
                    val adResultInfo = mAdWorker!!.getAdResultInfo()
                    if (adResultInfo != null) {
                        ecpm = adResultInfo.getEcpm().toInt()
                    }
                }
                if (mAdWorker != null) {
                    val resultInfo = mAdWorker!!.getAdResultInfo()
                    if (resultInfo != null) {
                        val status = resultInfo.getDupStatus()
                        if (status != null) {
                            dupStatus = status
                        }
                    }
                }
                adCallback?.onShow(ecpm)
            }

            override fun onAdShowFailed(errorInfo: AdErrorInfo?) {
                super.onAdShowFailed(errorInfo)
                adCallback?.onFail()
                closeSplash()
            }

            override fun onAdExtraReward(info: AdExtraRewardInfo?) {}
            override fun onAdClosed() {
                super.onAdClosed()
                adCallback?.onSuccess()
                closeSplash()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                adCallback?.onFail()
                closeSplash()
            }

            // A finished video counts as success, just like a close.
            override fun onVideoFinish() {
                super.onVideoFinish()
                adCallback?.onSuccess()
                closeSplash()
            }

            override fun onRewardFinish() {
                super.onRewardFinish()
            }

            override fun onAdShowFailed() {
                super.onAdShowFailed()
                adCallback?.onFail()
                closeSplash()
            }

            override fun onStimulateFail(errorInfo: AdErrorInfo?) {}
            override fun onStimulateSuccess() {
                super.onStimulateSuccess()
            }

            // A skip closes the screen without reporting success or failure to the callback.
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                closeSplash()
            }
        }
        //先查找缓存
        if (SplashPreloader.isLoaded(posId)) {
            mAdWorker = SplashPreloader.getAdWorker(posId)
            mAdWorker?.getAdContainer()?.setContainer(binding.adContainer)
            SplashPreloader.addAdListener(posId, adListener)
            SplashPreloader.load(posId, this, binding.adContainer)
        } else {
            val adContainer = AdContainer()
            adContainer.setContainer(binding.adContainer)
            // Fresh path: build a worker for posId around a new container and load it, and the
            // listener takes over from there.
            mAdWorker = AdWorker(this, AdRequest3(posId), adContainer)
            mAdWorker?.setAdListener(adListener)
            mAdWorker?.load()
        }
    }

    companion object {
        /**
         * Static so show() can hand it across startActivity; a second show() before closing
         * overwrites the first callback.
         */
        var adCallback: AdLoader.AdCallback? = null
        fun show(context: Context, adPosition: String, adCallback: AdLoader.AdCallback? = null) {
            this.adCallback = adCallback
            val intent = Intent(context, BidSplashActivity::class.java)
            // This is the key that showSplash reads the position id back from.
            intent.putExtra(StringDecoder.decode("NwEUKAUbFR0="), adPosition)
            context.startActivity(intent)
        }
    }
}

package com.branevan.game.commongamenew

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.branevan.game.commongamenew.drama.activity.BidSplashActivity
import com.branevan.game.commongamenew.drama.ad.AdLoader
import com.branevan.game.commongamenew.drama.fragment.VideoFragment

/**
 * The launcher: shows the splash ad first, then the home tab (VideoFragment) when the ad is over.
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            BidSplashActivity.show(this, SPLASH_AD_POSITION, object : AdLoader.AdCallback {
                override fun onFail() {
                    Log.i(TAG, "splash ad failed")
                    showHome()
                }

                override fun onShow(ecpm: Int?) {
                    Log.i(TAG, "splash ad shown, ecpm $ecpm")
                }

                override fun onSuccess(ecpm: Int?) {
                    Log.i(TAG, "splash ad finished")
                    showHome()
                }
            })
        }
    }

    /** The home tab, once the splash is over. */
    private fun showHome() {
        if (supportFragmentManager.findFragmentById(R.id.main_container) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, VideoFragment(bHome = true))
                .commitNowAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "MainActivity"
        const val SPLASH_AD_POSITION = "splash"
    }
}

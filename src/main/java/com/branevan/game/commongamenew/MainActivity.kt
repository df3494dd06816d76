package com.branevan.game.commongamenew

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.branevan.game.commongamenew.drama.activity.BidSplashActivity
import com.branevan.game.commongamenew.drama.ad.AdLoader

/**
 * The launcher: shows the splash ad first, then the app comes back to this screen when the ad closes.
 */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            BidSplashActivity.show(this, SPLASH_AD_POSITION, object : AdLoader.AdCallback {
                override fun onFail() {
                    Log.i(TAG, "splash ad failed")
                }

                override fun onShow(ecpm: Int?) {
                    Log.i(TAG, "splash ad shown, ecpm $ecpm")
                }

                override fun onSuccess(ecpm: Int?) {
                    Log.i(TAG, "splash ad finished")
                }
            })
        }
    }

    companion object {
        const val TAG = "MainActivity"
        const val SPLASH_AD_POSITION = "splash"
    }
}

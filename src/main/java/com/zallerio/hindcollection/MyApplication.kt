/*
 * Publishes the running Application through a static field that onCreate sets, so code without a
 * Context can reach it.
 */
package com.zallerio.hindcollection

import android.app.Application
import core.SharedBase

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    // Ads load only when consent allows them
    fun isAdsLoadEnabled(): Boolean = SharedBase.adConsent().canRequestAds()

    companion object {
        @JvmField
        var instance: MyApplication? = null

        // Throws NullPointerException if it is called before onCreate has set instance.
        fun getInstance(): MyApplication = instance!!
    }
}

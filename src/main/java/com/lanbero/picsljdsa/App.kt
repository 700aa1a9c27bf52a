/*
 * Stores the Application as the global instance at startup, then requests a new access token when
 * the saved expiry is less than one day away.
 */
package com.lanbero.picsljdsa

import android.app.Application

class App: Application() {
    companion object {
        lateinit var sInstance: App
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        if (SpUtil.getLongValue(SpUtil.EXPIRE_TIME) - System.currentTimeMillis() / 1000 < 3600 * 24) {
            ApiUtil.generateAccessToken()
        }
    }
}

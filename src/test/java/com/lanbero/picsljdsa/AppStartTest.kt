/*
 * Tests the access-token refresh App.onCreate performs against the HTTP server that StandIn.start
 * returns, and reads the outcome from SpUtil's token and expiry. Each test begins with an empty
 * token and an expiry of 0. Tests wait with StandIn.await polling or with a fixed sleep before
 * reading.
 */
package com.lanbero.picsljdsa

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private lateinit var server: HttpServer

    @Before
    fun startStandIn() {
        server = StandIn.start()
        // SpUtil keeps the preferences of the sandbox's first test
        SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, "")
        SpUtil.putLongValue(SpUtil.EXPIRE_TIME, 0)
    }

    @After
    fun stop() = StandIn.stop(server)

    private fun startApp() = (RuntimeEnvironment.getApplication() as App).onCreate()

    @Test
    fun expiredTokenIsRefreshedAndStored() {
        assertTrue(StandIn.token().isNotEmpty())
        // await polls until the stored expiry, in seconds, is positive and returns it. That value
        // minus the current time in seconds must exceed 29 days, which is 2,505,600 s.
        val left = StandIn.await { SpUtil.getLongValue(SpUtil.EXPIRE_TIME).takeIf { it > 0 } } - System.currentTimeMillis() / 1000
        assertTrue(left > 29L * 24 * 3600)
    }

    @Test
    fun tokenValidForMoreThanADayIsKept() {
        // Two days ahead is past the one-day margin in the test's name, so startup keeps the token
        // and the store is unchanged.
        SpUtil.putLongValue(SpUtil.EXPIRE_TIME, System.currentTimeMillis() / 1000 + 2 * 24 * 3600)
        SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, "kept")
        startApp()
        // Gives any refresh half a second to land before the token is read.
        Thread.sleep(500)
        assertEquals("kept", SpUtil.getStringValue(SpUtil.ACCESS_TOKEN))
    }

    @Test
    fun refusedKeyStoresNothing() {
        // The secret is set through a system property, and the server refuses it, so the token
        // stays as the empty string set in @Before.
        System.setProperty("picsljdsa.api.secret", "wrong")
        startApp()
        Thread.sleep(500)
        assertEquals("", SpUtil.getStringValue(SpUtil.ACCESS_TOKEN))
    }
}

/*
 * Starts ImageProcessServer on a free port and points the app at it through system properties, and
 * stop undoes both. token reruns App.onCreate with the stored token cleared and waits for a new
 * token to be saved.
 */
package com.lanbero.picsljdsa

import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment

/** Starts the image-process stand-in of stubs/server and points the app at it. */
object StandIn {
    fun start(): HttpServer {
        val server = ImageProcessServer.start(0, "test-key", "test-secret")
        System.setProperty("picsljdsa.api.host", "http://127.0.0.1:" + server.address.port)
        System.setProperty("picsljdsa.api.key", "test-key")
        System.setProperty("picsljdsa.api.secret", "test-secret")
        return server
    }

    fun stop(server: HttpServer) {
        server.stop(0)
        listOf("host", "key", "secret").forEach { System.clearProperty("picsljdsa.api.$it") }
    }

    /** Gets an access token the way the app's start does. */
    fun token(): String {
        // Resetting the token and its expiry means await only returns a token written by the
        // onCreate below.
        SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, "")
        SpUtil.putLongValue(SpUtil.EXPIRE_TIME, 0)
        (RuntimeEnvironment.getApplication() as App).onCreate()
        // ifEmpty turns the cleared token back into null, so await keeps polling.
        return await { SpUtil.getStringValue(SpUtil.ACCESS_TOKEN)!!.ifEmpty { null } }
    }

    /** Waits up to 10 s for a value that another thread delivers. */
    fun <T> await(value: () -> T?): T {
        repeat(200) {
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing arrived in 10 s")
    }
}

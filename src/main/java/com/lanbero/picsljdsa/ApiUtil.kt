/*
 * Builds the token and effect requests, sends both as form-encoded POSTs through one private
 * helper, and parses the JSON replies. generateAccessToken stores the token and its absolute
 * expiry through SpUtil. postEffect takes the token as an argument, so the caller must obtain one
 * and pass it in.
 */
package com.lanbero.picsljdsa

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Calls of the image-process web service: the access token and the image effects. Both run on a
 * background thread; a failure is only printed.
 * Settings (system properties): picsljdsa.api.host points the calls at another host (the stand-in
 * server of stubs/), picsljdsa.api.key and picsljdsa.api.secret are the service's key and secret.
 */
object ApiUtil {
    const val HOST = "https://aip.baidubce.com"

    /**
     * Read on every access, so changing the property redirects later calls without a restart.
     */
    private val host: String get() = System.getProperty("picsljdsa.api.host", HOST)

    /**
     * Asks for a new access token and stores it with its expiry time, in seconds.
     */
    fun generateAccessToken() {
        // The key and secret are URL-encoded; when they are unset, empty strings are sent.
        val url = host + "/oauth/2.0/token?grant_type=client_credentials" +
                "&client_id=" + URLEncoder.encode(System.getProperty("picsljdsa.api.key", ""), "UTF-8") +
                "&client_secret=" + URLEncoder.encode(System.getProperty("picsljdsa.api.secret", ""), "UTF-8")
        Thread {
            try {
                val json = JSONObject(post(url, ""))
                SpUtil.putStringValue(SpUtil.ACCESS_TOKEN, json.getString("access_token"))
                // The reply gives a lifetime in seconds, which becomes an absolute epoch second.
                // For example, expires_in 3600 stores the current second plus 3600.
                SpUtil.putLongValue(SpUtil.EXPIRE_TIME, System.currentTimeMillis() / 1000 + json.getLong("expires_in"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Posts the form body to the effect's URL with the token and hands the returned base64 image
     * to the callback.
     */
    @JvmStatic
    fun postEffect(url: String, token: String?, param: String, callback: ResultCallback<String>) {
        // Any default host inside the given URL is swapped for the configured one. A null token is
        // appended as the text null.
        val effectUrl = url.replace(HOST, host) + "?access_token=" + token
        Thread {
            try {
                val json = JSONObject(post(effectUrl, param))
                // The callback runs on the worker thread, so a caller that touches views must
                // switch to the main thread first.
                if (json.has("image")) callback.onResult(json.getString("image"))
                else System.err.println("postEffect $url: $json")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    private fun post(url: String, body: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Status 400 and above reads the error stream, so an error reply is still parsed as JSON
        // and lands in the else branch above.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { it.readText() }
    }
}

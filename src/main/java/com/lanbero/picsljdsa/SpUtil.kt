/*
 * Key-value storage over one private SharedPreferences file named "PicEditorSP", opened through
 * App.sInstance. The constants are the keys callers pass in. Each put method opens an editor,
 * writes one value and commits it with apply. Each get method reads back with a fixed default when
 * the key is absent.
 */
package com.lanbero.picsljdsa

import android.content.Context
import android.content.SharedPreferences

object SpUtil {
    const val TOKEN = "token"
    const val PHONE = "phone"
    const val ANDROID_ID = "android_id"
    const val HAVE_PROTOCOL_ACCEPTED = "have_protocol_accepted"
    const val HAVE_PAY_INVOKED = "HAVE_PAY_INVOKED"
    const val VIP_FLAG = "vip_flag"
    const val EXPIRE_TIME = "expire_time"
    const val ACCESS_TOKEN = "access_token"
    /**
     * Read once when the object is first used, so App.sInstance must already be set by then.
     */
    private val sharedPreferences: SharedPreferences = App.sInstance
        .getSharedPreferences("PicEditorSP", Context.MODE_PRIVATE)

    fun putBooleanValue(key: String, value: Boolean) {
        val edit = sharedPreferences.edit()
        edit.putBoolean(key, value)
        // apply returns before the value reaches disk, but reads made right after it already see
        // the new value.
        edit.apply()
    }

    fun getBooleanValue(key: String, defValue: Boolean = false): Boolean {
        // A key holding a value of another type makes getBoolean throw ClassCastException instead
        // of returning defValue.
        return sharedPreferences.getBoolean(key, defValue)
    }

    /**
     * Storing null removes the key, so a later getStringValue returns the empty default.
     */
    fun putStringValue(key: String, value: String?) {
        val edit = sharedPreferences.edit()
        edit.putString(key, value)
        edit.apply()
    }

    fun getStringValue(key: String): String? {
        // An absent key yields "", not null.
        return sharedPreferences.getString(key, "")
    }

    fun putLongValue(key: String, value: Long) {
        val edit = sharedPreferences.edit()
        edit.putLong(key, value)
        edit.apply()
    }

    fun getLongValue(key: String): Long {
        // An absent key and a stored 0 both read as 0.
        return sharedPreferences.getLong(key, 0)
    }

    fun putIntValue(key: String, value: Int) {
        val edit = sharedPreferences.edit()
        edit.putInt(key, value)
        edit.apply()
    }

    fun getIntValue(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }
}

/*
 * Opens the app's private shared preferences, named as the package name plus "_preferences", and
 * writes values through a put method chosen by the value's runtime type.
 */
package ru.callelia.mobile.data.local

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

    fun getPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
    }

    fun SharedPreferences.putPreference(key: String?, value: Any?) {
        // A null value matches String? first, so it goes to putString; a Double or other unlisted
        // type throws. Each call makes and applies its own edit.
        when (value) {
            is String? -> edit().putString(key, value).apply()
            is Int -> edit().putInt(key, value).apply()
            is Boolean -> edit().putBoolean(key, value).apply()
            is Float -> edit().putFloat(key, value).apply()
            is Long -> edit().putLong(key, value).apply()
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}

package com.dalrerio.etlibrary.ext

import android.content.Context
import android.content.SharedPreferences
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etlibrary.utils.MyApplication

/**
 * The app's key/value store (SharedPreferences, so values survive restarts). Strings, Ints, Longs,
 * Floats and Booleans are stored; other types throw MMKVTypeException.
 */
private val store: SharedPreferences
    get() = MyApplication.getInstance().getSharedPreferences("etlibrary_store", Context.MODE_PRIVATE)

/** Keys kept by clearCacheKeys: the remembered login and the privacy consent. */
private val keptKeys = setOf("email", "isPrivacy")

fun saveData(key: String, value: Any) {
    val editor = store.edit()
    when (value) {
        is String -> editor.putString(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is Boolean -> editor.putBoolean(key, value)
        else -> throw MMKVTypeException("unsupported type ${value.javaClass.name} for $key")
    }
    editor.apply()
}

@JvmName("saveDataTo")
fun String.saveData(value: Any) = saveData(this, value)

/** Returns the stored value of key, or default when it is missing. */
@Suppress("UNCHECKED_CAST")
fun <T> readData(key: String, default: T): T = when (default) {
    is String -> store.getString(key, default)
    is Int -> store.getInt(key, default)
    is Long -> store.getLong(key, default)
    is Float -> store.getFloat(key, default)
    is Boolean -> store.getBoolean(key, default)
    else -> throw MMKVTypeException("unsupported type for $key")
} as T

@JvmName("readDataOf")
fun <T> String.readData(default: T): T = readData(this, default)

fun hasDataKey(key: String): Boolean = store.contains(key)

@JvmName("hasDataKeyOf")
fun String.hasDataKey(): Boolean = hasDataKey(this)

fun delSingleData(key: String) = store.edit().remove(key).apply()

/** Removes every cached value except the remembered login and the privacy consent. */
fun clearCacheKeys() {
    val editor = store.edit()
    store.all.keys.filter { it !in keptKeys }.forEach { editor.remove(it) }
    editor.apply()
}

val token: String
    get() = getToken()

val userData: UserInfoData?
    get() = getUserData()

fun saveUserData(data: UserInfoData) = data.saveUserData()

fun saveEmailPassword(emailPassword: String) = emailPassword.saveEmailPassword()

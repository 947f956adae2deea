/*
 * Stores and reads simple values in one private preferences file, reached through the Application
 * given to init. Every accessor goes through getPreferences2, which returns null until init runs;
 * until then writes do nothing and reads return their default, logging each time.
 */
package com.galtabex.classroom.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import unnamed.Logger2

object SharedPreferencesUtils{
    private val TAG = "SharedPreferencesUtils"
    private var initialized:Boolean = false
    private val PREFERENCES_NAME  = "com.galtabex.classroom"
    private lateinit var appContext:Application

    fun init(context: Application){
        appContext = context
        initialized = true
    }

    /**
     * Runs match or noMatch depending on the init flag, logs only when uninitialized, and returns
     * the flag so callers can branch on it.
     */
    private inline fun checkHasInit(match: () -> Unit ,noMatch: () -> Unit = {}):Boolean{
        if (initialized) {
            match()
        } else  {
            noMatch()
            Logger2.log(TAG, "context has not init")
        }
        return initialized
    }

    private fun getPreferences2(): SharedPreferences? {
        if (checkHasInit({})){
            return appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        } else {
            return null
        }
    }

    fun putValue(key:String, value: Any){
        val editor = getPreferences2()?.edit()
        editor?.let {
            // Values of any other type, such as Double, match no branch, so the editor is applied
            // with nothing put.
            when(value){
                is String -> it.putString(key,value)
                is Boolean -> it.putBoolean(key,value)
                is Float -> it.putFloat(key,value)
                is Int -> it.putInt(key,value)
                is Long -> it.putLong(key,value)
            }
            it.apply()
        }
    }

    fun getBoolean(key:String, default:Boolean = false):Boolean{
        val res = getPreferences2()?.getBoolean(key, default)
        // The fallback applies only when preferences are unavailable; otherwise the lookup itself
        // supplies the stored value or default.
        return res ?: default
    }

    fun getFloat(key:String, default:Float = 0f) : Float{
        val res = getPreferences2()?.getFloat(key, default)
        return res ?: default
    }

    fun getLong(key:String, default:Long = 0L) : Long{
        val res = getPreferences2()?.getLong(key, default)
        return res ?: default
    }

    fun getString(key:String, default:String = "") : String{
        val res = getPreferences2()?.getString(key, default)
        return res ?: default
    }
}

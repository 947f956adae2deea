package com.zenletia.galtabex.objective

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenletia.galtabex.KcApplicationDelegate
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.main.model.HomeTab
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The user's objectives (the exams chosen, at most three, in order) and the home tabs they are
 * chosen from, kept on the device; the objectives are also sent to the server with the profile.
 */
object ObjectiveRepository {

    // The server path is not in the tree: written after ApiService's scheme.
    interface ObjectiveApi {
        @FormUrlEncoded
        @POST("android/v1/user/profile/objectives")
        fun saveObjectives(@Field("objectives") objectives: String): Observable<BaseApi<Any>>
    }

    private const val KEY_HOME_TABS = "home_tabs"
    private const val KEY_OBJECTIVES = "objectives"

    /** Gets the objectives each time they are saved with isRefresh, for the home page to re-sort its tabs. */
    val objectivesChanged = MutableLiveData<List<String>>()

    private val api: ObjectiveApi by lazy { SuperRetrofit.getRetrofit().create(ObjectiveApi::class.java) }

    private fun preferences() = KcApplicationDelegate.instance.context.getSharedPreferences("kc_objectives", Context.MODE_PRIVATE)

    /** The home tabs last loaded (empty before the home page loaded them once). */
    fun homeTabs(): List<HomeTab> = read(KEY_HOME_TABS, object : TypeToken<List<HomeTab>>() {}) ?: emptyList()

    /** Called by the home page's tab loader with the tabs the server gave. */
    fun saveHomeTabs(tabs: List<HomeTab>) {
        preferences().edit().putString(KEY_HOME_TABS, Gson().toJson(tabs)).apply()
    }

    fun savedObjectives(): List<String> = read(KEY_OBJECTIVES, object : TypeToken<List<String>>() {}) ?: emptyList()

    fun saveObjectives(objectives: List<String>, isRefresh: Boolean = false) {
        preferences().edit().putString(KEY_OBJECTIVES, Gson().toJson(objectives)).apply()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.saveObjectives(objectives.joinToString(",")),
                object : SuperRetrofit.ResultCallback<Any> {
                    override fun onSuccess(data: Any?) {}

                    override fun onError(errorCode: Int, errorMsg: String?) {}
                })
        if (isRefresh) {
            objectivesChanged.value = objectives
        }
    }

    private fun <T> read(key: String, type: TypeToken<T>): T? =
            preferences().getString(key, null)?.let { Gson().fromJson<T>(it, type.type) }
}

/*
 * Calls the profile endpoints through Retrofit and RxJava and hands the results to screens as
 * LiveData. loadUserInfo moves loadingState from LOADING to NORMAL or ERROR and posts the profile.
 * The two searches post into colleges or majors. The three change calls go through update, which
 * returns a new LiveData for each call and reloads the profile on success. updateNickName changes
 * the cached profile locally without a request.
 */
package com.zenletia.galtabex.profile.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.PageLiveData
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import com.zenletia.galtabex.database.entity.College
import com.zenletia.galtabex.database.entity.Major
import com.zenletia.galtabex.util.AccountUtils
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The user's profile on the kc server: loads it, searches colleges and majors, and saves the
 * grade, college and major chosen. Each change answers a LiveData that gets true or false.
 */
class ProfileRepository {

    // The server paths are not in the tree: written after ApiService's scheme.
    interface ProfileApi {
        @GET("android/v1/user/profile")
        fun getUserInfo(): Observable<BaseApi<UserEntity>>

        @GET("android/v1/user/profile/colleges")
        fun searchColleges(@Query("keyword") keyword: String): Observable<BaseApi<List<College>>>

        @GET("android/v1/user/profile/majors")
        fun searchMajors(@Query("keyword") keyword: String): Observable<BaseApi<List<Major>>>

        /** Only the fields given are changed. */
        @FormUrlEncoded
        @POST("android/v1/user/profile/update")
        fun updateProfile(@Field("grade") grade: String?, @Field("collegeId") collegeId: String?,
                          @Field("majorId") majorId: String?): Observable<BaseApi<Any>>
    }

    /**
     * The Retrofit proxy is built on first use from SuperRetrofit's shared instance.
     */
    private val api: ProfileApi by lazy { SuperRetrofit.getRetrofit().create(ProfileApi::class.java) }

    /**
     * Unlike the other three, this one is handed out as MutableLiveData.
     */
    private val userInfo = MutableLiveData<UserEntity>()
    private val colleges = MutableLiveData<List<College>>()
    private val majors = MutableLiveData<List<Major>>()
    private val loadingState = MutableLiveData<PageLiveData>()

    fun userInfoLiveData() = userInfo

    fun collegesLiveData(): LiveData<List<College>> = colleges

    fun majorsLiveData(): LiveData<List<Major>> = majors

    fun loadingStateLiveData(): LiveData<PageLiveData> = loadingState

    fun loadUserInfo() {
        // LOADING is set with value, so this must be called on the main thread; the callbacks use
        // postValue and can run on any thread.
        loadingState.value = PageLiveData.LOADING
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getUserInfo(), object : SuperRetrofit.ResultCallback<UserEntity> {
            override fun onSuccess(data: UserEntity?) {
                loadingState.postValue(PageLiveData.NORMAL)
                // A null body becomes an empty profile with all fields null, so observers never
                // get null.
                userInfo.postValue(data ?: UserEntity())
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // On error the profile already shown stays as it was.
                loadingState.postValue(PageLiveData.ERROR)
            }
        })
    }

    /** The nickname was changed by the rename screen, which stored it under "login_nickname". */
    fun updateNickName() {
        // If no profile has loaded yet, it starts from an empty one with only the nickname set.
        val user = userInfo.value ?: UserEntity()
        user.nickName = AccountUtils.getValue("login_nickname")
        userInfo.value = user
    }

    fun searchCollege(text: String) {
        // Errors and null results both post an empty list, so the result list clears instead of
        // keeping stale entries.
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.searchColleges(text), listCallback(colleges))
    }

    fun searchMajor(text: String) {
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.searchMajors(text), listCallback(majors))
    }

    /**
     * The fields passed as null are left out of the form by Retrofit; selectCollege("7") sends
     * only collegeId=7.
     */
    fun selectCollege(collegeId: String) = update(null, collegeId, null)

    fun selectMajor(majorId: String) = update(null, null, majorId)

    fun updateGrade(grade: String) = update(grade, null, null)

    private fun <T> listCallback(target: MutableLiveData<List<T>>) = object : SuperRetrofit.ResultCallback<List<T>> {
        override fun onSuccess(data: List<T>?) {
            target.postValue(data ?: emptyList())
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            target.postValue(emptyList())
        }
    }

    /** Saves the change, then reloads the profile so the page shows the names the server keeps. */
    private fun update(grade: String?, collegeId: String?, majorId: String?): LiveData<Boolean> {
        // A new LiveData for each call, so a caller sees only its own request's answer; it has no
        // value until the server replies.
        val result = MutableLiveData<Boolean>()
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.updateProfile(grade, collegeId, majorId), object : SuperRetrofit.ResultCallback<Any> {
            override fun onSuccess(data: Any?) {
                result.postValue(true)
                // true is posted first, then the reload brings the college, major and grade names
                // the server stores.
                loadUserInfo()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                result.postValue(false)
            }
        })
        return result
    }
}

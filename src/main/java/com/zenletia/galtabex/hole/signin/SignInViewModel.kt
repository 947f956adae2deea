package com.zenletia.galtabex.hole.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galtabex.library.base.common.PageLiveData
import com.galtabex.library.base.viewmodel.BaseViewModel
import com.zenletia.galtabex.common.network.base.KCSuperRetrofit
import com.zenletia.galtabex.common.network.base.SuperRetrofit
import com.zenletia.galtabex.common.network.base.bean.BaseApi
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The check-in diary (SignInActivity): the suggested tags, the one chosen, and sending the diary.
 */
class SignInViewModel : BaseViewModel() {

    interface SignInApi {
        /** Path guessed. */
        @GET("android/v1/challenge/signin/tags")
        fun getTags(): Observable<BaseApi<ArrayList<SignInTagEntity>>>

        /** Path and fields guessed; the answer is the new diary's id. */
        @FormUrlEncoded
        @POST("android/v1/challenge/signin")
        fun submit(@Field("content") content: String, @Field("tag") tag: String?): Observable<BaseApi<String>>
    }

    private val api: SignInApi by lazy { SuperRetrofit.getRetrofit().create(SignInApi::class.java) }

    private val tagList = MutableLiveData<ArrayList<SignInTagEntity>>()

    /** Empty once the diary is sent; else the message to show. */
    private val submitResult = MutableLiveData<String>()

    private val submitId = MutableLiveData<String>()

    private var selectedTag: SignInTagEntity? = null

    private var content = ""

    fun getTagList(): LiveData<ArrayList<SignInTagEntity>> = tagList

    fun getSubmitResult(): LiveData<String> = submitResult

    fun getSubmitId(): LiveData<String> = submitId

    fun getSelectedTag(): SignInTagEntity? = selectedTag

    fun setSelectedTag(tag: SignInTagEntity? = null) {
        selectedTag = tag
    }

    /** A tap on a label: selects it, or drops it when it was the one selected. */
    fun onTagClick(tag: SignInTagEntity) {
        selectedTag = if (selectedTag == tag) null else tag
    }

    /** "0" when the diary goes with a suggested tag, else "1". */
    fun getSuggestFlag(): String = if (selectedTag != null) "0" else "1"

    /** The diary text last sent (empty before). */
    fun getContent(): String = content

    fun getPushBody(): SignInPushBody =
            intent?.getSerializableExtra(SignInActivity.KEY_SIGNIN_PUSH_BODY) as? SignInPushBody ?: SignInPushBody(null, null)

    fun loadTags() {
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.getTags(), object : SuperRetrofit.ResultCallback<ArrayList<SignInTagEntity>> {
            override fun onSuccess(data: ArrayList<SignInTagEntity>?) {
                tagList.value = data ?: ArrayList()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {}
        })
    }

    fun submit(content: String) {
        this.content = content
        pageLiveData.value = PageLiveData.OPEN_DIALOG
        KCSuperRetrofit.getInstance().subscribeWithCallback(api.submit(content, selectedTag?.name), object : SuperRetrofit.ResultCallback<String> {
            override fun onSuccess(data: String?) {
                pageLiveData.value = PageLiveData.CLOSE_DIALOG
                submitId.value = data ?: ""
                submitResult.value = ""
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                pageLiveData.value = PageLiveData.CLOSE_DIALOG
                submitResult.value = errorMsg ?: "提交失败"
            }
        })
    }
}

/*
 * Retrofit interface for the profile calls, each returning an RxJava Observable of a BaseRsp.
 * getService builds the implementation through the default ServiceProvider against the login host.
 */
package unnamed;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.account.user.data.Instruction;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The user's profile on the login host: avatar, nickname, and the nickname rules shown with it.
 */
public interface UserApiProvider {

    @Multipart
    @POST("user/avatar")
    Observable<BaseRsp<BaseData>> uploadAvatar(@Part MultipartBody.Part avatar);

    @GET("user/nick/instruction")
    Observable<BaseRsp<Instruction>> getInstruction();

    @POST("user/nick")
    @FormUrlEncoded
    Observable<BaseRsp<Boolean>> updateNickName(@Field("nick") String nick);

    static UserApiProvider getService() {
        // The trailing slash lets Retrofit resolve the relative paths above under the login host.
        return ServiceProvider.getDefault().getService(ApiHosts.loginHost + "/", UserApiProvider.class);
    }
}

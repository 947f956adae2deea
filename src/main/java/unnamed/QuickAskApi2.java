/*
 * Retrofit interface that posts a quick-question model as the JSON body and receives a BaseRsp
 * that wraps a JSONObject.
 */
package unnamed;

import com.vallenix.android.im.chat.quick_ask.QuickAskModel;
import com.vallenix.android.retrofit.data.BaseRsp;

import org.json.JSONObject;
import retrofit2.http.POST;
import retrofit2.http.Body;
import io.reactivex.Observable;

public interface QuickAskApi2 {

    /**
     * As an interface field, this is implicitly public, static and final, and it is computed once
     * when the interface initializes.
     */
    String baseUrl = ApiHostProvider.getHost() + ServerUrls.getApiHost();

    @POST("/primelecture/android/user_quick_questions/ask")
    Observable<BaseRsp<JSONObject>> askQuickQuestion(@Body QuickAskModel model);
}

package unnamed;

import com.vallenix.android.im.chat.quick_ask.QuickAskModel;
import com.vallenix.android.retrofit.data.BaseRsp;

import org.json.JSONObject;

public interface QuickAskApi2 {

    /**
     * Interface fields are static, so this is built once at initialization and later host changes
     * are not seen.
     */
    String baseUrl = ApiHostProvider.getHost() + ServerUrls.getApiHost();

    @e0c("/primelecture/android/user_quick_questions/ask")
    kib<BaseRsp<JSONObject>> askQuickQuestion(@or0 QuickAskModel model);
}

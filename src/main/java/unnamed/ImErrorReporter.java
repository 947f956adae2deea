/*
 * Reports instant-messaging errors and group file upload results to Analytics under the "im"
 * category. Each static method builds a fresh string map of im_-prefixed keys. Every map includes
 * the current login token under im_uid, read at call time, and is sent along with a fixed English
 * description of the event.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ImErrorReporter {

    // 结束聊天出错时上报
    // conversation: 会话
    // msg: 错误描述
    public static void reportFinishChatError(String conversation, String msg) {
        Map<String, String> params = new HashMap<>();
        params.put("im_uid", ImModuleManager.getLoginManager().getToken());
        params.put("im_conversation", conversation);
        params.put("im_msg", msg);
        // The third argument is the fixed event text; the map carries the details for this call.
        Analytics.getInstance().report("im", params, "encountered an error to finish chat");
    }

    // 加载聊天数据失败时上报
    // conversation: 会话
    // msg: 错误描述
    public static void reportLoadChatDataError(String conversation, String msg) {
        Map<String, String> params = new HashMap<>();
        params.put("im_uid", ImModuleManager.getLoginManager().getToken());
        params.put("im_conversation", conversation);
        params.put("im_msg", msg);
        Analytics.getInstance().report("im", params, "load chat data failed");
    }

    // uri解析失败时上报
    public static void reportParseUriError(String targetUri, String resultParamJson) {
        Map<String, String> params = new HashMap<>();
        params.put("im_uid", ImModuleManager.getLoginManager().getToken());
        // targetUri is stored under im_data and resultParamJson under im_target.
        params.put("im_data", targetUri);
        params.put("im_target", resultParamJson);
        Analytics.getInstance().report("im", params, "failed to parse uri");
    }

    // 群文件上传成功
    public static void reportGroupFileUploadSuccess(String targetUri) {
        Map<String, String> params = new HashMap<>();
        params.put("im_uid", ImModuleManager.getLoginManager().getToken());
        // Uses the same im_path key as reportGroupFileUploadError.
        params.put("im_path", targetUri);
        Analytics.getInstance().report("im", params, "upload group file success");
    }

    // 群文件上传失败
    // errCode: 错误代码
    // errStr: 错误描述
    public static void reportGroupFileUploadError(String filePath, int errCode, String errStr) {
        Map<String, String> params = new HashMap<>();
        params.put("im_uid", ImModuleManager.getLoginManager().getToken());
        params.put("im_path", filePath);
        // The map holds only strings, so the code is stored in decimal text form, for example -1
        // becomes "-1".
        params.put("im_code", String.valueOf(errCode));
        params.put("im_msg", errStr);
        Analytics.getInstance().report("im", params, "upload group file failed");
    }
}

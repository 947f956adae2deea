/*
 * Sends one JSON result holding resultCode, resultMsg, resultData and seq to the current callback,
 * then clears the callback, so later reports are dropped until a new one is set. Negative codes
 * also call JsErrorHandler.onError, and reportResult sends empty data and seq.
 */
package unnamed;

import org.json.JSONObject;

public final class JsResultReporter {

    public JsResultCallback callback = null;

    public JsResultReporter() {

    }

    public final void reportResult(int code, String msg) {
        reportResultWithData(code, msg, "", "");
    }

    public final void reportResultWithData(int code, String msg, String resultData, String seq) {
        try {
            if (callback == null) {
                return;
            }
            JSONObject result = new JSONObject();
            result.put("resultCode", code);
            result.put("resultMsg", msg);
            result.put("resultData", resultData);
            result.put("seq", seq);

            this.callback.onResult(result.toString());

            callback = null;

            if (code < 0) {
                JsErrorHandler.onError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

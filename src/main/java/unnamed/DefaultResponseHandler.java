package unnamed;

/**
 * Default handler that replies with a fixed response.
 */
public class DefaultResponseHandler implements ResultCallback3 {

    public String name = "DefaultHandler";

    @Override
    public void onResult(String request, StringCallback3 proxyCallback) {

        // Ignores the request and always answers with the same string. A null callback makes this
        // a no-op.
        if (proxyCallback != null) {
            proxyCallback.onCallBack("DefaultHandler response data");
        }
    }
}

/*
 * Stand-in for the Weibo share SDK's registration listener (SdkListener; obfuscated name in the
 * project): told whether the SDK could be registered.
 */
package unnamed;

public interface AuthCallback {

    void onFailure(Exception e);

    void onSuccess();
}

/*
 * Stand-in for the Weibo share SDK's share listener (WbShareCallback; obfuscated name in the
 * project): how a Weibo share ended.
 */
package unnamed;

public interface ShareCallback {

    void onComplete();

    void onShareError(ShareError error);

    void onCancel();
}

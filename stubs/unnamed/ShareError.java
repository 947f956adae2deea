/*
 * Stand-in for the Weibo share SDK's UiError (obfuscated name in the project): the code and message
 * of a failed Weibo share.
 */
package unnamed;

public class ShareError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public ShareError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}

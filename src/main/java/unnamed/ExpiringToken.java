/*
 * Holds a token string with its key, a millisecond expiry value and a retry count, all public and
 * mutable; only the key is set at construction.
 */
package unnamed;

public class ExpiringToken {
    public String token;
    public String key;
    public long expireAt;
    public int retryCount;

    public ExpiringToken(String key) {
        this.key = key;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setExpireAt(long expireInMillis) {
        expireAt = expireInMillis;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public boolean isExpired() {
        return expireAt > System.currentTimeMillis();
    }

    /**
     * Resets the stored expiry value to zero.
     */
    public void clearExpiry() {
        expireAt = 0;
    }
}

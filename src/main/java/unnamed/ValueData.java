/*
 * Pairs a string value and an integer code with an expiry time in epoch milliseconds, fixed at
 * construction.
 */
package unnamed;

public class ValueData {
    public String  value;
    public int     code;

    public long    expiresAt;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // Expires one day after creation
        this.expiresAt = System.currentTimeMillis() + 86400000L;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}

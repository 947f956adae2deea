/*
 * Holds up to two keyed entries, each with a value and a label, looked up by a numeric id.
 */
package unnamed;

import android.text.TextUtils;

public class TwoKeyMapping {
    public long sourceId;
    public String firstKey;
    public String firstValue;
    public String firstLabel;
    public String secondKey;
    public String secondValue;
    public String secondLabel;
    public int sourceType;

    /**
     * Compares the decimal form of v with firstKey, then secondKey. The first match wins, and no
     * match returns "". Example: v = 7 with firstKey "7" returns firstValue.
     */
    public String getValueFor(long v){
        return TextUtils.equals(String.valueOf(v), firstKey)
                ? firstValue : TextUtils.equals(String.valueOf(v), secondKey)
                ? secondValue : "";
    }

    public String getLabelFor(long v){
        return TextUtils.equals(String.valueOf(v), firstKey)
                ? firstLabel : TextUtils.equals(String.valueOf(v), secondKey)
                ? secondLabel : "";
    }
}

/*
 * Works out, for each edit, how many characters still fit and trims the inserted text to that
 * many.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 长度限制输入过滤器, 超出长度时截断输入内容, 无剩余空间时提供Toast提示文案
 */
public class LengthInputFilter implements InputFilter {

    public int maxLength;
    public String toastMessage;

    public LengthInputFilter(int maxLength, String toastMessage) {
        this.maxLength = maxLength;
        this.toastMessage = toastMessage;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Space left once the replaced range is taken out. Example: maxLength 10, 8 chars present,
        // none replaced, 5 typed gives keep 2, so only the first 2 are inserted.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            ToastUtils.showShort(toastMessage);
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // Dropping a trailing high surrogate keeps a surrogate pair from being split; if that
            // leaves nothing, the edit is rejected without a toast.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}

package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.module.account.R;

import java.util.regex.Pattern;

/**
 * Checks a new nickname: given, 2 to 16 characters, of Chinese characters, letters, digits, "_"
 * and "-". An invalid one is told to the user by a toast.
 */
public class NickValidator {

    public static final Pattern NICK = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9_-]+$");

    public static boolean isValid(Context context, String nick) {
        int message = 0;
        if (TextUtils.isEmpty(nick)) {
            message = R.string.tip_nick_empty;
        } else if (nick.length() < 2 || nick.length() > 16) {
            message = R.string.tip_nick_length_invalid;
        } else if (!NICK.matcher(nick).matches()) {
            message = R.string.tip_nick_format_invalid;
        }
        if (message != 0) {
            ToastUtils.showShort(context.getString(message));
            return false;
        }
        return true;
    }
}

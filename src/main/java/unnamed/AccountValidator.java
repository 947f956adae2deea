/*
 * Checks run in a fixed order, emptiness first, so only the first failing rule's message comes
 * back, and a caller shows the result whenever it is non-empty. The account format is judged from
 * a type the caller already derived with RegUtils, while the phone format is checked here with
 * RegUtils.isPhoneNumber. Some messages are fixed strings and others are the caller's own.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.vallenix.android.common.util.RegUtils;

/**
 * Checks the login and verification forms. Each check gives the message to show, or "" when the input passes.
 */
public class AccountValidator {

    public static String checkAccount(Context context, RegUtils.AccountType type, String account) {
        if (TextUtils.isEmpty(account)) {
            return "请输入手机号或邮箱";
        }
        // Only the MOBILE and EMAIL types pass; any other type, null included, gets the format
        // message.
        if (type != RegUtils.AccountType.MOBILE && type != RegUtils.AccountType.EMAIL) {
            return "请输入正确的手机号或邮箱";
        }
        return "";
    }

    public static String checkPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "请输入手机号";
        }
        if (!RegUtils.isPhoneNumber(phone)) {
            return "请输入正确的手机号";
        }
        return "";
    }

    public static String checkVerifyCode(Context context, String code) {
        if (TextUtils.isEmpty(code)) {
            return "请输入验证码";
        }
        return "";
    }

    public static String checkPassword(Context context, String password) {
        if (TextUtils.isEmpty(password)) {
            return "请输入密码";
        }
        return "";
    }

    /** The old password must be given; one shorter than any allowed password cannot be right. */
    public static String checkOldPassword(String password, String emptyMessage, String wrongMessage) {
        if (TextUtils.isEmpty(password)) {
            return emptyMessage;
        }
        // A 5-character password gets the wrong message at once, without a server round trip; 6 or
        // more characters pass.
        if (password.length() < 6) {
            return wrongMessage;
        }
        return "";
    }

    public static String checkNewPassword(Context context, String password, String confirm, String emptyMessage,
                                          String confirmEmptyMessage, String mismatchMessage) {
        if (TextUtils.isEmpty(password)) {
            return emptyMessage;
        }
        // The range is inclusive: 6 and 20 characters pass, while 5 or 21 fail with the fixed
        // length message before the confirmation is looked at.
        if (password.length() < 6 || password.length() > 20) {
            return "密码长度为6-20位";
        }
        if (TextUtils.isEmpty(confirm)) {
            return confirmEmptyMessage;
        }
        // The comparison is exact, so a confirmation differing only in case or spaces is a
        // mismatch.
        if (!password.equals(confirm)) {
            return mismatchMessage;
        }
        return "";
    }
}

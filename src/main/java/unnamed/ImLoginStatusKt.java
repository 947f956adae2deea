package unnamed;

import com.vallenix.android.module.im.common.login.FbIMLoginStatus;

public final class ImLoginStatusKt {
    public static boolean isLoggedIn(ImLoginCallback receiver) {
        return receiver.getLoginStatus2() == FbIMLoginStatus.LOGGED_IN;
    }

    public static boolean isLoggingIn(ImLoginCallback receiver) {
        boolean loggingIn = receiver.getLoginStatus2() == FbIMLoginStatus.LOGGING_IN;
        return loggingIn;
    }

    /**
     * Bit flags in i mark omitted arguments. Bit 1 resets loginAgain to false, bit 2 sets toast to
     * null, and bit 4 sets callback to null. For example, i = 6 keeps loginAgain and clears toast
     * and callback. A non-null object always throws.
     */
    public static void login(ImLoginCallback receiver, boolean loginAgain, String toast, ResultCallback8 callback, int i, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: login");
        }

        if ((i & 1) != 0) {
            loginAgain = false;
        }

        if ((i & 2) != 0) {
            toast = null;
        }

        if ((i & 4) != 0) {
            callback = null;
        }

        receiver.updateLogin(loginAgain, toast, callback);
    }

    public static void logout(ImLoginCallback receiver, ResultCallback8 callback, int i, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logout");
        }

        // Bit 1 in i resets callback to null before logging out.
        if ((i & 1) != 0) {
            callback = null;
        }

        receiver.logout2(callback);
    }
}

/*
 * Adapts an AccountActivity to FeedbackCallback: results go to the activity's static handleResult.
 */
package unnamed;

import com.vallenix.android.setting.account.AccountActivity;

import java.util.List;
import java.util.Map;

public final class AccountStateListener implements FeedbackCallback {
    public final AccountActivity activity;

    public AccountStateListener(AccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean result) {
        AccountActivity.handleResult(this.activity, result);
    }

    @Override
    public boolean accepts(List list, Map map) {
        // Acceptance is decided by DenyAllChecker.isAllowed, which receives this listener along
        // with the arguments.
        return DenyAllChecker.isAllowed(this, list, map);
    }
}

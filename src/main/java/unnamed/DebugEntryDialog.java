package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.yingyu.R;

/**
 * The developer dialog the mine tab's debug entry opens for developer accounts: one button clears
 * the stored account, one signs out.
 */
public class DebugEntryDialog extends BaseDialog {
    private View.OnClickListener clearListener;
    private View.OnClickListener logoutListener;

    public DebugEntryDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
    }

    public void setOnClearClickListener(View.OnClickListener listener) {
        clearListener = listener;
    }

    public void setOnLogoutClickListener(View.OnClickListener listener) {
        logoutListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cet_common_developer_dialog);
        findViewById(R.id.clear_btn).setOnClickListener(v -> onButtonClick(clearListener, v));
        findViewById(R.id.logout_btn).setOnClickListener(v -> onButtonClick(logoutListener, v));
    }

    private void onButtonClick(View.OnClickListener listener, View v) {
        dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}

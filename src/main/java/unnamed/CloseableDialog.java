/*
 * Builds a dialog from a given layout, or from a built-in one when the id is -1, with a close
 * button that dismisses the dialog and then calls the stored dismiss listener. The constructor
 * keeps references to the title, bottom and body views and empties the content panel for callers
 * to fill.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.exercise.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CloseableDialog extends BaseDialog {
    public ViewGroup bodyPanel;
    public View bottomFrame;
    public View contentView;
    public DialogInterface.OnDismissListener dismissListener;
    public ConstraintLayout contentPanel;
    public ImageView titleFrame;

    public CloseableDialog(@NonNull Context context, DialogManager dialogManager, int layoutId) {
        super(context, dialogManager, null);
        // -1 selects the default layout
        if (layoutId == -1) {
            this.contentView = LayoutInflater.from(context).inflate(R.layout.camp_sprint_camp_welcome_dialog_base, null);
        } else {
            this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        setContentView(contentView);
        this.titleFrame = findViewById(R.id.frame_title);
        this.bottomFrame = findViewById(R.id.frame_bottom);
        this.bodyPanel = findViewById(R.id.bodyPanel);
        // The layout must contain views with the ids close and contentPanel; otherwise
        // findViewById returns null and these calls fail.
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CloseableDialog.this.onCloseClicked(view);
            }
        });
        this.contentPanel = findViewById(R.id.contentPanel);
        // Emptied so that only the views a caller adds appear in the content panel.
        this.contentPanel.removeAllViews();
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        dismiss();
        // The listener is called here by hand because setOnDismissListener below only stores it
        // and never passes it to the base dialog.
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static int interpolatePercent(int percent, int from, int to) {
        // Both branches equal from + percent/100 × (to − from), truncated toward zero. For
        // example, percent 50 from 10 to 20 gives 10 + 0.5 × 10 = 15, and percent 50 from 20 to 10
        // also gives 15.
        return (int) (from > to ? ((double) from) + ((((double) percent) * 0.01d) * ((double) (to - from))) : ((double) from) - ((((double) percent) * 0.01d) * ((double) (from - to))));
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }
}

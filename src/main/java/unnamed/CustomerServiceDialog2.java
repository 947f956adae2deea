package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.spec.SpecDialog;

/**
 * The extra-service choice of a single lecture before buying: the spec dialog with no specs, its
 * services asked for by the lecture's type and id. isPay true gives the buy buttons, false only a
 * confirm button.
 */
public class CustomerServiceDialog2 extends SpecDialog {

    public CustomerServiceDialog2(@NonNull FbActivity activity, DialogManager dialogManager, boolean isPay) {
        super(activity, dialogManager, detail -> null, isPay);
    }

    /** type and id are the chosen lecture's, the ones loadCustomer sends. */
    public void display(LectureSPUDetail detail, int type, long id, String kePrefix, BuyUtils buyUtils) {
        show(detail, kePrefix, buyUtils);
    }
}

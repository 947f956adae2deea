package unnamed;

import android.view.View;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayAgreementView;

/**
 * PayButtonView's shared agreement handling: the button's agreement row (R.id.default_agreement),
 * shown with its link when the purchase needs agreeing to, hidden otherwise. A button whose
 * layout has no such row shows nothing.
 */
public final class PayButtonDefaults {
    private PayButtonDefaults() {
    }

    public static void showAgreement(View payButton, boolean needAgree, String agreementLink) {
        PayAgreementView agreementView = payButton.findViewById(R.id.default_agreement);
        if (agreementView == null) {
            return;
        }
        if (needAgree) {
            agreementView.setVisibility(View.VISIBLE);
            agreementView.bindAgreementLink(agreementLink);
        } else {
            agreementView.setVisibility(View.GONE);
        }
    }
}

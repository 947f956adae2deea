/*
 * A row that displays an invite code and a short status line, and remembers the last code bound so
 * that callers such as InviteCodeRender can seed a dialog with it.
 */
package com.vallenix.android.module.pay.huabei.view.invite;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import java.util.Locale;

import unnamed.TextFormatter;
import unnamed.ViewHelper;

public class InviteCodeView extends FbLinearLayout {
    public String inviteCode;

    public InviteCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteCodeView(Context context) {
        super(context);
    }

    public InviteCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);

        LayoutInflater.from(context).inflate(R.layout.pay_invitation_code_view, this, true);
    }


    /**
     * The detail is empty for a null or empty code, "已填写" for a code with zero fee, and otherwise
     * the fee with two decimals in the default locale. For example, code "AB12" with fee 2.5 gives
     * "优惠2.50元".
     */
    public void bindInviteCode(String code, float dealerFee) {
        inviteCode = code;

        String str = "";
        if (!TextUtils.isEmpty(code)) {
            str = "已填写";
            if (dealerFee != 0) {
                str = String.format(Locale.getDefault(), "优惠%.2f元", dealerFee);
            }
        }

        // The code is shown through groupByFour, the same formatting InvitationCodeDialog applies
        // while the user types.
        new ViewHelper(this)
                .setText(R.id.pay_invitation_code, TextFormatter.groupByFour(code))
                .setText(R.id.pay_invitation_code_detail, str);
    }

    public String getInviteCode() {
        return inviteCode;
    }
}

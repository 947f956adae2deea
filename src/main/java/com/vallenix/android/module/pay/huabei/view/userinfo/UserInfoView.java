/*
 * A small status row, inflated from a layout, that shows whether the user's personal information
 * has been filled in. UserInfoRender attaches it, makes it clickable and updates its label.
 */
package com.vallenix.android.module.pay.huabei.view.userinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.vallenix.android.business.pay.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

public class UserInfoView extends FbLinearLayout {
    public UserInfoView(Context context) {
        super(context);
    }

    public UserInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.lecture_pay_userinfo_view, this, true);
    }


    /**
     * Switches between the filled label and the tap-to-fill prompt. It is called again after each
     * server reply.
     */
    public void updateStatusText(boolean filled) {
        ((TextView) findViewById(R.id.pay_user_info_status)).setText(filled ? "已填写" : "点击填写");
    }
}

/*
 * Dialog that ignores the back key, warns that the user's memberships expire in a given number of
 * days, and offers a renewal button. setExpiredInfo must be called before the dialog is created,
 * because onCreate at once fetches member names for memberTypes and the message uses days. The
 * names arrive asynchronously and are joined into a styled message. Renewal opens the payment page
 * for the first member type, closes the dialog, and logs the member name looked up by goodsId.
 */
package com.vallenix.android.module.vip.rights.widget;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.rights.RightsUtils;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import unnamed.AnalyticsLogger;
import unnamed.CollectionUtils;
import unnamed.MemberRepository;

public class RightsMemberExpiredDialog extends BaseDialog {
    private int rightsType;
    private int days;
    private List<Integer> memberTypes;
    private int goodsId;
    private String source;

    @BindView(R.id.message)
    TextView message;

    /**
     * Kept to serve as the owner passed to the API observers.
     */
    private FbActivity activity;
    public RightsMemberExpiredDialog(@NonNull FbActivity activity, DialogManager dialogManager, String source) {
        super(activity, dialogManager, null);
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View dialogView = layoutInflater.inflate(R.layout.vip_rights_member_expired_dialog, null);
        setContentView(dialogView);

        ButterKnife.bind(this, dialogView);
        // Returning true for the back key consumes it, so back does not close the dialog and the
        // user must use its buttons.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        loadMemberInfo();
    }

    @OnClick(R.id.cancel_view)
    void onClickCLose() {
        dismiss();
    }

    @OnClick(R.id.renewal)
    void onClickRenewal() {
        // Only the first member type is used, so memberTypes must be non-empty here.
        RightsUtils.openMemberPay(getContext(), memberTypes.get(0), source);
        dismiss();
        // The name lookup runs after dismissal, and its result only feeds the analytics event.
        MemberRepository.getInstance()
                .fetchMemberNameByType(goodsId)
                .subscribe(new ApiObserverNew<String>(activity) {
                    @Override
                    public void onData(String s) {
                        AnalyticsLogger.trackById(10012919L, "member_type", s);
                    }
                });
    }

    private void loadMemberInfo() {
        MemberRepository.getInstance().fetchMembersByTypes(memberTypes)
                .subscribe(new ApiObserverNew<List<MemberInfo>>(activity) {
                    @Override
                    public void onData(List<MemberInfo> memberInfoList) {
                        // Builds the lead text; for example, names A and B give "你的A、B会员", and an
                        // empty list gives "你的会员".
                        StringBuilder vipName = new StringBuilder("你的");
                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                        if (CollectionUtils.isNotEmpty(memberInfoList)) {
                            for (MemberInfo memberInfo : memberInfoList) {
                                vipName.append(memberInfo.getMemberName()).append("、");
                            }

                            // Drops the separator appended after the last name.
                            vipName.deleteCharAt(vipName.length() - 1);
                        }
                        vipName.append("会员");

                        RightsUtils.appendWithSpans(stringBuilder, vipName.toString());
                        // The day count is shown in the accent color; for example, days 3 gives
                        // "3天后". The rest of the sentence follows in a darker color.
                        RightsUtils.appendWithSpans(stringBuilder, days + "天后", new ForegroundColorSpan(0xff3c7cfc));
                        RightsUtils.appendWithSpans(stringBuilder, "就要到期了，续费享受尊贵权益", new ForegroundColorSpan(0xff3c464f));
                        message.setText(stringBuilder);
                    }
                });
    }

    /**
     * Must be called before the dialog is created. memberTypes and days are read in onCreate, and
     * goodsId is read on renewal.
     */
    public void setExpiredInfo(int rightsType, int days, List<Integer> memberTypes, int goodsId) {
        this.rightsType = rightsType;
        this.days = days;
        this.memberTypes = memberTypes;
        this.goodsId = goodsId;
    }
}

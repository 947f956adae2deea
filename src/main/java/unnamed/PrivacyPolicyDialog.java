/*
 * Shows a login privacy-consent dialog with the three agreement titles in its description made
 * clickable. Each title opens its own document, and the buttons report the user's choice through
 * the callback and then dismiss the dialog. The dialog cannot be cancelled, so the callback
 * receives its answer only through the agree and disagree buttons. Clicks are also passed to the
 * analytics auto-track helper.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.databinding.AccountLoginUserPrivacyDialogBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.core.util.Consumer;

public class PrivacyPolicyDialog extends BaseDialog {

    public AccountLoginUserPrivacyDialogBinding binding;
    public final Consumer<Boolean> callback;

    public PrivacyPolicyDialog(@NonNull Context context, DialogManager dialogManager, Consumer<Boolean> callback) {
        super(context, dialogManager, null);
        this.callback = callback;
    }

    /**
     * Consent is recorded before the callback receives true, then the dialog closes.
     */
    public void onAgree() {
        Tracker.recordConsent();
        callback.accept(true);
        dismiss();
    }

    /**
     * The callback receives false, and no consent is recorded.
     */
    public void onDisagree() {
        callback.accept(false);
        dismiss();
    }

    public final void setupAgreementText() {
        String fullText = BrandNameReplacer.getReplacedString(R.string.account_login_privacy_dialog_desc);
        SpannableString spannableString = new SpannableString(fullText);

        // 为三个条款文字设置点击事件
        addClickableLink(spannableString, fullText, "《用户协议》", view -> onUserAgreementClicked(view));
        addClickableLink(spannableString, fullText, "《隐私政策》", view -> onPrivacyPolicyClicked(view));
        addClickableLink(spannableString, fullText, "《隐私条款简版》", view -> onPrivacyTermsClicked(view));

        // LinkMovementMethod is required for the TextView to send taps to the ClickableSpans.
        // Without it, the titles would show the link styling but not respond.
        binding.descText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.descText.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * 为指定的文本添加可点击链接
     *
     * @param spannableString 目标SpannableString
     * @param fullText        完整文本
     * @param linkText        需要添加链接的文本
     * @param listener        点击事件监听器
     */
    public final void addClickableLink(SpannableString spannableString,
                                  String fullText,
                                  String linkText,
                                  View.OnClickListener listener) {
        // Only the first occurrence of linkText is linked. fullText must contain it; otherwise
        // startIndex is -1 and setSpan rejects the range.
        int startIndex = fullText.indexOf(linkText);
        int endIndex = startIndex + linkText.length();

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // The link action runs first, and the click is then reported to analytics.
                listener.onClick(widget);
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The color comes from getLinkColor each time the span is drawn. Underline is
                // removed and the text is drawn fake-bold.
                ds.setColor(getLinkColor());
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        };

        spannableString.setSpan(clickableSpan, startIndex, endIndex, 0);
    }

    /**
     * 链接文字颜色；本类自身不提供
     */
    public int getLinkColor() {
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setupAgreementText, which writes into binding.descText.
        binding = AccountLoginUserPrivacyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupAgreementText();
        // Back presses and outside taps cannot close the dialog, so it only ends through one of
        // the two buttons.
        setCancelable(false);

        binding.positiveButton.setOnClickListener(this::onAgreeClicked);
        binding.negativeButton.setOnClickListener(this::onDisagreeClicked);
    }

    @SensorsDataInstrumented
    private void onAgreeClicked(View view){
        onAgree();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDisagreeClicked(View view){
        onDisagree();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUserAgreementClicked(View view) {
        WebLinkOpener.openUserAgreement(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPrivacyPolicyClicked(View view) {
        WebLinkOpener.openPrivacyPolicy(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPrivacyTermsClicked(View view) {
        WebLinkOpener.openPrivacySummary(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * A screen that displays an agreement in BestSignWebView and optionally collects the user's
 * consent. It is reached through "/pay/agreement" with an agreementUrl, or through a lecture route
 * where the URL is fetched for the lecture. When editable, a checkbox and submit button are shown.
 * Submitting returns RESULT_OK with an "agreement" boolean extra. Activity results are offered
 * first to FilePickerModule and then to the web view's chrome client, so that page file uploads
 * are always answered.
 */
package com.vallenix.android.module.pay.payagreement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.BrandNameReplacer;
import unnamed.DimenUtils2;
import unnamed.FilePickerModule;
import unnamed.AgreementApi;
import unnamed.StringUtils5;

@Route({"/pay/agreement", "/{kePrefix}/lecture/{lectureId}/smallclass/agreement"})
public class PayAgreementActivity extends BaseActivity {

    @PathVariable
    @Deprecated
    private String kePrefix;

    @PathVariable
    @Deprecated
    private long lectureId;

    // When non-empty, it is loaded directly and the lecture fields are not used.
    @RequestParam
    private String agreementUrl;

    // Defaults to true. openAgreementPage passes false to give a read-only view without the
    // consent area.
    @RequestParam
    private boolean editable = true;

    @RequestParam
    private boolean showNoticeDialog = false;

    @BindView(R.id.pay_agreement_edit_area)
    public ViewGroup editArea;
    @BindView(R.id.pay_agreement_webview)
    public BestSignWebView webView;
    @BindView(R.id.pay_agreement_checkbox)
    public CheckBox agreementBox;
    @BindView(R.id.pay_agreement_submit)
    public View submitView;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.pay_agreement_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs either a positive lectureId or a non-empty agreementUrl; otherwise the activity
        // reports the bad call and finishes before any views are set up.
        if (lectureId <= 0 && TextUtils.isEmpty(agreementUrl)) {
            showIllegalCallAndFinish();
            return;
        }
        initViews();
        loadAgreement();
        // The notice dialog cannot be cancelled. Agreeing only closes it, while cancelling
        // finishes the activity.
        if (showNoticeDialog) {
            AlertDialog2.AlertDialogBuilder builder = new AlertDialog2.AlertDialogBuilder(this)
                    .setManager(dialogManager)
                    .setCancelable2(false)
                    .setTitle("特别提醒")
                    .setMessage(new SpanUtils()
                            .append("1、您同意将您的个人身份信息")
                            .append("（包括姓名、身份证号、联系地址）、签约手机以及您的个人生物识别信息（人脸影像数据）")
                            .setBold()
                            .append(BrandNameReplacer.replaceCompanyName("提交给杭州尚尚签网络科技有限公司 （客服电话 400-993-6665），会由其进行身份认证平台数据核验及提供技术支持，以满足电子合同生效要件的要求。否则，您将无法购买示例的协议课程。\n2、"))
                            .append("如您报考的是涉密单位，我们建议您购买非协议课程。")
                            .setBold()
                            .create())
                    .setMessageGravity(Gravity.START)
                    .setPositiveText("同意")
                    .setNegativeText("取消")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            finish();
                        }
                    });
            builder.build().show();
        }
    }

    public final void initViews() {
        // Submit starts disabled and afterwards follows the checkbox state exactly, through
        // onAgreementChecked.
        submitView.setOnClickListener(v -> onSubmitClick(v));
        submitView.setEnabled(false);
        agreementBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onAgreementChecked(buttonView, isChecked));
        // The web view is given this activity and its clients before it is passed to
        // FilePickerModule.init.
        webView.setupWebView(this);
        FilePickerModule.getInstance().init(webView, getApplicationContext());
        // Reserves 95dp below the page so that the edit area does not cover it. The cast assumes
        // the parent's layout params are MarginLayoutParams.
        if (editable) {
            ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).bottomMargin = DimenUtils2.dpToPx(95);
        }
        editArea.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    public final void loadAgreement() {
        // Without a direct agreement URL, fetch it for the lecture first
        if (StringUtils5.isEmpty(agreementUrl)) {
            // A loading dialog is shown while the lecture's agreement URL is fetched.
            presenter.show(LoadingDataDialog.class);
            AgreementApi.getApi().getLectureAgreementUrl(kePrefix, lectureId)
                    .subscribe(new BaseRspObserver<String>() {
                        @Override
                        public void onRspData(@NonNull String url) {
                            webView.loadUrl(url);
                            SensorsDataAutoTrackHelper.loadUrl2(webView, url);
                        }

                        // Without a URL there is nothing to show, so a network error closes the
                        // screen.
                        @Override
                        public void onHttpError(int errCode, Throwable error) {
                            ToastUtils.showShort(R.string.network_error);
                            PayAgreementActivity.this.finish();
                        }

                        @Override
                        public void onStart() {
                            presenter.dismiss(LoadingDataDialog.class);
                        }
                    });
        } else {
            webView.loadUrl(agreementUrl);
            SensorsDataAutoTrackHelper.loadUrl2(webView, agreementUrl);
        }
    }

    // FilePickerModule gets the first look. When it consumes the result, the chrome client must
    // not also answer. Otherwise RESULT_OK delivers the file, and any other result code cancels
    // the pending request.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (FilePickerModule.getInstance().onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        if (resultCode == RESULT_OK) {
            webView.getChromeClient().handleActivityResult(requestCode, data);
        } else {
            webView.getChromeClient().cancelFileChooser();
        }
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        Intent result = new Intent();
        result.putExtra("agreement", agreementBox.isChecked());
        setResult(Activity.RESULT_OK, result);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAgreementChecked(CompoundButton buttonView, boolean checked) {
        submitView.setEnabled(checked);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}

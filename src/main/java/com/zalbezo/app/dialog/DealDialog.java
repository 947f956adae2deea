/*
 * A dismissible rounded dialog with a fixed message saying a payout arrives within one to three
 * working days, plus a link to an intro page. newInstance sets up the frame. onCreateView gets the
 * root from the base class, binds the views with ButterKnife and styles the text, and
 * onDestroyView releases the binding. The close and confirm buttons only dismiss. The link opens
 * its page through WebNavigator when a navigator is registered, then dismisses.
 */
package com.zalbezo.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zalbezo.app.R;
import com.zalbezo.app.common.ApiConfig;
import com.zalbezo.app.navigation.WebNavigator;
import com.mylhyl.circledialog.BaseCircleDialog;

public class DealDialog extends BaseCircleDialog {
    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder binder;

    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvLink)
    TextView tvLink;
    @BindView(R.id.btnUp)
    Button btnUp;

    private String text;

    public static DealDialog newInstance() {
        DealDialog dialog = new DealDialog();
        dialog.setCanceledBack(true);
        dialog.setCanceledOnTouchOutside(true);
        // -1 is the ARGB int 0xFFFFFFFF, an opaque white background.
        dialog.setBackgroundColor(-1);
        // 20 dp converted to pixels, for example 60 px on a screen of density 3.0.
        dialog.setRadius(SizeUtils.dp2px(20.0F));

        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_deal, parent, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come after super.onCreateView so the views exist, and before initViews,
        // which dereferences the bound fields.
        binder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // Re-sets the link text from its own current layout text through SpanUtils, adding no
        // style.
        SpannableStringBuilder builderLink = new SpanUtils()
                .append(tvLink.getText())
                .create();
        tvLink.setText(builderLink);

        // Fixed message drawn in opaque gray: alpha FF, and 6E in each colour channel.
        SpannableStringBuilder builderMessage = new SpanUtils()
                .append((CharSequence) "1-3个工作日内，奖学金将会到账")
                .setForegroundColor(Color.parseColor("#FF6E6E6E"))
                .create();
        tvMessage.setText(builderMessage);
    }

    @OnClick({R.id.btnClose, R.id.tvLink, R.id.btnUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
            case R.id.btnUp:
                dismiss();
                break;
            case R.id.tvLink:
                // With no navigator registered, a link click only dismisses the dialog.
                if (WebNavigator.navigator != null) {
                    WebNavigator.navigator.openUrl(getActivity(), ApiConfig.getBaseUrl() + "/static/page/trivia_intro.html");
                }
                dismiss();
                break;
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

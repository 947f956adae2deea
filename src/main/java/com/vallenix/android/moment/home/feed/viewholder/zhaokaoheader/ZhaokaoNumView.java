/*
 * Shows one line of styled text with three counts from ArticleNumInfo. bindInfo builds the
 * sentence, coloring the labels and the numbers differently and making the numbers bold. The view
 * keeps this text focused while it is attached to a window. The attach listener that does this is
 * stored in a field so each rebind replaces it rather than adding another.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentZhaokaoNumViewBinding;
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo;

import unnamed.DensityUtils;

public class ZhaokaoNumView extends FbLinearLayout {

    public MomentZhaokaoNumViewBinding binding;

    /**
     * Holds the listener added by the last bindInfo, so the next call can remove it before adding
     * a new one.
     */
    private OnAttachStateChangeListener numInfoAttachListener;

    public ZhaokaoNumView(Context context) {
        super(context);
    }

    public ZhaokaoNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoNumViewBinding.inflate(inflater, this, true);
    }

    public void bindInfo(@NonNull ArticleNumInfo info, int tabId) {
        // tabId 1 uses the label 公告, and any other tab uses 职位. For tabId 2 the text begins
        // "各地职位新增".
        String txt = "公告";
        if (tabId != 1) {
            txt = "职位";
        }
        int txtColor = getResources().getColor(R.color.moment_zhao_kao_update_txt_color);
        int numColor = getResources().getColor(R.color.moment_zhao_kao_update_num_color);

        SpanUtils spanUtils = new SpanUtils();
        // Label and number parts alternate, each followed by a space of
        // DensityUtils.toPixelSize(2.0F). With counts 5, 12 and 3 on tab 1 the text reads "各地公告新增
        // 5 条，正在报名 12 条，即将截止 3 条", with the numbers bold and in numColor.
        spanUtils.append(String.format("各地%s新增", txt)).setForegroundColor(txtColor).appendSpace(DensityUtils.toPixelSize(2.0F))
                .append(String.valueOf(info.todayIssueNum)).setForegroundColor(numColor).setBold().appendSpace(DensityUtils.toPixelSize(2.0F))
                .append("条，正在报名").setForegroundColor(txtColor).appendSpace(DensityUtils.toPixelSize(2.0F))
                .append(String.valueOf(info.onGoingNum)).setForegroundColor(numColor).setBold().appendSpace(DensityUtils.toPixelSize(2.0F))
                .append("条，即将截止").setForegroundColor(txtColor).appendSpace(DensityUtils.toPixelSize(2.0F))
                .append(String.valueOf(info.aboutToEndNum)).setForegroundColor(numColor).setBold().appendSpace(DensityUtils.toPixelSize(2.0F))
                .append("条").setForegroundColor(txtColor);

        binding.numInfo.setText(spanUtils.create());
        binding.numInfo.requestFocus();
        // Removing the old listener first keeps exactly one listener on numInfo across repeated
        // binds.
        if (numInfoAttachListener != null) {
            binding.numInfo.removeOnAttachStateChangeListener(numInfoAttachListener);
        }
        // Focus is requested now, requested again on every attach, and cleared on every detach.
        numInfoAttachListener = new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                v.requestFocus();
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                v.clearFocus();
            }
        };
        binding.numInfo.addOnAttachStateChangeListener(numInfoAttachListener);
    }
}

/*
 * Base for the search list fragments: once the activity is created, it builds a small gray
 * TextView that subclasses place in their lists, and fills it with a result count whose number is
 * drawn orange.
 */
package com.vallenix.android.module.prime_manual.select.search.base;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.common.fragment.FbFragment;

import unnamed.HexCodec;

public abstract class SearchBaseFragment extends FbFragment {
    public TextView resultCountView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is built here rather than at view creation, so subclasses must call
        // super.onActivityCreated before using resultCountView, as the paper list does when it
        // sets it as its header.
        initResultCountView();
    }

    public void initResultCountView() {
        resultCountView = new TextView(getContext());
        resultCountView.setTextSize(12.0f);
        resultCountView.setTextColor(Color.parseColor("#8A9095"));
        resultCountView.setPadding(
                HexCodec.floatToIntHalfUp(15.0f),
                HexCodec.floatToIntHalfUp(25.0f),
                HexCodec.floatToIntHalfUp(15.0f),
                0
        );
    }

    public void showResultCount(int count) {
        // Example: count 12 gives "共搜到 12 条相关结果", and the span covers indices 4 to 6, exactly the
        // two digits; calling this before initResultCountView finds resultCountView null.
        String text = "共搜到 " + count +" 条相关结果";
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // Highlight the number, which starts right after the 4-character prefix
        stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8700")), 4, 4 + String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        resultCountView.setText(stringBuilder);
    }
}

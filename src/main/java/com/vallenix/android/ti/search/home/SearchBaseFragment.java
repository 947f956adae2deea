/*
 * Abstract base for the search pages. SearchActivity drives them through search, reloadData and
 * clearSearch. It also builds a result-count TextView when the activity is created, but does not
 * attach it to any layout. setResultCount fills that view with a prefix string, the count and a
 * suffix string, coloring only the digits.
 */
package com.vallenix.android.ti.search.home;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ti.R;

import unnamed.HexCodec;

public abstract class SearchBaseFragment extends FbFragment {
    public TextView countView;

    /**
     * isFromSearchBar is true for a submit from the search bar and false when a tab switch reruns
     * existing text.
     */
    public abstract void search(String query, boolean isFromSearchBar);

    public abstract void reloadData();

    public abstract void clearSearch();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initCountView();
    }

    /**
     * Builds a new view at 12sp, with side padding from HexCodec for 15f and top padding for 25f.
     * Subclasses must add the view to their own layout.
     */
    public void initCountView() {
        countView = new TextView(getContext());
        countView.setTextSize(12);
        countView.setTextColor(getContext().getResources().getColor(R.color.ti_color_8a9095));
        int padding = HexCodec.floatToIntHalfUp(15f);
        int topPadding = HexCodec.floatToIntHalfUp(25f);
        countView.setPadding(padding, topPadding, padding, 0);
    }

    /**
     * Requires initCountView to have run, since countView is used without a null check. For a
     * count of 12 and a prefix of length L, digits L to L+2 are colored; SPAN_EXCLUSIVE_INCLUSIVE
     * lets text typed at the span's end take the color too.
     */
    public void setResultCount(int count) {
        SpannableStringBuilder resultStr = new SpannableStringBuilder(getString(R.string.ti_total_get) + count + getString(R.string.ti_relate_result));
        resultStr.setSpan(
                new ForegroundColorSpan(
                        getContext().getResources().getColor(R.color.ti_color_ff8700)),
                getString(R.string.ti_total_get).length(),
                getString(R.string.ti_total_get).length() + String.valueOf(count).length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        countView.setText(resultStr);
    }

    /**
     * Unlike setResultCount, this method does nothing if the view has not been built yet.
     */
    public void setCountVisible(boolean visible) {
        if (countView != null) {
            countView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}

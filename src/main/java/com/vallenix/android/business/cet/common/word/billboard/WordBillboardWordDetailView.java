/*
 * A billboard variant of the search word detail view: it hides explore-more, starts collapsed,
 * limits its scroll area to 65% of the screen height and enables full screen.
 */
package com.vallenix.android.business.cet.common.word.billboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.search.SearchWordDetailView;

import unnamed.ScreenUtils;

public class WordBillboardWordDetailView extends SearchWordDetailView {

    public WordBillboardWordDetailView(@NonNull Context context) {
        this(context, null);
    }

    public WordBillboardWordDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding.exploreMore.setVisibility(GONE);
        collapsed = true;
        // For example, a 2000 px tall screen gives a maximum scroll height of 1300 px, truncated
        // to an int.
        binding.maxHeightScrollView.setMaxHeight((int) (ScreenUtils.getScreenHeight() * 0.65f));
        setFullScreenEnable(true);
    }
}

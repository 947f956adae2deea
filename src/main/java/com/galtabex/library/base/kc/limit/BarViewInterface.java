package com.galtabex.library.base.kc.limit;

import android.view.View;

/**
 * A bar a page inflates into one of its template containers: its layout (none when not positive)
 * and the setup of the inflated view. {@link TitleBarWrapper} is the same contract as a class.
 */
public interface BarViewInterface {

    int getBarLayoutId();

    void initBarView(View view);
}

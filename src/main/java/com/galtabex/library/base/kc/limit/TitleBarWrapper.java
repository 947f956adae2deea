package com.galtabex.library.base.kc.limit;

import android.view.View;

/**
 * A page's title bar: the layout the page inflates for it (none when not positive) and the setup
 * of the inflated view.
 */
public abstract class TitleBarWrapper implements BarViewInterface {

    @Override
    public abstract int getBarLayoutId();

    @Override
    public abstract void initBarView(View view);
}

package com.galtabex.library.base.kc.ui;

import android.app.Activity;

import com.galtabex.library.base.kc.limit.BarViewInterface;

/**
 * What a template fragment ({@link AbsVipFragment}) asks of its page: the top title bar, the bar
 * inside the body (none when null), and showing or hiding the title.
 */
public interface ViewConstraintFunctionInterface {

    BarViewInterface createTitleBarWrapper(Activity activity);

    BarViewInterface createAppBarWrapper();

    void showTitle();

    void hideTitle();
}

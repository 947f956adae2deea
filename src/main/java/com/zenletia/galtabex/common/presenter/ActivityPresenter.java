package com.zenletia.galtabex.common.presenter;

import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.BaseView;

/**
 * Presenter of a kc tab activity (category and data-packet screens): it holds the activity's view.
 */
public class ActivityPresenter extends BasePresenter {

    public ActivityPresenter(BaseView view) {
        super(view);
    }
}

/*
 * A customer-service screen that hands its setup to BaseDatabindingActivity through a
 * PresenterFactory. The factory builds a ConnectWePresenter with this activity as its view and
 * names the layout to inflate. Once the binding is created, it sets the header title and passes
 * the presenter into the binding so the layout's expressions can reach it.
 */
package com.zenletia.galtabex.connect.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.connect.presenter.ConnectWePresenter;
import com.zenletia.galtabex.databinding.ConnectWeBinding;

/**
 * 联系客服界面
 */
public class ConnectWeActivity extends BaseDatabindingActivity<ConnectWePresenter> implements ConnectWeView {

    @Override
    protected PresenterFactory<ConnectWePresenter> createDelegate() {
        return new PresenterFactory<ConnectWePresenter>() {
            @Override
            public ConnectWePresenter createPresenter() {
                return new ConnectWePresenter(ConnectWeActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_connect_we_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding viewDataBinding, Bundle savedInstanceState) {
                setHeaderTitle("联系客服");
                ((ConnectWeBinding)viewDataBinding).setPresenter(getPresenter());
            }
        };
    }
}

package com.zenletia.galtabex.common.ui;

import android.content.Intent;

/**
 * What a fragment presenter may ask of its screen: the host's intent and the loading dialog.
 */
public interface LoadingView<P> {

    Intent getIntent();

    void showLoadingDialog();

    void showLoadingDialog(int resid);

    void dismissLoadingDialog();
}

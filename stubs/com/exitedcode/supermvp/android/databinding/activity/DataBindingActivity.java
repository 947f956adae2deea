// Stands in for com.exitedcode.supermvp.android.databinding.activity.DataBindingActivity of the supermvp library
// (com.exitedcode:supermvp, not served). Only the members the kc app's BaseDatabindingActivity calls or overrides,
// under the names it uses (n, e, d, c).
package com.exitedcode.supermvp.android.databinding.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.exitedcode.supermvp.android.e;

/**
 * An MVP activity over a data-binding layout: onCreate takes the presenter from n(), sets the layout e() as the
 * content through DataBindingUtil, and hands its binding to d().
 */
public abstract class DataBindingActivity<P> extends AppCompatActivity implements e {
    private P presenter;

    /** Creates the presenter; called once, from onCreate, before the layout is bound. */
    public abstract P n();

    /** The layout set as the content view. */
    public abstract int e();

    /** Called with the content layout's binding once it is set. */
    public abstract void d(ViewDataBinding binding, Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = n();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, e());
        d(binding, savedInstanceState);
    }

    public P getPresenter() {
        return presenter;
    }

    /** The presenter, under the name the back-button listener uses. */
    public P c() {
        return presenter;
    }

    public Activity getActivity() {
        return this;
    }
}

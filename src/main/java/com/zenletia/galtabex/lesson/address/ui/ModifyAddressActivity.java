/*
 * Hosts ModifyAddressFragment under a fixed title, passing the intent extras through as the
 * fragment's arguments. The presenter factory supplies the presenter and the common layout; once
 * data binding finishes, initFragment adds the fragment into R.id.common_content.
 */
package com.zenletia.galtabex.lesson.address.ui;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.lesson.address.presenter.ModifyAddressPresenter;

public class ModifyAddressActivity extends BaseDatabindingActivity<ModifyAddressPresenter> implements AddressActivityView {

    /**
     * Runs only after the binding exists, so the container view is in place when the transaction
     * commits.
     */
    private void initFragment() {
        setHeaderTitle("修改收货地址");
        FragmentManager fm = getSupportFragmentManager();
        ModifyAddressFragment fragment = ModifyAddressFragment.newInstance(getIntent().getExtras());
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.common_content, fragment).commit();
    }

    @Override
    protected BaseDatabindingActivity.PresenterFactory<ModifyAddressPresenter> createDelegate() {
        return new BaseDatabindingActivity.PresenterFactory<ModifyAddressPresenter>() {

            @Override
            public ModifyAddressPresenter createPresenter() {
                return new ModifyAddressPresenter(ModifyAddressActivity.this);
            }

            @Override
            public int getContentLayout() {
                return R.layout.frag_common_layout;
            }

            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, @Nullable Bundle savedInstanceState) {
                initFragment();
            }
        };
    }
}

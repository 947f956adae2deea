package com.zenletia.common;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;

/**
 * A kc screen whose content is one fragment (createFragment) under the kc action bar. Landscape
 * shows the content alone on the full screen; portrait brings the action bar and the status bar
 * back.
 */
public abstract class BaseFragmentActivity extends BaseDatabindingActivity<BasePresenter> {

    private Fragment contentFragment;

    public abstract Fragment createFragment();

    public Fragment getContentFragment() {
        return contentFragment;
    }

    @Override
    protected PresenterFactory<BasePresenter> createDelegate() {
        return new PresenterFactory<BasePresenter>() {
            @Override
            public void finishCreateDataBinding(ViewDataBinding binding, Bundle savedInstanceState) {
                // After a re-creation the fragment manager has already put the fragment back.
                contentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (contentFragment == null) {
                    contentFragment = createFragment();
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, contentFragment).commit();
                }
                showNormalPage();
            }

            @Override
            public int getContentLayout() {
                return R.layout.acty_base_fragment_layout;
            }

            @Override
            public BasePresenter createPresenter() {
                return new BasePresenter(BaseFragmentActivity.this);
            }
        };
    }

    /** Told by the content whether its own controls are showing. */
    public void setControlsVisible(boolean visible) {
    }

    /** Lays the screen out for the orientation it is in now. */
    public void applyOrientation() {
    }

    public void onLandscapeShown() {
        hideActionBar();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void onPortraitShown() {
        showActionBar();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

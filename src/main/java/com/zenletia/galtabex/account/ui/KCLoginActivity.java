/*
 * Password login and SMS-code login sit behind one login screen as two tabs in a view pager. The
 * overrides supply the presenter, layout, tab layout, pager, tab titles and fragments, and
 * setupContent then gives each tab a custom inflated header with no selection indicator. Analytics
 * events cover the page view, tab switches and taps on the register action, and onResume and
 * onPause bracket the page under one name. The title bar shows a close icon and a register action.
 * A RESULT_CLOSE result from a launched screen finishes this screen, and a back press records
 * BACK_PRESSED_EVENT with the "extra" value through AccountManager.
 */
package com.zenletia.galtabex.account.ui;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenletia.common.util.ActivityNavigator;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.presenter.LoginActivityPresenter;
import com.zenletia.galtabex.common.list.ui.AbsTabActivity;
import com.zenletia.galtabex.common.mvp.BasePresenter;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.databinding.AbsTabListBinding;
import com.zenletia.galtabex.databinding.TabViewBinding;
import com.zenletia.galtabex.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Login screen with two tabs: index 0 is password login and index 1 is verification-code login.
 * createFragments, getTabTitles and createTabView must keep this order, because onPageScrolled
 * casts the fragments by position.
 */
public class KCLoginActivity extends AbsTabActivity {
    /**
     * Position of the verification-code tab in the list built by getFragments.
     */
    public static final int VERIFY_CODE_TAB = 1;
    /**
     * Result code that makes onActivityResult finish this screen.
     */
    public static final int RESULT_CLOSE = 2;

    public static final int STATUS_SUCCESS = 200;
    /**
     * Event code handed to AccountManager.recordEvent when the user backs out.
     */
    public static final int BACK_PRESSED_EVENT = 400;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through createLoginPresenter so a subclass can override that method and return its
        // own LoginActivityPresenter.
        return createLoginPresenter();
    }

    @Override
    public ViewDataBinding getContentBinding() {
        // getActivityBinding calls super.getContentBinding, so this override returns the base
        // binding cast to AbsTabListBinding without recursing.
        return getActivityBinding();
    }

    protected LoginActivityPresenter createLoginPresenter() {
        return new LoginActivityPresenter(this);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.acty_login_btn);
    }

    @Override
    public String[] getTabTitles() {
        return new String[]{"账号密码登录", "手机验证码登录"};
    }

    @Override
    public void setupContent() {
        // createTabView dereferences getTabAt(index) directly, so tabs 0 and 1 must already exist
        // when the super call returns.
        super.setupContent();

        getActivityBinding().divider.setVisibility(View.GONE);
        // A zero height and a transparent colour hide the selected-tab underline, so the custom
        // tab views alone show the selection.
        getTabLayout().setSelectedTabIndicatorHeight(0);
        getTabLayout().setSelectedTabIndicatorColor(getResources().getColor(R.color.transparent));

        // These titles repeat the getTabTitles strings, so a change in one place must be made in
        // both.
        createTabView(0, "账号密码登录");
        createTabView(1, "手机验证码登录");

        // 统计 item选择
        onEvent("Login_login_clickTab", "Password");

        // The page-view event fires on every setupContent call, after the initial tab event above.
        onEvent("Login_login_Pv");
    }

    @NonNull
    private void createTabView(int tabIndex, String title) {
        // attachToRoot is false because setCustomView below attaches the view to the tab, not to
        // the TabLayout.
        TabViewBinding tabView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.acty_login_custom_tab_view, getTabLayout(), false);
        tabView.setTitle(title);
        getTabLayout().getTabAt(tabIndex).setCustomView(tabView.getRoot());
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new KCPwdLoginFragment());
        fragmentList.add(new KCVerifyCodeLoginFragment());
        return fragmentList;
    }

    @Override
    public TabLayout getTabLayout() {
        return getActivityBinding().tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return getActivityBinding().viewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acty_abs_tab_list;
    }

    @Override
    public void initBinding() {
    }

    public AbsTabListBinding getActivityBinding() {
        // The cast holds only while getLayoutId returns acty_abs_tab_list, whose generated binding
        // class is AbsTabListBinding.
        return (AbsTabListBinding) super.getContentBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        showNormalPage();
        // The page is opened here and closed in onPause under the same name, so each visible
        // period is counted once.
        MobclickAgent.onPageStart("Login_login");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Login_login");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For example, registration launched with request code 1 returns RESULT_CLOSE, and then
        // the login screen closes too; any result still goes on to the base handling.
        if (resultCode == RESULT_CLOSE) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseDatabindingActivity.TitleInfo createTitleInfo() {
        BaseDatabindingActivity.TitleInfo info = new BaseDatabindingActivity.TitleInfo();

        // A close icon replaces the default back icon.
        info.setBackResId(R.drawable.ic_public_close);

        info.setRightText(true, R.string.acty_register_txt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The launching intent's "reg_from" is forwarded to registration unchanged, and it
                // is null when the intent has none.
                bundle.putString("reg_from", getRegFrom());
                // Request code 1 routes the registration result back to onActivityResult.
                ActivityNavigator.start(getActivity(), RegisterActivity.class, bundle, 1);

                onEvent("Login_login_clickRigist");
            }
        });
        // The config is also kept in the inherited actionBarConfig field as well as being
        // returned.
        actionBarConfig = info;
        return info;
    }

    public String getRegFrom() {
        return getIntent().getStringExtra("reg_from");
    }

    /**
     * A String "extra" wins; without it the int "extra" is used, defaulting to 1 (also when the
     * intent carries no extras).
     */
    public Object getExtra() {
        // Example: with "extra" set to the String "42" this returns "42"; with "extra" set to the
        // int 7, getStringExtra yields null and the int 7 is returned.
        if (getExtraString() != null) {
            return getExtraString();
        }
        return getExtraInt();
    }

    private String getExtraString() {
        String answerId = getIntent().getStringExtra("extra");
        return answerId != null ? String.valueOf(answerId) : null;
    }

    private int getExtraInt(){
        int courseId = getIntent().getIntExtra("extra", 1);
        return courseId;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // This runs on every scroll callback, so the keyboard is dismissed as soon as the pager
        // moves; the account field of fragment 0 is the view passed to KeyboardUtils.hide.
        KeyboardUtils.hide((View)
                ((KCPwdLoginFragment)getSupportFragmentManager().getFragments().get(0)).getAccountInput());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

        // Any position other than 0 is logged as "Verificationcode".
        onEvent("Login_login_clickTab", position == 0 ? "Password" : "Verificationcode");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The event is recorded after super.onBackPressed, with getExtra supplying either the
        // String or the int form.
        AccountManager.getInstance().recordEvent(BACK_PRESSED_EVENT, getExtra());
    }

}

/*
 * Base for data-binding fragments. It logs each lifecycle callback under a tag built from the
 * runtime class name. It reports page start and end to analytics from pageName as the fragment
 * resumes and pauses, and routes both through onUserVisibleHint, which skips analytics when the
 * name is null or empty. One loading dialog helper serves all show and dismiss calls.
 */
package com.zenletia.galtabex.common.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.exitedcode.supermvp.android.databinding.fragment.DataBindingFragment;
import com.umeng.analytics.MobclickAgent;
import com.zenletia.common.util.Logger;
import com.zenletia.common.network.NetworkCallback;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.common.presenter.FragmentPresenter;
import com.zenletia.galtabex.common.constant.AppConstants;
import com.zenletia.galtabex.common.constant.CategoryPageCallbacks;
import com.zenletia.galtabex.common.constant.ResponseCodes;
import com.zenletia.galtabex.common.constant.ResultCodes;
import com.zenletia.galtabex.common.constant.UpgradeConstants;

public abstract class BaseFragment<P extends FragmentPresenter> extends DataBindingFragment<P> implements NetworkCallback,
        ResultCodes, AppConstants,
        UpgradeConstants,
        ResponseCodes,
        CategoryPageCallbacks,
        LoadingView<P> {
    /**
     * Combined with className, so a subclass named MyFragment logs under "BaseFragment
     * MyFragment".
     */
    private static final String logPrefix = BaseFragment.class.getSimpleName() + "  ";
    protected String pageName;
    /**
     * getClass gives the concrete subclass, not BaseFragment.
     */
    private String className = getClass().getSimpleName();
    /**
     * The same helper instance backs all three loading dialog methods.
     */
    private final LoadingHelper loadingDialog = new LoadingHelper();

    public BaseFragment() {
    }

    @Override
    protected void w_() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.print(logPrefix + className, "onAttach...");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.print(logPrefix + className, "onCreate...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.print(logPrefix + className, "onCreateView...");
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public Intent getIntent() {
        // Returns the host activity's intent; usable only while attached, since getActivity is
        // null otherwise.
        return getActivity().getIntent();
    }

    protected void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.print(logPrefix + className, "onActivityCreated...");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        Logger.print(logPrefix + className, "onStart...");
        super.onStart();
    }

    public void onUserVisibleHint(boolean isVisibleToUser) {
        Logger.print(logPrefix + className, "onUserVisibleHint..." + isVisibleToUser);
        if (isVisibleToUser) {
            // No analytics call is made while pageName is null or empty, for example before a
            // subclass sets it.
            if (!TextUtils.isEmpty(pageName)) {
                MobclickAgent.onPageStart(pageName);
            }
        } else {
            if (!TextUtils.isEmpty(pageName)) {
                MobclickAgent.onPageEnd(pageName);
            }
        }
    }

    /**
     * Skips the page-start call on the first onResume only; later resumes report it. Example
     * order: resume (no start), pause (end), resume (start).
     */
    boolean firstResume = true;

    @Override
    public void onResume() {
        Logger.print(logPrefix + className, "onResume...");
        if (firstResume) {
            firstResume = false;
        } else {
            onUserVisibleHint(true);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        Logger.print(logPrefix + className, "onPause...");
        // Every pause reports page end, including the first one.
        onUserVisibleHint(false);
        super.onPause();
    }

    @Override
    public void onStop() {
        Logger.print(logPrefix + className, "onStop...");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Logger.print(logPrefix + className, "onDestroyView...");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Logger.print(logPrefix + className, "onDestroy...");
        super.onDestroy();
    }

    public void onEvent(String string) {
        // Uses the context held by KcApplicationDelegate.instance rather than the fragment's own
        // context.
        MobclickAgent.onEvent(KcApplicationDelegate.instance.getContext(), string);
    }


    public void onEvent(String string, String value) {
        MobclickAgent.onEvent(KcApplicationDelegate.instance.getContext(), string, value);
    }

    @Override
    public void showLoadingDialog() {
        // getContext is read at call time, when the dialog is shown.
        loadingDialog.show(getContext());
    }

    @Override
    public void showLoadingDialog(int resid) {
        loadingDialog.show(getContext(), resid);
    }

    @Override
    public void dismissLoadingDialog() {
        loadingDialog.dismiss();
    }

    public boolean onBackPressed(){
        // Returns false by default; subclasses may override it.
        return false;
    }
}

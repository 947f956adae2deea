package com.galtabex.library.base.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtabex.library.base.common.PageLiveData;

/**
 * The common parent of the kc app's view models. The kc base pages (BaseActivity, BaseFragment) hand
 * their lifecycle on to it; pageLiveData carries the page state CommonActivity/CommonFragment show.
 */
public abstract class BaseViewModel extends ViewModel {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final MutableLiveData<PageLiveData> pageLiveData = new MutableLiveData<>();

    private Intent intent;

    public Handler getHandler() {
        return handler;
    }

    public MutableLiveData<PageLiveData> getPageLiveData() {
        return pageLiveData;
    }

    public void onAttach() {
    }

    /** The intent of the page this view model belongs to, once its onCreate ran. */
    public Intent getIntent() {
        return intent;
    }

    public void onCreate(Bundle savedInstanceState, Intent intent) {
        this.intent = intent;
    }

    public void onCreateView() {
    }

    public void onViewCreated() {
    }

    public void delayInit(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}

/*
 * Common base for the app's screens. onCreate sets the layout from getLayoutId, binds views with
 * ButterKnife, and then calls initData and initView in that order, so both hooks see bound views.
 * Views are unbound in onDestroy, and subscriptions registered through addSubscription are
 * cancelled in onStop. Activity results also go to the Umeng share SDK, and titles are shown in a
 * tvTitle view.
 */
package com.zalbezo.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalbezo.app.R;
import com.zalbezo.app.util.StringResolver;
import com.umeng.socialize.UMShareAPI;
import com.zhouyou.http.EasyHttp;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple class name of the concrete subclass, such as HPActivity, used as a log tag.
     */
    protected String tag = getClass().getSimpleName();

    protected Activity activity;
    protected Context context;
    protected Handler handler = new Handler();
    protected Unbinder unbinder;

    /**
     * Takes a View so a layout can name it as a click handler.
     */
    public void onClickBack(View view) {
        finish();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Writes the title into the layout's tvTitle view instead of the window title; a layout
        // without that view shows no title, and nothing fails.
        TextView tvTitle = findView(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    protected <VT extends View> VT findView(@IdRes int viewId) {
        // Unchecked cast: the type comes from the caller's assignment, so a mismatch throws
        // ClassCastException at that assignment.
        return (VT) findViewById(viewId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife references set up in onCreate.
        unbinder.unbind();
    }

    @Override
    protected void onStop() {
        // Runs before super.onStop, so pending requests are cancelled whenever the screen stops.
        cancelSubscriptions();
        super.onStop();
    }

    public void onViewReady() {
    }

    public void onDataReady() {
    }

    public void onRetry() {
    }

    public void onNetworkChanged() {
    }

    public void onLoginChanged() {
    }

    public void onErrorHandled() {
    }

    /**
     * 根据key获取对应的文字
     *
     * @param key 需获取的文字对应的key
     * @return 对应key的文字
     */
    public String localize(String key) {
        return StringResolver.resolve(key);
    }

    /**
     * @return 获取当前activity
     */
    public Activity getActivity() {
        return activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so share flows can finish; subclasses that override
        // this must call super.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @return 获取contentView id
     */
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化view
     */
    public abstract void initView();

    //**********************************************************************************************//
    //订阅的任务管理                                                                                 //
    //**********************************************************************************************//
    List<Disposable> subscriptions = new ArrayList<>();

    public void addSubscription(Disposable subscription) {
        // Recreates the list if it was set to null, so registering never fails on a missing list.
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        subscriptions.add(subscription);
    }

    public void cancelSubscriptions() {
        // There is nothing to cancel for a null or empty list.
        if (subscriptions == null || subscriptions.isEmpty()) {
            return;
        }

        for (Disposable item : subscriptions) {
            EasyHttp.cancelSubscription(item);
        }
    }
}

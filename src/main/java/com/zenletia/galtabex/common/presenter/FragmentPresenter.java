package com.zenletia.galtabex.common.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.exitedcode.supermvp.android.d;
import com.exitedcode.supermvp.model.IModel;
import com.umeng.analytics.MobclickAgent;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.common.ui.LoadingView;

/**
 * Presenter of a kc fragment: it holds the fragment's view, its model (made once by getModel)
 * and a main-thread handler.
 */
public class FragmentPresenter<V extends LoadingView> implements d {

    private final V view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IModel model;

    public FragmentPresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    @Override
    public Object n() {
        return view;
    }

    /** Makes this presenter's model; none by default. */
    public IModel getModel() {
        return null;
    }

    /** The model getModel made, made on first use. */
    public IModel getCurrentModel() {
        if (model == null) {
            model = getModel();
        }
        return model;
    }

    /** True while the view is a fragment added to its activity. */
    public boolean isViewAttached() {
        return view instanceof Fragment && ((Fragment) view).isAdded();
    }

    /** The fragment's context, null once it is detached. */
    public Context getContext() {
        return view instanceof Fragment ? ((Fragment) view).getContext() : null;
    }

    public Handler getHandler() {
        return handler;
    }

    public void onEvent(String event, String value) {
        MobclickAgent.onEvent(KcApplicationDelegate.instance.getContext(), event, value);
    }

    public void onDetach() {
    }

    protected void onDestroy() {
    }
}

/*
 * A fragment base that mirrors FbActivity. It creates a FragmentDelegate in onCreate and hands
 * lifecycle steps to it, and it registers its back press handler through that delegate. Restore
 * and save events go to the host through getFbActivity(), which casts the host to FbActivity. The
 * view comes from createContentView, then ButterKnife binds it, then onViewInitialized runs.
 * Sensors Data tracking calls follow the pause, resume, view-created, hidden and visible-hint
 * callbacks, and activities started for a result are tagged with this page's type name.
 */
package com.vallenix.android.common.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataProvider;
import unnamed.EventLogExtras;
import unnamed.FragmentDelegate;
import unnamed.BroadcastRegistry;
import unnamed.MutableItemListUtils;
import unnamed.MutableItemList;
import unnamed.ConfigurationChangeListener;
import unnamed.SourceStateHelper;
import unnamed.PageRegistry;
import unnamed.ResultLauncher;

/**
 * Extends Android support Fragment, and add more powerful and useful features.
 */

public class FbFragment extends Fragment implements DataProvider,
        BroadcastRegistry.Receiver, PageRegistry.Page,
        ScreenAutoTracker,
        MutableItemList {

    /**
     * Created in onCreate and null before it; setBackPressHandler and the lifecycle overrides use
     * it without a check.
     */
    public FragmentDelegate presenter;
    public DialogManager dialogManager;
    /**
     * The handler this fragment has registered through the presenter; it is replaced in
     * setBackPressHandler and removed in onDestroy.
     */
    public FbActivity.BackPressHandler backPressHandler;
    public ResultLauncher helper;
    public final List<ConfigurationChangeListener> observers = new CopyOnWriteArrayList<>();
    /**
     * Sends this page's type name as the "$title" property for screen tracking.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        final JSONObject properties = new JSONObject();
        properties.put("$title", getTypeName());
        return properties;
    }

    /**
     * Removes the previous handler before adding the new one, so this fragment has at most one
     * handler registered at a time. It must be called after onCreate, since it uses the presenter.
     */
    public void setBackPressHandler(FbActivity.BackPressHandler backPressHandler) {
        if (this.backPressHandler != null) {
            presenter.removeBackPressHandler(this.backPressHandler);
        }
        this.backPressHandler = backPressHandler;
        presenter.addBackPressHandler(this.backPressHandler);
    }

    @Override
    @Deprecated
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Tells the host only on restore; a host that is not an FbActivity fails the cast in
        // getFbActivity().
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            getFbActivity().onFragmentActivityCreated(this, savedInstanceState);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        dispatchConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is created right after super, before the dialog manager and helper.
        presenter = new FragmentDelegate(this);
        presenter.onCreate(savedInstanceState);
        // Tied to the fragment's own lifecycle, not to its view's.
        dialogManager = new DialogManager(getLifecycle());
        helper = new ResultLauncher(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Binding and onViewInitialized run on the view from createContentView before it is
        // returned, so they happen before onViewCreated.
        View view = createContentView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        onViewInitialized();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered before presenter.onDestroy, so the destroyed fragment no longer takes back
        // presses.
        if (backPressHandler != null) {
            presenter.removeBackPressHandler(backPressHandler);
        }
        presenter.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        presenter.onPause();
        // Tracking follows the presenter call here and in onResume.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        presenter.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super has saved the fragment state, so the host hook sees the completed
        // outState.
        getFbActivity().onFragmentSaveState(this, outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode,
            @Nullable Bundle options) {
        // Every startActivityForResult from this fragment records this page's type name as the
        // previous page in the intent before launching it.
        EventLogExtras.putPrevPage(intent, getTypeName(), false);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public PageRegistry.Page getPageInfo() {
        return SourceStateHelper.unwrap(this);
    }

    public void dispatchConfigurationChanged(Configuration configuration) {
        MutableItemListUtils.dispatchConfigurationChanged(this, configuration);
    }

    /**
     * Default null; subclasses override this to supply their view.
     */
    @Nullable
    public View createContentView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return null;
    }

    @NonNull
    @Override
    public List<ConfigurationChangeListener> getItems() {
        return observers;
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    public ResultLauncher getHelper() {
        return helper;
    }

    @Override
    public boolean isSupported() {
        return SourceStateHelper.isSupported(this);
    }

    @Override
    public boolean isPageDetached() {
        return SourceStateHelper.isDetached(this);
    }

    @Override
    public boolean isSkipped() {
        return SourceStateHelper.isSkipped(this);
    }

    @Override
    public String getTypeName() {
        return SourceStateHelper.getTypeName(this);
    }

    public FbActivity getFbActivity() {
        // Null when the fragment is not attached; a host of another type throws
        // ClassCastException.
        return (FbActivity) getActivity();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public void onViewInitialized() {

    }

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Only the theme update is registered; the activity also registers "kill.activity".
        return new BroadcastRegistry()
                .register("update.theme", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
    }

    @Override
    public String getScreenUrl() {
        // The fully qualified class name serves as the tracked screen URL.
        return getClass().getName();
    }

    @Override
    public void addItem(ConfigurationChangeListener item) {
        MutableItemListUtils.addItem(this, item);
    }

    @Override
    public void removeItem(ConfigurationChangeListener item) {
        MutableItemListUtils.removeItem(this, item);
    }
}

/*
 * A base activity that hands each lifecycle step to a presenter the subclass supplies from
 * createPresenter(). It applies night mode before the base context is attached, and applies the
 * font scale on every getResources() call. Activity results go to registered listeners until one
 * consumes them, and back presses pass through a stack of handlers, then the presenter, then the
 * framework. The isPaused and isStopped flags are kept in step with the lifecycle. The observers
 * list backs the MutableItemList used to pass on configuration changes. Because onCreate assigns
 * the presenter, the lifecycle and input overrides here rely on onCreate having run.
 */
package com.vallenix.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.R;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.theme.ThemePlugin;
import com.vallenix.android.util.ActivityLaunchTime;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.FontSizeManager;
import unnamed.Logs;
import unnamed.DataProvider;
import unnamed.FrameMonitor;
import unnamed.PageLogger;
import unnamed.TrackerHelper;
import unnamed.PageDelegate;
import unnamed.BroadcastRegistry;
import unnamed.Router;
import unnamed.BundleClassLoaderFixer;
import unnamed.AppPreferences;
import unnamed.ViewBindingUtils;
import unnamed.ConfigurationChangeListener;
import unnamed.ResultLauncher;
import unnamed.SourceStateHelper;
import unnamed.PageRegistry;
import unnamed.MutableItemList;
import unnamed.MutableItemListUtils;
import unnamed.AnalyticsLogger;

/**
 * Base activity on top of AppCompatActivity with shared page, theme and lifecycle features.
 */
public abstract class FbActivity extends AppCompatActivity
        implements DataProvider,
        BroadcastRegistry.Receiver,
        PageRegistry.Page,
        MutableItemList {
    // 用于记录 activity 处于 paused 的状态。
    public boolean isPaused = false;
    /**
     * True from onStop until the next onStart, just as isPaused covers onPause to onResume.
     */
    public boolean isStopped = false;
    /**
     * Null until onCreate assigns it from createPresenter(); onBackPressed, onOptionsItemSelected
     * and the lifecycle overrides dereference it without a check.
     */
    public PageDelegate<?> presenter;
    /**
     * Built in onCreate with this activity and exposed through getHelper().
     */
    public ResultLauncher helper;
    public final TrackerHelper trackerHelper = new TrackerHelper(this);
    public DialogManager dialogManager;
    private final DialogTracker dialogTracker = new DialogTracker(this);
    // 只有设置 isFontScaleEnabled() 为 true, 本变量才执行.
    public FontSizeManager.Listener themeListener;
    /**
     * Stays null until the first addBackPressHandler call; it is used as a stack, so the handler
     * added last runs first.
     */
    public List<BackPressHandler> backPressHandlers;
    /**
     * The timer starts in attachBaseContext and is attached at the end of onCreate; its onStop is
     * called on every key and touch dispatch, and its onPause in onDestroy.
     */
    public ActivityLaunchTime launchTime = new ActivityLaunchTime(this);
    /**
     * Copy-on-write, so the loop in onActivityResult walks a snapshot and a listener may add or
     * remove listeners during dispatch without a ConcurrentModificationException.
     */
    public List<ActivityResultListener> activityResultListeners = new CopyOnWriteArrayList<>();
    /**
     * Returned by getItems() as this activity's MutableItemList storage; it is copy-on-write for
     * the same reason as the result listeners.
     */
    public final List<ConfigurationChangeListener> observers = new CopyOnWriteArrayList<>();

    /**
     * The contains check skips duplicates, so a listener registered twice still runs once;
     * registration order is the dispatch order.
     */
    public void addActivityResultListener(ActivityResultListener listener) {
        if (!activityResultListeners.contains(listener)) {
            activityResultListeners.add(listener);
        }
    }

    /**
     * Does nothing if the listener was never added.
     */
    public void removeActivityResultListener(ActivityResultListener listener) {
        activityResultListeners.remove(listener);
    }

    /**
     * Empty hook; FbFragment.onActivityCreated calls it only when the fragment is being restored,
     * that is, when savedInstanceState is non-null.
     */
    public void onFragmentActivityCreated(Fragment fragment, Bundle savedInstanceState) {

    }

    /**
     * Empty hook; FbFragment.onSaveInstanceState calls it with the fragment's outState after the
     * fragment has saved its own state.
     */
    public void onFragmentSaveState(Fragment fragment, Bundle outState) {

    }

    /**
     * Sends every resource lookup through the font-scale check, so inflation and string or
     * dimension reads all see the chosen scale.
     */
    @Override
    public Resources getResources() {
        return getFontScaledResources();
    }

    /**
     * The wanted scale is FontSizeManager's scale when isFontScaleEnabled() is true, and 1.0
     * otherwise. The Configuration is only rewritten when it differs: a system scale of 1.3 with
     * scaling disabled becomes 1.0, while an equal value skips the update.
     */
    public final Resources getFontScaledResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();

        float fontScale = configuration.fontScale;
        float currentFontScale = isFontScaleEnabled() ? FontSizeManager.getInstance().getScale() : 1.0f;
        if (fontScale != currentFontScale) {
            configuration.fontScale = currentFontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return resources;
    }

    /**
     * Appends to the end of the list, so onBackPressed offers the press to the most recently added
     * handler first.
     */
    @Deprecated
    public void addBackPressHandler(BackPressHandler handler) {
        if (null == backPressHandlers) {
            backPressHandlers = new LinkedList<>();
        }

        backPressHandlers.add(handler);
    }

    /**
     * Safe to call before any handler is added, because the null check covers a list that was
     * never created.
     */
    public void removeBackPressHandler(BackPressHandler handler) {
        if (null != backPressHandlers && backPressHandlers.contains(handler)) {
            backPressHandlers.remove(handler);
        }
    }

    /**
     * Night mode must be set on the delegate before super.attachBaseContext so that the attached
     * context carries it. Night is used only when the subclass opts in and the stored theme is
     * NIGHT; in every other case it is forced to NO.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        launchTime.startTimer();
        // Apply the night mode before the base context is attached.
        int uiMode = isNightThemeEnabled() && AppPreferences.getInstance().getTheme()
                == ThemePlugin.THEME.NIGHT ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        getDelegate().setLocalNightMode(uiMode);
        super.attachBaseContext(newBase);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any key input, like any touch below, calls launchTime.onStop before normal dispatch.
        launchTime.onStop();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        launchTime.onStop();
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds a new registry on each call for the two action strings; onBroadcast here is empty, so
     * subclasses override it to react.
     */
    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        return new BroadcastRegistry()
                .register("kill.activity", this)
                .register("update.theme", this);
    }

    /**
     * Listeners run in registration order, and the first to return true stops the rest. super
     * always runs afterwards, so fragments still get the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        for (ActivityResultListener listener : activityResultListeners) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each handler is removed before it is called, so a registration runs once even if it returns
     * false. With [A, B], B is removed and run; if it returns false, A is removed and run. Only
     * when none consumes the press does the presenter get it, and then the framework; an exception
     * from super is logged and not rethrown.
     */
    @Override
    public void onBackPressed() {
        if (null != backPressHandlers) {
            while (backPressHandlers.size() > 0) {
                BackPressHandler handler = backPressHandlers.get(backPressHandlers.size() - 1);
                backPressHandlers.remove(handler);
                if (handler.handle()) {
                    return;
                }
            }
        }
        if (!presenter.handleBackPressed()) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
                Logs.logger
                        .error(
                                ExternalMarker.create("FbActivity"),
                                "super.onBackPressed failed", e);
            }
        }
    }

    @Override
    public void onBroadcast(Intent intent) {
    }

    /**
     * super runs first, then the same Configuration goes to the registered items.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        dispatchConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the saved Bundle's class loaders are set before the
        // framework restores state from it.
        BundleClassLoaderFixer.restoreBundleClassLoaders(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        new FrameMonitor(this);
        PageLogger.logCreate(this, savedInstanceState);
        helper = new ResultLauncher(this);
        // A non-zero layout id takes the resource path with ButterKnife binding; 0 takes the
        // ViewBindingUtils path, and a null view leaves no content view set.
        if (0 != getLayoutId()) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        } else {
            View view = ViewBindingUtils
                    .inflateRootView(this, BaseActivity.class, getLayoutInflater(), null, false);
            if (null != view) {
                setContentView(view);
            }
        }
        // Returning 0 from getBackgroundResId() keeps the theme's window background.
        if (getBackgroundResId() != 0) {
            getWindow().setBackgroundDrawableResource(getBackgroundResId());
        }

        // Registered with the Router before the presenter is created and its onCreate is called on
        // the next line.
        Router.getInstance().register(this);

        (presenter = createPresenter()).onCreate(savedInstanceState);

        dialogManager = new DialogManager(getLifecycle());
        // Recreates the activity on a font size change only while isFontScaleEnabled() is true, so
        // the new scale is read again through getResources().
        themeListener = new FontSizeManager.Listener() {
            @Override
            public void onFontSizeChanged(int fontSize) {
                if (FbActivity.this.isFontScaleEnabled()) {
                    FbActivity.this.recreate();
                }
            }
        };
        FontSizeManager.getInstance().addListener(themeListener);
        // Attached last, after content and presenter setup.
        launchTime.attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PageLogger.logDestroy(this);
        presenter.onDestroy();
        // Undoes the addListener from onCreate; the null check covers an onCreate that did not
        // reach the assignment.
        if (themeListener != null) {
            FontSizeManager.getInstance().removeListener(themeListener);
        }
        launchTime.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PageLogger.logNewIntent(this, intent);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the presenter consumes the item the result is true and super is skipped; the item
        // is tracked in both cases.
        boolean ret = true;
        if (!presenter.onOptionsItemSelected(item)) {
            ret = super.onOptionsItemSelected(item);
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return ret;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
        isPaused = true;
        // On pause the class's simple name goes to setUserProperty; onResume sends it to
        // setSuperProperty.
        AnalyticsLogger.getInstance().setUserProperty(getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so AppRuntime holds whichever FbActivity resumed last.
        AppRuntime.getInstance().setCurrentActivity(this);
        presenter.onResume();
        isPaused = false;
        AnalyticsLogger.getInstance().setSuperProperty(getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        isStopped = false;
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
        presenter.onStop();
    }

    @Override
    public PageRegistry.Page getPageInfo() {
        return SourceStateHelper.unwrap(this);
    }

    /**
     * Hands this activity, whose items are the observers list, to MutableItemListUtils.
     */
    public void dispatchConfigurationChanged(Configuration configuration) {
        MutableItemListUtils.dispatchConfigurationChanged(this, configuration);
    }

    public PageDelegate<?> getPresenter() {
        return presenter;
    }

    /**
     * Default 0, which selects the view-binding path in onCreate.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * Subclasses return 0 to keep the window background unchanged.
     */
    public int getBackgroundResId() {
        return R.color.content_bg;
    }

    @NonNull
    @Override
    public List<ConfigurationChangeListener> getItems() {
        return observers;
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    /**
     * Returns the same DialogManager instance as getDialogManager().
     */
    public DialogManager getDialogManager3() {
        return dialogManager;
    }

    public ResultLauncher getHelper() {
        return helper;
    }

    /** Shows this activity's dialog fragments by class, one per class at a time. */
    public DialogTracker getDialogTracker() {
        return dialogTracker;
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

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isStopped() {
        return isStopped;
    }

    /**
     * Default false: resources are forced to scale 1.0, and font size changes do not recreate the
     * activity.
     */
    public boolean isFontScaleEnabled() {
        return false;
    }

    /**
     * Read in attachBaseContext, before onCreate, so an implementation must not depend on state
     * that onCreate sets.
     */
    public abstract boolean isNightThemeEnabled();

    /**
     * Called once, in onCreate; the result is used without a null check by the lifecycle and input
     * overrides.
     */
    public abstract PageDelegate<?> createPresenter();

    @Override
    public void addItem(ConfigurationChangeListener item) {
        MutableItemListUtils.addItem(this, item);
    }

    @Override
    public void removeItem(ConfigurationChangeListener item) {
        MutableItemListUtils.removeItem(this, item);
    }

    /** androidx.activity's listener form (not in activity 1.2.4), handed on to addItem. */
    public void addOnConfigurationChangedListener(androidx.core.util.Consumer<Configuration> listener) {
        // Each call wraps the consumer in a new ConfigurationChangeListener built from a method
        // reference that forwards to accept.
        addItem(listener::accept);
    }

    /**
     * Return true to consume the press; the handler has already been removed from the stack when
     * handle() runs.
     */
    @Deprecated
    public interface BackPressHandler {
        boolean handle();
    }

    /**
     * Return true to stop later listeners; super.onActivityResult still runs.
     */
    public interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }
}

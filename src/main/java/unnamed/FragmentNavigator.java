/*
 * Abstract base that a host subclasses to supply the activity, a data provider and its finishing
 * state. It shows and removes fragments and dialogs through the activity's support
 * FragmentManager, using the simple class name as the tag. It posts page events to the activity's
 * local broadcast helper and runs background work on a lazily created single thread. It also
 * registers and unregisters a cached BroadcastRegistry in whichever lifecycle callback matches the
 * stage the registry reports, so the host must call onCreate, onResume, onStop and onDestroy in
 * activity order.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbProgressDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FragmentNavigator {
    public BroadcastRegistry component;
    /**
     * Created on the first runInBackground call. Its single worker runs tasks one at a time, in
     * the order they were submitted.
     */
    public ExecutorService executor;
    public ConcurrentLinkedQueue<Intent> pendingIntents = new ConcurrentLinkedQueue<>();

    public abstract FbActivity getActivity();

    public abstract DataProvider getComponentProvider();

    public abstract boolean isActivityFinishing();

    public abstract void onInit(Bundle bundle);

    public void onPause() {
    }

    public void onPostCreate(Bundle bundle) {
    }

    public void onStart() {
    }

    /**
     * Only progress-dialog classes get the 50 ms delay. Because of the short-circuit, postDelayed
     * is never called for other dialog classes, which are removed at once. A progress dialog is
     * also removed at once when postDelayed returns false.
     */
    public <T extends DialogFragment> void removeDialogDelayed(final Class<T> cls) {
        if (!FbProgressDialogFragment.class.isAssignableFrom(cls) || !AppRuntime.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentNavigator.this.removeFragment(cls);
            }
        }, 50)) {
            removeFragment(cls);
        }
    }

    public <T extends Fragment> void removeFragmentDelayed(final Class<T> cls) {
        // Defers removal by 50 ms. When postDelayed returns false, the fragment is removed
        // synchronously instead.
        if (!AppRuntime.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentNavigator.this.removeFragment(cls);
            }
        }, 50)) {
            removeFragment(cls);
        }
    }

    public void runInBackground(Runnable runnable) {
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        this.executor.execute(runnable);
    }

    public final BroadcastRegistry getComponent() {
        // Cached until onStop or onDestroy unregisters it and clears the field; the next
        // call fetches a fresh one.
        if (this.component == null) {
            this.component = getComponentProvider().getBroadcastRegistry();
        }
        return this.component;
    }

    public <T extends Fragment> void removeFragment(Class<T> cls) {
        // Does nothing while the activity is finishing. The lookup uses the simple class name,
        // which is the same tag showFragment adds the fragment under.
        if (!isActivityFinishing()) {
            try {
                Fragment fragment = getFragmentManager().findFragmentByTag(cls.getSimpleName());
                if (fragment != null) {
                    // A dialog is dismissed first, and then a removal transaction is committed as
                    // well. Both steps allow state loss, so they do not throw after the activity
                    // state has been saved.
                    if (fragment instanceof DialogFragment) {
                        ((DialogFragment) fragment).dismissAllowingStateLoss();
                    }
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.remove(fragment);
                    transaction.commitAllowingStateLoss();
                }
            } catch (Throwable th) {
                // Any Throwable from the lookup, dismissal or commit is logged as a warning and
                // swallowed.
                Logger2.warn(this, th);
            }
        }
    }

    public <T extends Fragment> T showFragment(Class<T> cls, Bundle bundle) {
        try {
            Fragment fragment = getFragmentManager().findFragmentByTag(cls.getSimpleName());
            if (fragment != null) {
                // An existing fragment with this tag is returned as it is, and the bundle passed
                // in is not applied to it. As a result, each simple class name has at most one
                // instance.
                return (T) fragment;
            }
            // Needs an accessible no-argument constructor. Otherwise the exception is caught below
            // and null is returned.
            Fragment newInstance = cls.newInstance();
            if (bundle == null) {
                bundle = new Bundle();
            }
            // A caller's bundle is modified in place, because "component_hash" is written into it.
            putComponentHash(bundle, getActivity());
            newInstance.setArguments(bundle);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Dialog fragments are added without a container view. All other fragments go into the
            // activity's content view.
            if (newInstance instanceof DialogFragment) {
                transaction.add(newInstance, cls.getSimpleName());
            } else {
                transaction.add(android.R.id.content, newInstance, cls.getSimpleName());
            }
            transaction.commitAllowingStateLoss();
            // Runs the commit immediately, so the returned fragment is already added when the
            // caller gets it.
            getActivity().getSupportFragmentManager().executePendingTransactions();
            return (T) newInstance;
        } catch (Exception e) {
            Logger2.error(this, e);
            // Besides being logged, a failure is reported to analytics with the class name, and
            // the caller gets null.
            Analytics.getInstance().report("fb_context_delegate_show_fragment_exception_catched", Collections.singletonMap("clazz", cls.getName()), e.toString());
            return null;
        }
    }

    public void onCreate(Bundle bundle) {
        // The registry is registered at stage 1 here or stage 2 in onResume. It is
        // unregistered at stage 3 in onStop or stage 4 in onDestroy. An empty registry is
        // never registered.
        if (!getComponent().isEmpty() && getComponent().getRegisterStage() == 1) {
            getComponent().registerTo(LocalBroadcastHelper.get(getActivity()));
        }
        // onInit runs only when state is being restored, and only after registration.
        if (bundle != null) {
            onInit(bundle);
        }
    }

    public void onStop() {
        // Unregisters only when the registry asks for stage 3. Clearing the field makes the next
        // getComponent call fetch a fresh registry.
        if (!getComponent().isEmpty() && getComponent().getUnregisterStage() == 3) {
            getComponent().unregisterFrom(LocalBroadcastHelper.get(getActivity()));
            this.component = null;
        }
    }

    public void onDestroy() {
        // Same as onStop, but for registries whose unregister stage is 4.
        if (!getComponent().isEmpty() && getComponent().getUnregisterStage() == 4) {
            getComponent().unregisterFrom(LocalBroadcastHelper.get(getActivity()));
            this.component = null;
        }
    }

    public void onResume() {
        // A stage-2 registry is registered here, on every resume.
        if (!getComponent().isEmpty() && getComponent().getRegisterStage() == 2) {
            getComponent().registerTo(LocalBroadcastHelper.get(getActivity()));
        }
    }

    public void openPage(String str, Bundle bundle) {
        // Wraps the string in an IntentHolder and copies in any extras. The result is posted
        // through sendEvent to the activity's local broadcast helper.
        IntentHolder intentHolder = new IntentHolder(str);
        if (bundle != null) {
            intentHolder.putExtras(bundle);
        }
        sendEvent(intentHolder);
    }

    /** Sends the action as an app-local broadcast. */
    public void broadcast(String action) {
        AppRuntime.getInstance().sendAction(action);
    }

    public void openPage(String str) {
        openPage(str, (Bundle) null);
    }

    public <T extends Fragment> T getOrShowFragment(Class<T> cls, Bundle bundle) {
        // Identical to showFragment: it returns an existing fragment or creates a new one.
        return showFragment(cls, bundle);
    }

    public <T extends DialogFragment> T showDialog(Class<T> cls) {
        return showDialogWithArgs(cls, null);
    }

    public <T extends DialogFragment> T showDialog(Class<T> cls, Bundle bundle) {
        return showDialogWithArgs(cls, bundle);
    }

    public <T extends DialogFragment> T showDialogWithArgs(Class<T> cls, Bundle bundle) {
        // Every dialog entry point funnels into showFragment, so dialogs share its tag lookup and
        // its null result on failure.
        return showFragment(cls, bundle);
    }

    public final FragmentManager getFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    public void removeBackPressHandler(FbActivity.BackPressHandler backPressHandler) {
        getActivity().removeBackPressHandler(backPressHandler);
    }

    public void addBackPressHandler(FbActivity.BackPressHandler backPressHandler) {
        getActivity().addBackPressHandler(backPressHandler);
    }

    public void sendEvent(IntentHolder intentHolder) {
        // Posts on the helper tied to this activity. removeEvent withdraws the same intent from
        // that helper.
        LocalBroadcastHelper.get(getActivity()).post(intentHolder.getIntent());
    }

    public void removeEvent(IntentHolder intentHolder) {
        LocalBroadcastHelper.get(getActivity()).remove(intentHolder.getIntent());
    }

    public void putComponentHash(Bundle bundle, DataProvider dataProvider) {
        // Stores the given provider's hashCode, which showFragment takes from the activity.
        bundle.putInt("component_hash", dataProvider.hashCode());
    }

    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Records the menu click for analytics. Returning false lets the menu item's normal
        // handling continue.
        SensorsDataAutoTrackHelper.trackMenuItem(this,menuItem);
        return false;
    }
}

package unnamed;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.vallenix.android.common.activity.FbActivity;

/**
 * The activity's side of FragmentNavigator: FbActivity creates one in onCreate and forwards its
 * lifecycle, back presses and menu items to it. Dialog fragments are shown and dismissed by class.
 */
public class PageDelegate<T extends FbActivity> extends FragmentNavigator {

    public final T activity;

    public PageDelegate(T activity) {
        this.activity = activity;
    }

    @Override
    public T getActivity() {
        return activity;
    }

    @Override
    public DataProvider getComponentProvider() {
        return activity;
    }

    @Override
    public boolean isActivityFinishing() {
        return activity.isFinishing();
    }

    @Override
    public void onInit(Bundle bundle) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The activity runs its own back-press handlers first; nothing is left to consume here.
     */
    public boolean handleBackPressed() {
        return false;
    }

    public <D extends DialogFragment> D show(Class<D> cls) {
        return showDialog(cls);
    }

    public <D extends DialogFragment> D show(Class<D> cls, Bundle bundle) {
        return showDialogWithArgs(cls, bundle);
    }

    public <D extends DialogFragment> void dismiss(Class<D> cls) {
        removeDialogDelayed(cls);
    }

    public <D extends DialogFragment> void dismissDialog(Class<D> cls) {
        removeDialogDelayed(cls);
    }
}

/*
 * Fans one apply call out to a list of view listeners, in list order, so several listeners act as
 * one.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;

import java.util.Collections;
import java.util.List;

public class CompositeListener implements ViewListener {
    public final List<ViewListener> listeners;

    @Override
    public void bind(BaseActivity baseActivity) {
        ViewListenerDefaults.bind(this, baseActivity);
    }

    public CompositeListener() {
        // Uses an empty immutable list, so apply on this instance does nothing.
        this(Collections.emptyList());
    }

    @Override
    public void apply(@NonNull ViewGroup viewGroup) {
        for (ViewListener viewListener : this.listeners) {
            viewListener.apply(viewGroup);
        }
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list change which
     * listeners run.
     */
    public CompositeListener(List<ViewListener> list) {
        this.listeners = list;
    }
}

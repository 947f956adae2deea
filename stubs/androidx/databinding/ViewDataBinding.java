// Stands in for androidx.databinding.ViewDataBinding of the data binding runtime (androidx.databinding:databinding-runtime/-common/-adapters, not
// served at 4.2.2/7.1.3).
package androidx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/** A generated binding of a data-binding layout: its root view, its variables and when they are written to the views. */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /** The binding of each bound root view (the runtime keeps it in a view tag). */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View root;
    protected final DataBindingComponent mBindingComponent;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
        this.root = root;
        if (root != null) {
            synchronized (BINDINGS) {
                BINDINGS.put(root, this);
            }
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Sets the variable with the BR id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Writes the variables to the views now. */
    public void executePendingBindings() {
        executeBindings();
    }

    protected void executeBindings() {
    }

    public void invalidateAll() {
        executePendingBindings();
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void unbind() {
    }

    /** The binding a view was bound to, or null. */
    @Nullable
    public static ViewDataBinding getBinding(@NonNull View view) {
        synchronized (BINDINGS) {
            return BINDINGS.get(view);
        }
    }
}

/*
 * Keeps an expanded flag (b) and an id hint (c) for a view. It saves them to a Bundle and restores
 * them under the keys "expanded" and "expandedComponentIdHint". On restore, it calls a() only when
 * the flag is true.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ji5 {

    public boolean b = false;

    @IdRes
    public int c = 0;

    @NonNull
    public final View a;

    public ji5(ii5 expandableWidget) {
        // The ii5 argument must itself be a View, or this cast throws ClassCastException.
        this.a = (View) expandableWidget;
    }

    // Notifies the parent CoordinatorLayout, if there is one.
    public final void a() {
        ViewParent parent = a.getParent();
        if (parent instanceof CoordinatorLayout) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) parent;
            // Hands the view to the parent's n method; nothing happens when the view has no
            // CoordinatorLayout parent.
            coordinatorLayout.n(a);
        }
    }

    public void d(@NonNull Bundle state) {
        // Missing keys fall back to not expanded and an id hint of 0.
        b = state.getBoolean("expanded", false);
        c = state.getInt("expandedComponentIdHint", /*defaultValue=*/ 0);

        if (b) {
            a();
        }
    }

    @NonNull
    public Bundle e() {
        Bundle state = new Bundle();
        state.putBoolean("expanded", b);
        state.putInt("expandedComponentIdHint", c);
        return state;
    }

    /**
     * Only stores the hint; it does not call a().
     */
    public void f(@IdRes int expandedComponentIdHint) {
        this.c = expandedComponentIdHint;
    }

    @IdRes
    public int b() {
        return c;
    }

    public boolean c() {
        return b;
    }
}

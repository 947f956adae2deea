/*
 * Binds the cache home screen: a ConstraintLayout root with a CetToolBar and three KcCacheItemView
 * children. inflate builds the tree and hands its root to bind, which looks up the toolbar and
 * then each KcCacheItemView by id. bind stops at the first view that is absent and throws with its
 * resource name. When all four are found, it returns a binding that keeps them in public final
 * fields.
 */
package com.vallenix.android.galtabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.galtabex.R;
import com.vallenix.android.galtabex.cache.KcCacheItemView;
import com.vallenix.android.yingyu.ui.toolbar.CetToolBar;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KcCacheHomeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CetToolBar cetToolBar;

    @NonNull
    public final KcCacheItemView lectureCache;

    @NonNull
    public final KcCacheItemView materialCache;

    @NonNull
    public final KcCacheItemView paperCache;

    public KcCacheHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CetToolBar cetToolBar,
                                      @NonNull KcCacheItemView lectureCache, @NonNull KcCacheItemView materialCache,
                                      @NonNull KcCacheItemView paperCache) {
        this.rootView = rootView;
        this.cetToolBar = cetToolBar;
        this.lectureCache = lectureCache;
        this.materialCache = materialCache;
        this.paperCache = paperCache;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KcCacheHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies layout params to the inflater. The root is attached by
     * addView only if attachToParent is true, and parent must then be non-null.
     */
    @NonNull
    public static KcCacheHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.kc_cache_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KcCacheHomeActivityBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a null result it still names the missing
        // view. For example, with materialCache absent, the message names R.id.materialCache and
        // paperCache is never checked.
        int id;
        missingId: {
            id = R.id.cetToolBar;
            CetToolBar cetToolBar = (CetToolBar) ViewBindings.findChildViewById(rootView, id);
            if (cetToolBar != null) {
                id = R.id.lectureCache;
                // The three KcCacheItemView lookups differ only in their id; a view of another
                // class under any of these ids raises ClassCastException at the cast.
                KcCacheItemView lectureCache = (KcCacheItemView) ViewBindings.findChildViewById(rootView, id);
                if (lectureCache != null) {
                    id = R.id.materialCache;
                    KcCacheItemView materialCache = (KcCacheItemView) ViewBindings.findChildViewById(rootView, id);
                    if (materialCache != null) {
                        id = R.id.paperCache;
                        KcCacheItemView paperCache = (KcCacheItemView) ViewBindings.findChildViewById(rootView, id);
                        if (paperCache != null) {
                            // Binding fails here with ClassCastException if the root is not a
                            // ConstraintLayout.
                            return new KcCacheHomeActivityBinding((ConstraintLayout) rootView, cetToolBar,
                                    lectureCache, materialCache, paperCache);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

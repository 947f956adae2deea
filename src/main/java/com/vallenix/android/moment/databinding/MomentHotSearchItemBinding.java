/*
 * Binds moment_hot_search_item, a LinearLayout root, to typed fields for the views under num_bg,
 * num_container, num_txt and title. inflate creates the root unattached, adds it to parent only
 * when asked, and then calls bind. bind resolves the four ids in that order and builds the holder.
 * Any missing id ends in a NullPointerException that names it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentHotSearchItemBinding implements RootViewProvider {
    @NonNull
    public final ImageView numBg;

    /**
     * Found by id like the other fields. The lookup searches the whole tree under the root, so it
     * does not depend on whether num_bg and num_txt sit inside this container.
     */
    @NonNull
    public final ConstraintLayout numContainer;

    @NonNull
    public final TextView numTxt;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * Parameter order matches bind's lookup order. numTxt and title are both TextView, so swapping
     * them compiles and binds the wrong views.
     */
    public MomentHotSearchItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView numBg,
            @NonNull ConstraintLayout numContainer,
            @NonNull TextView numTxt,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.numBg = numBg;
        this.numContainer = numContainer;
        this.numTxt = numTxt;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root without parent-derived LayoutParams until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the root LayoutParams from that parent
        // without adding it.
        View root = inflater.inflate(R.layout.moment_hot_search_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHotSearchItemBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported below.
        int id;
        // id tracks the current lookup. For example, with num_bg and num_container present but
        // num_txt absent, the third break leaves id as R.id.num_txt.
        missingId: {
            id = R.id.num_bg;
            // The result is cast to ImageView on assignment, so a view of another type under
            // num_bg throws ClassCastException rather than counting as missing.
            ImageView numBg = ViewBindings.findChildViewById(rootView, id);
            if (numBg == null) {
                break missingId;
            }

            id = R.id.num_container;
            ConstraintLayout numContainer = ViewBindings.findChildViewById(rootView, id);
            if (numContainer == null) {
                break missingId;
            }

            id = R.id.num_txt;
            TextView numTxt = ViewBindings.findChildViewById(rootView, id);
            if (numTxt == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast, not looked up, so it needs no id; a root that is not a
            // LinearLayout throws ClassCastException.
            return new MomentHotSearchItemBinding((LinearLayout) rootView, numBg, numContainer,
                    numTxt, title);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

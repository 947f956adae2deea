/*
 * Holds typed references to the views of the moment_city_picker_dialog layout: a FrameLayout root,
 * a title, a cancel image, a ShadowFrameLayout action view, containers, and three WheelViews for
 * country, province and city. The inflate methods build the view tree from that layout and pass
 * its root to bind. bind looks up each required child by ID and either returns a binding holding
 * all of them or throws, naming the first ID it could not find. Callers then reach the views
 * through the public final fields and the root through getRoot.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;
import com.zyyoona7.wheel.WheelView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCityPickerDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShadowFrameLayout action;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final WheelView city;

    @NonNull
    public final LinearLayout cityWheelList;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final WheelView country;

    @NonNull
    public final WheelView province;

    /**
     * Same object as rootView, because bind fills both from the one root view instead of looking
     * this one up by ID.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView title;

    public MomentCityPickerDialogBinding(@NonNull FrameLayout rootView, @NonNull ShadowFrameLayout action,
            @NonNull ImageView cancel, @NonNull WheelView city, @NonNull LinearLayout cityWheelList,
            @NonNull ConstraintLayout contentContainer, @NonNull WheelView country, @NonNull WheelView province,
            @NonNull FrameLayout rootFrame, @NonNull TextView title) {
        this.rootView = rootView;
        this.action = action;
        this.cancel = cancel;
        this.city = city;
        this.cityWheelList = cityWheelList;
        this.contentContainer = contentContainer;
        this.country = country;
        this.province = province;
        this.rootFrame = rootFrame;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up IDs in a fixed order inside the labeled block missingId, and each miss breaks out
     * with id still holding the ID just tried. For example, if action and cancel are found but
     * city is not, id is R.id.city, the later IDs are never looked up, and the exception names
     * city.
     */
    @NonNull
    public static MomentCityPickerDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action;
            ShadowFrameLayout action = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

            id = R.id.cancel;
            ImageView cancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.city;
            WheelView city = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.city_wheel_list;
            LinearLayout cityWheelList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cityWheelList == null) {
                break missingId;
            }

            id = R.id.content_container;
            ConstraintLayout contentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.country;
            WheelView country = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.province;
            WheelView province = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (province == null) {
                break missingId;
            }

            // Not looked up; the root itself is cast, so a rootView that is not a FrameLayout
            // fails here with ClassCastException rather than with the missing-ID message.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MomentCityPickerDialogBinding((FrameLayout) rootView, action, cancel, city, cityWheelList,
                    contentContainer, country, province, rootFrame, title);
        }
        // getResourceName turns the int ID into its full package:type/entry name, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentCityPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentCityPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, which is what bind needs. parent is still passed so the root gets layout params
        // from it. When attachToParent is true the root is added by hand, so a non-null parent is
        // required in that case.
        View root = inflater.inflate(R.layout.moment_city_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

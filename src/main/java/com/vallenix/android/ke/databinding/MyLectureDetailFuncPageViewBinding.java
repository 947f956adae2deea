/*
 * Inflates the func-page layout and wraps its ConstraintLayout root together with four
 * MyLectureDetailFuncItemView children found by id. Both inflate overloads end in bind, and bind
 * can also be called directly on a view that was inflated elsewhere. bind looks the four children
 * up in a fixed order and throws on the first one that is missing, so any binding it returns holds
 * a non-null reference to every view. All fields are final, so a binding keeps the same views for
 * its whole life.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.my.detail.header.func.MyLectureDetailFuncItemView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MyLectureDetailFuncPageViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem1;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem2;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem3;

    @NonNull
    public final MyLectureDetailFuncItemView funcItem4;

    public MyLectureDetailFuncPageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyLectureDetailFuncItemView funcItem1,
            @NonNull MyLectureDetailFuncItemView funcItem2,
            @NonNull MyLectureDetailFuncItemView funcItem3,
            @NonNull MyLectureDetailFuncItemView funcItem4) {
        this.rootView = rootView;
        this.funcItem1 = funcItem1;
        this.funcItem2 = funcItem2;
        this.funcItem3 = funcItem3;
        this.funcItem4 = funcItem4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailFuncPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes have nothing to resolve against, and
        // the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailFuncPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; the parent only supplies layout params, and
        // attaching is left to addView so that binding happens after the view is in place.
        View root = inflater.inflate(R.layout.my_lecture_detail_func_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailFuncPageViewBinding bind(@NonNull View rootView) {
        // The first lookup that fails breaks out with its id, which is reported below.
        int id;
        // Lookups run from func_item_1 to func_item_4; if the second and fourth are both absent,
        // only the second is named in the exception.
        missingId: {
            id = R.id.func_item_1;
            MyLectureDetailFuncItemView funcItem1 = (MyLectureDetailFuncItemView) ViewBindings.findChildViewById(rootView, id);
            if (funcItem1 == null) {
                break missingId;
            }

            id = R.id.func_item_2;
            MyLectureDetailFuncItemView funcItem2 = (MyLectureDetailFuncItemView) ViewBindings.findChildViewById(rootView, id);
            if (funcItem2 == null) {
                break missingId;
            }

            id = R.id.func_item_3;
            MyLectureDetailFuncItemView funcItem3 = (MyLectureDetailFuncItemView) ViewBindings.findChildViewById(rootView, id);
            if (funcItem3 == null) {
                break missingId;
            }

            id = R.id.func_item_4;
            MyLectureDetailFuncItemView funcItem4 = (MyLectureDetailFuncItemView) ViewBindings.findChildViewById(rootView, id);
            if (funcItem4 == null) {
                break missingId;
            }

            // The cast assumes the layout's outermost element is a ConstraintLayout; any other
            // root type fails here with ClassCastException instead of the missing-view exception.
            return new MyLectureDetailFuncPageViewBinding((ConstraintLayout) rootView, funcItem1,
                    funcItem2, funcItem3, funcItem4);
        }
        // getResourceName turns the int id into its package:type/entry form, so a failed third
        // lookup gives a message ending in "id/func_item_3".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

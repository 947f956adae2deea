/*
 * Binds the department introduce item layout: a ShadowConstraintLayout root holding an image and
 * two text views. Both inflate overloads inflate the resource without attaching, optionally add
 * the root to a parent, and hand it to bind. bind checks the three children in a fixed order,
 * breaking out at the first absent one. It then throws with that id's resource name, or returns a
 * binding holding all three.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentZhaokaoDepartmentIntroduceItemBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout rootLayout;

    @NonNull
    public final ShadowImageView articleItemImg;

    @NonNull
    public final TextView departmentIntroduce;

    @NonNull
    public final TextView departmentTitle;

    /**
     * Stores the views without any checks; bind is the method that proves each one exists.
     */
    public MomentZhaokaoDepartmentIntroduceItemBinding(@NonNull ShadowConstraintLayout rootLayout,
            @NonNull ShadowImageView articleItemImg, @NonNull TextView departmentIntroduce,
            @NonNull TextView departmentTitle) {
        this.rootLayout = rootLayout;
        this.articleItemImg = articleItemImg;
        this.departmentIntroduce = departmentIntroduce;
        this.departmentTitle = departmentTitle;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MomentZhaokaoDepartmentIntroduceItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoDepartmentIntroduceItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item root. Passing
        // parent still yields proper LayoutParams for it.
        View root = inflater.inflate(R.layout.moment_zhaokao_department_introduce_item, parent, false);
        if (attachToParent) {
            // Used only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoDepartmentIntroduceItemBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so at the throw it holds exactly the first id that returned
        // null.
        int id;
        missingId: {
            // Lookup order decides which id is reported. If article_item_img and department_title
            // are both missing, the message names article_item_img, since the search stops there.
            id = R.id.article_item_img;
            ShadowImageView articleItemImg = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
            if (articleItemImg == null) {
                break missingId;
            }

            id = R.id.department_introduce;
            TextView departmentIntroduce = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (departmentIntroduce == null) {
                break missingId;
            }

            id = R.id.department_title;
            TextView departmentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (departmentTitle == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded; the root must be a
            // ShadowConstraintLayout for the cast to work.
            return new MomentZhaokaoDepartmentIntroduceItemBinding((ShadowConstraintLayout) rootView,
                    articleItemImg, departmentIntroduce, departmentTitle);
        }
        // The fall-through path from any of the three breaks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

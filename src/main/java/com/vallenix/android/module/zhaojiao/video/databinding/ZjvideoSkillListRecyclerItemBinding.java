/*
 * Binds one row of the zjvideo_skill_list_recycler_item layout. It gives typed fields for a cover
 * image, a title, a watch icon, the watch-percent and watched-person-count texts, a CardView top
 * section and a bottom view, all under a ConstraintLayout root. inflate creates the row and bind
 * resolves the seven children in order, throwing with the name of the first one missing. getRoot
 * returns the row's root view for the caller to display.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoSkillListRecyclerItemBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Typed as plain View, so bind takes whatever view class carries viewBottom without casting.
     */
    @NonNull
    public final View bottom;
    @NonNull
    public final ImageView cover;
    @NonNull
    public final TextView title;
    /**
     * Must be a CardView in the layout, since bind casts the found view to that class.
     */
    @NonNull
    public final CardView top;
    @NonNull
    public final ImageView watchIcon;
    @NonNull
    public final TextView watchPercent;
    @NonNull
    public final TextView watchedPersonNum;

    public ZjvideoSkillListRecyclerItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull View viewBottom,
            @NonNull ImageView viewCover,
            @NonNull TextView viewTitle,
            @NonNull CardView viewTop,
            @NonNull ImageView viewWatchIcon,
            @NonNull TextView viewWatchPercent,
            @NonNull TextView viewWatchedPersonNum)

    {
        rootView = root;
        bottom = viewBottom;
        cover = viewCover;
        title = viewTitle;
        top = viewTop;
        watchIcon = viewWatchIcon;
        watchPercent = viewWatchPercent;
        watchedPersonNum = viewWatchedPersonNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the row with no parent, so it gets no layout params from a list. When inflating rows
     * for a RecyclerView, the three-argument form with the list as parent and attachToParent false
     * gives the row params for that list and leaves adding it to the RecyclerView.
     */
    @NonNull
    public static ZjvideoSkillListRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZjvideoSkillListRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflaterView,
            @Nullable ViewGroup parentView,
            boolean attachToParent) {
        View root = inflaterView.inflate(R.layout.zjvideo_skill_list_recycler_item, parentView, false);
        // With attachToParent true, parentView must be non-null, because the row is added to it
        // directly before binding.
        if (attachToParent) {
            parentView.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZjvideoSkillListRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run from viewBottom to viewWatchedPersonNum, and id keeps the last one
            // tried. If viewCover is missing, viewTitle and the later ids are never checked, and
            // the error names viewCover.
            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom != null) {
                id = R.id.viewCover;
                ImageView viewCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (viewCover != null) {
                    id = R.id.viewTitle;
                    TextView viewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (viewTitle != null) {
                        id = R.id.viewTop;
                        CardView viewTop = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (viewTop != null) {
                            id = R.id.viewWatchIcon;
                            ImageView viewWatchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (viewWatchIcon != null) {
                                id = R.id.viewWatchPercent;
                                TextView viewWatchPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (viewWatchPercent != null) {
                                    id = R.id.viewWatchedPersonNum;
                                    TextView viewWatchedPersonNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (viewWatchedPersonNum != null) {
                                        // All seven children were found. The cast still requires
                                        // the row's top element to be a ConstraintLayout.
                                        return new ZjvideoSkillListRecyclerItemBinding((ConstraintLayout) rootView, viewBottom, viewCover, viewTitle, viewTop, viewWatchIcon, viewWatchPercent, viewWatchedPersonNum);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id of the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to a LinearLayout row built from three sub-layouts, each exposed as its own
 * binding object. Both inflate overloads inflate the row and pass its root to bind. bind finds the
 * three child containers by id and binds each with that child binding's own bind. Only when all
 * three exist does it build the instance, so every field of a returned binding is non-null.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskItemFullViewholderBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final JpbTaskItemDetailViewholderBinding itemDetail;
    @NonNull
    public final JpbTaskItemKetangViewholderBinding itemKetang;
    @NonNull
    public final JpbTaskItemLiveNoteViewholderBinding itemNote;

    public JpbTaskItemFullViewholderBinding(@NonNull LinearLayout linearLayout,
            @NonNull JpbTaskItemDetailViewholderBinding jpbTaskItemDetailViewholderBinding,
            @NonNull JpbTaskItemKetangViewholderBinding jpbTaskItemKetangViewholderBinding,
            @NonNull JpbTaskItemLiveNoteViewholderBinding jpbTaskItemLiveNoteViewholderBinding) {
        this.rootView = linearLayout;
        this.itemDetail = jpbTaskItemDetailViewholderBinding;
        this.itemKetang = jpbTaskItemKetangViewholderBinding;
        this.itemNote = jpbTaskItemLiveNoteViewholderBinding;
    }

    @NonNull
    public static JpbTaskItemFullViewholderBinding bind(@NonNull View view) {
        // Children are checked in the order item_detail, item_ketang, item_note, and id always
        // holds the id under test, so the throw below names the first one absent. For example, if
        // the first two are present and item_note is missing, id becomes R.id.item_note and the
        // message ends in ":id/item_note".
        int id = R.id.item_detail;
        View itemDetailView = ViewBindings.findChildViewById(view, id);
        if (itemDetailView != null) {
            // The detail child is bound before the next sibling is looked up, so a view missing
            // inside the detail layout throws from the nested bind before item_ketang is checked.
            JpbTaskItemDetailViewholderBinding itemDetail = JpbTaskItemDetailViewholderBinding.bind(itemDetailView);
            int itemKetangId = R.id.item_ketang;
            View itemKetangView = ViewBindings.findChildViewById(view, itemKetangId);
            if (itemKetangView != null) {
                JpbTaskItemKetangViewholderBinding itemKetang = JpbTaskItemKetangViewholderBinding.bind(itemKetangView);
                int itemNoteId = R.id.item_note;
                View itemNoteView = ViewBindings.findChildViewById(view, itemNoteId);
                if (itemNoteView != null) {
                    // The root itself must be a LinearLayout; any other class fails this cast with
                    // ClassCastException rather than the missing-view message.
                    return new JpbTaskItemFullViewholderBinding((LinearLayout) view, itemDetail, itemKetang, JpbTaskItemLiveNoteViewholderBinding.bind(itemNoteView));
                }
                id = itemNoteId;
            } else {
                id = itemKetangId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static JpbTaskItemFullViewholderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static JpbTaskItemFullViewholderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build LayoutParams for
        // the root from that parent. The root is then added by hand only when asked, which needs a
        // non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.jpb_task_item_full_viewholder, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the vip_cram_model_selector_dialog layout: a FrameLayout root with cancel and confirm
 * RoundCornerButtons, a description TextView and a RecyclerView. bind looks these up in that order
 * and throws for the first one missing. inflate builds the tree and delegates to bind, so a
 * binding exists only when all four children are present. Callers reach the views through the
 * public final fields.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipCramModelSelectorDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RoundCornerButton cancelBtn;

    @NonNull
    public final RoundCornerButton confirmBtn;

    @NonNull
    public final TextView contentDesc;

    @NonNull
    public final RecyclerView recyclerView;

    public VipCramModelSelectorDialogBinding(@NonNull FrameLayout root,
            @NonNull RoundCornerButton cancelBtn, @NonNull RoundCornerButton confirmBtn,
            @NonNull TextView contentDesc, @NonNull RecyclerView recyclerView) {
        this.root = root;

        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.contentDesc = contentDesc;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCramModelSelectorDialogBinding bind(@NonNull View rootView) {
        // id follows the lookup order, so the failure message always names the first missing
        // child. For example, with cancelBtn found but confirmBtn missing, id is R.id.confirmBtn
        // at the break and the later ids are never checked.
        int id;
        missingId: {
            id = R.id.cancelBtn;
            RoundCornerButton cancelBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn != null) {
                id = R.id.confirmBtn;
                RoundCornerButton confirmBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
                if (confirmBtn != null) {
                    id = R.id.contentDesc;
                    TextView contentDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (contentDesc != null) {
                        // The same id is looked up by VipCramDailyCardBinding, but each lookup
                        // searches only beneath the root passed in, so the two layouts do not
                        // clash.
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            // The root is cast without a check; a root of another type raises
                            // ClassCastException instead of the missing-view exception.
                            return new VipCramModelSelectorDialogBinding((FrameLayout) rootView, cancelBtn, confirmBtn, contentDesc, recyclerView);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName yields the package:type/entry form, so the message shows the full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCramModelSelectorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCramModelSelectorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false so that the inflated root, not parent, comes back; attachToParent
        // true then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.vip_cram_model_selector_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the statistics detail item, a layout added directly into a caller's container: a
 * RecyclerView pager plus a tab strip with left and right shadow buttons. inflateInto attaches the
 * layout to parent and binds parent itself, so rootView is the caller's container. bind checks the
 * four children in a fixed order and throws, naming the first one that is absent.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import java.util.Objects;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbTaskStatisticsDetailItemBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView dataPager;

    @NonNull
    public final ShadowButton dataTabLeft;

    @NonNull
    public final ShadowButton dataTabRight;

    @NonNull
    public final ShadowLinearLayout dataTabView;

    /**
     * dataTabLeft and dataTabRight share a type, so passing them in the wrong order compiles but
     * swaps the tabs.
     */
    public JpbTaskStatisticsDetailItemBinding(@NonNull View rootView,
            @NonNull RecyclerView dataPager, @NonNull ShadowButton dataTabLeft,
            @NonNull ShadowButton dataTabRight, @NonNull ShadowLinearLayout dataTabView) {
        this.rootView = rootView;
        this.dataPager = dataPager;
        this.dataTabLeft = dataTabLeft;
        this.dataTabRight = dataTabRight;
        this.dataTabView = dataTabView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JpbTaskStatisticsDetailItemBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent up front with the message "parent". Without a container there is
        // nothing for the layout's views to be added to.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.jpb_task_statistics_detail_item, parent);
        // Binding parent rather than the inflater's result keeps rootView the container. Other
        // children of parent stay untouched.
        return bind(parent);
    }

    @NonNull
    public static JpbTaskStatisticsDetailItemBinding bind(@NonNull View rootView) {
        int id;
        // On a missing child, break leaves this block with id still set to that child's id, so the
        // exception names it. No binding object is built.
        missingId: {
            id = R.id.data_pager;
            RecyclerView dataPager = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dataPager == null) {
                break missingId;
            }

            id = R.id.data_tab_left;
            ShadowButton dataTabLeft = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (dataTabLeft == null) {
                break missingId;
            }

            id = R.id.data_tab_right;
            ShadowButton dataTabRight = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (dataTabRight == null) {
                break missingId;
            }

            id = R.id.data_tab_view;
            ShadowLinearLayout dataTabView = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (dataTabView == null) {
                break missingId;
            }

            // rootView is passed uncast, so any View type works as the root here, unlike the
            // inflate-based bindings that cast their root.
            return new JpbTaskStatisticsDetailItemBinding(rootView, dataPager, dataTabLeft,
                    dataTabRight, dataTabView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

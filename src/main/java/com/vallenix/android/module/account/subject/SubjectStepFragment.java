/*
 * Shows one level of a Selectable tree as a list: an optional header, the item picked on the
 * previous level, followed by its children. Both come from the arguments built by newInstance.
 * Clicks update the selected flags and are reported to a StepListener, which decides whether to go
 * deeper or step back. SubjectSelectActivity is the listener for these steps.
 */
package com.vallenix.android.module.account.subject;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.fragment.FbFragment;

import java.util.ArrayList;

import unnamed.SelectableListAdapter;

public class SubjectStepFragment extends FbFragment {
    public interface StepListener {
        void onSelectionChanged();

        void onBackToPreviousStep();
    }

    public RecyclerView recyclerView;
    public ArrayList<Selectable> children;
    public Selectable header;
    public SelectableListAdapter adapter;
    public StepListener listener;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(container.getContext());
        if (recyclerView.getItemAnimator() != null) {
            // Zero change duration makes a refreshed row switch its selected look without a
            // cross-fade.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        // Without arguments the list stays empty, and no adapter is created.
        if (getArguments() == null) {
            return recyclerView;
        }
        children = getArguments().getParcelableArrayList("children");
        header = getArguments().getParcelable("header");
        adapter = SelectableListAdapter.create(recyclerView, header, children, this::onItemClick);
        addItem(this::handleConfigurationChanged);
        return recyclerView;
    }

    // Clicking the header steps back; clicking a child moves the single selection to it.
    public final void onItemClick(@NonNull Selectable item) {
        // Identity comparison: only the header object itself counts as the header. Clearing its
        // flag shortens the selected path by one level before the listener steps back.
        if (item == header) {
            item.setSelected(false);
            if (listener != null) {
                listener.onBackToPreviousStep();
            }
        } else {
            if (children != null) {
                // At most one child is selected, so the first selected one is cleared and the loop
                // stops.
                for (Selectable child : children) {
                    if (child.isSelected()) {
                        child.setSelected(false);
                        adapter.refreshItem(child);
                        break;
                    }
                }
                adapter.refreshItem(item);
            }
            // The new flag is set before the listener runs, because the listener re-derives the
            // selected path from these flags.
            item.setSelected(true);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    private void handleConfigurationChanged(Configuration config) {
        // Item decorations are laid out again after a configuration change.
        recyclerView.invalidateItemDecorations();
    }

    /**
     * The header is null for a top-level step. The children may be any Selectable subtype, such as
     * Subject or City.
     */
    public static SubjectStepFragment newInstance(@Nullable Selectable header,
                                                  @NonNull ArrayList<? extends Selectable> children) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("header", header);
        bundle.putParcelableArrayList("children", children);
        SubjectStepFragment fragment = new SubjectStepFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(StepListener listener) {
        this.listener = listener;
    }
}

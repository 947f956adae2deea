// Stands in for com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter of the expandable-recyclerview
// library (com.bignerdranch.android:expandablerecyclerview, not served): a RecyclerView adapter over a list of
// groups (Parent) whose rows are each group followed, while it is open, by its children. Only the members the
// kc app calls.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    /** Told when the user opens or closes a group by tapping it (not when the app does). */
    public interface ExpandCollapseListener {
        void onParentExpanded(int parentPosition);

        void onParentCollapsed(int parentPosition);
    }

    private List<P> parentList;
    private final List<Boolean> expanded = new ArrayList<>();
    private ExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        this.parentList = parentList;
        resetExpansion();
    }

    @NonNull
    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    @NonNull
    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    public List<P> getParentList() {
        return parentList;
    }

    /** New groups; with preserveExpansionState a group that was open before (the same object) stays open. */
    public void setParentList(@NonNull List<P> parentList, boolean preserveExpansionState) {
        List<P> oldList = this.parentList;
        List<Boolean> oldExpanded = new ArrayList<>(expanded);
        this.parentList = parentList;
        resetExpansion();
        if (preserveExpansionState) {
            for (int i = 0; i < parentList.size(); i++) {
                int old = oldList.indexOf(parentList.get(i));
                if (old >= 0) {
                    expanded.set(i, oldExpanded.get(old));
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setExpandCollapseListener(ExpandCollapseListener listener) {
        expandCollapseListener = listener;
    }

    public void expandParent(int parentPosition) {
        setExpanded(parentPosition, true, false);
    }

    public void collapseParent(int parentPosition) {
        setExpanded(parentPosition, false, false);
    }

    public void expandAllParents() {
        for (int i = 0; i < parentList.size(); i++) {
            setExpanded(i, true, false);
        }
    }

    public void collapseAllParents() {
        for (int i = 0; i < parentList.size(); i++) {
            setExpanded(i, false, false);
        }
    }

    /** Binds the group's row again. */
    public void notifyParentChanged(int parentPosition) {
        notifyItemChanged(flatPositionOf(parentPosition));
    }

    /** Binds the row of the group's child again (when the group is open). */
    public void notifyChildChanged(int parentPosition, int childPosition) {
        if (parentPosition < expanded.size() && expanded.get(parentPosition)) {
            notifyItemChanged(flatPositionOf(parentPosition) + 1 + childPosition);
        }
    }

    public int getParentViewType(int parentPosition) {
        return TYPE_PARENT;
    }

    public int getChildViewType(int parentPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public boolean isParentViewType(int viewType) {
        return viewType == TYPE_PARENT;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < parentList.size(); i++) {
            count += 1 + (expanded.get(i) ? childCount(i) : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int flatPosition) {
        int[] pos = locate(flatPosition);
        return pos[1] < 0 ? getParentViewType(pos[0]) : getChildViewType(pos[0], pos[1]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (isParentViewType(viewType)) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.adapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int flatPosition) {
        int[] pos = locate(flatPosition);
        P parent = parentList.get(pos[0]);
        if (pos[1] < 0) {
            PVH parentHolder = (PVH) holder;
            parentHolder.adapter = this;
            parentHolder.parentPosition = pos[0];
            parentHolder.expanded = expanded.get(pos[0]);
            onBindParentViewHolder(parentHolder, pos[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, pos[0], pos[1], parent.getChildList().get(pos[1]));
        }
    }

    /** A tap on a group's row (ParentViewHolder): opens or closes it and tells the listener. */
    void onParentTapped(int parentPosition) {
        if (parentPosition < 0 || parentPosition >= expanded.size()) {
            return;
        }
        setExpanded(parentPosition, !expanded.get(parentPosition), true);
    }

    private void setExpanded(int parentPosition, boolean open, boolean callListener) {
        if (parentPosition < 0 || parentPosition >= expanded.size() || expanded.get(parentPosition) == open) {
            return;
        }
        int flat = flatPositionOf(parentPosition);
        int children = childCount(parentPosition);
        // Only the adapter's open/closed flag changes here, so a group row already on screen keeps
        // its old isExpanded() value until it is bound again; the library also updates the
        // ParentViewHolder's expanded state on the row that is showing.
        expanded.set(parentPosition, open);
        if (open) {
            notifyItemRangeInserted(flat + 1, children);
        } else {
            notifyItemRangeRemoved(flat + 1, children);
        }
        if (callListener && expandCollapseListener != null) {
            if (open) {
                expandCollapseListener.onParentExpanded(parentPosition);
            } else {
                expandCollapseListener.onParentCollapsed(parentPosition);
            }
        }
    }

    private void resetExpansion() {
        expanded.clear();
        for (P parent : parentList) {
            expanded.add(parent.isInitiallyExpanded());
        }
    }

    private int childCount(int parentPosition) {
        List<C> children = parentList.get(parentPosition).getChildList();
        return children == null ? 0 : children.size();
    }

    private int flatPositionOf(int parentPosition) {
        int flat = 0;
        for (int i = 0; i < parentPosition; i++) {
            flat += 1 + (expanded.get(i) ? childCount(i) : 0);
        }
        return flat;
    }

    /** {parentPosition, childPosition}, childPosition -1 for the group's own row. */
    private int[] locate(int flatPosition) {
        int flat = 0;
        for (int i = 0; i < parentList.size(); i++) {
            if (flat == flatPosition) {
                return new int[]{i, -1};
            }
            flat++;
            if (expanded.get(i)) {
                int children = childCount(i);
                if (flatPosition < flat + children) {
                    return new int[]{i, flatPosition - flat};
                }
                flat += children;
            }
        }
        throw new IndexOutOfBoundsException("position " + flatPosition);
    }
}

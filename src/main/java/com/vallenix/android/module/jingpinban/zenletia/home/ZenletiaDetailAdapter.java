/*
 * Feeds the reservation task screen: position 0 is a header bound to the whole detail, and each
 * later position maps to the reservation group at position - 1, rendered by a foldable
 * YuyueGroupViewHolder. Theme taps from a group row are forwarded to
 * ZenletiaDialogs.onYuyueThemeClick with that row's context. clearThemeSelection mutates the
 * shared detail in place and refreshes only the affected row, and addItemSpacing is a static
 * helper that installs the matching vertical gaps on a RecyclerView.
 */
package com.vallenix.android.module.jingpinban.zenletia.home;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;
import unnamed.HomeHeaderViewHolder;
import unnamed.ViewExtensionsKtKt;

public class ZenletiaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mutated in place by clearThemeSelection, so holders read the updated counts and intervals on
     * their next bind.
     */
    public final ZenletiaDetail detail;

    public ZenletiaDetailAdapter(ZenletiaDetail detail) {
        this.detail = detail;
    }

    /**
     * Only group rows from adapter position 2 onward get a 25dp top gap, so the header and the
     * first group sit flush. A view with no adapter position reports -1, which fails the position
     * test and gets no gap.
     */
    public static void addItemSpacing(RecyclerView recyclerView) {
        ViewExtensionsKtKt.clearItemDecorations(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.Adapter adapter = parent.getAdapter();
                if (adapter == null) {
                    return;
                }
                int pos = parent.getChildAdapterPosition(view);
                int viewType = adapter.getItemViewType(pos);
                outRect.top = pos > 1 && viewType == 1998 ? DensityUtils.dp2px(25.0F) : 0;
            }
        });
    }

    /**
     * Finds the first theme whose reservation id matches, decrements its group's selected count,
     * clears its interval and refreshes row i + 1, skipping the header. Only each group's full
     * theme list is searched, and an unmatched id changes nothing.
     */
    public void clearThemeSelection(long themeReservationId) {
        for (int i = 0; i < detail.getYuyueGroups().size(); i++) {
            ZenletiaDetail.YuyueGroup yuyueGroup = detail.getYuyueGroups().get(i);
            for (ZenletiaDetail.Theme theme : yuyueGroup.getThemes()) {
                if (theme.getReservationThemeId() == themeReservationId) {
                    yuyueGroup.setSelectedCount(yuyueGroup.getSelectedCount() - 1);
                    theme.setSelectedInterval(null);
                    notifyItemChanged(i + 1);
                    return;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeHeaderViewHolder) {
            ((HomeHeaderViewHolder) holder).bindData(detail);
        } else if (holder instanceof YuyueGroupViewHolder) {
            // Subtracting one skips the header at position 0.
            ZenletiaDetail.YuyueGroup group = detail.getYuyueGroups().get(position - 1);
            ((YuyueGroupViewHolder) holder).bindGroup(group, false, (theme) -> onThemeClick(holder, group, theme));
        }
    }

    private void onThemeClick(@NonNull RecyclerView.ViewHolder holder, ZenletiaDetail.YuyueGroup group, ZenletiaDetail.Theme theme) {
        ZenletiaDialogs.onYuyueThemeClick(holder.itemView.getContext(), detail, group, theme);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1997) {
            return new HomeHeaderViewHolder(parent);
        } else if (viewType == 1998) {
            return new YuyueGroupViewHolder(parent, detail, true);
        }
        // Fallback holder with a bare View for any view type other than the two handled above.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public int getItemCount() {
        // One extra row for the header.
        return detail.getYuyueGroups().size() + 1;
    }

    // 1997: header, 1998: yuyue group
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1997 : 1998;
    }
}

/*
 * Lists reservation groups in a RecyclerView, each bound by a YuyueGroupViewHolder. Tapping a
 * theme passes the detail, that group and the theme to ZenletiaDialogs.onYuyueThemeClick.
 * removeReservation edits the shared groups list in place and refreshes the view, calling
 * emptyCallback with true once the last group is gone.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDetail;
import com.vallenix.android.module.jingpinban.zenletia.home.ZenletiaDialogs;
import com.vallenix.android.module.jingpinban.zenletia.home.YuyueGroupViewHolder;

import java.util.List;
import androidx.core.util.Consumer;

public class ThemeGroupAdapter extends RecyclerView.Adapter<YuyueGroupViewHolder> {
    public final ZenletiaDetail detail;
    public final List<ZenletiaDetail.YuyueGroup> groups;
    public final Consumer<Boolean> emptyCallback;

    public ThemeGroupAdapter(ZenletiaDetail detail, List<ZenletiaDetail.YuyueGroup> groups, Consumer<Boolean> emptyCallback) {
        this.detail = detail;
        this.groups = groups;
        this.emptyCallback = emptyCallback;
    }

    private void onThemeSelected(YuyueGroupViewHolder holder, int groupIndex, ZenletiaDetail.Theme theme) {
        ZenletiaDialogs.onYuyueThemeClick(holder.itemView.getContext(),
                detail, groups.get(groupIndex), theme);
    }

    @Override
    public void onBindViewHolder(@NonNull YuyueGroupViewHolder holder, int position) {
        // The position is captured at bind time and used to fetch the group on tap, so indices
        // must be refreshed after groups shift. Removing a group triggers notifyDataSetChanged for
        // this.
        holder.bindGroup(groups.get(position), false, theme -> onThemeSelected(holder, position, theme));
    }

    /**
     * Handles only the first theme whose reservationThemeId matches and returns right after, so
     * removing from the list inside the loop is safe; no match changes nothing. Before removal,
     * the theme's interval is cleared and the group's selected count drops by one. An emptied
     * group is removed with a full refresh; otherwise only row i is redrawn.
     */
    public void removeReservation(long reservationId) {
        for (int i = 0; i < groups.size(); i++) {
            ZenletiaDetail.YuyueGroup group = groups.get(i);
            for (int j = 0; j < group.getThemes().size(); j++) {
                ZenletiaDetail.Theme theme = group.getThemes().get(j);
                if (theme.getReservationThemeId() == reservationId) {
                    theme.setSelectedInterval(null);
                    group.setSelectedCount(group.getSelectedCount() - 1);
                    group.getThemes().remove(j);
                    if (group.getThemes().size() <= 0) {
                        groups.remove(group);
                        notifyDataSetChanged();
                        if (groups.size() == 0) {
                            emptyCallback.accept(true);
                        }
                    } else {
                        notifyItemChanged(i);
                    }
                    return;
                }
            }
        }
    }

    public static void addTopSpacing(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets a 25 dp top gap. An unknown position (-1) also
                // gets no gap.
                outRect.top = parent.getChildAdapterPosition(view) > 0 ? DensityUtils.dp2px(25f) : 0;
            }
        });
    }

    @NonNull
    @Override
    public YuyueGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YuyueGroupViewHolder(parent, detail, false);
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }
}

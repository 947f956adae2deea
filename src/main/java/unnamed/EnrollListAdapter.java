/*
 * RecyclerView adapter that shows each entry of the JamEnrollInfo enroll list as an
 * EnrollItemView, followed by one trailing row bound to the jam description text. getItemCount
 * adds one to the list size, and getItemViewType gives only the last position the description
 * type. onCreateViewHolder and onBindViewHolder both branch on that type. The source tag and the
 * two click consumers are handed to each item view when it is bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.mkds.R;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollInfo;
import com.vallenix.android.split.gwy.mkds.data.JamEnrollItem;
import com.vallenix.android.split.gwy.mkds.enroll.EnrollItemView;

import java.util.ArrayList;
import java.util.List;
import androidx.core.util.Consumer;

public class EnrollListAdapter extends RecyclerView.Adapter {
    public String sourceTag;
    public JamEnrollInfo enrollInfo;
    public Consumer<JamEnrollItem> onItemClick;
    public Consumer<JamEnrollItem> onEnrollClick;

    public EnrollListAdapter(String sourceTag, JamEnrollInfo enrollInfo, Consumer<JamEnrollItem> onItemClick, Consumer<JamEnrollItem> onEnrollClick) {
        this.sourceTag = sourceTag;
        this.enrollInfo = enrollInfo;
        this.onItemClick = onItemClick;
        this.onEnrollClick = onEnrollClick;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (TYPE_NORMAL == viewType) {
            EnrollItemView enrollItemView = (EnrollItemView) holder.itemView;
            // The position indexes the enroll list directly. This works because the description
            // row is last, so positions 0 to size-1 line up with list entries.
            enrollItemView.bind(sourceTag, enrollInfo.getEnrollList().get(position),onItemClick,onEnrollClick);
        } else if (TYPE_DESC == viewType) {
            DescViewHolder descViewHolder = (DescViewHolder) holder;
            descViewHolder.bindDesc(enrollInfo.getJamDesc());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (TYPE_NORMAL == viewType) {
            EnrollItemView itemView = new EnrollItemView(parent.getContext());
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(itemView) {
            };
        }
        if (TYPE_DESC == viewType) {
            return new DescViewHolder(parent);
        }
        // Any other view type gets an empty plain View in an anonymous holder.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    public List<JamEnrollItem> getEnrollItems() {
        // With no enroll info this returns a new empty list. Otherwise it returns the info's own
        // list.
        if (null == enrollInfo) {
            return new ArrayList<>();
        }
        return enrollInfo.getEnrollList();
    }

    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_DESC = 2;

    public static class DescViewHolder extends RecyclerView.ViewHolder {

        public DescViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.split_mkds_enroll_desc, parent, false));
        }

        public void bindDesc(String jamDesc) {
            ((TextView) itemView.findViewById(R.id.mkds_desc)).setText(jamDesc);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the description row. For example, three enroll items give a count of 4,
        // with position 3 holding the description.
        return enrollInfo.getEnrollList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position is the description. With a count of 4, position 3 is TYPE_DESC
        // and positions 0 to 2 are TYPE_NORMAL.
        if (position == getItemCount() - 1) {
            return TYPE_DESC;
        }
        return TYPE_NORMAL;
    }

}

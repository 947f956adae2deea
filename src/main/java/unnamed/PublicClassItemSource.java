package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.ke.databinding.KePublicClassGroupTitleBinding;
import com.vallenix.android.ke.publicclass.PublicClassListVH;
import com.vallenix.android.paging2.PagingAdapter;

/**
 * The rows of one public class tab as PublicClassListVM pages them: a group title (a String, the
 * ke course name) or an episode (view type 1). The tab's group type and episode count go to every
 * episode row for its logs.
 */
public class PublicClassItemSource extends PagingAdapter<Object, RecyclerView.ViewHolder> {

    private final int courseGroupType;
    private final int courseEpisodeNum;

    public PublicClassItemSource(int courseGroupType, int courseEpisodeNum) {
        this.courseGroupType = courseGroupType;
        this.courseEpisodeNum = courseEpisodeNum;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof PublicClassEpisode ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new PublicClassListVH(parent, courseGroupType, courseEpisodeNum);
        }
        return new BindingViewHolder<>(parent, KePublicClassGroupTitleBinding.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if (holder instanceof PublicClassListVH) {
            ((PublicClassListVH) holder).bind((PublicClassEpisode) item);
        } else {
            ((BindingViewHolder<KePublicClassGroupTitleBinding>) holder).binding.text.setText((String) item);
        }
    }
}

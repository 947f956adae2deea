package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.module.zhaojiao.video.databinding.ZjvideoColumnDetailInfoRecyclerItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The column detail's introduction tab: one image row per detail image url (ColumnDetailActivity).
 */
public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ImgViewHolder> {
    public final List<String> items = new ArrayList<>();

    public static class ImgViewHolder extends RecyclerView.ViewHolder {
        public final ZjvideoColumnDetailInfoRecyclerItemBinding binding;

        public ImgViewHolder(ZjvideoColumnDetailInfoRecyclerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImgViewHolder(ZjvideoColumnDetailInfoRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImgViewHolder holder, int position) {
        Glide.with(holder.binding.viewCover).load(items.get(position)).into(holder.binding.viewCover);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

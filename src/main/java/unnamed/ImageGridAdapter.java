/*
 * Shows picked images in a RecyclerView grid. One inflated cell layout serves both the image cells
 * and the trailing add cell. Each cell's binding is stored in its root view's tag, so binding
 * needs no custom holder class. A position at or past the end of the list marks the add cell.
 * Every click hands the listener the live images list, not a copy, together with the index and the
 * pick flag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentImageItemAddCommendBinding;
import com.vallenix.android.pickimage.Image;

import java.util.List;

/**
 * The picked images of an editor in a grid, followed by an add cell while fewer than maxImages
 * are picked. The add cell asks the listener to pick (true); an image asks it to view/delete that
 * index (false).
 */
public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ImageActionListener {
        void onImageAction(List<Image> images, int index, boolean pick);
    }

    public final List<Image> images;
    public final ImageActionListener listener;
    public final int maxImages;

    public ImageGridAdapter(List<Image> images, ImageActionListener listener, int maxImages) {
        this.images = images;
        this.listener = listener;
        this.maxImages = maxImages;
    }

    public List<Image> getImages() {
        return images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MomentImageItemAddCommendBinding binding = MomentImageItemAddCommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // onBindViewHolder casts this tag back to the binding, so every root created here must
        // carry it.
        binding.getRoot().setTag(binding);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MomentImageItemAddCommendBinding binding = (MomentImageItemAddCommendBinding) holder.itemView.getTag();
        // For example, with maxImages 9 and 3 images there are 4 cells, and position 3 is the add
        // cell.
        if (position >= images.size()) {
            binding.deleteView.setVisibility(View.GONE);
            // A recycled image cell may still have a Glide load running; clearing it stops that
            // load from replacing the add icon.
            Glide.with(binding.imageView).clear(binding.imageView);
            binding.imageView.setImageResource(R.drawable.ic_add);
            // Here the index equals images.size(), one past the last image.
            holder.itemView.setOnClickListener(v -> listener.onImageAction(images, position, true));
            return;
        }
        binding.deleteView.setVisibility(View.VISIBLE);
        Glide.with(binding.imageView)
                .load(images.get(position).getPath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.moment_place_holder)
                        .error(R.drawable.moment_place_holder)
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F))))
                .into(binding.imageView);
        holder.itemView.setOnClickListener(v -> listener.onImageAction(images, position, false));
        // The cell tap and the delete icon make the same (index, false) call, so the listener
        // cannot tell which one was pressed.
        binding.deleteView.setOnClickListener(v -> listener.onImageAction(images, position, false));
    }

    @Override
    public int getItemCount() {
        // At or above maxImages the add cell is dropped; for example, 9 of 9 images gives 9 cells.
        return images.size() < maxImages ? images.size() + 1 : images.size();
    }
}

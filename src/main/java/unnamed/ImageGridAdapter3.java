/*
 * Shows picked images as 64dp rounded thumbnails and reports taps by position. The adapter keeps
 * its own image list: setData replaces its contents and refreshes, getImages hands out a copy, and
 * setupGridLayout prepares the RecyclerView.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.split.gwy.question.R;
import com.joooonho.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import androidx.core.util.Consumer;

public class ImageGridAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled only by copying in setData and copied out by getImages, so edits to a caller's list
     * do not reach the adapter.
     */
    public final ArrayList<Image> images = new ArrayList<>();
    public final Consumer<Integer> onItemClick;

    public ImageGridAdapter3(Consumer<Integer> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Sets a grid of spanCount columns plus a spacing decoration; each call adds another
     * decoration, so call it once per RecyclerView.
     */
    public static void setupGridLayout(RecyclerView previewRecyclerView, int spanCount) {
        previewRecyclerView.setLayoutManager(new GridLayoutManager(previewRecyclerView.getContext(), spanCount));
        previewRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // every item but the last gets a gap on its right
                if (parent.getAdapter() != null && parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                    outRect.right = DensityUtils.dp2px(10.0F);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageView imageView = (ImageView) holder.itemView;

        // Layout params are set on every bind so each cell is a fixed 64dp square whatever the
        // image size.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(64.0F), DensityUtils.dp2px(64.0F)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(imageView).load(images.get(position).getPath())
                .placeholder(R.drawable.vallenix_default_img)
                .into(imageView);

        // The listener captures the position from this bind, so a click reports the index the item
        // had when last bound.
        imageView.setOnClickListener(v -> {
            onItemClick.accept(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell is a rounded image view with a 1dp border and 4dp corners; an anonymous holder
        // is enough because no child views are looked up.
        SelectableRoundedImageView imageView = new SelectableRoundedImageView(parent.getContext());
        imageView.setBorderColor(parent.getResources().getColor(R.color.fb_catskill_white));
        imageView.setBorderWidthDP(1.0F);
        imageView.setCornerRadiiDP(4.0F, 4.0F, 4.0F, 4.0F);
        return new RecyclerView.ViewHolder(imageView) {};
    }

    public void setData(ArrayList<Image> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public ArrayList<Image> getImages() {
        return new ArrayList<>(images);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}

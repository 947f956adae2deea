/*
 * RecyclerView adapter that shows picked images as 64 dp rounded thumbnails loaded by Glide and
 * reports the tapped position to a callback. setupGrid installs a grid layout and item spacing on
 * the target RecyclerView. setData replaces the list and triggers a full rebind, and getImages
 * hands out a copy.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.setting.R;
import com.joooonho.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static void setupGrid(RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() == null) {
                    return;
                }
                // The last item gets no right margin, so gaps appear only between items; every
                // other item gets 10 dp on its right.
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    return;
                }
                outRect.right = DensityUtils.dpToPx(10);
            }
        });
    }

    public final ArrayList<Image> images = new ArrayList<>();
    public final Consumer<Integer> onItemClick;

    public ImagePickerAdapter(Consumer<Integer> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder's view is the image itself, with a 1 dp border and 4 dp corners; the
        // anonymous subclass is needed because ViewHolder is abstract.
        SelectableRoundedImageView imageView = new SelectableRoundedImageView(parent.getContext());
        imageView.setBorderColor(parent.getResources().getColor(R.color.fb_catskill_white));
        imageView.setBorderWidthDP(1);
        imageView.setCornerRadiiDP(4, 4, 4, 4);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageView view = (ImageView) holder.itemView;
        // Size is set on every bind because the view is created without layout params.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DensityUtils.dpToPx(64), DensityUtils.dpToPx(64));
        view.setLayoutParams(lp);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(view).load(images.get(position).getPath())
                .placeholder(R.drawable.vallenix_default_img)
                .into(view);
        view.setOnClickListener(
                v -> {
                    // The position is captured at bind time; setData's full notify rebinds every
                    // row, so it stays in step with the list.
                    onItemClick.accept(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    public void setData(ArrayList<Image> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public ArrayList<Image> getImages() {
        // Returns a copy, so callers cannot change the adapter's list except through setData.
        return new ArrayList<>(images);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}

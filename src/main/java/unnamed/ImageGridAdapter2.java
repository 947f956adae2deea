/*
 * Shows answer image urls as 64dp thumbnails in a four-column grid. attach passes 4 to
 * ImageGridAdapter3's layout setup before setting itself as the adapter. The adapter keeps its own
 * copy of the urls, so later edits to the caller's list show only through updateUrls, which swaps
 * the copy and redraws every item. Each bind loads the url through Glide, first mapped through the
 * resolver if one is set. A click is passed to the listener and then reported to the analytics
 * auto-track helper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.split.gwy.question.R;
import com.joooonho.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of answer images as 64dp rounded thumbnails (the grid of ImageGridAdapter3). Each url is
 * shown through the resolver when one is given (a cached local copy in its place), else as is. A
 * click reports the position and this adapter.
 */
public class ImageGridAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnImageClickListener {
        void onImageClick(Integer position, ImageGridAdapter2 adapter);
    }

    /**
     * Filled by copying in the constructor and in updateUrls; a null list leaves it empty.
     */
    public final List<String> urls = new ArrayList<>();
    public final OnImageClickListener listener;
    @Nullable
    public final StringCache resolver;

    public ImageGridAdapter2(List<String> urls, OnImageClickListener listener) {
        this(urls, listener, null);
    }

    public ImageGridAdapter2(List<String> urls, OnImageClickListener listener, @Nullable StringCache resolver) {
        this.listener = listener;
        this.resolver = resolver;
        if (urls != null) {
            // A null list gives an empty grid rather than a failure.
            this.urls.addAll(urls);
        }
    }

    /**
     * Lays the list out as ImageGridAdapter3's grid and shows this adapter in it.
     */
    public void attach(RecyclerView recyclerView) {
        ImageGridAdapter3.setupGridLayout(recyclerView, 4);
        recyclerView.setAdapter(this);
    }

    public void updateUrls(List<String> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        // The whole list may have changed, so every item is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell is a rounded image view built in code, with a 1dp border and 4dp corners,
        // instead of an inflated layout.
        SelectableRoundedImageView imageView = new SelectableRoundedImageView(parent.getContext());
        imageView.setBorderColor(parent.getResources().getColor(R.color.fb_catskill_white));
        imageView.setBorderWidthDP(1.0F);
        imageView.setCornerRadiiDP(4.0F, 4.0F, 4.0F, 4.0F);
        return new RecyclerView.ViewHolder(imageView) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        // The size is set on every bind, so each cell is a 64dp square whatever the image's own
        // size; CENTER_CROP fills the square.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(64.0F), DensityUtils.dp2px(64.0F)));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String url = urls.get(position);
        // Glide loads whatever resolver.get(url) returns instead of the url, so the resolver
        // decides the final source.
        Glide.with(imageView).load(resolver != null ? resolver.get(url) : url)
                .placeholder(R.drawable.vallenix_default_img)
                .into(imageView);
        imageView.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        // The int position is boxed to Integer for the listener; the analytics call runs after the
        // listener returns.
        listener.onImageClick(position, this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

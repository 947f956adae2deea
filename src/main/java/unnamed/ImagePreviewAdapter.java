/*
 * Shows a list of Image items as a RecyclerView of center-cropped, 5dp-rounded thumbnails, each
 * with a delete button. The adapter keeps the list it was given, so a delete removes from that
 * same list and then rebinds every row. Tapping a row routes to an image viewer with the whole
 * list and the tapped index. Clicks are reported to the Sensors Data analytics helper after their
 * action.
 */
package unnamed;

import android.view.LayoutInflater;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.moment.R;
import com.vallenix.android.pickimage.Image;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Image> images;

    public ImagePreviewAdapter(List<Image> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Anonymous subclass because RecyclerView.ViewHolder is abstract; the views are looked up
        // in onBindViewHolder instead of being held in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.moment_image_item_add_commend, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ImageView image = holder.itemView.findViewById(R.id.image);
        ImageView delete = holder.itemView.findViewById(R.id.delete);

        Glide.with(image)
                .load(images.get(position).getPath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.moment_place_holder)
                        .error(R.drawable.moment_place_holder)
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp2px(5.0F))))
                .into(image);

        // position is captured when the row is bound, which is why onDeleteClick rebinds
        // everything, so that no row keeps an index that has shifted.
        holder.itemView.setOnClickListener(view -> {
            openImageViewer(position, view, images);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        delete.setOnClickListener(view -> onDeleteClick(position, view));
    }

    @SensorsDataInstrumented
    private void onDeleteClick(int position, View view) {
        images.remove(position);
        // Full rebind rather than notifyItemRemoved: with 3 images, deleting index 0 leaves two,
        // and rebinding gives the former index 1 row position 0 in its click lambdas.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return CollectionHelper.isEmpty(images) ? 0 : images.size();
    }

    public List<Image> getImages() {
        // Never returns null; for a null list it returns a new empty list that is not stored, so
        // changes to it do not reach the adapter.
        return images == null ? new ArrayList<>() : images;
    }

    public final void openImageViewer(int index, View view, List<Image> images) {
        ApiRequest uri = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", index)
                .putParam("images", images)
                .putParam("action", "save")
                .setRequestCode(1902)
                .build();
        Router.getInstance().open(view.getContext(), uri);
    }
}

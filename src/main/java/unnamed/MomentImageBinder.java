/*
 * Shows a post's pictures as a three-column grid of rounded thumbnails in a RecyclerView and opens
 * an image viewer when one is tapped. setupImageGrid prepares the layout and spacing, bindImages
 * then hides the list or installs an ImageAdapter for the current pictures, and each bound cell
 * loads its thumbnail and, on click, passes the large versions of all pictures to the viewer
 * route.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.R;
import com.vallenix.android.pickimage.Image;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;

public class MomentImageBinder {

    /**
     * Empty input hides the list entirely; otherwise a fresh adapter is set on every call,
     * replacing any earlier one.
     */
    public static void bindImages(RecyclerView imagePicker, List<Post.PicRet> picRets) {
        if (CollectionUtils.isEmpty(picRets)) {
            imagePicker.setVisibility(View.GONE);
        } else {
            imagePicker.setVisibility(View.VISIBLE);
            imagePicker.setAdapter(new ImageAdapter(picRets));
        }
    }

    public static void setupImageGrid(RecyclerView recycleImages) {
        // Each call adds one more decoration, so it should run once per RecyclerView or the
        // offsets stack.
        recycleImages.setLayoutManager(new GridLayoutManager(recycleImages.getContext(), 3));
        recycleImages.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 9dp above and 5dp to its right, converted to pixels at call time.
                outRect.top = DensityUtils.dpToPx(9.0F);
                outRect.right = DensityUtils.dpToPx(5.0F);
            }
        });
    }

    public static class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        public final List<Post.PicRet> picRets;

        public ImageAdapter(List<Post.PicRet> picRets) {
            this.picRets = picRets;
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.moment_image_item_comment, parent, false);
            return new ImageViewHolder(view) {
            };
        }

        /**
         * Builds a router request for the image viewer carrying the start index, the image list
         * and the save action, plus a request code.
         */
        public final void openImageViewer(int initIndex, View view, List<Image> list) {
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl("/moment/images/view")
                    .putParam("initIndex", initIndex)
                    .putParam("images", list)
                    .putParam("action", "save")
                    .setRequestCode(1902)
                    .build();
            Router.getInstance().open(view.getContext(), request);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
            ImageView imageView = ImageViewHolder.getImageView(holder);
            // Grid cells load the thumbnail URL; the same placeholder shows while loading and on
            // error, and the image is center-cropped before its corners are rounded by 6dp.
            com.bumptech.glide.Glide.with(imageView.getContext())
                    .load(picRets.get(position).getThumbUrl())
                    .apply(new ImageRequestOptions()
                            .placeholder(R.drawable.moment_place_holder)
                            .error(R.drawable.moment_place_holder)
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCornersTransformation(DensityUtils.dpToPx(6.0F))))
                    .into(imageView);
            holder.itemView.setOnClickListener(view -> {
                // The list is rebuilt from large URLs on each click, so the viewer opens at the
                // tapped position with full-size versions of every picture.
                List<Image> list = new LinkedList<>();
                for (Post.PicRet picRet : picRets) {
                    Image image = new Image();
                    image.setPath(picRet.getLargeUrl());
                    list.add(image);
                }
                openImageViewer(position, view, list);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        @Override
        public int getItemCount() {
            // Reports zero when CollectionUtils.isEmpty says the list is empty.
            return CollectionUtils.isEmpty(picRets) ? 0 : picRets.size();
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }

        public static ImageView getImageView(ImageViewHolder holder) {
            return holder.imageView;
        }
    }
}

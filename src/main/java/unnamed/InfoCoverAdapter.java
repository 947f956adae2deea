/*
 * A RecyclerView adapter that shows one cover image for each URL in items. Each CoverViewHolder
 * has Glide download the image to a file. It decodes only the bounds to size the ImageView to the
 * full screen width at the image's aspect ratio, then loads the file into the view. items is a
 * public list, so code that changes it must notify the adapter itself.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallenix.android.module.zhaojiao.video.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InfoCoverAdapter
    extends RecyclerView.Adapter {

    public List<String> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int index) {
        // onCreateViewHolder always creates CoverViewHolder, so this check passes for every holder
        // the adapter itself produces.
        if (viewHolder instanceof CoverViewHolder) {
            ((CoverViewHolder) viewHolder).loadCover(items.get(index));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.zjvideo_column_detail_info_recycler_item, parent, false);
        CoverViewHolder viewHolder = new CoverViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CoverViewHolder
        extends RecyclerView.ViewHolder {

        public ImageView coverView;

        public CoverViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.viewCover);
        }

        public void loadCover(String coverUrl) {
            CustomTarget<File> target = new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition2) {
                    // read only the image bounds to size the view by the screen width
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With inJustDecodeBounds set, decodeFile reads only the width and height into
                    // options and allocates no pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(resource.getAbsolutePath(), options);
                    int imageWidth = options.outWidth;
                    int imageHeight = options.outHeight;
                    int viewWidth = ScreenUtils.getScreenWidth();
                    // The height keeps the image's aspect ratio at screen width; for example, a
                    // 1080 screen and an 800x600 image give 1080 * 600 / 800 = 810.
                    int viewHeight = viewWidth * imageHeight / imageWidth;
                    ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
                    layoutParams.width = viewWidth;
                    layoutParams.height = viewHeight;
                    coverView.setLayoutParams(layoutParams);

                    // The layout size is set before this second load, so the view already has its
                    // final size when the file is displayed.
                    Glide.with(itemView.getContext())
                        .load(resource)
                        .into(coverView);

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            };

            // asFile makes Glide deliver the downloaded file to the target instead of a decoded
            // image.
            Glide.with(itemView.getContext())
                .asFile()
                .load(coverUrl)
                .into(target);
        }
    }

}

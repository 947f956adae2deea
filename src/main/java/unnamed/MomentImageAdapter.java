/*
 * Shows moment images in a RecyclerView. Each cell loads its URL, with width and height query
 * parameters added, through Glide; the image is center-cropped with rounded corners and the cell
 * is sized to the square passed to the constructor. A tap first asks the optional selector whether
 * to consume the click. If it does not, the tap opens an image viewer route with every URL and the
 * tapped index. Click analytics are reported on both paths.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.moment.R;
import com.vallenix.android.pickimage.Image;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class MomentImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<String> imageUrls;
    public final int imageSize;
    /**
     * Gets the whole URL list and the tapped position; true stops the viewer from opening. Any
     * exception it throws is swallowed and treated as false.
     */
    public final ThrowingBiFunction<List<String>, Integer, Boolean> selector;

    public MomentImageAdapter(List<String> imageUrls, int imageMeasuredWidth, ThrowingBiFunction<List<String>, Integer, Boolean> selector) {
        this.imageUrls = imageUrls;
        this.imageSize = imageMeasuredWidth;
        this.selector = selector;
    }

    /**
     * Puts width and height first in the query and keeps any existing query after them. The limit
     * of 2 means only the first '?' splits: "a.jpg?x=1" at 360 by 360 becomes
     * "a.jpg?width=360&height=360&x=1", and "a.jpg" becomes "a.jpg?width=360&height=360". A null
     * or empty URL is returned unchanged.
     */
    public final String buildResizeUrl(String url, int displayWidth, int displayHeight) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String[] urls = url.split("\\?", 2);
        if (urls.length < 2) {
            return String.format(Locale.CHINA, "%s?width=%d&height=%d", urls[0], displayWidth, displayHeight);
        }
        return String.format(Locale.CHINA, "%s?width=%d&height=%d&%s", urls[0], displayWidth, displayHeight, urls[1]);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ImageView view = holder.itemView.findViewById(R.id.image);
        String url = imageUrls.get(position);
        // The requested size is fixed at 360 by 360 whatever imageSize is; imageSize only sets the
        // view's layout width and height.
        url = buildResizeUrl(url, 360, 360);
        Glide.with(view)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.moment_place_holder)
                        .error(R.drawable.moment_place_holder)
                        .transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.dpToPx(5.0F)))
                )
                .into(view);
        view.getLayoutParams().height = imageSize;
        view.getLayoutParams().width = imageSize;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the viewer list again on every tap, from the unresized URLs.
                List<Image> images = new LinkedList<>();
                for (String url : imageUrls) {
                    Image image = new Image();
                    image.setPath(url);
                    images.add(image);
                }
                if (shouldSkipClick(position)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                openImageViewer(position, v, images);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_image_item, parent, false)) {
        };
    }

    /**
     * Routes to the viewer with the tapped index, the full image list and the action "save", and
     * sets the request code to 1902.
     */
    public final void openImageViewer(int position, View v, List<Image> images) {
        ApiRequest builder = new ApiRequest.Builder()
                .setUrl("/moment/images/view")
                .putParam("initIndex", position)
                .putParam("images", images)
                .putParam("action", "save")
                .setRequestCode(1902)
                .build();
        Router.getInstance().open(v.getContext(), builder);
    }

    /**
     * @return 返回是否要阻止事件响应
     */
    public final boolean shouldSkipClick(int position) {
        boolean skip = false;
        try {
            if (selector != null && selector.apply(imageUrls, position)) {
                skip = true;
            }
        } catch (Exception ignore) {
            // ignore
        }
        return skip;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when CollectionUtils.isEmpty reports the list empty.
        return CollectionUtils.isEmpty(imageUrls) ? 0 : imageUrls.size();
    }
}

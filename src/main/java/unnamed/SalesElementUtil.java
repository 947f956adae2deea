/*
 * Renders a vertical list of sales elements in a RecyclerView. setupRecyclerView installs an image
 * loader, a linear layout manager and a SalesElementAdapter, which picks a holder by each
 * element's type code (10 picture, 20 video, 30 comments, 40 sales) and binds it. Picture rows
 * download the image file with Glide and size the row to screen width by the image's aspect ratio.
 * They cache that height per element so rebinds start at the right size. Video holders are
 * collected so pauseVideos can pause them, and leaving fullscreen rebinds the picture rows.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.pay.databinding.SalesVideoElementBinding;
import com.vallenix.android.business.sales_view.SalesComment;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.mediaplayer.video.cover.FbDefaultVideoCoverView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.core.util.Consumer;

public class SalesElementUtil {

    public static class SalesElementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<SalesElement> elements;
        public final SalesElementListener callback;
        public final Consumer<Boolean> playStateCallback;
        /**
         * Filled by loadPictureElement once an image is decoded and read on each bind; lookups
         * depend on SalesElement's equals and hashCode.
         */
        public final Map<SalesElement, Integer> itemHeights = new HashMap<>();
        /**
         * Every video holder created is added here, so pauseAllVideos also reaches holders
         * currently scrolled out of view.
         */
        public final List<Pausable> videoHolders = new ArrayList<>();

        public SalesElementAdapter(List<SalesElement> elements, SalesElementListener callback) {
            this.elements = elements;
            this.callback = callback;
            // Receives true when a video enters fullscreen and false when it leaves.
            playStateCallback = fullscreen -> refreshPictures(fullscreen);
        }

        /**
         * 当视频进入/退出全屏时,退出全屏后,刷新rv至列表图片展示(是否能优化?options?)
         */
        private void refreshPictures(Boolean fullscreen) {
            // Only leaving fullscreen acts. notifyItemChanged reruns onBindViewHolder for each
            // picture row, which reapplies its cached height and reloads its image.
            if (!fullscreen) {
                for (int i = 0; i < getItemCount(); i++) {
                    if (10 == getItemViewType(i)) {
                        notifyItemChanged(i);
                    }
                }
            }
        }

        public void pauseAllVideos() {
            for (Pausable videoViewHolder : videoHolders) {
                videoViewHolder.pause();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The element's own type field is the view type, so onCreateViewHolder and
            // onBindViewHolder switch on the same codes.
            return elements.get(position).type;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SalesElement element = elements.get(position);
            int type = getItemViewType(position);
            switch (type) {
                case 10:
                    // A height cached from an earlier download is applied before the new one
                    // starts, so a rebound row takes its final size at once; on a first bind the
                    // row stays WRAP_CONTENT.
                    Integer height = itemHeights.get(element);
                    if (height != null) {
                        holder.itemView.getLayoutParams().height = height;
                        holder.itemView.getLayoutParams().width = ScreenUtils.getScreenWidth();
                    }
                    SubsamplingScaleImageView image = holder.itemView.findViewById(R.id.image);
                    // Clearing the listener for a blank jumpUrl stops a recycled view from keeping
                    // the previous element's jump.
                    if (!StringUtils5.isBlank(element.jumpUrl)) {
                        image.setOnClickListener(v -> onJumpClick(element, v));
                    } else {
                        image.setOnClickListener(null);
                    }
                    loadPictureElement(holder.itemView, image, element, itemHeights);
                    break;
                case 20:
                    // Exposure is reported on every bind of a video row, so scrolling a row back
                    // into view reports it again.
                    callback.onElementExpose(element);
                    ((VideoViewHolder) holder).bindVideo(element, playStateCallback, callback);
                    break;
                case 30:
                    ((CommentsViewHolder) holder).bindComments(element, callback);
                    break;
                case 40:
                    ((SalesViewHolder) holder).bindSales(element);
                    break;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 10:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_picture_element, parent, false);
                    // Full width and wrapped height are the starting size; onBindViewHolder and
                    // the download callback later overwrite them with pixel values.
                    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    view.setBackgroundColor(Color.WHITE);
                    return new RecyclerView.ViewHolder(view) {
                    };
                case 20:
                    VideoViewHolder videoViewHolder = new VideoViewHolder(parent);
                    // Registered so pauseAllVideos can reach this holder.
                    videoHolders.add(videoViewHolder);
                    return videoViewHolder;
                case 30:
                    return new CommentsViewHolder(parent);
                case 40:
                    return new SalesViewHolder(parent);
            }
            // Unknown type codes get an empty plain View, and onBindViewHolder has no case for
            // them, so such elements show nothing.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        public List<SalesElement> getElements() {
            return elements;
        }

        @Override
        public int getItemCount() {
            return elements.size();
        }

        @SensorsDataInstrumented
        public static void onJumpClick(SalesElement element, View v) {
            // Anything starting with "http" (https included) opens in the "/browser" route with
            // the address as its url parameter; any other string goes to the Router as an in-app
            // route.
            if (element.jumpUrl.startsWith("http")) {
                Router.getInstance().openRequest(v.getContext(), new ApiRequest.Builder().setUrl("/browser").putParam("url", element.jumpUrl).build());
            } else {
                Router.getInstance().openUrl(v.getContext(), element.jumpUrl);
            }
            // The click is reported after navigation has been requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface Pausable {
        void pause();
    }

    public static class SalesViewHolder extends RecyclerView.ViewHolder {

        public SalesViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_sales_element, parent, false));
        }

        public void bindSales(SalesElement element) {
            new ViewHelper2(itemView)
                    .setText(R.id.volume, String.valueOf(element.sales))
                    .setText(R.id.text, element.saleDesc);
        }
    }

    public static class CommentsViewHolder extends RecyclerView.ViewHolder {

        public CommentsViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sales_comments_element, parent, false));
        }

        public void bindComments(SalesElement element, SalesElementListener callback) {
            // Reassigned on every bind so the click uses the element currently shown, not the one
            // from before recycling.
            itemView.findViewById(R.id.more).setOnClickListener(v -> onMoreClick(element, v));
            ViewGroup container = itemView.findViewById(R.id.comments);
            // Clearing first keeps a recycled holder from piling the new element's comments onto
            // the old ones.
            container.removeAllViews();
            for (SalesComment comment : element.comments) {
                SalesCommentViewHolder commentViewHolder = new SalesCommentViewHolder(container);
                // remove default top margins of comment
                View commentView = commentViewHolder.itemView;
                ((LinearLayout.LayoutParams) commentView.getLayoutParams()).topMargin = DimenUtils.dpToPx(-15);
                container.addView(commentView);
                // Each comment view is added to the container before its data is bound.
                commentViewHolder.bind(comment);
            }
        }

        @SensorsDataInstrumented
        public static void onMoreClick(SalesElement element, View v) {
            // Builds "/sales/comments/<commentType>/<targetId>", for example type 1 and id 42 give
            // "/sales/comments/1/42"; a fixed locale keeps the numbers in plain digits.
            Router.getInstance().openUrl(v.getContext(), String.format(Locale.CHINESE,
                    "/sales/comments/%d/%d", element.commentType, element.targetId));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public static class VideoViewHolder extends BindingViewHolder<SalesVideoElementBinding> implements Pausable {

        /**
         * Kept between binds so the next bind can remove it before adding a new one for its
         * element.
         */
        public PlayerEventListener3 pictureListener;
        /**
         * Created once per holder; it hides the duration label on any change of playing state and
         * shows it again when a first frame renders.
         */
        public PlayerEventListener3 playCountListener;

        public VideoViewHolder(@NonNull ViewGroup parent) {
            super(parent, SalesVideoElementBinding.class);
        }

        public void bindVideo(SalesElement element,
                       Consumer<Boolean> playStateCallback, SalesElementListener callback) {
            // Binding stops here when ContextUtils2.isValid rejects the item view, leaving the
            // holder showing its previous content.
            if (!ContextUtils2.isValid(itemView)) {
                return;
            }

            // bind time
            long duration = element.duration;
            // duration is split into whole minutes and leftover seconds, for example 125 gives
            // 2'5''; the seconds are not zero-padded.
            long seconds = duration % 60;
            long minutes = duration / 60;
            binding.duration.setText(String.format(Locale.CHINESE, "%d'%d''", minutes, seconds));
            // Tapping the duration label starts playback.
            binding.duration.setOnClickListener(this::onPlayClick);

            // bind video
            //防止在快速滑动的过程中该item添加多个pictureListener
            if (StringUtils5.isEqual(binding.player.getMediaPresenter().getCurrentUrl(), element.videoUrl)) {
                return;
            }
            // The background URL is the player's center-cropped cover image. A separate cover view
            // then loads coverUrl with its play button hidden.
            binding.player.setMedia("", element.videoUrl)
                    .setCoverImage(element.getBackgroundUrl(), ImageView.ScaleType.CENTER_CROP);
            FbDefaultVideoCoverView coverView = new FbDefaultVideoCoverView(itemView.getContext());
            coverView.loadCoverFromUrl(element.coverUrl)
                    .setCoverPlayButtonVisible(false);
            // The cover view comes back after playback completes.
            binding.player.setCoverViewWithClick(coverView).setShowCoverAfterComplete(true);
            if (callback != null) {
                // The listener of an earlier bind is replaced, so events report the latest element.
                // Nothing is added when callback is null.
                binding.player.getMediaPresenter().removeListener(pictureListener);
                pictureListener = createVideoEventListener(element, callback);
                binding.player.addMediaListener(pictureListener);
            }
            if (playCountListener == null) {
                playCountListener = new PlayerEventListener3() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        binding.duration.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onRenderedFirstFrame() {
                        binding.duration.setVisibility(View.VISIBLE);
                    }
                };
            }
            // Runs on every bind that gets past the URL check, reusing the single listener
            // instance.
            binding.player.addMediaListener(playCountListener);
            // The fullscreen listener is replaced on each full bind and forwards enter and exit to
            // playStateCallback.
            binding.player.setFullscreenListener(createPlaybackListener(playStateCallback));
        }

        @SensorsDataInstrumented
        private void onPlayClick(View v) {
            binding.player.startPlayback();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @Override
        public void pause() {
            // Only a player that is currently playing is paused.
            if (binding.player.isPlaying()) {
                binding.player.pause();
            }
        }
    }

    public static void pauseVideos(RecyclerView recyclerView) {
        // Does nothing for a null view or an adapter of another class.
        if (recyclerView != null && recyclerView.getAdapter() instanceof SalesElementAdapter) {
            ((SalesElementAdapter) recyclerView.getAdapter()).pauseAllVideos();
        }
    }

    public static View setupRecyclerView(RecyclerView recyclerView, List<SalesElement> elements,
                                         SalesElementListener callback) {
        // Sets the image loader through a static setter on every setup call, built from the
        // application context rather than the view's.
        ImageLoaderConfig.setImageLoader(GlideImageLoader.create(recyclerView.getContext().getApplicationContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new SalesElementAdapter(elements, callback));
        // Returns the same RecyclerView that was passed in.
        return recyclerView;
    }

    public static void loadPictureElement(View itemView, SubsamplingScaleImageView imageView,
                                           SalesElement element,
                                           Map<SalesElement, Integer> heights) {
        // The element tag lets a late download see whether the view has since been bound to
        // another element.
        imageView.setTag(R.id.image, element);
        Glide.with(imageView)
                .download(element.pictureUrl).into(new SizedTarget<File>() {

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // Identity check: if the view was rebound before the file arrived, the
                        // stale result is dropped and neither the size nor the cache changes.
                        if (imageView.getTag(R.id.image) != element) {
                            return;
                        }
                        ImageSource imageSource = ImageSource.uri(Uri.fromFile(resource));
                        // A minimum dpi of 40 caps how far the image can be zoomed in.
                        imageView.setMinimumDpi(40);
                        imageView.setImage(imageSource);
                        // The row height is the image height scaled to screen width plus the row's
                        // bottom padding; with a 1080-pixel screen, a 720x1440 image gives 2160
                        // plus padding.
                        int adjustedHeight = scaledHeightOf(resource.getAbsolutePath()) + itemView.getPaddingBottom();
                        itemView.getLayoutParams().height = adjustedHeight;
                        itemView.getLayoutParams().width = ScreenUtils.getScreenWidth();
                        itemView.setLayoutParams(itemView.getLayoutParams());
                        // Cached so later binds of this element set the size before the image
                        // loads.
                        heights.put(element, adjustedHeight);
                    }

                });
    }


    public static int scaledHeightOf(String url) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the header for width and height, allocating no pixel memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        int width = options.outWidth;
        int height = options.outHeight;
        // A zero width or height returns 0 and also avoids dividing by zero. Multiplying before
        // dividing keeps integer precision: a 1080-pixel screen and an 800x600 image give
        // 1080*600/800 = 810.
        if (width != 0 && height != 0) {
            return ScreenUtils.getScreenWidth() * height / width;
        } else {
            return 0;
        }
    }

    public static FbDefaultVideoView.FullscreenListener createPlaybackListener(@NonNull Consumer<Boolean> playStateCallback) {
        return new FbDefaultVideoView.FullscreenListener() {
            @Override
            public void onEnterFullscreen() {
                playStateCallback.accept(true);
            }

            @Override
            public void onExitFullscreen() {
                playStateCallback.accept(false);
            }
        };
    }

    public static PlayerEventListener3 createVideoEventListener(SalesElement element,
                                                                 SalesElementListener callback) {
        // Event mapping: isPlaying true calls onVideoClick, a first rendered frame and a pause
        // both call onVideoPause, and position updates call onVideoStart.
        return new PlayerEventListener3() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    callback.onVideoClick(element);
                }
            }

            @Override
            public void onRenderedFirstFrame() {
                callback.onVideoPause(element);
            }

            @Override
            public void onPlaybackPositionUpdate(long oldPosition, long newPosition) {
                // Positions are narrowed to int, so values beyond Integer.MAX_VALUE wrap around.
                callback.onVideoStart(element, (int) oldPosition, (int) newPosition);
            }

            @Override
            public void onPause() {
                callback.onVideoPause(element);
            }
        };
    }
}

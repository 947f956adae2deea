/*
 * Shows a post's text and up to five image thumbnails as one reusable view. bind calls bindContent
 * and then bindPics. bindContent builds a spannable from the post's plain document, its highlights
 * and a tail link, and hides the text view when the result is empty. bindPics fills a horizontal
 * list driven by PicAdapter, whose holders load each thumbnail with Glide and open the picture
 * viewer at that position on click. Taps on the text are forwarded to this view's own click
 * handling, so a listener set on the whole view also receives them.
 */
package com.vallenix.android.moment.post.homepage.browsehistory.post;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ImageRequestOptions;
import unnamed.PostHelper;
import unnamed.CollectionHelper;
import unnamed.DensityUtils;
import unnamed.RoundedCornersTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.PostContentUtils;
import unnamed.PicViewerLauncher;
import unnamed.StringUtils5;

public class BrowsePostContentCommonView extends FbLinearLayout {

    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.images)
    public RecyclerView recyclerView;

    public BrowsePostContentCommonView(Context context) {
        this(context, null);
    }

    public BrowsePostContentCommonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowsePostContentCommonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children directly to it, which
        // must happen before ButterKnife.bind can find content and images.
        LayoutInflater.from(context).inflate(R.layout.moment_browse_post_content_view, this);
        ButterKnife.bind(this);
    }

    @SensorsDataInstrumented
    private void onContentClick(View view) {
        // performClick runs whatever OnClickListener is set on this view, so the text view, which
        // would otherwise consume the tap, hands it on to the parent's handler.
        performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void bindContent(Post post) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Spannable plainDocument = PostContentUtils.toPlainDocument(post).toSpannable();
        // Highlights are appended only when the plain document has text; otherwise the builder
        // stays empty until the tail link is added.
        if (!TextUtils.isEmpty(plainDocument)) {
            PostHelper.appendHighlights(getContext(), post, builder, 0, plainDocument);
        }
        content.setOnClickListener(this::onContentClick);
        // The fixed label string is passed to appendTailLink as is, and the returned builder
        // replaces the local one, so the text shown is whatever that call returns.
        builder = PostHelper.appendTailLink(post, builder, "个人动态-浏览记录", null);
        content.setText(builder);
        // Visibility is decided after the tail link is added, so a post with no text but a
        // non-empty tail link still shows the text view.
        content.setVisibility(StringUtils5.isEmpty(builder) ? GONE : VISIBLE);

    }

    /**
     * Adapts the already truncated picture list; post is carried only so a click can hand it to
     * the picture viewer.
     */
    public static class PicAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        public final Post post;
        public final List<Post.PicRet> pics;

        public PicAdapter(Post post, List<Post.PicRet> pics) {
            this.post = post;
            this.pics = pics;
        }

        @Override
        public int getItemCount() {
            // When CollectionHelper.isEmpty reports the list empty, the adapter shows zero items
            // without calling size.
            return CollectionHelper.isEmpty(pics) ? 0 : pics.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            holder.bind(pics, position, post);
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder is an empty anonymous subclass, so it behaves exactly like
            // ImageViewHolder.
            return new ImageViewHolder(parent) {
            };
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_image_item_browse, parent, false));
            imageView = itemView.findViewById(R.id.image);
        }

        /**
         * Loads the thumbnail URL of the picture at position, shows the placeholder while loading
         * and on error, then center-crops and rounds the corners by 5 dp converted to pixels.
         */
        public void bind(List<Post.PicRet> pics, int position, Post post) {
            Glide.with(imageView.getContext())
                    .load(pics.get(position).getThumbUrl())
                    .apply(new ImageRequestOptions().placeholder(R.drawable.moment_place_holder)
                            .error(R.drawable.moment_place_holder)
                            .transform(new CenterCrop(), new RoundedCornersTransformation(DensityUtils.toPx(5.0F))))
                    .into(imageView);
            // The listener captures the list and position from this bind, so a recycled holder
            // opens its current picture.
            itemView.setOnClickListener(view -> {
                onImageClick(post, pics, position, view);
            });
        }

        @SensorsDataInstrumented
        public static void onImageClick(Post post, List pics, int position, View view) {
            // The viewer receives the same list the adapter shows, so a post with eight pictures
            // passes only the first five and an index from 0 to 4.
            PicViewerLauncher.launch(view.getContext(), post, pics, position, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    public final void bindPics(Post post) {
        // An empty picture list hides the strip so it takes no space.
        if (CollectionHelper.isEmpty(post.getPics())) {
            recyclerView.setVisibility(GONE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            // A new layout manager and adapter are set on every call, so rebinding replaces the
            // earlier pictures instead of updating them.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            List<Post.PicRet> pics = post.getPics();
            // Show at most five thumbnails
            if (!CollectionHelper.isEmpty(pics) && pics.size() > 5) {
                // subList returns a view backed by the post's list, not a copy; for eight
                // pictures, indices 0 to 4 remain.
                pics = pics.subList(0, 5);
            }
            recyclerView.setAdapter(new PicAdapter(post, pics));
        }
    }

    /**
     * Text is bound before the pictures; the two steps are independent and each sets its own
     * child's visibility.
     */
    public void bind(Post post) {
        bindContent(post);
        bindPics(post);
    }

}

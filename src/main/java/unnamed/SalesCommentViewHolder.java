/*
 * Binds one sales comment into a view-binding item: name, avatar, time with an optional location,
 * text, VIP icon, score, tag chips and a three-column picture grid. Pictures go through the nested
 * PictureAdapter, which squares each image once it has a height. Clicking a picture opens an image
 * viewer with the whole list. Each bind step resets or replaces earlier content, so a recycled
 * holder shows only the current comment.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.pay.databinding.SalesGroupCommentItemBinding;
import com.vallenix.android.business.sales_view.SalesComment;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SalesCommentViewHolder extends BindingViewHolder<SalesGroupCommentItemBinding> {
    public SalesCommentViewHolder(@NonNull ViewGroup viewGroup) {
        super(viewGroup, SalesGroupCommentItemBinding.class);
    }

    public void bind(SalesComment salesComment) {
        this.binding.nameText.setText(salesComment.getNickName());
        ImageLoader.load(this.binding.avatarImage, salesComment.getAvtarUrl());
        // With a location, the time reads as "<recent time>・<location>". An empty or null location
        // shows the time alone.
        this.binding.timeText.setText(TextUtils.isEmpty(salesComment.getIpLocation()) ? DateUtils.formatRecentTime(salesComment.getCreatedTime()) : String.format("%s・%s", DateUtils.formatRecentTime(salesComment.getCreatedTime()), salesComment.getIpLocation()));
        this.binding.commentText.setText(salesComment.getComment());
        AvatarLoader.loadVipIcon(this.binding.vipIcon, salesComment.getMemberInfo(), 10012932L);
        this.binding.ratingBar.setScore(salesComment.getScore());
        bindTags(salesComment.getTags());
        bindPictures(salesComment.getPictures());
    }

    public final void bindPictures(List<String> list) {
        RecyclerView recyclerView = this.binding.picturesList;
        // An empty or null list hides the grid and skips the remaining steps.
        if (CollectionUtils2.isEmpty(list)) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        int spacing = DimenUtils.dpToPx(5);
        // Added only once, because a recycled holder keeps its decorations and each extra addition
        // would stack more spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(3, spacing, spacing));
        }
        // A new adapter on each bind replaces the previous comment's pictures.
        recyclerView.setAdapter(new PictureAdapter(list));
    }

    public final void bindTags(List<String> list) {
        FbFlowLayout fbFlowLayout = this.binding.tagList;
        // Cleared first so that no chips from an earlier bind remain, including when the new list
        // is empty.
        fbFlowLayout.removeAllViews();
        if (CollectionUtils2.isEmpty(list)) {
            fbFlowLayout.setVisibility(View.GONE);
            return;
        }
        fbFlowLayout.setVisibility(View.VISIBLE);
        fbFlowLayout.setHorizontalSpacing(DimenUtils.dpToPx(6));
        fbFlowLayout.setLineSpacing(DimenUtils.dpToPx(6));
        // Adds one chip per tag, in list order, with 4 dp corners and 7 by 5.5 dp padding.
        for (String str : list) {
            RoundCornerButton roundCornerButton = new RoundCornerButton(fbFlowLayout.getContext());
            roundCornerButton.setText(str);
            roundCornerButton.setFillColor(-657414);
            roundCornerButton.setCornerRadius(DimenUtils.dpToPx(4));
            roundCornerButton.setTextColor(-6314316);
            roundCornerButton.setTextSize(12.0f);
            roundCornerButton.setPadding(DimenUtils.dpToPx(7), DimenUtils.dpToPx(5.5f), DimenUtils.dpToPx(7), DimenUtils.dpToPx(5.5f));
            roundCornerButton.setGravity(Gravity.CENTER);
            fbFlowLayout.addView(roundCornerButton);
        }
    }

    public static class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<String> imageUrls;
        /**
         * Image wrappers with the same paths, handed to the viewer on click. The list stays empty
         * when the constructor receives null.
         */
        public final List<Image> images;

        @Override
        public int getItemCount() {
            return this.imageUrls.size();
        }

        public PictureAdapter(List<String> list) {
            this.imageUrls = list;
            this.images = new ArrayList<>();
            if (list != null) {
                for (String str : list) {
                    Image image = new Image();
                    image.setPath(str);
                    this.images.add(image);
                }
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Anonymous subclass, because RecyclerView.ViewHolder is abstract. Each item is a bare
            // ImageView.
            return new RecyclerView.ViewHolder(new ImageView(viewGroup.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
            final ImageView imageView = (ImageView) holder.itemView;
            // Full width with wrap-content height, until the layout listener below changes the
            // size.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(imageView).load(this.imageUrls.get(i)).into(imageView);
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Waits for a layout pass that gives a non-zero height, then removes itself so
                    // it runs only once. It passes the width for both dimensions, so for example
                    // 300×180 becomes 300×300.
                    if (imageView.getHeight() != 0) {
                        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // make the picture square once its width is known
                        ImageView view = imageView;
                        ViewUtils5.setLayoutSize(view, view.getWidth(), imageView.getWidth());
                    }
                }
            });
            imageView.setOnClickListener(view -> PictureAdapter.this.onPictureClick(view));
        }

        @SensorsDataInstrumented
        private void onPictureClick(View view) {
            // Opens the viewer with every picture, not only the clicked one, and with the "save"
            // action. The click is then tracked.
            Router.getInstance().open(view.getContext(), new ApiRequest.Builder().setUrl("/moment/images/view").putParam("images", this.images).putParam("action", "save").build());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}

/*
 * Renders one page of a multi-page service comment form, the page being entry pageIndex of the
 * comment's service comment modules. The host must call setData before onActivityCreated, which
 * wires the close icon and calls renderPage. renderPage fills in the title, the teacher info, the
 * text box, the image row, the page dots, the next button and the share checkbox, then adds star
 * content: either one overall rating with tags or a list of rated items. Edits to text, stars,
 * tags, images and sharing are passed to the CommentActionHandler. The host pushes state back
 * through setNextEnabled, setSyncMomentChecked and notifyStarItemsChanged.
 */
package com.vallenix.android.module.jingpinban.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.CenterCropTransform;
import unnamed.CollectionUtils2;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import io.reactivex.Observable;
import unnamed.Router;
import unnamed.RoundedCornersTransformation;

public class JpbCommentFragment extends FbFragment {

    @BindView(R.id.close_icon)
    public ImageView closeIcon;
    @BindView(R.id.comment_title)
    public TextView commentTitle;
    @BindView(R.id.comment_subtitle)
    public TextView commentSubtitle;
    @BindView(R.id.teacher_area)
    public View teacherArea;
    @BindView(R.id.teacher_avatar)
    public ImageView teacherAvatar;
    @BindView(R.id.teacher_in_charge)
    public View teacherInCharge;
    @BindView(R.id.star_comment_content)
    public FrameLayout starCommentContent;
    @BindView(R.id.text_comment)
    public EditText textComment;
    @BindView(R.id.image_title)
    public TextView imageTitle;
    @BindView(R.id.image_award)
    public TextView imageAward;
    @BindView(R.id.image_list)
    public RecyclerView imageList;
    @BindView(R.id.page_dot_list)
    public RecyclerView pageDotList;
    @BindView(R.id.next_step)
    public TextView nextStep;
    @BindView(R.id.share_moment_checkbox)
    public ImageView syncMomentCheckbox;
    @BindView(R.id.share_moment_text)
    public TextView syncMomentText;
    /**
     * Page state from setData: the whole form, which module to show, the receiver of every edit,
     * and text appended to the first page's title.
     */
    public JpbComment comment;
    public int pageIndex;
    public CommentActionHandler listener;
    public String titleSuffix;

    /**
     * Shows up to three image thumbnails. When the page is still editable, a trailing tile is
     * added for picking more images.
     */
    public static class UploadImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Image> images = new ArrayList<>();
        /**
         * True once the form has been submitted: the add tile is left out and taps on images are
         * ignored.
         */
        public final boolean hasComment;
        public final ImageActionListener listener;

        public UploadImageAdapter(ImageActionListener listener, boolean hasComment) {
            this.listener = listener;
            this.hasComment = hasComment;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_comment_upload_image_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView view = ((ImageView) holder.itemView);
            // The slot just past the last image is the add tile. getItemCount only leaves room for
            // it when the page is editable and holds fewer than three images.
            if (position == images.size()) {
                view.setImageResource(R.drawable.jpb_add_image);
            } else {
                Glide.with(view)
                        .load(images.get(position).getPath())
                        .transform(
                                new CenterCropTransform()
                                ,
                                new RoundedCornersTransformation(DensityUtils.dp2px(5.0f))
                        )
                        .apply(
                                new ImageRequestOptions()
                                        .error(R.drawable.vallenix_default_img)
                        )
                        .into(view);
            }
            view.setOnClickListener(v -> {
                if (!hasComment) {
                    if (listener != null) {
                        // Tapping the add tile asks to pick images, and tapping a thumbnail asks
                        // to view from that index. For example, with 2 images, position 2 picks
                        // and position 0 views image 0. The position is captured when the row is
                        // bound.
                        listener.onImageAction(images, position, position >= images.size());
                    }
                }
                // The click is tracked even when it was ignored because the page is read-only.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            // With editable and 2 images, min(3, 3) gives 3 tiles (two thumbnails and the add
            // tile). With 3 images, min(3, 4) gives 3, so there is no add tile. With read-only and
            // 2 images, the result is 2.
            return Math.min(3, images.size() + ((hasComment) ? 0 : 1));
        }

        /**
         * The adapter's own list is cleared before copying, so newImages must be a different list
         * or the result is empty.
         */
        public void setImages(List<Image> newImages) {
            this.images.clear();
            this.images.addAll(newImages);
            notifyDataSetChanged();
        }
    }

    /**
     * One dot per page. The dot at selectedIndex is drawn wider and blue; the others are small
     * grey squares with rounded corners.
     */
    public static class PageDotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int pageCount;
        public final int selectedIndex;

        public PageDotAdapter(int pageCount, int selectedIndex) {
            this.pageCount = pageCount;
            this.selectedIndex = selectedIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new RoundCornerButton(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RoundCornerButton view = (RoundCornerButton) holder.itemView;
            view.setCornerRadius(DensityUtils.dp2px(4.0f));
            view.setFillColor(position == selectedIndex ? 0xFF3C7CFC : 0xFFF2F2F5);
            // Sizes are set on every bind: 15x7 dp for the selected dot and 7x7 dp otherwise.
            view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dp2px(position == selectedIndex ? 15.0f : 7.0f), DensityUtils.dp2px(7.0f)));
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }
    }

    /**
     * Serves as the UploadImageAdapter's ImageActionListener. Picking opens the picker with the
     * current images and a cap of 3 (request 1997). Viewing opens the viewer at initIndex with a
     * delete action (request 1998). Both results come back through onActivityResult.
     */
    public final void pickOrViewImages(List<Image> images, int initIndex, boolean pickImages) {
        if (pickImages) {
            Router.getInstance()
                    .open(
                            this,
                            new ApiRequest.Builder()
                                    .setUrl("/moment/images/pick")
                                    .putParam("images", images)
                                    .putParam("maxImagesCount", 3)
                                    .setRequestCode(1997)
                                    .build()
                    );
        } else {
            Router.getInstance()
                    .open(
                            this,
                            new ApiRequest.Builder()
                                    .setUrl("/moment/images/view")
                                    .putParam("images", images)
                                    .putParam("initIndex", initIndex)
                                    .putParam("action", "delete")
                                    .setRequestCode(1998)
                                    .build()
                    );
        }
    }

    /**
     * Sets every row of a list-type page to 5 stars (true) or 0 stars (false). It sends a Boolean
     * payload through notifyItemRangeChanged, which ServiceCommentAdapter's payload bind handles.
     * It returns silently on an overall page, or when the star content is not the RecyclerView
     * that addStarItemList puts at child 0.
     */
    public void notifyStarItemsChanged(boolean allSelected) {
        if (comment == null) {
            return;
        }
        // Only a null entry is guarded; pageIndex must still be within the module list.
        if (comment.getServiceCommentModules().get(pageIndex) == null) {
            return;
        }
        if (comment.getServiceCommentModules().get(pageIndex).isOverall()) {
            return;
        }
        if (starCommentContent.getChildCount() == 0) {
            return;
        }
        if (!(starCommentContent.getChildAt(0) instanceof RecyclerView)) {
            return;
        }
        RecyclerView view = (RecyclerView) starCommentContent.getChildAt(0);
        if (view.getAdapter() == null) {
            return;
        }
        view.getAdapter().notifyItemRangeChanged(0, view.getAdapter().getItemCount(), allSelected);
    }

    /**
     * Flips the chip's selection, bolds it when selected, and reports the new state to the
     * listener. The listener must be non-null.
     */
    @SensorsDataInstrumented
    private void onTagClick(TextView view, JpbComment.ServiceComment moduleComment, JpbComment.ServiceCommentItem itemComment, JpbComment.StarConfig star, JpbComment.StarTag tag, View v) {
        view.setSelected(!view.isSelected());
        view.setTypeface(
                view.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
        );
        listener.toggleStarTag(
                moduleComment,
                itemComment,
                star,
                tag,
                view.isSelected()
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Rebuilds the tag chips inside the score_tags view, looking for it only among
     * starCommentContent's current children. If it is absent, nothing happens. If the star is null
     * or has no tags, the area is hidden.
     */
    public final void bindStarTags(JpbComment.ServiceComment moduleComment, JpbComment.ServiceCommentItem itemComment, JpbComment.StarConfig star, List<JpbComment.StarTag> current, boolean isReadOnly) {
        FbFlowLayout tagArea = starCommentContent.findViewById(R.id.score_tags);
        if (tagArea == null) {
            return;
        }
        // Old chips are removed first, so changing the star replaces the tags rather than stacking
        // them.
        tagArea.removeAllViews();
        if (star == null || CollectionUtils2.isEmpty(star.getStarTags())) {
            tagArea.setVisibility(View.GONE);
            return;
        }
        tagArea.setVisibility(View.VISIBLE);
        for (JpbComment.StarTag starTag : star.getStarTags()) {
            TextView tagItem = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.jpb_comment_tag_item, tagArea, false);
            boolean selected = JpbCommentHelper.containsStarTag(current, starTag);
            // Titles longer than six characters are cut to their first six; for example, an
            // eight-character title shows only its first six.
            tagItem.setText((starTag.getTitle().length() > 6) ? starTag.getTitle().substring(0, 6) : starTag.getTitle());
            tagItem.setSelected(selected);
            tagItem.setTypeface(
                    selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT
            );
            // Read-only chips get no click listener, so they cannot be toggled.
            if (!isReadOnly) {
                tagItem.setOnClickListener(v -> {
                    onTagClick(tagItem, moduleComment, itemComment, star, starTag, v);
                });
            }
            tagArea.addView(tagItem);
        }
    }

    /**
     * One row per service comment item, showing its title, a rating bar and the note for the
     * chosen star.
     */
    public static class ServiceCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final JpbComment.ServiceComment serviceComment;
        public final JpbComment.UserComment userComment;
        public final boolean isReadOnly;
        public final CommentActionHandler listener;

        public ServiceCommentAdapter(JpbComment.ServiceComment serviceComment, JpbComment.UserComment userComment, boolean isReadOnly, CommentActionHandler listener) {
            this.serviceComment = serviceComment;
            this.userComment = userComment;
            this.isReadOnly = isReadOnly;
            this.listener = listener;
        }

        /**
         * Scores below 1 are clamped to 1 and written back to the bar, so a rating cannot be
         * cleared to 0 here. The float is truncated for the lookup, so 3.5 finds the config for 3.
         */
        private void onStarChanged(RatingBar ratingView, JpbComment.ServiceCommentItem itemComment, TextView starDesc, float score) {
            if (score < 1) {
                score = 1f;
                ratingView.setScore(score);
            }
            JpbComment.StarConfig star = JpbCommentHelper.findStarConfig(itemComment, (int) score);
            starDesc.setText((star != null) ? star.getStarNote() : "");
            listener.updateStarRating(
                    serviceComment,
                    itemComment,
                    star
            );
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a missing module or item list, so no row is bound in that case.
            return (serviceComment == null || serviceComment.getServiceCommentItems() == null) ? 0 : serviceComment.getServiceCommentItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JpbComment.ServiceCommentItem itemComment = serviceComment.getServiceCommentItems().get(position);
            // The user's saved answer for this item, matched by item id. It is only used in
            // read-only mode.
            JpbComment.UserCommentItem current = JpbCommentHelper.findUserCommentItem(userComment, itemComment.getId());
            TextView itemTitle = holder.itemView.findViewById(R.id.item_title);
            TextView starDesc = holder.itemView.findViewById(R.id.item_star_desc);
            RatingBar ratingView = holder.itemView.findViewById(R.id.item_rating_bar);
            // Read-only bars cannot be changed by dragging.
            ratingView.setScrollToSelect(!isReadOnly);
            itemTitle.setText(itemComment.getTitle());
            if (isReadOnly) {
                if (current != null) {
                    JpbComment.StarConfig star = JpbCommentHelper.findStarConfig(itemComment, current.getStar());
                    ratingView.setScore(current.getStar());
                    starDesc.setText((star != null) ? star.getStarNote() : "");
                } else {
                    ratingView.setScore(0);
                    starDesc.setText("");
                }
            } else {
                // Editable rows do not get a score here; each change is reported through
                // onStarChanged.
                ratingView.setOnScoreChanged(score -> onStarChanged(ratingView, itemComment, starDesc, score));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_comment_star_score_item, parent, false)) {
            };
        }

        /**
         * The super call runs the full two-argument bind first. A Boolean payload then overrides
         * the bar with 5 or 0 stars and the matching note. This path does not call
         * updateStarRating, so the host must already hold the same ratings.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            if (CollectionUtils2.isEmpty(payloads)) {
                return;
            }
            if (!(payloads.get(0) instanceof Boolean)) {
                return;
            }

            TextView starDesc = holder.itemView.findViewById(R.id.item_star_desc);
            RatingBar ratingView = holder.itemView.findViewById(R.id.item_rating_bar);

            JpbComment.ServiceCommentItem itemComment = serviceComment.getServiceCommentItems().get(position);
            boolean allSelected = (Boolean) payloads.get(0);
            ratingView.setScore(allSelected ? 5 : 0);
            JpbComment.StarConfig star = JpbCommentHelper.findStarConfig(itemComment, allSelected ? 5 : 0);
            starDesc.setText((star != null) ? star.getStarNote() : "");
        }
    }

    /**
     * Requires comment to be non-null and pageIndex to be within the module list.
     * onActivityCreated only calls it after checking comment and listener.
     */
    public final void renderPage() {
        JpbComment.ServiceComment moduleComment = comment.getServiceCommentModules().get(pageIndex);
        if (moduleComment == null) {
            return;
        }
        JpbComment.UserComment userCommentSerialized = JpbCommentHelper.findUserComment(comment, moduleComment.getId());
        // The suffix is added only on the first page.
        if (pageIndex == 0 && titleSuffix != null) {
            commentTitle.setText(moduleComment.getTitle() + titleSuffix);
        } else {
            commentTitle.setText(moduleComment.getTitle());
        }
        commentSubtitle.setText(moduleComment.getBrief());
        commentSubtitle.setVisibility(TextUtils.isEmpty(moduleComment.getBrief()) ? View.GONE : View.VISIBLE);
        // On teacher pages, the title becomes "subject · name" (replacing any suffix), the
        // subtitle is hidden, a 60 dp circular avatar is loaded, and the in-charge badge follows
        // relateEntity.isInCharge().
        if (moduleComment.isTeacherEntityType() && moduleComment.getRelateEntity() != null && moduleComment.getRelateEntity().getTeacher() != null) {
            JpbComment.RelateEntity relateEntity = moduleComment.getRelateEntity();
            teacherArea.setVisibility(View.VISIBLE);
            Teacher teacher = relateEntity.getTeacher();
            String teacherTitle = relateEntity.getSubject() + " · " + teacher.getName();
            commentTitle.setText(teacherTitle);
            commentSubtitle.setVisibility(View.GONE);
            Glide.with(teacherAvatar).load(
                    teacher.getAvatarUrl(DensityUtils.dp2px(60.0f), DensityUtils.dp2px(60.0f))
            )
                    .apply(
                            new ImageRequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default)
                    )
                    .into(teacherAvatar);
            teacherInCharge.setVisibility(relateEntity.isInCharge() ? View.VISIBLE : View.GONE);
        }

        textComment.setHint(JpbCommentHelper.buildTextAwardText(moduleComment.getAwardConfig()));
        textComment.setVisibility(moduleComment.isNeedTextComment() ? View.VISIBLE : View.GONE);

        // 填写过，且能找到响应的提交答案，则显示详情
        if (comment.isHasComment() && userCommentSerialized != null) {
            // A null saved text is shown as an empty string. Removing the key listener makes the
            // box read-only.
            textComment.setText((userCommentSerialized.getTextComment() == null) ? "" : userCommentSerialized.getTextComment());
            textComment.setKeyListener(null);
        } else {
            // Every change is forwarded as the full current text through getListener, so the
            // handler always holds the latest value.
            textComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    getListener(JpbCommentFragment.this).updateTextComment(moduleComment, s.toString());
                }
            });
        }

        imageTitle.setVisibility(moduleComment.isNeedPictureComment() ? View.VISIBLE : View.GONE);
        // The picture award hint appears only while the form is unsubmitted and pictures are
        // requested.
        imageAward.setVisibility((!comment.isHasComment() && moduleComment.isNeedPictureComment()) ? View.VISIBLE : View.GONE);
        imageAward.setText(JpbCommentHelper.buildPictureAwardText(moduleComment.getAwardConfig()));
        imageList.setVisibility(moduleComment.isNeedPictureComment() ? View.VISIBLE : View.GONE);
        imageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Adds a 20 dp gap to the right of each thumbnail.
        imageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DensityUtils.dp2px(20.0f);
            }
        });
        // Read-only mode follows comment.isHasComment() even when no saved answer was found for
        // this module.
        UploadImageAdapter uploadImageListAdapter = new UploadImageAdapter(this::pickOrViewImages, comment.isHasComment());
        imageList.setAdapter(uploadImageListAdapter);

        if (comment.isHasComment() && userCommentSerialized != null) {
            List<Image> images = new ArrayList<>();
            // Saved picture URLs are wrapped as Image paths, so they load through the same Glide
            // call as local picks.
            for (String url : userCommentSerialized.getPictureComment()) {
                Image image = new Image();
                image.setPath(url);
                images.add(image);
            }
            uploadImageListAdapter.setImages(images);
        }

        pageDotList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // One dot per module, with the current page highlighted.
        pageDotList.setAdapter(new PageDotAdapter(comment.getServiceCommentModules().size(), pageIndex));
        pageDotList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 6 dp gap before every dot except the first.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = DensityUtils.dp2px(6.0f);
                }
            }
        });

        // Starts disabled; the host enables it through setNextEnabled. The last page reads
        // "submit", earlier pages read "next step", and a submitted form reads "submitted" with no
        // click action.
        nextStep.setEnabled(false);
        nextStep.setText((pageIndex == comment.getServiceCommentModules().size() - 1) ? "提交" : "下一步");
        if (comment.isHasComment()) {
            nextStep.setText("已提交");
        } else {
            nextStep.setOnClickListener(v -> onNextClick(moduleComment, v));
        }

        // The checkbox shows only while unsubmitted and sharing is needed. It starts selected
        // whenever sharing is needed.
        syncMomentCheckbox.setVisibility((!comment.isHasComment() && comment.isNeedShare()) ? View.VISIBLE : View.GONE);
        syncMomentCheckbox.setSelected(comment.isNeedShare());
        syncMomentCheckbox.setOnClickListener(this::onSyncMomentClick);

        // The share text shows when sharing is needed and the form is either still editable or
        // already shared.
        syncMomentText.setVisibility(
                comment.isNeedShare() &&
                        (
                                !comment.isHasComment() || comment.isShared()
                        )
                        ? View.VISIBLE : View.GONE
        );
        syncMomentText.setText(JpbCommentHelper.buildShareText(comment));

        // The container is cleared so that only one star view is present; notifyStarItemsChanged
        // reads child 0.
        starCommentContent.removeAllViews();
        addStarContent(moduleComment, userCommentSerialized, comment.isHasComment());
    }

    /**
     * Same clamping as onStarChanged. It also rebuilds the tag chips for the new star with no
     * current selection, so earlier tag picks are not shown as selected.
     */
    private void onOverallScoreChanged(RatingBar ratingView, JpbComment.ServiceCommentItem itemComment, TextView scoreDesc, JpbComment.ServiceComment moduleComment, float score) {
        if (score < 1) {
            score = 1f;
            ratingView.setScore(score);
        }
        JpbComment.StarConfig star = JpbCommentHelper.findStarConfig(itemComment, (int) score);
        scoreDesc.setText((star != null) ? star.getStarNote() : "");
        bindStarTags(moduleComment, itemComment, star, null, false);
        listener.updateStarRating(
                moduleComment,
                itemComment,
                star
        );
    }

    /**
     * Uses only the module's first item. In read-only mode with no saved answer, the bar and note
     * are left as they are.
     */
    public final void addOverallStarContent(JpbComment.ServiceComment moduleComment, JpbComment.UserComment userCommentSerialized, boolean isReadOnly) {
        JpbComment.ServiceCommentItem itemComment = moduleComment.getServiceCommentItems().get(0);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jpb_comment_fragment_overall_star_content, starCommentContent, false);
        RatingBar ratingView = view.findViewById(R.id.comment_score_bar);
        TextView scoreDesc = view.findViewById(R.id.score_desc);

        if (isReadOnly) {
            JpbComment.UserCommentItem userCommentItem = JpbCommentHelper.findUserCommentItem(userCommentSerialized, itemComment.getId());
            if (userCommentItem != null) {
                ratingView.setScore(userCommentItem.getStar());
                ratingView.setScrollToSelect(false);
                JpbComment.StarConfig star = JpbCommentHelper.findStarConfig(itemComment, userCommentItem.getStar());
                scoreDesc.setText((star != null) ? star.getStarNote() : "");

                bindStarTags(moduleComment, itemComment, star, userCommentItem.getSelectedTags(), true);
            }
        } else {
            ratingView.setOnScoreChanged(score -> onOverallScoreChanged(ratingView, itemComment, scoreDesc, moduleComment, score));
        }
        starCommentContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Builds the item list in code, with 25/25/25/15 dp padding and 10 dp below each row, as
     * starCommentContent's only child.
     */
    public final void addStarItemList(JpbComment.ServiceComment moduleComment, JpbComment.UserComment userCommentSerialized, boolean isReadOnly) {
        RecyclerView view = new RecyclerView(getContext());
        view.setPadding(DensityUtils.dp2px(25.0f), DensityUtils.dp2px(25.0f), DensityUtils.dp2px(25.0f), DensityUtils.dp2px(15.0f));
        view.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        view.setAdapter(new ServiceCommentAdapter(moduleComment, userCommentSerialized, isReadOnly, listener));
        view.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dp2px(10.0f);
            }
        });
        starCommentContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Adds nothing when the module has no items. For an unknown type, the whole star container is
     * hidden, and nothing in renderPage shows it again.
     */
    public final void addStarContent(JpbComment.ServiceComment moduleComment, JpbComment.UserComment userComment, boolean isReadOnly) {
        if (CollectionUtils2.isEmpty(moduleComment.getServiceCommentItems())) {
            return;
        }
        // type 1: one overall rating with tags; type 2: a list of rated items
        switch (moduleComment.getType()) {
            case 1:
                addOverallStarContent(moduleComment, userComment, isReadOnly);
                break;
            case 2:
                addStarItemList(moduleComment, userComment, isReadOnly);
                break;
            default:
                starCommentContent.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the field at call time, so the text watcher reaches whichever handler the last setData
     * stored.
     */
    public static CommentActionHandler getListener(JpbCommentFragment fragment) {
        return fragment.listener;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        listener.close();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @SensorsDataInstrumented
    private void onNextClick(JpbComment.ServiceComment moduleComment, View view) {
        listener.goToNextModule(moduleComment);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSyncMomentClick(View v) {
        // Sends the inverse of the current state without changing the checkbox. The host updates
        // the checkbox through setSyncMomentChecked.
        listener.setShareStatus(!syncMomentCheckbox.isSelected());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only stores the references; rendering happens later in onActivityCreated.
     */
    public void setData(JpbComment comment, int pageIndex, CommentActionHandler listener, String titleSuffix) {
        this.comment = comment;
        this.pageIndex = pageIndex;
        this.listener = listener;
        this.titleSuffix = titleSuffix;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without data, the views keep their layout defaults and the close icon has no action.
        if (comment == null || listener == null) {
            return;
        }

        closeIcon.setOnClickListener(this::onCloseClick);

        renderPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or viewer leaves the page unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1997 || requestCode == 1998) {
            // Both requests return the complete resulting list under the Image class name. The
            // paths go to the handler and the adapter is replaced, so deletions from the viewer
            // and new picks are handled the same way.
            List<Image> images = (List<Image>) data.getSerializableExtra(Image.class.getName());
            JpbComment.ServiceComment moduleComment = comment.getServiceCommentModules().get(pageIndex);
            listener.updateLocalPicPaths(
                    moduleComment,
                    Observable.fromIterable(images).map(Image::getPath).toList().blockingGet()
            );
            if (imageList.getAdapter() instanceof UploadImageAdapter) {
                ((UploadImageAdapter) imageList.getAdapter()).setImages(images);
            }
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflates from the parent's context rather than the given inflater, so parent must be
        // non-null.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_comment_fragment, parent, false);
    }

    /**
     * Called by the host once the current page's required input is complete.
     */
    public void setNextEnabled(boolean canNext) {
        nextStep.setEnabled(canNext);
    }

    public void setSyncMomentChecked(boolean isChecked) {
        syncMomentCheckbox.setSelected(isChecked);
    }

    /**
     * Implemented by pickOrViewImages through a method reference. pickImages tells the add tile
     * apart from a thumbnail.
     */
    public interface ImageActionListener {
        void onImageAction(List<Image> images, int initIndex, boolean pickImages);
    }
}

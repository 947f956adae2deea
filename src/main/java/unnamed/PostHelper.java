/*
 * Binds parts of a feed post to views: highlighted text, a clickable tail link, a camp-community
 * label, an extra payload card and an image grid. The text helpers append to a
 * SpannableStringBuilder that the caller passes in. The payload binders parse the post's extra
 * info into a ClientExtra, try the jingpinban card first and then each payload type in turn, and
 * stop at the first one that binds. Each static on...Click handler opens a route through Router,
 * reports a LinkStatisticInfo through the optional PostActionSet.statisticAction, and records the
 * click for auto-tracking. bindPicList picks the number of grid columns and installs PicAdapter to
 * render the images.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.moment.bean.CampCommunityInfo;
import com.vallenix.android.business.moment.bean.LinkStatisticInfo;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.utils.PostImageUtil;
import com.vallenix.android.business.moment.widget.ScaleImageView;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.data.ClientExtra;
import com.vallenix.android.ui.FbFlowLayout;
import com.vallenix.android.ui.RatingBar;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

/**
 * @description 帖子输出相关帮助类
 */
public class PostHelper {

    /**
     * Appends ubb, then colors each highlight pair [offset, length] relative to start, so start 10
     * with {3, 4} colors characters 13 to 17. Entries with fewer than two values are skipped. A
     * range is applied only if it starts inside the text and ends within it after appending, so
     * out-of-range pairs are dropped instead of throwing.
     */
    public static void appendHighlights(Context context, Post post, SpannableStringBuilder spannable, int start, CharSequence ubb) {
        spannable.append(ubb);
        if (CollectionUtils.isNotEmpty(post.getHighlights())) {
            int color = context.getResources().getColor(R.color.yellow_default);
            for (int[] highlight : post.getHighlights()) {
                if (CollectionUtils.isEmptyArray(highlight) || highlight.length < 2) {
                    continue;
                }
                int highlightStart = start + highlight[0];
                int highlightEnd = start + highlight[0] + highlight[1];
                if (highlightStart < spannable.length() && highlightEnd <= spannable.length()) {
                    ForegroundColorSpan fgColorSpan = new ForegroundColorSpan(color);
                    spannable.setSpan(fgColorSpan, highlightStart, highlightEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    // 追加帖子尾部链接
    public static SpannableStringBuilder appendTailLink(Post post, SpannableStringBuilder spannable, String from, PostActionSet set) {
        // A new span is built only when the tail info exists, has non-blank text and a non-empty
        // URL; otherwise the input builder comes back unchanged.
        if (post.getTailInfo() != null && !CollectionUtils.isBlank(post.getTailInfo().getText()) && !TextUtils.isEmpty(post.getTailInfo().getUrl())) {
            // The result is a new builder holding the original text, a 2.5dp gap, the link icon,
            // another gap and the clickable tail text in blue without underline. Callers must use
            // the returned value, not the builder they passed in.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(spannable);
            spanUtils.appendSpace(DensityUtils.dp2px(2.5f));
            Resources resources = com.blankj.utilcode.util.Utils.getApp().getResources();
            spanUtils.appendImage(R.drawable.moment_link_icon, 2);
            spanUtils.appendSpace(DensityUtils.dp2px(2.5f));
            spanUtils.append(post.getTailInfo().getText()).setClickSpan(resources.getColor(R.color.fb_blue), false, v -> {
                onTailLinkClick(post, from, set, v);
            });
            return spanUtils.create();
        }

        return spannable;
    }

    /**
     * Returns null when the extra info does not parse into a ClientExtra.
     */
    public static String getExtraType(Post post) {
        ClientExtra clientExtra = ClientExtra.from(post.getExtraInfo());
        if (clientExtra == null) {
            return null;
        }
        return clientExtra.getType();
    }

    /**
     * Any type not listed, including checkIn, gets the placeholder drawable.
     */
    public static int getExtraIconRes(String type) {
        switch (type) {
            case "studyRoom":
                return R.drawable.moment_zixi_vod_icon;
            case "shuatiban":
                return R.drawable.moment_shuatiban_icon;
        }
        return R.drawable.moment_place_holder;
    }

    /**
     * A null array and null entries are skipped; every other view becomes GONE.
     */
    public static void hideAll(View... views) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    @SensorsDataInstrumented
    public static void onTailLinkClick(Post post, String from, PostActionSet set, View v) {
        String link = post.getTailInfo().getUrl();
        Router.getInstance().open(v.getContext(), link);
        ReportTypeHelper.reportPrimary(link, from);
        LinkStatisticInfo linkStatisticInfo = new LinkStatisticInfo(3, link);
        if (set != null && set.statisticAction != null) {
            set.statisticAction.accept(post, linkStatisticInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // 分发特训圈帖子点击
    @SensorsDataInstrumented
    public static void onCampCommunityClick(CampCommunityInfo info, PostActionSet set, Post post, View v) {
        // The route is built from the camp's course, so a course "xyz" gives
        // /xyz/trainingCamp/home followed by a fixed source query.
        String link = String.format(Locale.CHINESE, "/%s/trainingCamp/home?source=特训圈", info.getTiCourse());
        Router.getInstance().open(v.getContext(), link);
        LinkStatisticInfo linkStatisticInfo = new LinkStatisticInfo(5, link);
        if (set != null && set.statisticAction != null) {
            set.statisticAction.accept(post, linkStatisticInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onExtraPayloadClick(ClientExtra clientExtra, String payloadType, PostActionSet set, Post post, View v) {
        // Only the shuatiban type sends its extra tracking event; every payload card reports
        // statistic kind 4 with its jump URL.
        Router.getInstance().open(v.getContext(), clientExtra.getJumpUrl());
        if (TextUtils.equals("shuatiban", payloadType)) {
            AnalyticsTracker.trackById(40011732L);
        }
        LinkStatisticInfo linkStatisticInfo = new LinkStatisticInfo(4, clientExtra.getJumpUrl());
        if (set != null && set.statisticAction != null) {
            set.statisticAction.accept(post, linkStatisticInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onJingpinbanJumpClick(ClientExtra clientExtra, PostActionSet set, Post post, View v) {
        // The tracking event goes out before navigation; the report then uses the same statistic
        // kind as the other payload cards.
        AnalyticsTracker.trackById(10012736L);
        Router.getInstance().open(v.getContext(), clientExtra.getJumpUrl());
        LinkStatisticInfo linkStatisticInfo = new LinkStatisticInfo(4, clientExtra.getJumpUrl());
        if (set != null && set.statisticAction != null) {
            set.statisticAction.accept(post, linkStatisticInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void bindCampCommunity(Post post, TextView tvExtraIcon, PostActionSet set) {
        // Only the first camp-community entry is shown, and its click opens that entry's camp
        // route. An empty list hides the label.
        if (CollectionUtils.isEmpty(post.getCampCommunityInfos())) {
            tvExtraIcon.setVisibility(View.GONE);
        } else {
            tvExtraIcon.setVisibility(View.VISIBLE);
            CampCommunityInfo info = post.getCampCommunityInfos().get(0);
            tvExtraIcon.setText(String.format("内容发自特训圈-%s", info.getName()));
            tvExtraIcon.setOnClickListener(v -> onCampCommunityClick(info, set, post, v));
        }
    }

    /**
     * Tries the binders in a fixed order and stops at the first success: jingpinban, studyRoom,
     * checkIn, then shuatiban. bindJingpinban hides both layouts on entry, so every call starts
     * from a hidden state. Only a successful shuatiban bind sends the extra tracking event.
     * Returns whether any card was bound.
     */
    public static boolean bindExtraPayload(Post post, View studyRoomVodLayout, View jpbExtraLayout, View jpbExtraBtn, PostActionSet set) {
        if (bindJingpinban(post, studyRoomVodLayout, jpbExtraLayout, jpbExtraBtn, set)) {
            return true;
        }
        if (bindPayload(post, studyRoomVodLayout, ClientExtra.StudyRoomPayload.class, "studyRoom", set)) {
            return true;
        }
        if (bindPayload(post, studyRoomVodLayout, ClientExtra.CampCheckInPayload.class, "checkIn", set)) {
            return true;
        }
        boolean result = bindPayload(post, studyRoomVodLayout, ClientExtra.CampShuatibanPayload.class, "shuatiban", set);
        if (result) {
            AnalyticsTracker.trackById(40011731L);
        }
        return result;
    }

    /**
     * Binds one payload type onto the shared card layout. It returns false without touching the
     * layout when the layout is null. Empty extra info, an unparseable extra or a missing payload
     * hide the layout.
     */
    public static <T extends ClientExtra.BasePayload> boolean bindPayload(Post post, View studyRoomVodLayout, Class<T> classType, String payloadType, PostActionSet set) {
        if (studyRoomVodLayout == null) {
            return false;
        }
        if (TextUtils.isEmpty(post.getExtraInfo())) {
            studyRoomVodLayout.setVisibility(View.GONE);
            return false;
        }
        ClientExtra clientExtra = ClientExtra.from(post.getExtraInfo());
        if (clientExtra == null) {
            studyRoomVodLayout.setVisibility(View.GONE);
            return false;
        }
        // A type mismatch leaves visibility alone, because the next binder in bindExtraPayload may
        // still claim the card.
        if (!TextUtils.equals(clientExtra.getType(), payloadType)) {
            return false;
        }
        ClientExtra.BasePayload payload = clientExtra.getPayload(classType);
        if (payload == null) {
            studyRoomVodLayout.setVisibility(View.GONE);
            return false;
        }
        studyRoomVodLayout.setVisibility(View.VISIBLE);

        // On the first bind this id resolves to a ViewStub, which is inflated once. Later binds
        // reuse whatever view then carries the id.
        View contentStub = studyRoomVodLayout.findViewById(R.id.extra_content);
        if (contentStub instanceof ViewStub) {
            contentStub = ((ViewStub) contentStub).inflate();
        }
        if (contentStub == null) {
            return false;
        }

        // Fills the icon, title, subtitle and action label. The per-type drawable from
        // getExtraIconRes is passed to loadImage along with the icon. An empty action title shows
        // "GO". Clicking the content opens the payload's jump URL.
        new ViewHelper2(contentStub)
                .loadImage(R.id.icon, payload.getIcon(), getExtraIconRes(payloadType))
                .setText(R.id.extra_title, payload.getTitle())
                .setText(R.id.extra_subtitle, payload.getDesc())
                .setText(R.id.extra_go, TextUtils.isEmpty(payload.getActionTitle()) ? "GO" : payload.getActionTitle())
                .setOnClickListener(R.id.extra_content, v -> {
                    onExtraPayloadClick(clientExtra, payloadType, set, post, v);
                });
        return true;
    }

    public static boolean bindJingpinban(Post post, View extraLayout, View jpbExtraLayout, View jpbExtraBtn, PostActionSet set) {
        // Hiding both layouts before any check means a failed null check or type check leaves them
        // hidden.
        hideAll(jpbExtraLayout, extraLayout);

        if ((post == null) || jpbExtraLayout == null || extraLayout == null) {
            return false;
        }

        ClientExtra clientExtra = ClientExtra.from(post.getExtraInfo());
        // Only extra info of type jingpinban is handled here; any other type falls through to
        // bindPayload in bindExtraPayload.
        if ((clientExtra == null) || !"jingpinban".equals(clientExtra.getType())) {
            return false;
        }

        ClientExtra.JingpinbanPayload payload = clientExtra.getPayload(ClientExtra.JingpinbanPayload.class);
        if (payload == null) {
            return false;
        }

        jpbExtraLayout.setVisibility(View.VISIBLE);
        View jpbExtraContent = jpbExtraLayout.findViewById(R.id.jpb_extra_content);
        if (jpbExtraContent instanceof ViewStub) {
            jpbExtraContent = ((ViewStub) jpbExtraContent).inflate();
        }
        if (jpbExtraContent == null) {
            return false;
        }

        TextView classTitle = jpbExtraContent.findViewById(R.id.jpb_extra_title);
        RatingBar rating = jpbExtraContent.findViewById(R.id.jpb_extra_rating);
        FbFlowLayout tags = jpbExtraContent.findViewById(R.id.jpb_extra_tags);

        classTitle.setText(payload.getClassTitle());
        rating.setScore(payload.getScore());
        // Old tag views are cleared first because the flow layout is reused across binds. Each tag
        // becomes a 25dp-high pill with a 12.5dp corner radius, 11dp side padding and 12sp grey
        // text.
        tags.removeAllViews();
        if (!CollectionUtils2.isEmpty(payload.getTags())) {
            tags.setVisibility(View.VISIBLE);
            for (String tag : payload.getTags()) {
                RoundCornerButton tagView = new RoundCornerButton(tags.getContext())
                        .setBgColor(0xFFF5F7FA)
                        .setRadius(DensityUtils.dp2px(12.5f));
                tagView.setPadding(DensityUtils.dp2px(11), 0, DensityUtils.dp2px(11), 0);

                tagView.setTextSize(12);
                tagView.setGravity(Gravity.CENTER);
                tagView.setTextColor(0xFF9FA6B4);
                tagView.setText(tag);

                tags.addView(tagView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(25)));
            }
        } else {
            tags.setVisibility(View.GONE);
        }

        // The button is set up only when it is a TextView. Its text is the payload description,
        // and each such bind sends a tracking event.
        if (jpbExtraBtn instanceof TextView) {
            AnalyticsTracker.trackById(10012737L);
            jpbExtraBtn.setVisibility(View.VISIBLE);
            ((TextView) jpbExtraBtn).setText(payload.getDesc());
            jpbExtraBtn.setOnClickListener(v -> {
                onJingpinbanJumpClick(clientExtra, set, post, v);
            });
        }

        return true;
    }

    /**
     * Adapter for a post's images. When collapsed, at most nine cells show, and the last visible
     * cell carries a "+N" overlay for the rest; otherwise every image shows. A single image gets
     * its own sizing and full-size load, while several images fill grid cells with rounded
     * thumbnails.
     */
    public static class PicAdapter extends RecyclerView.Adapter<PicViewHolder> {
        public final List<Post.PicRet> pics;
        public final ThrowingBiFunction<Post, Integer, Boolean> listener;
        public boolean collapsed;
        public int visibleCount;
        public final Post post;

        public PicAdapter(Post post, boolean collapsed, ThrowingBiFunction<Post, Integer, Boolean> listener) {
            // 折叠时最多显示9张
            this.post = post;
            this.pics = post.getPics();
            this.listener = listener;
            this.collapsed = collapsed;
            // visibleCount is 9 when collapsed, even for fewer images. getItemCount caps it by the
            // real size, so four collapsed images still show four cells.
            this.visibleCount = collapsed ? 9 : (pics == null ? 0 : pics.size());
        }

        @NonNull
        @Override
        public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_image_item_recommend, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
            ScaleImageView imageView = PicViewHolder.getImage(holder);
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The single-image branch depends only on the list having exactly one entry, not on
            // the position.
            if (pics.size() == 1) {
                Post.PicRet pic = pics.get(0);
                PostImageUtil.Size adaptiveSize;
                // On large screens the size comes from the grid, computed with the context;
                // otherwise it comes from the width-to-height ratio alone. The same size goes on
                // both the cell and the image view, and is passed again to setImageBitmap.
                if (PostImageUtil.isLargeScreen(imageView.getContext())) {
                    adaptiveSize = PostImageUtil.getGridSizeForRatio(imageView.getContext(), pic.getWidth(), pic.getHeight());
                } else {
                    adaptiveSize = PostImageUtil.getSizeForRatio(pic.getWidth(), pic.getHeight());
                }
                layoutParams.width = adaptiveSize.width;
                layoutParams.height = adaptiveSize.height;
                imageView.getLayoutParams().width = adaptiveSize.width;
                imageView.getLayoutParams().height = adaptiveSize.height;

                // The image is loaded as a Bitmap into a custom target so that ScaleImageView
                // receives the bitmap together with the computed size; a null resource is ignored.
                com.bumptech.glide.Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(pic.getLargeUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.moment_place_holder).error(R.drawable.moment_place_holder))
                    .into(new AnimatableImageViewTarget<Bitmap>(imageView) {
                        @Override
                        public void setResource(@Nullable Bitmap resource) {
                            if (resource != null) {
                                imageView.setImageBitmap(resource, 1, adaptiveSize.width, adaptiveSize.height);
                            }
                        }
                    });

                // 高宽比超过 1.86 才显示长图标签
                double ratio = pic.getWidth() == 0 ? 0 : pic.getHeight() / (double) pic.getWidth();
                // A zero width gives ratio 0, which avoids dividing by zero and hides the label. A
                // 400-wide, 1000-high image gives 2.5, so the label shows.
                PicViewHolder.getLargeImageLabel(holder).setVisibility(ratio > 1.86 ? View.VISIBLE : View.GONE);

                PicViewHolder.getMoreCount(holder).setVisibility(View.GONE);
                PicViewHolder.getCover(holder).setVisibility(View.GONE);
            } else {
                // Grid cells match the column width that the GridLayoutManager gives each span.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.getLayoutParams().height = 0;
                com.bumptech.glide.Glide.with(imageView.getContext())
                        .load(pics.get(position).getThumbUrl())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.moment_place_holder)
                                .error(R.drawable.moment_place_holder)
                                .transform(new RoundedCornersTransformation(PostImageUtil.strokeWidth))
                        )
                        .into(imageView);

                // The overlay appears only when there are more images than visibleCount, and only
                // on the last visible cell. For example, 12 collapsed images put "+3" on position
                // 8.
                boolean isCover = CollectionUtils.isNotEmpty(pics) && pics.size() > visibleCount;
                if (isCover && position == visibleCount - 1) {
                    PicViewHolder.getMoreCount(holder).setVisibility(View.VISIBLE);
                    PicViewHolder.getCover(holder).setVisibility(View.VISIBLE);
                    PicViewHolder.getMoreCount(holder).setText("+" + (pics.size() - visibleCount));
                } else {
                    PicViewHolder.getMoreCount(holder).setVisibility(View.GONE);
                    PicViewHolder.getCover(holder).setVisibility(View.GONE);
                }
            }
            // Setting the image's own params again applies the width and height that were changed
            // in place above.
            imageView.setLayoutParams(imageView.getLayoutParams());
            holder.itemView.setLayoutParams(layoutParams);
            // Tapping any cell opens the viewer at that position with the full list and the
            // caller's listener, then sends the tracking events.
            holder.itemView.setOnClickListener(v -> {
                PicViewerLauncher.launch(v.getContext(), post, pics, position, listener);
                AnalyticsTracker.trackById(30040111L);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @Override
        public int getItemCount() {
            if (CollectionUtils.isEmpty(pics)) {
                return 0;
            }
            return Math.min(pics.size(), visibleCount);
        }
    }

    /**
     * Looks up the four child views of the image item once; the static getters return them for
     * PicAdapter.
     */
    public static class PicViewHolder extends RecyclerView.ViewHolder {
        public TextView largeImageLabel;
        public ScaleImageView image;
        public TextView moreCount;
        public ShadowView cover;

        public PicViewHolder(@NonNull View itemView) {
            super(itemView);
            largeImageLabel = itemView.findViewById(R.id.largeImageLabel);
            image = itemView.findViewById(R.id.image);
            moreCount = itemView.findViewById(R.id.more_count);
            cover = itemView.findViewById(R.id.cover);
        }

        public static ShadowView getCover(PicViewHolder holder) {
            return holder.cover;
        }

        public static ScaleImageView getImage(PicViewHolder holder) {
            return holder.image;
        }

        public static TextView getLargeImageLabel(PicViewHolder holder) {
            return holder.largeImageLabel;
        }

        public static TextView getMoreCount(PicViewHolder holder) {
            return holder.moreCount;
        }
    }

    /**
     * The column count follows the image count: one image gives 1 column, two or four give 2 (a
     * 2x2 square for four), and any other count gives 3. With no images an empty adapter still
     * replaces any earlier one before the list is hidden.
     */
    public static void bindPicList(RecyclerView picRecyclerView, Post post, boolean collapsed, ThrowingBiFunction<Post, Integer, Boolean> picClickListener, View.OnClickListener onClickListener) {
        List<Post.PicRet> pics = post.getPics();
        int picSize = pics == null ? 0 : pics.size();
        if (CollectionUtils.isEmpty(pics)) {
            picRecyclerView.setAdapter(new PicAdapter(post, collapsed, picClickListener));
            picRecyclerView.setVisibility(View.GONE);
        } else {
            picRecyclerView.setVisibility(View.VISIBLE);
            int spanCount = 3;
            if (picSize == 1) {
                spanCount = 1;
            } else if (picSize == 2 || picSize == 4) {
                spanCount = 2;
            } else {
                spanCount = 3;
            }
            picRecyclerView.setLayoutManager(new GridLayoutManager(picRecyclerView.getContext(), spanCount, GridLayoutManager.VERTICAL, false));
            // This listener is attached to the RecyclerView itself, while the image cells set
            // their own click listeners in onBindViewHolder.
            GestureClickHelper.attachClickListener(picRecyclerView, onClickListener);
            picRecyclerView.setAdapter(new PicAdapter(post, collapsed, picClickListener));
        }
    }
}

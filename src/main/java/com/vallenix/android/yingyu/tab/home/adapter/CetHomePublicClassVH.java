/*
 * Renders the home page's public-lecture row: an outer holder hosts a horizontal list whose nested
 * adapter shows lecture cards followed by banner cards. bind hands the page source, a refresh
 * callback and the lectures and banners from HomeData to that adapter, which picks a card holder
 * by item class. A lecture card's label, arrow, effects and click action follow its join state and
 * play status. Tapping to join calls reserveLecture, which shows a dialog and calls the join API;
 * on success the lecture is marked joined, a joined copy is overlaid and animated, and the refresh
 * callback runs. Analytics events are submitted as cards are bound and clicked.
 */
package com.vallenix.android.yingyu.tab.home.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemPublicClassBannerItemBinding;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemPublicClassBinding;
import com.vallenix.android.yingyu.databinding.YingyuHomeFragmentItemPublicClassItemBinding;
import com.vallenix.android.yingyu.tab.home.data.HomeBanner;
import com.vallenix.android.yingyu.tab.home.data.HomeData;
import com.vallenix.android.yingyu.tab.home.data.PublicLecture;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.ActivityUtils;
import unnamed.BindingViewHolder;
import unnamed.BrowserRouter;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.TypedData;
import unnamed.DateFormatter;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import unnamed.JoinAnimation;
import unnamed.SvgaLoader;
import unnamed.TikuApiFactory3;
import unnamed.ViewUtils3;
import unnamed.ViewUtils5;
import unnamed.EpisodePlayer;

/**
 * Outer row holder; it creates one adapter for its lifetime, so each bind only replaces that
 * adapter's data and callbacks.
 */
public class CetHomePublicClassVH extends RecyclerView.ViewHolder {
    public YingyuHomeFragmentItemPublicClassBinding binding;

    public final CetHomeAdapter adapter = new CetHomeAdapter();
    public String pageSource;

    public CetHomePublicClassVH(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        super(YingyuHomeFragmentItemPublicClassBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());

        // Re-binds the already inflated root to get typed view references, since the inflate
        // result is not kept.
        binding = YingyuHomeFragmentItemPublicClassBinding.bind(itemView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Spacing rule: the first card gets 15dp on the left and every other card 10dp, while only
        // the last card gets 15dp on the right. With 3 items, position 0 has left 15, positions 1
        // and 2 have left 10, and position 2 has right 15; a single item gets 15 on both sides.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0) {
                    outRect.left = DensityUtils.dp2px(15);
                }else{
                    outRect.left = DensityUtils.dp2px(10);
                }
                if (childAdapterPosition == adapter.getItemCount() - 1) {
                    outRect.right = DensityUtils.dp2px(15);
                } else {
                    outRect.right = 0;
                }
            }
        });
    }

    /**
     * Called on every bind, so the more button is rewired and the "more shown" event is submitted
     * each time, not once.
     */
    public void bind(TypedData<?> viewData, String source, Consumer<View> onRefresh) {
        pageSource = source;
        binding.moreButton.setOnClickListener(CetHomePublicClassVH::onMoreClick);
        AnalyticsEventBuilder.obtain().submitRaw("yingyu_home_lesson_more_show");

        adapter.setClickListener(onRefresh);
        // viewData must carry a HomeData, or both casts throw ClassCastException.
        adapter.setData(source, ((HomeData) viewData.getData()).getPublicLectures(), ((HomeData) viewData.getData()).getPublicLectureBanners());
    }


    @SensorsDataInstrumented
    public static void onMoreClick(View v) {
        Intent intent = new Intent("home.tab.click");
        intent.putExtra("home.tab.name", 1);
        intent.putExtra("home.is.switch.tab", true);
        AppRuntime.getInstance().sendBroadcast(intent);

        AnalyticsEventBuilder.obtain().submitRaw("yingyu_home_lesson_more_click");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Lecture card holder; it keeps its animators in fields so a later bind of a recycled holder
     * can cancel them.
     */
    public static class CetHomeLectureVH extends BindingViewHolder<YingyuHomeFragmentItemPublicClassItemBinding> {

        /**
         * Avatar pulse set; bindLecture cancels it before choosing a new state, so a recycled card
         * stops pulsing.
         */
        private AnimatorSet pulseAnimator;
        /**
         * Arrow shake; startShake cancels the previous one before storing its replacement.
         */
        private ObjectAnimator shakeAnimator;

        public CetHomeLectureVH(@NonNull ViewGroup parent) {
            super(parent, YingyuHomeFragmentItemPublicClassItemBinding.class);
        }

        public void bindLecture(PublicLecture lecture, Consumer<View> onJoin, Consumer<PublicLecture> onOpen) {
            binding.nameText.setText(lecture.getTitle());

            // Joined lectures show their length, with duration in seconds turned into milliseconds
            // (90 becomes 90000 ms for formatClock); other lectures show startTime, read as epoch
            // milliseconds.
            if (lecture.isHasJoin()) {
                binding.durationText.setText(String.format("时长 %s", DateTimeUtils.formatClock(lecture.getDuration() * 1000L)));
            } else {
                binding.durationText.setText(DateFormatter.DATE_FORMAT.format(new Date(lecture.getStartTime())));
            }

            TextView actionText = binding.stateText;
            // Effects and avatar scale are reset first because this holder may still carry a
            // previous lecture's live state.
            binding.stateSvga.setVisibility(View.GONE);
            binding.avatarSvga.setVisibility(View.GONE);
            if (pulseAnimator != null) {
                pulseAnimator.cancel();
            }
            binding.avatarImage.setScaleX(1f);
            binding.avatarImage.setScaleY(1f);

            // Four outcomes: not joined gives "去报名" with the join handler; joined with status 1
            // gives "直播中" plus pulse and effects; joined with status 3 gives "看回放"; any other
            // joined status gives "待开课", whose click is only tracked.
            if (!lecture.isHasJoin()) {
                setStatus("去报名", true);
                // actionText is captured so the click handler reports the label shown at click
                // time.
                binding.clickArea.setOnClickListener(v -> onJoinClick(lecture, actionText, onJoin, v));
            } else if (lecture.getPlayStatus() == 1 || lecture.getPlayStatus() == 3) {
                binding.clickArea.setOnClickListener(v -> onLiveClick(lecture, actionText, onOpen, v));

                if (lecture.getPlayStatus() == 1) {
                    setStatus("直播中", false);
                    startPulse(binding.avatarImage);
                    showEffects();
                } else {
                    setStatus("看回放", true);
                }
            } else {
                actionText.setVisibility(View.VISIBLE);
                setStatus("待开课", false);
                binding.clickArea.setOnClickListener(CetHomeLectureVH::trackViewClick);
            }

            // Submitted on every bind, so scrolling a card back into view logs another show event.
            onLectureShow(lecture);

            // Requests a 40dp-square avatar, circle-cropped, using the default avatar as
            // placeholder and on error; getTeacher must not return null.
            Glide.with(binding.avatarImage)
                    .load(lecture.getTeacher().getAvatarUrl(DensityUtils.dp2px(40), DensityUtils.dp2px(40)))
                    .apply(new ImageRequestOptions().circleCrop().placeholder(R.drawable.user_avatar_default).error(R.drawable.user_avatar_default))
                    .into(binding.avatarImage);
        }

        /**
         * The arrow is shown and shaken only for clickable states; otherwise it is hidden.
         */
        public void setStatus(String text, boolean canClick) {
            binding.stateText.setText(text);
            binding.stateArrow.setVisibility(canClick ? View.VISIBLE : View.GONE);

            if (canClick) {
                startShake(binding.stateArrow);
            }
        }

        /**
         * stateSvga's visibility acts as the flag for whether live effects are on; showEffects
         * sets it and bindLecture clears it.
         */
        public void pauseEffects() {
            if (binding.stateSvga.getVisibility() == View.VISIBLE) {
                binding.stateSvga.pauseAnimation();
                binding.avatarSvga.pauseAnimation();
            }
        }

        /**
         * Resumes by calling showEffects, which loads both SVGA assets again rather than
         * continuing the paused ones.
         */
        public void resumeEffects() {
            if (binding.stateSvga.getVisibility() == View.VISIBLE) {
                showEffects();
            }
        }

        public void showEffects() {
            binding.stateSvga.setVisibility(View.VISIBLE);
            SvgaLoader.loadSvga(binding.stateSvga, "yingyu_home_effect_sound.svga", true, null);

            binding.avatarSvga.setVisibility(View.VISIBLE);
            SvgaLoader.loadSvga(binding.avatarSvga, "yingyu_home_effect_avatar.svga", true, null);
        }

        /**
         * Moves the view 0 → 2.5dp → 0 over 1000 ms and repeats indefinitely.
         */
        public final void startShake(View targetView) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(targetView, "translationX", 0, DensityUtils.dp2px(2.5f), 0);
            translationX.setDuration(1000);
            translationX.setInterpolator(new PathInterpolator(0.33f, 0, 0.66f, 1));
            translationX.setRepeatCount(ObjectAnimator.INFINITE);
            if (shakeAnimator != null) {
                shakeAnimator.cancel();
            }
            shakeAnimator = translationX;
            translationX.start();
        }

        /**
         * Scales the view 1 → 1.05 → 1 on both axes every 1320 ms, indefinitely; it does not
         * cancel an earlier set itself and relies on bindLecture doing so.
         */
        public final void startPulse(View targetView) {
            AnimatorSet animatorSet = new AnimatorSet();

            ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 1.05f, 1f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 1.05f, 1f);
            animatorX.setRepeatCount(ObjectAnimator.INFINITE);
            animatorY.setRepeatCount(ObjectAnimator.INFINITE);

            animatorX.setInterpolator(new PathInterpolator(0.33f, 0, 0.66f, 1));
            animatorY.setInterpolator(new PathInterpolator(0.33f, 0, 0.66f, 1));

            animatorSet.playTogether(animatorX, animatorY);
            animatorSet.setDuration(1320);
            pulseAnimator = animatorSet;
            animatorSet.start();
        }

        @SensorsDataInstrumented
        public static void onLiveClick(PublicLecture lecture, TextView actionText, Consumer<PublicLecture> onOpen, View v) {
            onButtonClick(lecture, actionText);

            if (onOpen != null) {
                onOpen.accept(lecture);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onJoinClick(PublicLecture lecture, TextView actionText, Consumer<View> onJoin, View v) {
            onButtonClick(lecture, actionText);

            if (onJoin != null) {
                onJoin.accept(binding.getRoot());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        public static void trackViewClick(View v) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Banner card holder that loads the banner image and reports exposure and clicks under the
     * same banner area name.
     */
    public static class CetHomeBannerVH extends BindingViewHolder<YingyuHomeFragmentItemPublicClassBannerItemBinding> {

        public CetHomeBannerVH(@NonNull ViewGroup parent) {
            super(parent, YingyuHomeFragmentItemPublicClassBannerItemBinding.class);
        }

        public void bindBanner(HomeBanner banner, Consumer<HomeBanner> onBannerClick) {
            Glide.with(binding.itemBgImage)
                    .load(banner.getImgUrl())
                    .into(binding.itemBgImage);

            // The bought count shows only when positive: 120 gives "120人已买", while 0 or a negative
            // count gives empty text.
            binding.peopleCountText.setText(banner.getPeopleCnt() > 0 ? banner.getPeopleCnt() + "人已买" : "");
            binding.getRoot().setOnClickListener(v -> onBannerClick(onBannerClick, banner, v));

            // Exposure is submitted on every bind, so a banner scrolled back into view is counted
            // again.
            AnalyticsEventBuilder.obtain()
                    .putString("banner_belong_area", "321售卖banner")
                    .putString("banner_name", banner.getName())
                    .submitRaw("yingyu_banner_exposure");
        }

        @SensorsDataInstrumented
        public static void onBannerClick(Consumer<HomeBanner> onBannerClick, HomeBanner banner, View v) {
            if (onBannerClick != null) {
                onBannerClick.accept(banner);
            }
            AnalyticsEventBuilder.obtain()
                    .putString("banner_belong_area", "321售卖banner")
                    .putString("banner_name", banner.getName())
                    .submitRaw("yingyu_banner_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * One list holds lectures first, then banners; the view type is derived from each item's
     * runtime class.
     */
    public static class CetHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public String source;
        public List<Object> items = new ArrayList<>();

        /**
         * Refresh callback from the outer bind, invoked only after a successful join.
         */
        public Consumer<View> clickListener;

        // Shows a joined copy of the item in the holder's clone layout, then plays the join animation.
        private void onJoinSuccess(View sourceView, PublicLecture lecture, CetHomeLectureVH sourceHolder, Boolean aBoolean) {
            // Both HTTP errors and a null result end here without changes.
            if (!Boolean.TRUE.equals(aBoolean)) {
                return;
            }
            // Set on the shared lecture object, so the clone and the next bind of this item show
            // the joined state.
            lecture.setHasJoin(true);

            // The clone is inflated against the card's parent for layout params, but added to the
            // card's own cloneLayout.
            CetHomeLectureVH cartHolder = new CetHomeLectureVH((ViewGroup) sourceView.getParent());
            // Null callbacks make the clone's click handlers only log and track.
            cartHolder.bindLecture(lecture, null, null);

            ViewUtils5.addChild(sourceHolder.binding.cloneLayout, cartHolder.itemView);
            // The join animation runs 100 ms later, posted on the clone view after it is added.
            ViewUtils3.postDelayedTask(cartHolder.itemView, () -> flyToCart(sourceView, cartHolder), 100);

            // Refresh fires right away and does not wait for the animation.
            if (clickListener != null) {
                clickListener.accept(sourceView);
            }
        }

        public static void flyToCart(View sourceView, CetHomeLectureVH cartHolder) {
            JoinAnimation.play(sourceView.getContext(), cartHolder.binding.contentLayout);
        }

        /**
         * Joining needs an FbActivity for its dialog manager and the API observer; any other host
         * ignores the tap.
         */
        private void onJoinRequest(RecyclerView.ViewHolder holder, PublicLecture lecture, CetHomeLectureVH sourceHolder, View sourceView) {
            Activity source = ActivityUtils.getActivity(holder.itemView);
            if (!(source instanceof FbActivity)) {
                return;
            }

            // CetHomeAdapter.this.source is the page source stored by setData, not the local
            // Activity named source.
            reserveLecture((FbActivity) source, CetHomeAdapter.this.source, lecture, aBoolean -> onJoinSuccess(sourceView, lecture, sourceHolder, aBoolean));
        }

        /**
         * Replaces all items: null or empty lists are skipped, then a full refresh follows. With 3
         * lectures and 1 banner, positions 0–2 are type 1 and position 3 is type 2.
         */
        public void setData(String source, List<PublicLecture> lectures, List<HomeBanner> banners) {
            this.source = source;
            items.clear();

            if (CollectionUtils.isNotEmpty(lectures)) {
                items.addAll(lectures);
            }
            if (CollectionUtils.isNotEmpty(banners)) {
                items.addAll(banners);
            }
            notifyDataSetChanged();
        }

        public void setClickListener(Consumer<View> clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CetHomeLectureVH) {
                CetHomeLectureVH lectureVH = (CetHomeLectureVH) holder;
                PublicLecture lecture = (PublicLecture) items.get(position);
                // The lecture and holder are captured at bind time, so the join and open callbacks
                // act on this card's data.
                lectureVH.bindLecture(lecture, v -> onJoinRequest(holder, lecture, (CetHomeLectureVH) holder, v), v -> onLectureOpen(holder, v));
            } else if (holder instanceof CetHomeBannerVH) {
                HomeBanner banner = (HomeBanner) items.get(position);
                ((CetHomeBannerVH) holder).bindBanner(banner, v -> openBannerRoute(holder, v));
            }
        }

        public static void openBannerRoute(RecyclerView.ViewHolder holder, HomeBanner homeBanner) {
            BrowserRouter.openBrowser(holder.itemView.getContext(), homeBanner.getUrlRoute(), homeBanner.getRedirectType());
        }

        public static void onLectureOpen(RecyclerView.ViewHolder holder, PublicLecture lecture) {
            onLectureClick(holder.itemView.getContext(), lecture);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Type 1 makes a lecture card; any other value makes a banner card.
            if (viewType == 1) {
                return new CetHomeLectureVH(parent);
            }

            return new CetHomeBannerVH(parent);
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position) instanceof PublicLecture ? 1 : 2;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);

            if (holder instanceof CetHomeLectureVH) {
                ((CetHomeLectureVH) holder).resumeEffects();
            }
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            super.onViewRecycled(holder);

            if (holder instanceof CetHomeLectureVH) {
                ((CetHomeLectureVH) holder).pauseEffects();
            }
        }
    }

    /**
     * Returns without calling onReserved when the activity is null or destroyed. Otherwise it
     * shows a dialog and calls the join endpoint with the lecture ID; an HTTP error dismisses the
     * dialog and reports false, and delivered data dismisses it and reports true.
     */
    public static void reserveLecture(FbActivity activity, String source, PublicLecture lecture, Consumer<Boolean> onReserved) {
        if (activity == null || activity.isDestroyed()) {
            return;
        }

        activity.getDialogManager3().show2(activity, null);
        TikuApiFactory3.createApi(source).freeJoinLecture(lecture.getLectureId()).subscribe(new BaseApiObserver<BaseRsp<Boolean>>(activity) {
            @Override
            public void onHttpError(int code, Throwable e) {
                super.onHttpError(code, e);
                activity.getDialogManager3().dismissCurrent();
                if (onReserved != null) {
                    onReserved.accept(false);
                }
            }

            @Override
            public void onApiData(@NonNull BaseRsp<Boolean> rsp) {
                activity.getDialogManager3().dismissCurrent();
                if (onReserved != null) {
                    onReserved.accept(true);
                }
            }
        });
    }

    /**
     * Status 0 maps to "未开始" and 1 to "直播中"; every other value, 3 included, maps to "已开课".
     */
    public static String getPlayStatusText(PublicLecture lecture) {
        if (lecture.getPlayStatus() == 0) {
            return "未开始";
        }
        if (lecture.getPlayStatus() == 1) {
            return "直播中";
        } else {
            return "已开课";
        }
    }

    /**
     * The button name is read from the label at click time, so it matches what the user saw.
     */
    public static void onButtonClick(PublicLecture lecture, TextView actionText) {
        AnalyticsEventBuilder.obtain()
                .putString("lesson_name", lecture.getTitle())
                .putString("button_name", actionText.getText().toString())
                .putString("leaason_status", getPlayStatusText(lecture))
                .submitRaw("yingyu_home_lesson_button_click");

    }

    /**
     * mediaType 0 is reported as a live lesson and any other value as recorded.
     */
    public static void onLectureShow(PublicLecture lecture) {
        AnalyticsEventBuilder.obtain()
                .putString("lesson_name", lecture.getTitle())
                .putString("lesson_type", lecture.getMediaType() == 0 ? "直播课" : "录播课")
                .putString("leaason_status", getPlayStatusText(lecture))
                .submitRaw("yingyu_home_lesson_show");
    }

    /**
     * Opens the episode player with the fixed "yingyu" key, the lecture's id and bizType, and its
     * lectureId as a string.
     */
    public static void onLectureClick(Context context ,PublicLecture lecture) {
        EpisodePlayer.playEpisodeFromContext(context, "yingyu", lecture.getId(), lecture.getBizType(), String.valueOf(lecture.getLectureId()));
    }
}

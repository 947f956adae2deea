/*
 * Shows a floating bubble over a live-video ConstraintLayout that promotes either a goods item or
 * an episode card, and animates it in and out of an anchor view supplied by the host. LiveEngine
 * room events drive it: type 6 fetches recommended goods for showGoods, and type 7 fetches a card
 * for showCard. A 15-second timer, skipped once this episode's cache flag is set, also fetches a
 * card. displayType records which content is shown and selects the anchor, the layout position,
 * the close tracking and the SVGA animation played after hiding. Lifecycle destruction disposes
 * the timer and unregisters from the engine.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.module.video.live.common.databinding.VideoShoppingCartBubbleBinding;
import com.vallenix.android.module.video.live.common.databinding.VideoShoppingCartGoodsBubbleViewBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.Acceptor;
import unnamed.ApiServiceProvider;
import unnamed.BaseApiProvider;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.ContextUtils2;
import unnamed.CourseRouter;
import io.reactivex.disposables.Disposable;
import unnamed.DensityUtils;
import unnamed.EpisodeSourceInfo;
import unnamed.Function2;
import unnamed.GoodsPriceText;
import unnamed.GoodsPriceUtil;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.SpCache;
import unnamed.StringUtils5;
import unnamed.SvgaAnimationHelper;
import unnamed.SwitchState;
import unnamed.TrackingHelper;
import com.bumptech.glide.request.transition.Transition;
import unnamed.ViewUtils5;

public class ShoppingCartBubbleComponent implements LifecycleListener {

    private final LifecycleOwner lifecycleOwner;
    private final String cartKey;
    private final ConstraintLayout container;
    private final Context activityContext;
    private final Function2<Goods, Boolean> goodsAction;
    private final Function2<EpisodeCard, Boolean> cardAction;
    private final VideoShoppingCartBubbleBinding cartBinding;
    private final VideoShoppingCartGoodsBubbleViewBinding goodsBinding;
    private final Episode episode;
    private final LiveEngine liveEngine;
    private final CallbackListener roomListener;
    private final EpisodeSourceInfo statTracker;

    /**
     * -1 means append the bubble at the end of the container; a value from 0 to the child count
     * inserts it at that slot in layoutCartView.
     */
    private int childIndex = -1;
    private View cardView;
    private SVGAImageView cardSvgaView;
    private String cardAnimationName;
    private View.OnClickListener cardClickListener;
    private View goodsView;
    private SVGAImageView goodsSvgaView;
    private String goodsAnimationName;
    private View.OnClickListener goodsClickListener;
    /**
     * Gap between the bubble's bottom edge and the anchor's top edge, added to the margin in
     * layoutCartView.
     */
    private int bottomMargin = DensityUtils.dpToPx(10f);
    /**
     * -1 when no bubble is shown, 6 for goods and 7 for a card, the same numbers as the room event
     * types that produce them; getAnchorView, layoutCartView and the close and animation-end
     * handlers branch on it.
     */
    private int displayType = -1;
    private Disposable autoShowDisposable;
    /**
     * Id of the last card announced by a type 7 room event; it stays 0 until one arrives, so an
     * early auto-show tick requests index 0.
     */
    private int episodeCardId = 0;
    /**
     * Created on first use by animateCart and reused for every show and hide after that.
     */
    private ObjectAnimator bubbleAnimator;
    private TimeInterpolator anticipateInterpolator;
    private TimeInterpolator accelerateInterpolator;
    /**
     * Kept so the close handler can pick the guide or course tracking key for the goods last
     * shown.
     */
    private Goods currentGoods;
    /**
     * Created anew for each card shown; loadCardPicture sets its ratio, bitmap and click listener.
     */
    private ImageView cardImageView;

    public ShoppingCartBubbleComponent(@NonNull final Context context,
                                       @NonNull LifecycleOwner lif,
                                       @NonNull String cartKey,
                                       @NonNull Episode episode,
                                       @NonNull LiveEngine liveEngine,
                                       @NonNull final ConstraintLayout container,
                                       @NonNull final EpisodeSourceInfo statTracker) {
        this.activityContext = context;
        this.lifecycleOwner = lif;
        // Registered here so onDestroy runs when the owner is destroyed.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.cartKey = cartKey;
        this.episode = episode;
        this.liveEngine = liveEngine;
        this.container = container;
        this.statTracker = statTracker;
        // Wrapped as Function2 so bindGoodsView and onCardClick can invoke the handlers without
        // holding the episode, context or tracker themselves.
        this.goodsAction = (goods) -> handleGoodsClick(episode, context, statTracker, goods);
        this.cardAction = (episodeCard) -> handleCardClick(context, episode, statTracker, episodeCard);
        // The cast throws ClassCastException unless the context is an FbActivity. Both bindings
        // are inflated without a parent and are attached later by showCard, showGoods and
        // layoutCartView.
        Activity activity = (FbActivity) context;
        this.cartBinding = VideoShoppingCartBubbleBinding.inflate(activity.getLayoutInflater());
        this.goodsBinding = VideoShoppingCartGoodsBubbleViewBinding.inflate(activity.getLayoutInflater());

        cartBinding.close.setOnClickListener(v -> onCloseClick(episode, statTracker, v));
        roomListener = new CallbackListener() {
            @Override
            public void onRoomEvent(RoomEvent event) {
                // Type 6 carries recommended lecture info; fetchRecommendGoods ignores a null
                // payload.
                if (event.type == 6) {
                    fetchRecommendGoods(event.getRecommendInfo());
                } else if (event.type == 7 && event.getEpisodeCard() != null) {
                    // The id is stored before fetching so getCardId and any later auto-show tick
                    // use the most recent card.
                    episodeCardId = event.getEpisodeCard().getId();
                    fetchAndShowCard(episodeCardId);
                }
            }
        };
        // Stays registered until onDestroy removes it.
        liveEngine.addCallbackListener(roomListener);
        scheduleAutoShow();
    }

    /**
     * Runs on the main thread when the timer fires; setting the flag makes scheduleAutoShow skip
     * the timer for this episode from then on.
     */
    private void onTimerTick(Long index) throws Exception {
        fetchAndShowCard(episodeCardId);
        SpCache.put2("video", buildAutoShowKey(), true);
    }

    /**
     * Enables SwitchState, then routes to the goods page with a finance key built from the
     * episode; for example, id 42 and play status 1 give "episode_sale_42_1". Guide content and
     * course content report different element names.
     */
    private Boolean handleGoodsClick(Episode episode, Context context, EpisodeSourceInfo statTracker, Goods goods) {
        SwitchState.INSTANCE.setEnabled(true);
        String financeSKu = String.format("episode_sale_%s_%s", episode.getId(), episode.getPlayStatus());
        CourseRouter.routeGoodsDefault(context, goods, cartKey, financeSKu);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", GoodsPriceText.isGuideContent(goods) ? "buy.guide.card" : "buy.course.card", statTracker);
        return true;
    }

    /**
     * 打开卡片的跳转链接并上报点击。
     */
    public static Boolean handleCardClick(Context context, Episode episode, EpisodeSourceInfo statTracker, @NonNull EpisodeCard episodeCard) {
        Router.getInstance().open(context, episodeCard.getJumpPath());
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", "fdy.card", statTracker);
        return true;
    }

    @SensorsDataInstrumented
    private void onCloseClick(Episode episode, EpisodeSourceInfo statTracker, View v) {
        animateCart(getAnchorView(), false, new Acceptor<Void>() {
            @Override
            public void accept(Void b) {
                displayType = -1;
            }
        });
        if (displayType == 6) {
            String sk = GoodsPriceText.isGuideContent(currentGoods) ? "buy.guide.card.close" : "buy.course.card.close";
            TrackingHelper.trackElementClick(episode, "fb_course_live_click", sk, statTracker);
        } else if (displayType == 7) {
            TrackingHelper.trackElementClick(episode, "fb_course_live_click", "fdy.card.close", statTracker);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCardClick(EpisodeCard episodeCard, View v) {
        if (cardAction != null) {
            cardAction.apply(episodeCard);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Runs from container.post, after the INVISIBLE bubble has been laid out, so animateCart can
     * read its real size and position; the reverse playback then grows it out of the card anchor.
     */
    private void showCardBubble() {
        cartBinding.getRoot().setVisibility(View.VISIBLE);
        animateCart(cardView, true, null);
    }

    /**
     * Same as showCardBubble, but grows the bubble out of the goods anchor.
     */
    private void showGoodsBubble() {
        cartBinding.getRoot().setVisibility(View.VISIBLE);
        animateCart(goodsView, true, null);
    }

    /**
     * Fetches the card at index and opens its jump path straight away without showing a bubble;
     * HTTP errors are ignored.
     */
    public void jumpToCard(int index) {
        BaseApiProvider.getApiService().getEpisodeCard(episode.getId(), episode.getBizId(), episode.getBizType(), index)
                .subscribe(new BaseRspObserver<EpisodeCard>(lifecycleOwner) {
                    @Override
                    public void onHttpError(int code, Throwable e) {
                    }

                    @Override
                    public void onRspData(@NonNull EpisodeCard episodeCard) {
                        Router.getInstance().open(cartBinding.getRoot().getContext(), episodeCard.getJumpPath());
                    }
                });
    }

    /**
     * Fetches the card at index and hands it to showCard; HTTP errors are dropped, so a failed
     * request shows nothing.
     */
    public void fetchAndShowCard(int index) {
        BaseApiProvider.getApiService().getEpisodeCard(episode.getId(), episode.getBizId(), episode.getBizType(), index)
                .subscribe(new BaseRspObserver<EpisodeCard>(lifecycleOwner) {
                    @Override
                    public void onHttpError(int code, Throwable e) {

                    }

                    @Override
                    public void onRspData(@NonNull EpisodeCard episodeCard) {
                        showCard(episodeCard);
                    }
                });
    }


    /**
     * Looks up the goods for the recommended content and the episode's sale position through
     * ApiServiceProvider, then hands them to showGoods. A null info or an HTTP error leaves the
     * bubble unchanged.
     */
    public final void fetchRecommendGoods(@Nullable RoomEvent.RecommendLectureInfo info) {
        if (info == null) {
            return;
        }
        ApiServiceProvider.getApiService().getContentSummary(info.getContentId(), info.getContentType(), episode.getSalePositionId())
                .subscribe(new BaseRspObserver<Goods>(lifecycleOwner) {
                    @Override
                    public void onHttpError(int code, Throwable e) {

                    }

                    @Override
                    public void onRspData(@NonNull Goods goods) {
                        showGoods(goods);
                    }
                });
    }

    /**
     * Plays the named SVGA animation on the card anchor; it needs the view, the SVGA view and a
     * non-empty name, all set through setCardView.
     */
    public void playCardAnimation() {
        if (cardView != null && cardSvgaView != null && !StringUtils5.isEmpty(cardAnimationName)) {
            SvgaAnimationHelper.play(activityContext, cardView, cardSvgaView, cardAnimationName);
        }
    }

    /**
     * Goods counterpart of playCardAnimation, using the values set through setGoodsView.
     */
    public void playGoodsAnimation() {
        if (goodsView != null && goodsSvgaView != null && !StringUtils5.isEmpty(goodsAnimationName)) {
            SvgaAnimationHelper.play(activityContext, goodsView, goodsSvgaView, goodsAnimationName);
        }
    }

    public final void showCard(EpisodeCard episodeCard) {
        if (episodeCard == null) {
            return;
        }
        // When a bubble is already visible it is first shrunk into the current anchor. The
        // animation end sets it GONE before the callback calls showCard again, so the second call
        // takes the else branch.
        if (cartBinding.getRoot().getVisibility() == View.VISIBLE) {
            animateCart(getAnchorView(), false, b -> onCardAnimationEnd(episodeCard, b));
        } else {
            displayType = 7;
            cartBinding.contentContainer.removeAllViews();
            // Height 0 lets the ratio set in loadCardPicture derive the height from the 109dp
            // width.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(DensityUtils.dpToPx(109f), 0);
            this.cardImageView = new ImageView(container.getContext());
            cartBinding.contentContainer.addView(cardImageView, params);
            cartBinding.close.setImageResource(R.drawable.video_shopping_cart_close_white_ic);
            loadCardPicture(episodeCard);

            layoutCartView();
            // INVISIBLE keeps the bubble measurable but unseen until the posted showCardBubble
            // animates it in from the anchor.
            cartBinding.getRoot().setVisibility(View.INVISIBLE);
            container.post(this::showCardBubble);

            // Track card show.
            TrackingHelper.trackElementClick(episode, "fb_course_live_show", "fdy.card", statTracker);
        }
    }

    public final void loadCardPicture(@NonNull EpisodeCard episodeCard) {
        // Returns when the container's context is no longer alive or no image view exists yet.
        // When the bitmap arrives, its width and height become the ratio: a 300x450 bitmap gives
        // "300:450", so the 109dp-wide view becomes 163.5dp tall. The click listener is set at
        // once, before the image loads.
        if (!ContextUtils2.isAlive(container) || cardImageView == null) {
            return;
        }
        Glide.with(container.getContext())
                .asBitmap()
                .load(episodeCard.getUniPictureUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardImageView.getLayoutParams();
                        params.dimensionRatio = String.format(Locale.getDefault(), "%d:%d", bitmap.getWidth(), bitmap.getHeight());
                        cardImageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        cardImageView.setOnClickListener(v -> onCardClick(episodeCard, v));
    }

    public final void showGoods(Goods goods) {
        if (goods == null) {
            return;
        }
        // Set even when this call only starts the hide animation, so a close in between tracks the
        // goods about to be shown.
        currentGoods = goods;
        if (cartBinding.getRoot().getVisibility() == View.VISIBLE) {
            animateCart(getAnchorView(), false, b -> onGoodsAnimationEnd(goods, b));
        } else {
            displayType = 6;
            // goodsBinding's root is the same view on every call, so clearing the container
            // detaches it first; adding a view that still has a parent throws
            // IllegalStateException.
            cartBinding.contentContainer.removeAllViews();
            // Unlike the card, the goods view has a fixed size of 109 by 150.5 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(109f), DensityUtils.dpToPx(150.5f));
            cartBinding.contentContainer.addView(goodsBinding.getRoot(), params);
            cartBinding.close.setImageResource(R.drawable.video_shopping_cart_close_gray_ic);

            bindGoodsView(goodsBinding, goods, goodsAction);

            layoutCartView();
            cartBinding.getRoot().setVisibility(View.INVISIBLE);
            container.post(this::showGoodsBubble);

            String sk = GoodsPriceText.isGuideContent(goods) ? "buy.guide.card" : "buy.course.card";
            TrackingHelper.trackElementClick(episode, "fb_course_live_show", sk, statTracker);
        }
    }

    /**
     * Fills the reused goods view with ordinal, title and price. The subtitle and promotion lines
     * switch to GONE when their text is empty, so the previous goods' lines do not show. Clicking
     * the view runs action through onGoodsItemClick.
     */
    public final void bindGoodsView(@NonNull VideoShoppingCartGoodsBubbleViewBinding goodsView,
                                    @NonNull Goods goods,
                                    @NonNull Function2<Goods, Boolean> action) {
        goodsView.order.setText(String.valueOf(goods.getOrdinal()));
        Context context = goodsView.getRoot().getContext();

        CharSequence titleText = GoodsPriceUtil.getTitle(context, goods, false);
        goodsView.title.setText(titleText);

        CharSequence subtitleText = GoodsPriceUtil.getExplanation2(goods);
        if (!StringUtils5.isEmpty(subtitleText)) {
            goodsView.subtitle.setVisibility(View.VISIBLE);
            goodsView.subtitle.setText(subtitleText);
        } else {
            goodsView.subtitle.setVisibility(View.GONE);
        }

        CharSequence priceText = GoodsPriceUtil.getPriceText(goods, 10, 14, 9);
        goodsView.price.setText(priceText);

        String promotionText = GoodsPriceUtil.getPromotionSlogan(goods);
        if (!StringUtils5.isEmpty(promotionText)) {
            goodsView.promotion.setVisibility(View.VISIBLE);
            goodsView.promotion.setText(promotionText);
        } else {
            goodsView.promotion.setVisibility(View.GONE);
        }

        goodsView.getRoot().setOnClickListener((v) -> onGoodsItemClick(action, goods, v));
    }

    public void setChildIndex(int index) {
        childIndex = index;
    }

    /**
     * Hides the previous anchor and its SVGA view, then installs the new ones with the card click
     * listener held at this moment. setCardClickListener must therefore come first, and a later
     * listener change does not reach these views. The new SVGA view is not made visible here.
     * While a card bubble is on screen, it is laid out again on the next frame against the new
     * anchor.
     */
    public void setCardView(@Nullable View v,
                            @Nullable SVGAImageView svgaImageView,
                            @Nullable String svgaResName) {
        View oldCardView = cardView;
        if (oldCardView != null) {
            oldCardView.setVisibility(View.GONE);
        }
        ImageView oldSvgaImageView = cardSvgaView;
        if (oldSvgaImageView != null) {
            oldSvgaImageView.setVisibility(View.GONE);
        }
        cardView = v;
        cardSvgaView = svgaImageView;
        cardAnimationName = svgaResName;

        if (v != null) {
            v.setOnClickListener(cardClickListener);
        }

        if (svgaImageView != null) {
            svgaImageView.setOnClickListener(cardClickListener);
        }

        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }

        if (displayType == 7) {
            container.post(this::layoutCartView);
        }
    }


    /**
     * Same steps as setCardView for the goods anchor, using goodsClickListener and laying out
     * again only while goods are displayed.
     */
    public void setGoodsView(@Nullable View v,
                             @Nullable SVGAImageView svgaImageView,
                             @Nullable String svgaResName) {
        View oldGoodsView = goodsView;
        if (oldGoodsView != null) {
            oldGoodsView.setVisibility(View.GONE);
        }
        ImageView oldSvgaImageView = goodsSvgaView;
        if (oldSvgaImageView != null) {
            oldSvgaImageView.setVisibility(View.GONE);
        }
        goodsView = v;
        goodsSvgaView = svgaImageView;
        goodsAnimationName = svgaResName;

        if (v != null) {
            v.setOnClickListener(goodsClickListener);
        }

        if (svgaImageView != null) {
            svgaImageView.setOnClickListener(goodsClickListener);
        }

        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }

        if (displayType == 6) {
            container.post(this::layoutCartView);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner utils) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        if (autoShowDisposable != null && !autoShowDisposable.isDisposed()) {
            autoShowDisposable.dispose();
        }
        if (liveEngine != null && !liveEngine.isReleased()) {
            liveEngine.removeCallbackListener(roomListener);
        }
    }


    @SensorsDataInstrumented
    public static void onGoodsItemClick(Function2<Goods, Boolean> action, Goods goods, View v) {
        action.apply(goods);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hide-animation callbacks that show the next content once the previous bubble is GONE.
     */
    private void onCardAnimationEnd(EpisodeCard episodeCard, Void b) {
        showCard(episodeCard);
    }

    private void onGoodsAnimationEnd(Goods goods, Void b) {
        showGoods(goods);
    }

    @Nullable
    public final View getAnchorView() {
        if (displayType == 6) {
            return goodsView;
        } else if (displayType == 7) {
            return cardView;
        }
        return null;
    }

    /**
     * Re-adds the bubble constrained to the container's bottom and end. The value named topMargin
     * is used as the bottom margin: screen height minus the anchor's window top, plus
     * bottomMargin. For example, in portrait, width 1080, height 2340, an anchor top of 2000 and a
     * bottomMargin of 30px give 370px. Landscape takes the smaller size and portrait the larger as
     * the screen height.
     */
    public void layoutCartView() {
        if (displayType == -1) {
            return;
        }
        ConstraintLayout root = cartBinding.getRoot();
        boolean isLandscape = ViewUtils5.isLandscape(activityContext.getResources());
        // Removed before the anchor check, so without an anchor the bubble stays out of the
        // container until a later call; removing also lets addView accept it again.
        container.removeView(root);
        View anchorView = getAnchorView();
        if (anchorView == null) {
            return;
        }
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int y = location[1];
        DisplayMetrics dm = new DisplayMetrics();
        ((FbActivity) activityContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int windowWidth = container.getWidth();
        int windowHeight = Math.max(dm.heightPixels, container.getHeight());
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        int topMargin;
        if (isLandscape) {
            topMargin = Math.min(windowWidth, windowHeight) - y + bottomMargin;
        } else {
            topMargin = Math.max(windowWidth, windowHeight) - y + bottomMargin;
        }
        // Right margin of 1.5dp from the end; the bottom margin sets the vertical position.
        lp.setMargins(0, 0, DensityUtils.dpToPx(1.5f), topMargin);
        // A childIndex equal to the child count appends; values outside 0 to the count append as
        // well.
        if (childIndex >= 0 && childIndex <= container.getChildCount()) {
            container.addView(root, childIndex, lp);
        } else {
            container.addView(root, lp);
        }
    }

    public void setGoodsClickListener(View.OnClickListener clickListener) {
        this.goodsClickListener = clickListener;
    }

    public void setCardClickListener(View.OnClickListener clickListener) {
        this.cardClickListener = clickListener;
    }

    /**
     * The flag is keyed per episode in the "video" cache, so once the timer has fired for an
     * episode it is not scheduled again. The timer runs on the io scheduler and delivers on the
     * main thread, where the fetch and UI work happen. The disposable is kept for onDestroy.
     */
    public void scheduleAutoShow() {
        if (SpCache.getValue("video", buildAutoShowKey(), false)) {
            return;
        }
        autoShowDisposable = Observable.timer(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    /**
     * Builds the animator once and recomputes dx and dy from the current anchor and bubble
     * layout positions on every call. Example: anchor at x=900 with width 100 has centre 950, bubble
     * at x=700 with width 200 has centre 800, so dx=150. With isReverse true the bubble grows out
     * of the anchor; with false it shrinks into it.
     */
    public final void animateCart(View anchorView, boolean isReverse, Acceptor<Void> callback) {
        // With no anchor nothing animates and the callback is not run.
        if (anchorView == null) {
            return;
        }
        ViewGroup cartView = cartBinding.getRoot();
        int[] containerLocation = new int[2];
        container.getLocationOnScreen(containerLocation);
        // Adding the bubble's left and top turns the container's screen position into the
        // bubble's, which the translation is measured from.
        containerLocation[0] += cartView.getLeft();
        containerLocation[1] += cartView.getTop();

        int[] goodsLocation = new int[2];
        anchorView.getLocationOnScreen(goodsLocation);
        int dx = goodsLocation[0] + (anchorView.getWidth() >> 1) - containerLocation[0] - (cartView.getWidth() >> 1);
        int dy = goodsLocation[1] + (anchorView.getHeight() >> 1) - containerLocation[1] - (cartView.getHeight() >> 1);
        // The start values, scale 1 with no translation, are the bubble's resting state; the end
        // values put it at zero size on the anchor's centre.
        PropertyValuesHolder[] values = {
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0f),
                PropertyValuesHolder.ofFloat("translationX", 0f, dx),
                PropertyValuesHolder.ofFloat("translationY", 0f, dy)
        };
        if (bubbleAnimator == null) {
            bubbleAnimator = ObjectAnimator.ofPropertyValuesHolder(cartView, values);

            anticipateInterpolator = new AnticipateInterpolator();
            accelerateInterpolator = new AccelerateInterpolator();
        } else {
            bubbleAnimator.setValues(values);
        }

        // Listeners from earlier calls are cleared so only this call's end handler and callback
        // run; otherwise past callbacks would fire again.
        if (bubbleAnimator.getListeners() != null) {
            bubbleAnimator.getListeners().clear();
        }

        bubbleAnimator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only the hide direction sets GONE, and it does so before the callback
                        // runs, which lets showCard and showGoods take their hidden branch. The
                        // anchor's SVGA animation then plays for the content that was shown.
                        if (!isReverse) {
                            cartBinding.getRoot().setVisibility(View.GONE);
                            if (displayType == 6) {
                                playGoodsAnimation();
                            } else if (displayType == 7) {
                                playCardAnimation();
                            }
                        }
                        if (callback != null) {
                            callback.accept(null);
                        }
                    }
                }
        );
        // The interpolator is set on each call because one animator serves both directions.
        if (isReverse) {
            bubbleAnimator.setInterpolator(anticipateInterpolator);
            bubbleAnimator.reverse();
        } else {
            bubbleAnimator.setInterpolator(accelerateInterpolator);
            bubbleAnimator.start();
        }
    }

    public int getCardId() {
        return episodeCardId;
    }

    /**
     * Per-episode flag key; episode 42 gives "fdy_auto_show_42".
     */
    public final String buildAutoShowKey() {
        return String.format(Locale.getDefault(), "fdy_auto_show_%d", episode.getId());
    }
}

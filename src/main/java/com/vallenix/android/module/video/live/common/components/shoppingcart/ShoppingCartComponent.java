/*
 * Builds and controls the shopping-cart panel for a live episode. The constructor inflates the
 * view once and sets up the close clicks, item spacing and a paged goods list. It also fetches
 * lecture courses to remember the selected province id for this course code. show() puts the panel
 * into a container in compact or full mode and reloads the list. hide() removes it. Both methods
 * notify the optional visibility listener and update the shown and compact flags, which decide
 * whether an orientation change closes the panel.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.databinding.VideoShoppingCartViewBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ApiServiceProvider;
import io.reactivex.schedulers.Schedulers;
import unnamed.BarStateListener;
import androidx.core.util.Consumer;
import unnamed.CollectionUtils3;
import unnamed.CourseRouter;
import unnamed.DensityUtils;
import unnamed.EpisodeSourceInfo;
import unnamed.GoodsPriceText;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PagingHelper;
import unnamed.StringUtils5;
import unnamed.SwitchState;
import unnamed.TrackingHelper;
import unnamed.ViewUtils5;

public class ShoppingCartComponent implements BarStateListener {
    public final FbActivity activity;
    public final EpisodeSourceInfo pageInfo;
    public final String courseCode;
    public final Episode episode;
    public final Consumer<Boolean> visibilityListener;
    /**
     * Set by show, and stays null until the first show. hide clears its child views but keeps the
     * reference.
     */
    public ViewGroup container;
    public final VideoShoppingCartViewBinding binding;
    public final PagingHelper<Goods, Integer, GoodsAdapter.GoodsViewHolder> pagingList;
    /**
     * Stays 0 until the lecture-course response matches courseCode. It is sent along with each
     * goods route.
     */
    public int selectedProvinceId;
    public boolean shown;
    public boolean compact;

    public ShoppingCartComponent(@NonNull FbActivity activity, @NonNull EpisodeSourceInfo pageInfo,
                                 @NonNull String courseCode, @NonNull Episode episode,
                                 @Nullable Consumer<Boolean> visibilityListener) {
        this.activity = activity;
        this.pageInfo = pageInfo;
        this.courseCode = courseCode;
        this.episode = episode;
        this.visibilityListener = visibilityListener;
        // Inflated once here and reused by every later show.
        binding = VideoShoppingCartViewBinding.inflate(LayoutInflater.from(activity));
        // The root layout and the close button both only hide the panel and record the click.
        binding.rootLayout.setOnClickListener(this::onCancelClick);
        binding.close.setOnClickListener(this::onMaskClick);
        // The first item gets 10dp of top spacing and every other item gets 15dp. The item at the
        // last adapter position also gets 30dp of bottom spacing.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int currentPosition = parent.getChildAdapterPosition(view);
                int lastPosition = parent.getAdapter().getItemCount() - 1;
                outRect.top = DensityUtils.dp2pxInt(currentPosition == 0 ? 10f : 15f);
                if (currentPosition == lastPosition) {
                    outRect.bottom = DensityUtils.dp2pxInt(30f);
                }
            }
        });
        // A hidden sale position becomes -1, which makes the model skip the request.
        final GoodsViewModel model = new GoodsViewModel(episode.isShowSalePosition() ? episode.getSalePositionId() : -1);
        // A click routes to the goods and tracks the click. An attached row tracks a show event.
        final GoodsAdapter adapter = new GoodsAdapter(goods -> onGoodsSale(episode, activity, courseCode, pageInfo, goods),
                goods -> trackGoodsShow(episode, pageInfo, goods));
        pagingList = new PagingHelper.Builder<Goods, Integer, GoodsAdapter.GoodsViewHolder>()
                .setLifecycleOwner(activity)
                .setRecyclerView(binding.recyclerView)
                .setPagingViewModel(model)
                .setPagingAdapter(adapter)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    public boolean shouldShowFinished() {
                        return false;
                    }

                    @NonNull
                    @Override
                    public String getEmptyText() {
                        return "没有课程";
                    }
                })
                .setAutoLoadAtOnce(false)
                .build();
        // The request runs once and asynchronously. A goods click before the response arrives
        // sends the province id that is set at that moment, 0 at first. Only the first course
        // whose prefix equals courseCode is used, and the id changes only if that course has a
        // selected province.
        ApiServiceProvider.getApiService()
                .getLectureCourses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<LectureCourse>>(activity) {
                    @Override
                    public void onRspData(@NonNull List<LectureCourse> rsp) {
                        if (CollectionUtils3.isEmpty(rsp)) {
                            return;
                        }
                        for (LectureCourse course : rsp) {
                            if (!StringUtils5.isEqual(course.getPrefix(), courseCode)) {
                                continue;
                            }
                            if (course.getSelectProvince() != null) {
                                ShoppingCartComponent.this.selectedProvinceId = course.getSelectProvince().getId();
                            }
                            break;
                        }
                    }
                });
    }

    /**
     * Always returns true. A null goods skips tracking. Guide content is tracked as
     * "buy.course.guidecenter" and all other goods as "buy.course.detail".
     */
    public static Boolean trackGoodsShow(Episode episode, EpisodeSourceInfo pageInfo, Goods goods) {
        if (goods != null) {
            TrackingHelper.trackElementClick(episode, "fb_course_live_show", GoodsPriceText.isGuideContent(goods) ? "buy.course.guidecenter" : "buy.course.detail", pageInfo);
        }
        return true;
    }

    /**
     * The source tag is built from the episode id and play status. For example, id 12 and status 2
     * give "episode_sale_12_2". SwitchState is enabled before routing, and the click is tracked
     * after it.
     */
    private Boolean onGoodsSale(Episode episode, FbActivity activity, String courseCode, EpisodeSourceInfo pageInfo, Goods goods) {
        SwitchState.INSTANCE.setEnabled(true);
        CourseRouter.routeGoods(activity, goods, courseCode, String.format("episode_sale_%s_%s", episode.getId(), episode.getPlayStatus()), selectedProvinceId);
        TrackingHelper.trackElementClick(episode, "fb_course_live_click", GoodsPriceText.isGuideContent(goods) ? "buy.course.guidecenter" : "buy.course.detail", pageInfo);
        return true;
    }

    /**
     * Works even before the first show because container is checked for null. The listener is
     * notified on every call, even if the panel is already hidden.
     */
    public void hide() {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        if (visibilityListener != null) {
            visibilityListener.accept(false);
        }
        shown = false;
        compact = false;
    }

    /**
     * Compact mode uses 40% of the height, a 50dp title tied to the parent's end (0 is
     * ConstraintLayout's parent id, -1 unsets it) and no close button. The container's old views
     * are removed before the panel is added.
     */
    public void show(boolean compact, @NonNull ViewGroup container) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.backgroundContainer.getLayoutParams();
        params.matchConstraintPercentHeight = compact ? 0.4f : 1f;
        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.title.getLayoutParams();
        titleLayoutParams.height = DensityUtils.dp2pxInt(compact ? 50f : 47f); // 设置标题的高度，紧凑模式是50，全屏模式是47.
        titleLayoutParams.endToEnd = compact ? 0 : -1;
        binding.close.setVisibility(compact ? View.GONE : View.VISIBLE);
        this.container = container;
        container.removeAllViews();
        ViewUtils5.addView(container, binding.getRoot());
        container.setVisibility(View.VISIBLE);
        // Each show reloads from key 0 and scrolls to the top, so the list is fresh every time it
        // opens.
        pagingList.reload();
        binding.recyclerView.scrollToPosition(0);
        if (visibilityListener != null) {
            visibilityListener.accept(true);
        }
        shown = true;
        this.compact = compact;
    }

    /**
     * The bar state value is ignored. Only a full-mode panel that is showing is closed, and a
     * compact panel stays open.
     */
    @Override
    public void onOrientationChanged(int barState) {
        if (shown && !compact) {
            hide();
        }
    }

    public boolean isShown() {
        return shown;
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        hide();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

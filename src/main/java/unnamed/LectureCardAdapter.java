/*
 * Shows a paged list of Goods as lecture cards, picking a guide layout or a normal layout per item
 * from GoodsPriceText.isGuideContent. Click listeners set in onCreateViewHolder resolve the
 * holder's current position to its Goods at click time and pass it to the constructor's callbacks.
 * onBindViewHolder tags each card for ViewStatistics, schedules an exposure report and lets the
 * holder fill itself. onViewDetachedFromWindow stops a holder's pending work when its card leaves
 * the window.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.galtabex.tab.lecture.LectureItemHolder;
import com.vallenix.android.ke.sale.home.GoodsGuideViewHolder;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.tracker.view.ViewStatistics;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class LectureCardAdapter extends PagingAdapter<Goods, RecyclerView.ViewHolder> {
    public final String source;
    public final Function2<Goods, Boolean> onCardClickCallback;
    public final Function2<Goods, Boolean> onButtonClickCallback;

    /**
     * Passed unchanged to each GoodsGuideViewHolder.bind; the adapter never calls it itself.
     */
    public final Function2<Long, Observable<List<SaleGuide>>> guideLoader;

    /**
     * These are the two values returned by getItemViewType and read back in onCreateViewHolder;
     * any value other than guideViewType gets a LectureItemHolder.
     */
    public final int normalViewType = 10100;
    public final int guideViewType = 10101;

    public LectureCardAdapter(String source,
                              Function2<Goods, Boolean> onCardClickCallback,
                              Function2<Goods, Boolean> onButtonClickCallback,
                              Function2<Long, Observable<List<SaleGuide>>> guideLoader) {
        super();
        this.source = source;
        this.onCardClickCallback = onCardClickCallback;
        this.onButtonClickCallback = onButtonClickCallback;
        this.guideLoader = guideLoader;
    }


    /**
     * Runs from the exposure watcher set up in onBindViewHolder and reports the
     * fb_courselist_exposure event with the extra map built there, which holds guide_type only for
     * content type 13.
     */
    private void trackExposure(RecyclerView.ViewHolder holder, Goods lectureInfo, Map mutableMap, View view) {
        CourseTrackHelper.trackGoodsClick(
                holder.itemView.getContext(),
                source,
                lectureInfo,
                "fb_courselist_exposure",
                mutableMap
        );
    }


    /**
     * Unlike handleCardClick, this has no fast-click guard and sends no ViewStatistics event; it
     * only forwards the item, and does nothing if the item at the current position is null.
     */
    public final void handleButtonClick(@NonNull RecyclerView.ViewHolder holder) {
        int adapterPosition = holder.getBindingAdapterPosition();

        Goods lectureInfo = getItem(adapterPosition);
        if (lectureInfo == null) {
            return;
        }

        if (onButtonClickCallback != null) {
            onButtonClickCallback.apply(lectureInfo);
        }
    }


    public final void handleCardClick(@NonNull RecyclerView.ViewHolder holder) {
        // Ignore repeated clicks in quick succession
        if (FastClickChecker.isFastClick()) {
            return;
        }

        // The position is read at click time rather than captured at bind, so the reported item
        // matches the list as it is now; rank is 1-based, e.g. position 0 reports rank 1.
        int adapterPosition = holder.getBindingAdapterPosition();
        int clickCardIndex = adapterPosition + 1;
        Goods lectureInfo = getItem(adapterPosition);
        if (lectureInfo == null) {
            return;
        }

        if (onCardClickCallback != null) {
            onCardClickCallback.apply(lectureInfo);
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("lecture_id", lectureInfo.getId());
        params.put("rank", clickCardIndex);
        params.put("type", lectureInfo.getContentType());
        ViewStatistics.getInstance().reportEvent(holder.itemView, "lecture-card", params);
    }


    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder: guide content maps to guideViewType, which is the
        // only value that builds a GoodsGuideViewHolder.
        Goods goods = getItem(position);
        if (GoodsPriceText.isGuideContent(goods)) {
            return guideViewType;
        } else {
            return normalViewType;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Goods lectureInfo = getItem(position);
        if (lectureInfo == null) {
            return;
        }


        // A fresh map is built for each bind and captured by the exposure lambda, so each bind
        // reports its own guide_type.
        Map mutableMap = new HashMap();

        ViewStatistics.tag(holder.itemView, "lecture-card");
        ViewStatistics.setParams(holder.itemView, "id", lectureInfo.getId());
        ViewStatistics.setParams(holder.itemView, "type", lectureInfo.getContentType());
        // Only content type 13 adds guide_type, set to guidecenter or normal by the same test used
        // for the view type.
        if (lectureInfo.getContentType() == 13) {
            String guideType = GoodsPriceText.isGuideContent(lectureInfo) ? "guidecenter" : "normal";
            mutableMap.put("guide_type", guideType);
        }

        // The exposure callback is registered through ViewExposureManager with a delay of 300 and
        // reports via trackExposure.
        ViewExposureManager.forView(holder.itemView)
                .watchWithDelay(holder.itemView, view -> trackExposure(holder, lectureInfo, mutableMap, view), 300L);

        // Holders are matched by class rather than by view type; a holder of neither class gets
        // only the statistics tags and the exposure watch.
        if (holder instanceof GoodsGuideViewHolder) {
            ((GoodsGuideViewHolder) holder).bind(lectureInfo, guideLoader);

        } else if (holder instanceof LectureItemHolder) {
            ((LectureItemHolder) holder).onBindViewHolder(lectureInfo, source);

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != guideViewType) {
            LectureItemHolder lectureViewHolder = new LectureItemHolder(parent);
            lectureViewHolder.itemView.setOnClickListener(v -> {
                onCardItemClick(lectureViewHolder, v);
            });
            // Only the normal layout has a separate audition button; guide cards route every click
            // through handleCardClick.
            lectureViewHolder.getBinding().audition.setOnClickListener(v -> {
                onButtonItemClick(lectureViewHolder, v);
            });
            return lectureViewHolder;
        }

        GoodsGuideViewHolder guideViewHolder = new GoodsGuideViewHolder(parent, source);
        guideViewHolder.itemView.setOnClickListener(v -> {
            onGuideItemClick(guideViewHolder, v);
        });
        return guideViewHolder;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof LectureItemHolder) {
            ((LectureItemHolder) holder).cancelDelayedBind();
        }

        if (holder instanceof GoodsGuideViewHolder) {
            ((GoodsGuideViewHolder) holder).dispose();
        }

        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Each of these click entry points runs the adapter handler first, then passes the clicked
     * view to SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    @SensorsDataInstrumented
    private void onGuideItemClick(GoodsGuideViewHolder guideViewHolder, View v) {
        handleCardClick(guideViewHolder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCardItemClick(LectureItemHolder lectureViewHolder, View v) {
        handleCardClick(lectureViewHolder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onButtonItemClick(LectureItemHolder lectureViewHolder, View v) {
        handleButtonClick(lectureViewHolder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}

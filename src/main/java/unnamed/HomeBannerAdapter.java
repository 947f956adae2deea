/*
 * Shows home-page banners in a RecyclerView, one inflated item per banner with an icon, a title
 * and a purchase count whose number takes the yingyu_red color. Tapping an item opens the banner's
 * route through BrowserRouter and reports the click to Sensors analytics.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.home.data.HomeBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 首页顶部的banner内容适配器
 */

public class HomeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, held as passed in; this class sends the adapter no change notifications when
     * the list is modified later.
     */
    public final List<HomeBanner> banners;

    public HomeBannerAdapter(List<HomeBanner> banners) {
        this.banners = banners;
    }

    /**
     * Wraps the string and colors the range from spanStart up to but not including spanEnd with
     * textColor; SPAN_INCLUSIVE_EXCLUSIVE also extends the color to text inserted at the start of
     * the range.
     */
    public static SpannableString buildPriceSpan(Context context, String updatePriceStr, int textColor, int spanStart, int spanEnd) {
        SpannableString spannableString = new SpannableString(updatePriceStr);
        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
        spannableString.setSpan(foregroundColorSpan, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeBanner banner = banners.get(position);
        // Only the length of this number string is used for the span: for 128 buyers the text is
        // "128人购买" and characters 0 to 3 are colored.
        SpannableString spannableString = new SpannableString(String.valueOf(banner.getPeopleCnt()));
        new ViewHelper2(holder.itemView)
                .loadImage(R.id.item_icon, banner.getImgUrl())
                .setText(R.id.item_title, banner.getName())
                .setText(
                        R.id.item_desc,
                        buildPriceSpan(
                                holder.itemView.getContext(),
                                spannableString + "人购买",
                                holder.itemView.getResources().getColor(R.color.yingyu_red),
                                0,
                                spannableString.length()
                        )
                );
        // The listener captures this position's banner, so rebinding a recycled holder replaces it
        // with the new banner.
        holder.itemView.setOnClickListener(view -> onBannerClick(banner, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yingyu_home_plan_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
        };
        return viewHolder;
    }

    @SensorsDataInstrumented
    public static void onBannerClick(HomeBanner banner, View view) {
        BrowserRouter.openBrowser(view.getContext(), banner.getUrlRoute(), banner.getRedirectType(), true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public int getItemCount() {
        // Reports 0 when CollectionUtils.isEmpty accepts the list, otherwise its size.
        return CollectionUtils.isEmpty(banners) ? 0 : banners.size();
    }
}

/*
 * Shows a RecyclerView list of SaleGuide course cards for a PrimeEntranceActivity, with a
 * fold/unfold label under one of the cards. Binding a row does three things: it gives the card a
 * click handler that logs a tracking event and opens the "/jingpinban/home" route, it picks which
 * row shows the fold label from the shared expanded flag, and it registers delayed exposure
 * reports. When expanded is true and there are more than three guides, getItemCount caps the list
 * at three rows. The label's click logs an event and flips expanded, and the exposure report reads
 * the same flag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.sundries.R;
import com.vallenix.android.sundries.databinding.PrimeEntranceOnSellCourseItemBinding;
import com.vallenix.android.sundries.jpserverlist.PrimeEntranceActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PrimeEntranceCourseAdapter extends RecyclerView.Adapter<OnSellCourseViewHolder> {
    /**
     * Supplies the tracker and saleGuideId read at click time, and is the context handed to the
     * router.
     */
    public final PrimeEntranceActivity activity;
    public final List<SaleGuide> saleGuides;
    public final String tiCourse;
    /**
     * True caps a list of more than three guides at three rows and puts the "全部课程" label on the
     * third row; false shows every row and puts "收起" on the last one.
     */
    public boolean expanded;

    public PrimeEntranceCourseAdapter(String tiCourse ,List<SaleGuide> saleGuides,PrimeEntranceActivity activity) {
        this.tiCourse = tiCourse;
        this.saleGuides = saleGuides;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull OnSellCourseViewHolder holder, int position) {
        holder.bind(saleGuides.get(position));
        holder.itemView.setOnClickListener(v -> {
            // element_order is one-based, so the card at position 0 is logged as 1.
            activity.createTracker().putString("element_content", "课程卡片")
                    .putNumber("element_order", position+1)
                    .putString("element_name",saleGuides.get(position).getSaleCenter().getSubTitle())
                    .putNumber("salecenter_id", saleGuides.get(position).getSaleCenter().getId())
                    .submitRaw("fb_jpfw_page_element_click");

                // The request carries the activity's own saleGuideId, the tapped guide's id as
                // selectedGuideId, and tiCourse, plus the standard FLAG_ACTIVITY_CLEAR_TOP intent
                // flag.
                ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/jingpinban/home")
                        .putParam("saleGuideId",activity.saleGuideId)
                        .putParam("selectedGuideId",saleGuides.get(position).getId())
                        .putParam("tiCourse", tiCourse)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .build();
                Router.getInstance().open(activity, urlBuilder);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Every row that should not carry the label is set to GONE explicitly, so a recycled
        // holder never keeps a label from an earlier bind.
        if (expanded){

            // Position 2 is the third row, which is the last row shown when getItemCount caps the
            // list at three.
            if (position == 2){
                holder.closeableTags.foldStatus
                .setVisibility(View.VISIBLE);
                holder.closeableTags.foldStatus.setText("全部课程");
                holder.closeableTags.foldStatus
                        .setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.all_course_show,0);
            }else {
                holder.closeableTags.foldStatus.setVisibility(View.GONE);
            }

        }else {
            // With five guides, rows 0 to 3 are GONE and row 4 shows "收起" with the hide drawable.
            if (saleGuides.size()> 3){

                if (position == saleGuides.size()-1){
                    holder.closeableTags.foldStatus
                            .setVisibility(View.VISIBLE);

                    holder.closeableTags.foldStatus
                            .setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.all_course_hide,0);
                    holder.closeableTags.foldStatus.setText("收起");
                }else {
                    holder.closeableTags.foldStatus.setVisibility(View.GONE);
                }
            }else {
                if (position == saleGuides.size()-1){
                    // INVISIBLE keeps the label's layout space on the last card without showing
                    // it; the other rows drop it with GONE.
                    holder.closeableTags.foldStatus.setVisibility(View.INVISIBLE);
                }else {
                    holder.closeableTags.foldStatus.setVisibility(View.GONE);
                }
            }
        }

        // The listener and both exposure watches are registered again on every bind, including
        // binds of recycled holders, each with a 300 ms delay argument.
        holder.closeableTags.foldStatus.setOnClickListener(this::onExpandToggleClick);
        ViewExposureManager.forView(holder.closeableTags.foldStatus)
                .watchWithDelay(holder.closeableTags.foldStatus,this::reportToggleShow,300L);
        ViewExposureManager.forView(holder.itemView)
                .watchWithDelay(holder.itemView,this::reportCardShow,300L);

    }

    private void reportToggleShow(View view){
        // The text follows the same expanded test as the label set in onBindViewHolder.
        activity.createTracker().putString("element_content",expanded ? "全部课程" : "收起")
                .submitRaw("fb_jpfw_page_element_show");
    }

    private void reportCardShow(View view){
        activity.createTracker().putString("element_content","课程卡片")
                .submitRaw("fb_jpfw_page_element_show");
    }

    @SensorsDataInstrumented
    private void onExpandToggleClick(View v){
        // The event is logged before the flag flips, so element_content names the label the user
        // tapped.
        activity.createTracker().putString("element_content", expanded ? "全部课程" : "收起")
                .submitRaw("fb_jpfw_page_element_click");
        // XOR with true inverts the flag; only the field changes here, and rows pick up the new
        // state when they are next counted or bound.
        expanded ^= true;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // Five guides with expanded true give 3 rows, five with it false give 5, two guides give 2
        // either way, and an empty list gives 0.
        if (saleGuides.size()>3 && expanded){
            return 3;
        }else {
            return !CollectionUtils2.isEmpty(saleGuides)? saleGuides.size():0;
        }
    }

    @NonNull
    @Override
    public OnSellCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnSellCourseViewHolder(parent);
    }

    /**
     * Only stores the flag; rows that are already bound keep their labels until they are bound
     * again.
     */
    public void setExpanded(boolean expand) {
        this.expanded = expand;
    }
}

/*
 * Shows sale entrances for PrimeEntranceActivity as cards, each with a title, subtitle, icon and
 * sale-status button. A tap first submits a click event through the activity's tracker, with the
 * card's one-based place and title. It then jumps to the entrance's link with the source tag
 * "jpfwservice", and finally hands the view to the SensorsData auto-tracker.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.sundries.databinding.PrimeEntranceServiceItemBinding;
import com.vallenix.android.sundries.jpserverlist.PrimeEntranceActivity;
import com.vallenix.android.sundries.jpserverlist.data.PrimeServiceSaleEntrance;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * The grid of prime services on sale: title, subtitle, icon and sale status per card; a card opens
 * its link.
 */
public class PrimeServiceSaleAdapter extends RecyclerView.Adapter<PrimeServiceSaleAdapter.SaleViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder is never reached.
     */
    public final List<PrimeServiceSaleEntrance.Entrance> entrances;
    public final PrimeEntranceActivity activity;

    public PrimeServiceSaleAdapter(List<PrimeServiceSaleEntrance.Entrance> entrances, PrimeEntranceActivity activity) {
        this.entrances = entrances;
        this.activity = activity;
    }

    @NonNull
    @Override
    public SaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SaleViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SaleViewHolder holder, int position) {
        PrimeServiceSaleEntrance.Entrance entrance = entrances.get(position);
        PrimeEntranceServiceItemBinding binding = holder.binding;
        binding.title.setText(entrance.getTitle());
        binding.subtitle.setText(entrance.getSubTitle());
        // The newer icon is preferred when the response has one.
        String iconUrl = entrance.getNewServiceIconUrl() != null ? entrance.getNewServiceIconUrl() : entrance.getServiceIconUrl();
        // Glide ties the load to bgView, so the request is bound to that view rather than to the
        // activity.
        Glide.with(binding.bgView).load(iconUrl).into(binding.bgView);
        // Only a known status shows the button: "on sale" or "not on sale".
        if (entrance.getStatus() == PrimeServiceSaleEntrance.Entrance.SALE_STATUS_ON_SALE) {
            binding.saleStatusButton.setVisibility(View.VISIBLE);
            binding.saleStatusButton.setText("在售");
        } else if (entrance.getStatus() == PrimeServiceSaleEntrance.Entrance.SALE_STATUS_NOT_SALE) {
            binding.saleStatusButton.setVisibility(View.VISIBLE);
            binding.saleStatusButton.setText("未开售");
        } else {
            // Hiding the button for any other status matters on recycled holders: without it, a
            // card reused from an on-sale entrance would keep its old button.
            binding.saleStatusButton.setVisibility(View.GONE);
        }
        // The listener is replaced on each bind. The position is read only at click time, so a
        // shifted list gives the current place; for example, a tap on the third card gives
        // position 2, which is logged as element_order 3.
        binding.getRoot().setOnClickListener(v -> onEntranceClick(entrance, holder.getBindingAdapterPosition(), v));
    }

    @SensorsDataInstrumented
    private void onEntranceClick(PrimeServiceSaleEntrance.Entrance entrance, int position, View view) {
        activity.createTracker()
                .putString("element_content", "精品服务")
                .putNumber("element_order", position + 1)
                .putString("element_name", entrance.getTitle())
                .submitRaw("fb_jpfw_page_element_click");
        // Runs after submitRaw, so the click event is submitted before the page jump starts.
        PageJumper.jump(activity, entrance.getJumpUrl(), "jpfwservice");
        // Reports the click to the SensorsData auto-tracker, which the @SensorsDataInstrumented
        // marker on this method accompanies.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return entrances == null ? 0 : entrances.size();
    }

    public static class SaleViewHolder extends BindingViewHolder<PrimeEntranceServiceItemBinding> {
        public SaleViewHolder(@NonNull ViewGroup parent) {
            super(parent, PrimeEntranceServiceItemBinding.class);
        }
    }
}

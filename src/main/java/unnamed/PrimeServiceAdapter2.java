/*
 * Shows a list of services in a RecyclerView, with one bound item layout per service. Padding,
 * span count, gap and spacing are read from resources through the overridden parent hooks. Each
 * bound row sets a title and subtitle, loads an icon with Glide and opens the service's jump URL
 * on click. When the hosting activity is a PrimeEntranceActivity, the row also reports click and
 * exposure events through that activity's tracker. The attached RecyclerView is kept in a field so
 * that getContainerWidth can subtract its horizontal padding.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.sundries.R;
import com.vallenix.android.sundries.databinding.PrimeEntranceMyServiceItemBinding;
import com.vallenix.android.sundries.jpserverlist.PrimeEntranceActivity;
import com.vallenix.android.sundries.jpserverlist.data.UserProceedPrimeService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PrimeServiceAdapter2 extends RecyclerMarginAdapter<PrimeServiceAdapter2.PrimeServiceViewHolder> {

    /**
     * The list is held as given, not copied, and item count and binding read it directly; any
     * change to it needs a matching adapter notification.
     */
    public final List<UserProceedPrimeService.Service> services;
    public RecyclerView recyclerView;

    public PrimeServiceAdapter2(List<UserProceedPrimeService.Service> serviceList) {
        this.services = serviceList;
    }

    @NonNull
    @Override
    public EdgeInsets getItemPadding(@NonNull Resources resources) {
        return EdgeInsets.of(
                resources.getDimensionPixelSize(R.dimen.prime_entrance_my_lecture_inset_left),
                resources.getDimensionPixelSize(R.dimen.prime_entrance_my_lecture_inset_top),
                resources.getDimensionPixelSize(R.dimen.prime_entrance_my_lecture_inset_right),
                resources.getDimensionPixelSize(R.dimen.prime_entrance_my_lecture_inset_bottom)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull PrimeServiceViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position indexes straight into services, so it must stay below getItemCount().
        UserProceedPrimeService.Service service = services.get(position);
        PrimeServiceViewHolder.bindHolder(holder, service);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept only while attached; onDetachedFromRecyclerView clears it, and getContainerWidth
        // then treats the padding as zero.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getContainerWidth(@NonNull Resources resources) {
        // Example: a parent width of 1080 px with 16 px left and 16 px right padding gives 1048;
        // while detached, the full 1080 is returned.
        int currentPadding = recyclerView != null ? recyclerView.getPaddingLeft() + recyclerView.getPaddingRight() : 0;
        return super.getContainerWidth(resources) - currentPadding;
    }

    @Override
    public int getSpanCount(@NonNull Resources resources) {
        // The span count comes from an integer resource, so it can differ by resource qualifier.
        return resources.getInteger(R.integer.prime_entrance_my_lecture_full_item);
    }

    @Override
    public int getGapWidth(@NonNull Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.prime_entrance_my_lecture_half_offset);
    }

    @NonNull
    @Override
    public PrimeServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PrimeServiceViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public int getItemSpacing(@NonNull Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.prime_entrance_my_lecture_item_space);
    }

    public static class PrimeServiceViewHolder extends BindingViewHolder<PrimeEntranceMyServiceItemBinding> {

        public PrimeServiceViewHolder(@NonNull ViewGroup parent) {
            super(parent, PrimeEntranceMyServiceItemBinding.class);
        }

        public static void bindHolder(PrimeServiceViewHolder holder, UserProceedPrimeService.Service service) {
            holder.bindService(service);
        }

        public final void bindService(UserProceedPrimeService.Service service) {
            binding.title.setText(service.getTitle());
            binding.subtitle.setText(service.getSubTitle());
            Glide.with(binding.icon)
                    .load(service.getServiceIconUrl())
                    .into(binding.icon);
            // Each bind replaces the root's click listener, so a recycled holder acts on the
            // service it was bound to last.
            binding.getRoot().setOnClickListener(v -> onServiceClick(service, v));

            // Registers onServiceShow for this service with the exposure manager, using a 300 ms
            // delay.
            ViewExposureManager.forView(binding.getRoot())
                    .watchWithDelay(binding.getRoot(), v -> onServiceShow(service, v), 300L);
        }

        @SensorsDataInstrumented
        private void onServiceClick(UserProceedPrimeService.Service service, View view) {
            Activity activity = ActivityUtils.getActivity(view);
            if (activity instanceof PrimeEntranceActivity) {
                // The label depends only on whether the service type equals 24; every other type
                // gets the second label.
                String content = service.getPrimeServiceType() == 24 ? "我的精品班" : "我的精品小产品";
                ((PrimeEntranceActivity) activity)
                        .createTracker()
                        .putString("element_content", content)
                        .putNumber("element_order", getBindingAdapterPosition() + 1)
                        .putString("element_name", service.getTitle())
                        .submitRaw("fb_jpfw_page_element_click");
            }
            // The jump runs whether or not the activity is a PrimeEntranceActivity; only the
            // tracking depends on that check.
            PageJumper.jump(activity, service.getJumpUrl(), "jpfwstudy");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Static so it can serve as the exposure callback; it sends the same content label as a
         * click, but no order or name.
         */
        public static void onServiceShow(UserProceedPrimeService.Service service, View view) {
            Activity activity = ActivityUtils.getActivity(view);
            if (activity instanceof PrimeEntranceActivity) {
                String content = service.getPrimeServiceType() == 24 ? "我的精品班" : "我的精品小产品";
                ((PrimeEntranceActivity) activity)
                        .createTracker()
                        .putString("element_content", content)
                        .submitRaw("fb_jpfw_page_element_show");
            }
        }
    }

}

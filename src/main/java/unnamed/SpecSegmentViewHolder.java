/*
 * Renders one customer service as a title and a flow of option chips. Tapping a chip toggles its
 * option, clears the others if it became selected, passes the service to the listener and records
 * the click for analytics.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.ke.R;
import com.vallenix.android.ui.FbFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SpecSegmentViewHolder extends RecyclerView.ViewHolder {

    public SpecSegmentViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_spec_segment, parent, false));
    }

    public void bindService(Customer.CustomerService service, final Function2<Customer.CustomerService, Void> listener) {
        TextView specTitle = itemView.findViewById(R.id.spec_title);
        specTitle.setText(service.getName());
        FbFlowLayout specItemsLayout = itemView.findViewById(R.id.spec_items);
        // Holders are reused, so chips from an earlier bind are removed before new ones are added.
        specItemsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (Customer.CustomerServiceOption option : service.getServiceOptions()) {
            TextView button = (TextView) inflater.inflate(R.layout.ke_spec_item, specItemsLayout, false);
            button.setText(option.getTitle());
            // Activated mirrors selection but is set only here, so chips show a changed selection
            // only when the service is bound again.
            button.setActivated(option.isSelected());
            button.setOnClickListener(v -> onOptionClicked(service, option, listener, v));
            specItemsLayout.addView(button);
        }
    }

    @SensorsDataInstrumented
    private void onOptionClicked(Customer.CustomerService service, Customer.CustomerServiceOption option, Function2<Customer.CustomerService, Void> listener, View view) {
        toggleOption(service, option);
        // The listener gets the whole service after the change, and its Void result is ignored.
        listener.apply(service);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Works as single choice that also allows none. With A selected, tapping B selects B and
     * clears A; tapping B again leaves nothing selected, and the early return skips the loop.
     */
    public final void toggleOption(Customer.CustomerService service, Customer.CustomerServiceOption option) {
        option.setSelected(!option.isSelected());
        if (!option.isSelected()) {
            return;
        }
        for (Customer.CustomerServiceOption option1: service.getServiceOptions()) {
            if (option != option1) {
                option1.setSelected(false);
            }
        }
    }
}

/*
 * Shows addresses in a RecyclerView with one selectable row and an edit icon on each row.
 * selectedPosition starts at -1 for no selection and is shared between the adapter and its
 * holders. A row click moves it and redraws the old and new rows, and bind shows the selected icon
 * on the row whose position matches it. The edit icon hands the row's address to
 * AddressActionListener, and default addresses get a tag in front of their text.
 */
package com.vallenix.android.module.address.dialog;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.data.Address;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.DimenUtils;
import unnamed.RoundedBackground;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.AddressItemViewHolder> {

    /**
     * Kept as given. setAddresses does not reset selectedPosition, which is why getSelectedAddress
     * checks bounds against the current list.
     */
    public List<Address> addresses;
    public int selectedPosition = -1;
    /**
     * Each holder captures the listener when it is created. Holders created before setListener
     * keep the old listener.
     */
    public AddressActionListener listener;

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    /**
     * Clicking the selected row again does nothing. Otherwise both rows are redrawn: moving from
     * row 2 to row 5 notifies rows 2 and 5.
     */
    public final void updateSelection(int position) {
        if (position == selectedPosition) {
            return;
        }

        int lastPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(selectedPosition);
    }

    /**
     * Returns null when nothing is selected or the position lies past the end of the current list.
     */
    public Address getSelectedAddress() {
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            return addresses.get(selectedPosition);
        }
        return null;
    }

    public static class AddressItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.address_select_icon)
        public ImageView selectView;
        @BindView(R.id.address_name)
        public TextView nameView;
        @BindView(R.id.address_phone)
        public TextView phoneView;
        @BindView(R.id.address_detail)
        public TextView addressView;
        @BindView(R.id.address_action_icon)
        public ImageView actionImageView;

        /**
         * Set by bind and passed to the listener when the edit icon is tapped; it is null before
         * the first bind.
         */
        public Address address;

        public AddressItemViewHolder(@NonNull ViewGroup parent, AddressListAdapter adapter,
                                     AddressActionListener listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.address_select_item, parent, false));
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                onItemClick(adapter, v);
            });
            actionImageView.setOnClickListener(v -> {
                onActionClick(listener, v);
            });
        }

        @SensorsDataInstrumented
        private void onItemClick(AddressListAdapter adapter, View v) {
            // The layout position is read at click time, so the selection follows the row's
            // current place in the list.
            adapter.updateSelection(this.getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onActionClick(AddressActionListener listener, View v) {
            if (listener != null) listener.onAction(address);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // 默认地址前加"默认"标签
        public final CharSequence formatAddress(Address address) {
            // For a default address, the tag and a space are put in front of the full address. The
            // RoundedBackground span covers characters 0 to 2, which is the tag without the space.
            if (address.isDefaultAddress()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder("默认 ");
                String formatted = address.getFullyAddress();
                ssb.append(formatted);
                ssb.setSpan(new RoundedBackground(0xffe5f1ff,
                        0xff3c7cfc,
                        DimenUtils.dp(4)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                return ssb;
            } else {
                return address.getFullyAddress();
            }
        }

        public void bind(Address address, long selectedPos) {
            this.address = address;
            // A null address returns before any view is set, so a recycled row keeps what it
            // showed before.
            if (address == null) {
                return;
            }
            nameView.setText(address.getName());
            phoneView.setText(address.getPhone());
            addressView.setText(formatAddress(address));
            actionImageView.setVisibility(View.VISIBLE);
            actionImageView.setImageResource(R.drawable.address_edit);
            // The layout position of the holder is compared with the selected position that
            // onBindViewHolder passes in.
            if (this.getLayoutPosition() == selectedPos) {
                selectView.setImageResource(R.drawable.address_selected);
            } else {
                selectView.setImageResource(R.drawable.address_unselected);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AddressListAdapter.AddressItemViewHolder holder, int position) {
        // Passes the current selectedPosition, so every rebind redraws the select icon.
        holder.bind(addresses.get(position), selectedPosition);
    }

    @NonNull
    @Override
    public AddressListAdapter.AddressItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AddressItemViewHolder(parent, this, this.listener);
    }

    public AddressListAdapter setListener(AddressActionListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemCount() {
        // There are no rows until setAddresses supplies a list.
        return addresses == null ? 0 : addresses.size();
    }

    public interface AddressActionListener {
        void onAction(Address address);
    }
}

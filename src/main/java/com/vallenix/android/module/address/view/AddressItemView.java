/*
 * Shows one address row: the view inflates its item layout into itself in init, binds four child
 * views, and fills them from an Address in bind. The fields are assigned by ButterKnife.bind
 * during init, so bind relies on init having already run. formatAddress adds a colored tag in
 * front of the default address. bind picks the action icon from actionType and the address's
 * selected flag.
 */
package com.vallenix.android.module.address.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.address.data.Address;

public class AddressItemView extends FbLinearLayout {

    @BindView(R.id.address_name)
    public TextView nameView;
    @BindView(R.id.address_phone)
    public TextView phoneView;
    @BindView(R.id.address_detail)
    public TextView addressView;
    @BindView(R.id.address_action_icon)
    public ImageView actionImageView;

    public AddressItemView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.address_item, this, true);
        ButterKnife.bind(this);
    }

    public final CharSequence formatAddress(Address address) {
        // Only the default address gets a styled result; any other address returns its plain
        // full-address string.
        if (address.isDefaultAddress()) {
            String addressStr = "[默认]" + address.getFullyAddress();
            Spannable sp = new SpannableStringBuilder(addressStr);
            int color = getResources().getColor(R.color.text_yellow);
            // The span runs from index 0 to 4, which covers exactly the four characters of the
            // bracketed tag, so the address text after it keeps its normal color. If the tag text
            // changes, the end index must change with it.
            sp.setSpan(new ForegroundColorSpan(color), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return sp;
        } else {
            return address.getFullyAddress();
        }
    }

    public void bind(final Address address, int actionType) {
        nameView.setText(address.getName());
        phoneView.setText(address.getPhone());
        addressView.setText(formatAddress(address));


        // action type 1 shows the edit icon
        if (1 == actionType) {
            actionImageView.setVisibility(View.VISIBLE);
            actionImageView.setImageResource(R.drawable.address_edit);
        } else {
            // Any other action type works as a selection mode, and only a selected address shows
            // the checked icon. INVISIBLE rather than GONE keeps the icon's layout space.
            if (address.isSelected()) {
                actionImageView.setVisibility(View.VISIBLE);
                actionImageView.setImageResource(R.drawable.checkbox_checked);
            } else {
                actionImageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public AddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

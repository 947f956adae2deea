/*
 * A titled row widget for the wallet home screen. It inflates its own layout into itself and
 * exposes the title, left label, count and unit text views. It also offers setters that write
 * straight into those views.
 */
package com.vallenix.android.setting.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.setting.R;

public class WalletItemLayout extends ConstraintLayout {


    public TextView titleView;
    public TextView leftLabelView;
    public TextView countView;
    public TextView unitView;


    public WalletItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true makes the layout's views children of this
        // ConstraintLayout, so the findViewById calls below only work after this line.
        LayoutInflater.from(context).inflate(R.layout.wallet_home_item_layout, this, true);

        titleView = findViewById(R.id.title);
        leftLabelView = findViewById(R.id.leftLabel);
        countView = findViewById(R.id.count);
        unitView = findViewById(R.id.unit);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setLabel(String label) {
        leftLabelView.setText(label);
    }

    public void setLabelVisibility(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden label gives up its space in the constraint
        // layout.
        leftLabelView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setCount(String count) {
        countView.setText(count);
    }

    public void setUnit(String unit) {
        unitView.setText(unit);
    }
}

/*
 * A horizontal-layout banner view that inflates the mini-banner layout into itself during init and
 * then binds five child views (container, title, description, corner label and image) to public
 * fields through ButterKnife. Callers fill these fields' content after init has run.
 */
package com.vallenix.android.business.advert.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.advert.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

public class RecMiniBanner extends FbLinearLayout {

    @BindView(R.id.root_container)
    public ViewGroup rootContainer;

    @BindView(R.id.title_view)
    public TextView titleView;

    @BindView(R.id.desc_view)
    public TextView descView;

    @BindView(R.id.corner_view)
    public TextView cornerView;

    @BindView(R.id.image_view)
    public ImageView imageView;


    public RecMiniBanner(Context context) {
        super(context);
    }

    public RecMiniBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecMiniBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Inflation must come before ButterKnife.bind, because bind looks up the child views
        // inside this layout and would find nothing earlier.
        inflater.inflate(R.layout.rec_mini_banner, this);
        ButterKnife.bind(this);
    }
}

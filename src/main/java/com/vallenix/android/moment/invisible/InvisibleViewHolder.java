/*
 * List row for an Invisible item with a title, an optional feedback button and a divider. The
 * constructor inflates the row and binds its views through ButterKnife; bind then builds the title
 * from the item's type and wires feedback to the holder's consumer.
 */
package com.vallenix.android.moment.invisible;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.moment.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.InvisibleHolder;

public class InvisibleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.divider)
    public View divider;
    @BindView(R.id.feedback)
    public View feedback;
    @BindView(R.id.title)
    public TextView title;

    public InvisibleViewHolder(ViewGroup viewGroup) {
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moment_invisible_item_view, viewGroup, false));
        ButterKnife.bind(this, this.itemView);
    }

    @SensorsDataInstrumented
    public static void onFeedbackClick(InvisibleHolder invisibleHolder, Invisible invisible, View view) {
        invisibleHolder.invisible.accept(invisible);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bind(final Invisible invisible, final InvisibleHolder invisibleHolder, boolean z) {
        // A null item leaves the row exactly as it was last bound.
        if (invisible == null) {
            return;
        }
        String string = this.itemView.getContext().getString(R.string.moment_content);
        // Type picks the noun for the title: 1 uses moment_article, 3 uses moment_post, any other
        // value keeps moment_content.
        int i = invisible.type;
        if (i == 1) {
            string = this.itemView.getContext().getString(R.string.moment_article);
        } else if (i == 3) {
            string = this.itemView.getContext().getString(R.string.moment_post);
        }
        // The chosen noun fills the format placeholder of moment_default_delete.
        this.title.setText(String.format(this.itemView.getContext().getString(R.string.moment_default_delete), string));
        // Feedback only shows when the holder has a consumer to call.
        if (invisibleHolder.invisible != null) {
            this.feedback.setVisibility(View.VISIBLE);
            this.feedback.setOnClickListener(view -> onFeedbackClick(invisibleHolder, invisible, view));
        } else {
            this.feedback.setVisibility(View.GONE);
        }
        // The flag z shows the divider when true and removes it from layout, as GONE, when false.
        this.divider.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}

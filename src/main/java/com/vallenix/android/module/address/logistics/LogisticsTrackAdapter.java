/*
 * Lists logistics tracks, one LogisticsItemView per track. Each row shows the track's time and
 * step text, using darker colors for the row at position 0 and lighter ones for the rest. Every
 * 11-digit number starting with 1 in the step text becomes a colored, clickable span. Tapping the
 * span passes that number to IntentLauncher.
 */
package com.vallenix.android.module.address.logistics;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.address.R;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.IntentLauncher;

public class LogisticsTrackAdapter extends RecyclerView.Adapter<LogisticsTrackAdapter.ItemViewHolder> {

    public List<UserOrder.OrderLogisticsTrack> items;

    /**
     * Replaces the whole list and redraws every row; a null list shows no rows.
     */
    public void setData(List<UserOrder.OrderLogisticsTrack> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Called only for positions below getItemCount, which is 0 while items is null.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = new ItemViewHolder(parent);
        return itemViewHolder;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public LogisticsItemView logisticsView;

        public ItemViewHolder(@NonNull ViewGroup parent) {
            // The row view is built from the parent's context and inflates its own layout in init,
            // so nothing is inflated here.
            super(new LogisticsItemView(parent.getContext()));
            this.logisticsView = (LogisticsItemView) itemView;
        }

        public void bind(UserOrder.OrderLogisticsTrack entity) {
            // The layout position picks the color scheme, so the highlighted colors go to
            // whichever row sits at position 0.
            logisticsView.bind(entity, getLayoutPosition());
        }
    }

    public static class LogisticsItemView extends FbLinearLayout {

        /**
         * Matches a 1 followed by ten digits, with no boundary checks, so in a run of twelve
         * digits starting with 1, only the first eleven match.
         */
        public Pattern phonePattern = Pattern.compile("(1\\d{10})");
        @BindView(R.id.logistics_time)
        public TextView timeView;

        @BindView(R.id.logistics_step_info)
        public TextView stepInfoView;

        public LogisticsItemView(Context context) {
            super(context);
        }

        @Override
        public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.init(context, inflater, attrs);
            // Inflating into this view before binding lets ButterKnife find the time and step
            // views inside the inflated layout.
            inflater.inflate(R.layout.adapter_logistics_detail, this, true);
            ButterKnife.bind(this);
        }

        public void linkifyPhones(@NonNull String context) {

            Matcher matcher = phonePattern.matcher(context);

            SpannableStringBuilder builder = new SpannableStringBuilder(context);
            // Each match gets two spans over the same range, one clickable and one for color, both
            // inclusive at the start and exclusive at the end.
            while (matcher.find()) {

                final int start = matcher.start();
                final int end = matcher.end();
                builder.setSpan(new ClickableSpan() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(@NonNull View widget) {
                        // Reads the span's current range from the TextView's text rather than the
                        // captured indices. When the text is not spanned, the click is only
                        // recorded.
                        TextView textView = (TextView) widget;
                        if (!(textView.getText() instanceof Spanned)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                            return;
                        }

                        Spanned s = (Spanned) textView.getText();
                        IntentLauncher.launch(s.subSequence(
                                s.getSpanStart(this), s.getSpanEnd(this)).toString());
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Keeps the link color but removes the underline.
                        int color = ds.linkColor;
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                builder.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.logistics_address_phone)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            stepInfoView.setText(builder);
            // Without LinkMovementMethod, the TextView would not send taps to the clickable spans.
            stepInfoView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        public void bind(UserOrder.OrderLogisticsTrack entity, int layoutPosition) {
            // Colors are set on every bind because row views are reused for other positions.
            timeView.setText(entity.getTime());
            // Plain text is set first. When the step text is non-null, it is then replaced by the
            // linkified version; a null text stays as set here.
            stepInfoView.setText(entity.getContext());
            if (layoutPosition == 0) {
                timeView.setTextColor(0xFF1B2126);
                stepInfoView.setTextColor(0xFF8A9095);
            } else {
                timeView.setTextColor(0xFF7E7E8A);
                stepInfoView.setTextColor(0xFFB1B5B9);
            }
            if (entity.getContext() != null) {
                linkifyPhones(entity.getContext());
            }
        }
    }

}

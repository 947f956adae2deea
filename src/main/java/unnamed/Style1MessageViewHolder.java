/*
 * Renders a style-1 custom IM message as a chat bubble: a title line, optionally preceded by an
 * icon loaded from a URL, and an optional gradient action button with a tinted shadow. bindContent
 * inflates the item, fills it from the message's custom data, adds it to parent and then registers
 * the message action menu. Colours from the data pass through parseColorSafely. A button click
 * dispatches on the button type to open a URL or send a callback action, then reports the click to
 * Sensors Data tracking.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.message.action.MessageActionMenuUtils;
import com.vallenix.android.module.im.common.message.data.FbIMCustomData;
import com.vallenix.android.module.im.common.message.utils.ActionUtils;
import com.lihang.ShadowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class Style1MessageViewHolder extends IMMessageViewHolder<Style1CustomMessage> {
    public Style1MessageViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }
    @Override
    public void bindContent(@NonNull ViewGroup parent, @NonNull Style1CustomMessage message,
                            @NonNull MessageItemStatus status, @NonNull MessageActionListener actionListener) {
        final FbIMCustomData.Style1Info info = message.getCustomData5();
        // The view is inflated without being attached, and bindContent adds it to parent at the
        // end.
        final View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_message_item_content_style1, parent, false);
        contentView.setBackgroundResource(message.isSelf() ?
                R.drawable.bg_bubble_right_white : R.drawable.bg_bubble_left_white);
        final TextView detail = (TextView) contentView.findViewById(R.id.detail);
        // When an icon URL is present, the title is set only once the load succeeds or fails;
        // until then the text view keeps what the layout gave it.
        if (!StringUtils5.isEmpty(info.getStartIcon())) {
            Glide.with(detail.getContext())
                    .load(info.getStartIcon())
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The drawable is given a 20-by-20 box through
                            // HexCodec.floatToIntHalfUp, because an ImageSpan draws its drawable
                            // at its bounds.
                            resource.setBounds(0, 0, HexCodec.floatToIntHalfUp(20), HexCodec.floatToIntHalfUp(20));
                            VerticalCenterImageSpan iconSpan = new VerticalCenterImageSpan(resource);
                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                            // The image span replaces this first space, and the second space
                            // separates the icon from the title.
                            ssb.append(" ");
                            // With SPAN_INCLUSIVE_EXCLUSIVE covering only index 0, text appended
                            // afterwards is not pulled into the image span.
                            ssb.setSpan(iconSpan, 0, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ssb.append(" ");
                            if (info.getTitle() != null) {
                                ssb.append(info.getTitle());
                            }
                            detail.setText(ssb);
                        }
                        // Nothing is restored when the load is cleared.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // If the load fails, the title is shown without an icon.
                            detail.setText(info.getTitle());
                        }
                    });
        } else {
            detail.setText(info.getTitle());
        }


        final ShadowLayout shadowLayout = (ShadowLayout) contentView.findViewById(R.id.shadow_layout);
        final TextView action = (TextView) contentView.findViewById(R.id.action);
        // The button and its shadow appear only when the button text is non-empty; otherwise the
        // shadow layout is removed from layout with GONE.
        if (!StringUtils5.isEmpty(info.getBtnText())) {
            shadowLayout.setVisibility(View.VISIBLE);
            action.setText(info.getBtnText());
            action.setTextColor(parseColorSafely(info.getBtnTextColor()));
            // The gradient runs left to right from the start colour to the end colour. A missing
            // or malformed colour becomes 0, which is fully transparent.
            int[] colors = new int[]{parseColorSafely(info.getBtnStartColor()), parseColorSafely(info.getBtnEndColor())};
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gradientDrawable.setCornerRadius(HexCodec.floatToIntHalfUp(6));
            action.setBackground(gradientDrawable);
            // The shadow colour is the start colour with "4D" inserted right after the first
            // character, which is the alpha position for Color.parseColor; for example, "#FF8800"
            // becomes "#4DFF8800". An empty start colour leaves the builder empty and gives 0.
            final StringBuilder builder = new StringBuilder(StringUtils5.isEmpty(info.getBtnStartColor()) ? "" : info.getBtnStartColor());
            if (builder.length() > 0) {
                builder.insert(1, "4D");
            }
            shadowLayout.setmShadowColor(parseColorSafely(builder.toString()));
            action.setOnClickListener(view -> onButtonClick(info, message, view));
        } else {
            shadowLayout.setVisibility(View.GONE);
        }

        // The action menu is registered on the content view after that view has been added to
        // parent.
        parent.addView(contentView);
        MessageActionMenuUtils.registerMessageActionMenu(contentView, message, actionListener);
    }

    /**
     * Any exception from Color.parseColor, such as for an empty, null or malformed string, gives 0
     * instead of reaching the caller.
     */
    public static int parseColorSafely(String colorStr) {
        int color = 0;
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception ex) {
            // 颜色格式不合法时返回 0
        }
        return color;
    }

    @SensorsDataInstrumented
    private void onButtonClick(FbIMCustomData.Style1Info info, Style1CustomMessage message, View view) {
        // Type 1 opens btnUrl as a link and type 2 sends it as a callback action. Any other type
        // does nothing, but the click is still tracked.
        if (info.getBtnType() == 1) {
            ActionUtils.openUrl(itemView.getContext(), message, info.getBtnUrl());
        } else if (info.getBtnType() == 2) {
            ActionUtils.callbackAction(message, info.getBtnUrl());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

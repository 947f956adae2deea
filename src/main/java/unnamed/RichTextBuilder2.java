/*
 * Builds styled text for an IM custom message by appending each rich-text element in order and
 * giving it a span. Type 2 elements become clickable links without underline that open the
 * element's URL for the message. Other elements get a text colour, or, when a background colour is
 * given, a rounded background span followed by one space.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.vallenix.android.module.im.common.R;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.data.FbIMCustomData;
import com.vallenix.android.module.im.common.message.utils.ActionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

@Deprecated
public class RichTextBuilder2 {

    @NonNull
    public static SpannableStringBuilder buildRichText(final FbIMMessage msg, final FbIMCustomData.Style5Info data) {
        // Null data or an empty element list yields an empty builder, not null.
        if (data == null || CollectionUtils2.isEmpty(data.getContentExt())) {
            return new SpannableStringBuilder();
        }

        final List<FbIMCustomData.Style5Info.RichTextElem> contentExt = data.getContentExt();
        SpannableStringBuilder richText = new SpannableStringBuilder();
        // position is the start offset of the next element. It must track richText.length(),
        // including the spaces added after background spans.
        int position = 0;
        for (int i = 0; i < contentExt.size(); i++) {
            final FbIMCustomData.Style5Info.RichTextElem elem = contentExt.get(i);
            // Elements that are null, or that lack content or colour, are skipped entirely and
            // leave position unchanged.
            if (elem == null || StringUtils5.isEmpty(elem.getContent()) || StringUtils5.isEmpty(elem.getColor())) {
                continue;
            }
            String content = elem.getContent();
            richText.append(content);
            if (elem.getType() == 2) {
                richText.setSpan(
                        new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                try {
                                    // The colour is parsed on every redraw; an invalid string
                                    // falls back to text_gray.
                                    ds.setColor(Color.parseColor(elem.getColor()));
                                } catch (IllegalArgumentException e) {
                                    ds.setColor(ColorUtils3.getColor(R.color.text_gray));
                                }
                                ds.setUnderlineText(false);
                            }

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(@NonNull View view) {
                                ActionUtils.openUrl(view.getContext(), msg, elem.getUrl());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        },
                        position,
                        content.length() + position,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int textColor;
                int bgColor = Color.WHITE;
                // Both colours are parsed in one try, so a bad background string also resets
                // textColor to gray while bgColor stays white. NumberFormatException is a subclass
                // of IllegalArgumentException, so both handlers behave the same.
                try {
                    textColor = Color.parseColor(elem.getColor());
                    if (!CollectionUtils.isEmpty(elem.getBackgroundColor())) {
                        bgColor = Color.parseColor(elem.getBackgroundColor());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    textColor = ColorUtils3.getColor(R.color.text_gray);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    textColor = ColorUtils3.getColor(R.color.text_gray);
                }
                // Only the presence of a background string picks the span type. A background that
                // fails to parse still gets a rounded span, with a white background.
                if (CollectionUtils.isEmpty(elem.getBackgroundColor())) {
                    richText.setSpan(
                            new ForegroundColorSpan(textColor),
                            position,
                            content.length() + position,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    richText.setSpan(
                            new RoundedBackground(
                                    bgColor, textColor, DimenUtils.dp2px(4)),
                            position,
                            content.length() + position,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Take elements "ab" with a background, then "cd". "ab" spans 0–2, the space
                    // sits at 2, position becomes 3, and "cd" spans 3–5.
                    richText.append(" ");
                    position += 1;
                }
            }
            position += content.length();
        }
        return richText;
    }
}

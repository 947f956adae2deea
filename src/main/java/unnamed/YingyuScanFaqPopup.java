/*
 * Full-width popup that shows an FAQ layout at a height the caller gives, and closes when the
 * content is tapped. The constructor inflates the layout, makes the popup focusable and
 * dismissible by outside touches over a transparent background, and builds one line of text from
 * two string resources with an inline icon.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zenletia.galtabex.R;

public class YingyuScanFaqPopup extends PopupWindow {
  public YingyuScanFaqPopup(Context context, int height) {
    View content = LayoutInflater.from(context).inflate(R.layout.yingyu_scan_faq_dialog, null);
    setContentView(content);
    // With clipping disabled, the popup may be placed beyond the screen bounds.
    setClippingEnabled(false);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    setHeight(height);
    setOutsideTouchable(true);
    setFocusable(true);
    // Outside-touch dismissal needs a background drawable set on older platform versions. This one
    // is fully transparent.
    setBackgroundDrawable(new ColorDrawable(0x00000000));

    String faq_exercise_content2_prefix = context.getResources().getString(R.string.yingyu_scan_faq_exercise_content2_prefix);
    String faq_exercise_content2_suffix = context.getResources().getString(R.string.yingyu_scan_faq_exercise_content2_suffix);
    Drawable yingyu_more = context.getResources().getDrawable(R.drawable.yingyu_more);
    // ImageSpan draws a drawable only within its bounds, so they are set here to the icon's
    // natural size.
    yingyu_more.setBounds(0, 0, yingyu_more.getIntrinsicWidth(), yingyu_more.getIntrinsicHeight());
    SpannableStringBuilder builder = new SpannableStringBuilder(faq_exercise_content2_prefix + faq_exercise_content2_suffix);
    // The icon replaces exactly one character, the first character of the suffix. An empty suffix
    // makes the span end past the text and throws.
    builder.setSpan(new ImageSpan(yingyu_more), faq_exercise_content2_prefix.length(), faq_exercise_content2_prefix.length()+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    ((TextView)content.findViewById(R.id.faq_exercise_content2)).setText(builder);
    // A tap anywhere on the content dismisses the popup. Touches outside it dismiss it through
    // setOutsideTouchable.
    content.setOnClickListener(this::onFaqClick);
  }

  @SensorsDataInstrumented
  private void onFaqClick(View view) {
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}

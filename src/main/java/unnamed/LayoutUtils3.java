package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LayoutUtils3 {
    public static final int spacing = DimenUtils.dpToPx(10.0f);

    // Four square cells per row with three gaps between them.
    public static void setSquareSize(LinearLayout parentView, View childView) {
        // Uses the parent's current width, so the parent must already be laid out. Example: width
        // 400 and spacing 30 px give (400 - 90) / 4 = 77 px.
        int width = (parentView.getWidth() - (spacing * 3)) / 4;
        // The cast requires the child to sit directly in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        childView.setLayoutParams(layoutParams);
    }

    public static void setHintWithSize(EditText editText, String hint, int size) {
        SpannableString spannableHint = new SpannableString(hint);
        // true means size is in dp. The span covers the whole hint.
        spannableHint.setSpan(new AbsoluteSizeSpan(size, true), 0, spannableHint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(spannableHint));
    }
}

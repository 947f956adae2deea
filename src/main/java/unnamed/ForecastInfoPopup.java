package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The note under the ability report's correct-ratio title: how the forecast score is worked out.
 * A tap outside closes it.
 */
public class ForecastInfoPopup extends PopupWindow {

    public ForecastInfoPopup(Context context) {
        super(context);
        TextView textView = new TextView(context);
        textView.setText("预测分根据你在各项能力练习中的正确率估算，练习越多越准确");
        textView.setTextSize(12);
        textView.setTextColor(Color.WHITE);
        int padding = DensityUtils.dp(10);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(0xCC000000);
        setContentView(textView);
        setWidth(DensityUtils.dp(240));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}

/*
 * Binds a MomentProductInfo to a selectable list item: selection and enabled state go to the item
 * view, and the title and pay price are always shown. The original price appears struck through
 * only when it differs from the pay price. The recommendation badge shows its own text, or a fixed
 * default label when that text is empty, and is otherwise hidden while keeping its space.
 */
package unnamed;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.ui.selectable.SelectableViewHolder;

public class MomentProductViewHolder extends SelectableViewHolder<MomentProductInfo> {

    public MomentProductViewHolder(@NonNull ViewGroup viewGroup, int layoutId) {
        super(viewGroup, layoutId);
    }

    /**
     * Both prices go through TextFormatter.formatDecimal, so they share one format.
     */
    public final String formatPrice(double d) {
        return TextFormatter.formatDecimal(d);
    }

    @Override
    public void bind(@NonNull MomentProductInfo momentProductInfo) {
        this.itemView.setSelected(momentProductInfo.isSelected());
        this.itemView.setEnabled(momentProductInfo.isEnable());
        ((TextView) this.itemView.findViewById(R.id.title)).setText(momentProductInfo.getTitle());
        TextView textView = (TextView) this.itemView.findViewById(R.id.price);
        // Prices are compared as doubles with ==, so the original price is hidden only on an exact
        // match.
        if (momentProductInfo.getPayPrice() == momentProductInfo.getPrice()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // Strike-through plus anti-alias gives a crossed-out original price.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // setFlags replaces the paint's whole flag set rather than adding to it.
            textView.setText(formatPrice(momentProductInfo.getPrice()));
        }
        ((TextView) this.itemView.findViewById(R.id.pay_price)).setText(formatPrice(momentProductInfo.getPayPrice()));
        TextView recommendView = (TextView) this.itemView.findViewById(R.id.recommend_desc);
        if (momentProductInfo.isRecommend()) {
            // An empty recommendation text falls back to the fixed default label.
            recommendView.setText(StringUtils5.isEmpty(momentProductInfo.getRecommendDesc()) ? "推荐" : momentProductInfo.getRecommendDesc());
            recommendView.setVisibility(View.VISIBLE);
            return;
        }
        // INVISIBLE hides the badge but keeps its space in the layout.
        recommendView.setVisibility(View.INVISIBLE);
    }
}

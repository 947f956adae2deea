/*
 * Wraps a single item view in one reused card. Each getView call asks the first component for a
 * new content view and sets it into a card that is created on first use.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.vallenix.android.split.question.common.view.common.CardView;

/**
 * 只有一个component的adapter
 */
public class CardPagerAdapter2 extends BaseCardAdapter {
    public Context context;
    public CardView cardView;

    public CardPagerAdapter2(Context context, BaseItemView component) {
        this.context = context;
        addComponent(component);
    }

    @Override
    public View getView() {
        View contentView = components.get(0).createView();
        // When the component yields no view, null is returned and the card keeps its previous
        // content.
        if (contentView == null) {
            return null;
        }

        if (cardView == null) {
            cardView = new CardView(context);
        }
        cardView.setContentView(contentView);

        return cardView;
    }
}

package unnamed;

import android.view.View;

import com.vallenix.android.home.ti.card.Card;

/**
 * Told when a home card has been bound into its root view.
 */
public interface CardBindCallback {
    void onCardBound(Card card, View rootView);
}

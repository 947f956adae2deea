/*
 * Connects one card to its host as the adapter's key-point listener. It decides whether a key
 * point is shown by calling KeyPointFilter with this listener.
 */
package unnamed;

import com.vallenix.android.home.ti.HomePageAdapter;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.ti.api.KeyPointItem;

public final class CardKeyPointListener implements HomePageAdapter.KeyPointListener {
    public final CardHost host;
    public final Card card;

    public CardKeyPointListener(CardHost owner, Card card) {
        this.host = owner;
        this.card = card;
    }

    @Override
    public boolean shouldShowKeyPoint(KeyPointItem item) {
        return KeyPointFilter.shouldShowKeyPoint(this, item);
    }

    @Override
    public final void onKeyPointChanged(KeyPointItem item, boolean checked) {
        // Passes the stored host and card along, so the host knows which card's item changed.
        CardHost.handleKeyPointChanged(this.host, this.card, item, checked);
    }
}

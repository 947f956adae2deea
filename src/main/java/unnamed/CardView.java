package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.home.ti.card.Card;

/**
 * A view that shows one ti home card: bindCard is called again with each new card, the card's
 * own root view given when there is one.
 */
public interface CardView {
    void bindCard(@NonNull Card card, @Nullable View cardView);
}

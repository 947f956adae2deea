/*
 * Implements CardViewDelegate by storing radius, colour and maximum elevation in a
 * RoundRectBackground installed as the card's background, while elevation is set directly on the
 * card view. initialize must run first, because every radius, colour and max-elevation call reads
 * that background back through a cast. Changing max elevation stores it as background padding and
 * then recomputes the shadow padding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class CardViewApi21Impl implements CardViewDelegate {

    @Override
    public void initStatic() {
    }

    @Override
    public void initialize(CardViewWrapper cardView, Context context,
            ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        final RoundRectBackground background = new RoundRectBackground(backgroundColor, radius);
        cardView.setCardBackground(background);

        final View view = cardView.getCardView();
        // Clips the card's content to its outline.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        setMaxElevation(cardView, maxElevation);
    }

    @Override
    public void setRadius(CardViewWrapper cardView, float radius) {
        getBackground(cardView).setRadius(radius);
    }

    @Override
    public float getRadius(CardViewWrapper cardView) {
        return getBackground(cardView).getRadius();
    }

    @Override
    public void setElevation2(CardViewWrapper cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation2(CardViewWrapper cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public void setMaxElevation(CardViewWrapper cardView, float maxElevation) {
        // Max elevation is kept as the background's padding, together with the two padding flags;
        // getMaxElevation reads it back from getPadding.
        getBackground(cardView).setPadding(maxElevation, cardView.getUseCompatPadding(),
                cardView.getPreventCornerOverlap());
        updatePadding(cardView);
    }

    @Override
    public float getMaxElevation(CardViewWrapper cardView) {
        return getBackground(cardView).getPadding();
    }

    @Override
    public float getMinWidth(CardViewWrapper cardView) {
        // Twice the corner radius, so a radius of 8 gives 16.
        return getRadius(cardView) * 2;
    }

    @Override
    public float getMinHeight(CardViewWrapper cardView) {
        return getRadius(cardView) * 2;
    }

    @Override
    public void updatePadding(CardViewWrapper cardView) {
        // Without compat padding the shadow padding is zeroed and nothing is computed.
        if (!cardView.getUseCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        final float elevation = getMaxElevation(cardView);
        final float radius = getRadius(cardView);
        // Math.ceil rounds fractional padding up before the int cast, so 3.2 becomes 4; left and
        // right use hPadding, top and bottom use vPadding.
        int hPadding = (int) Math.ceil(ShadowPaddings.calculateHorizontalPadding(elevation, radius,
                cardView.getPreventCornerOverlap()));
        int vPadding = (int) Math.ceil(ShadowPaddings.calculateVerticalPadding(elevation, radius,
                cardView.getPreventCornerOverlap()));
        cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void invalidate(CardViewWrapper cardView) {
        // Reapplies the stored max elevation so that padding is recomputed with the card's current
        // flags; refresh does the same.
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void refresh(CardViewWrapper cardView) {
        setMaxElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void setBackgroundColor(CardViewWrapper cardView,
            @Nullable ColorStateList color) {
        getBackground(cardView).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewWrapper cardView) {
        return getBackground(cardView).getColor();
    }

    public final RoundRectBackground getBackground(CardViewWrapper cardView) {
        // Throws ClassCastException unless the card background is a RoundRectBackground, so
        // initialize must have installed one.
        return (RoundRectBackground) cardView.getCardBackground();
    }
}

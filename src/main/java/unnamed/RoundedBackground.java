package unnamed;

import androidx.annotation.ColorInt;

/**
 * A rounded-background text span in one fill colour, without shadow.
 */
public class RoundedBackground extends RoundedBackgroundSpan {

    public RoundedBackground(@ColorInt int backgroundColor, @ColorInt int textColor, int cornerRadius) {
        super(backgroundColor, backgroundColor, textColor, cornerRadius, 0, 0, 0, 0);
    }
}

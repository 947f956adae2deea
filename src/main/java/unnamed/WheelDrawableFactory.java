/*
 * Chooses the wheel background drawable for a skin. Common and Holo get drawables built from the
 * size, selectedPosition, offSet and visibleIndex; any other skin gets a DefaultWheelDrawable
 * built from the size and selectedPosition alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.wxx.wheelview.widget.WheelView;

public class WheelDrawableFactory {

    public static Drawable createSkinDrawable(WheelView.Skin skin, int width, int height,
            WheelView.j selectedPosition,
            int offSet,
            int visibleIndex) {
        Drawable returnedDrawable = null;
        // skin must not be null, because equals is called on it.
        if (skin.equals(WheelView.Skin.Common)) {
            returnedDrawable = new CommonWheelDrawable(width, height, selectedPosition,
                    offSet, visibleIndex);

        } else if (skin.equals(WheelView.Skin.Holo)) {
            returnedDrawable = new HoloWheelDrawable(width, height, selectedPosition,
                    offSet, visibleIndex);
        } else {
            returnedDrawable = new DefaultWheelDrawable(width, height, selectedPosition);
        }
        return returnedDrawable;
    }

}

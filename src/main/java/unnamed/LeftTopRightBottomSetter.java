package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Sets a view's bounds through the hidden setLeftTopRightBottom and stops trying once the method
 * turns out to be missing.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class LeftTopRightBottomSetter extends BaseSetter {
    public static boolean useNativeSetter = true;
    @Override
    @SuppressLint("NewApi")
    public void set(@NonNull View view, int left, int top, int right, int bottom) {
        if (useNativeSetter) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static: after one NoSuchMethodError no instance tries again, and
                // set() leaves bounds untouched.
                useNativeSetter = false;
            }
        }
    }
}

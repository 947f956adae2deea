/*
 * Paint subclass whose constructors optionally take flags and install a PorterDuff transfer mode.
 * It ignores setTextLocales, and setAlpha routes the value through pea.c with bounds 0 and 0xFF
 * before applying it.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class dr8 extends Paint {

    public dr8() {
        super();
    }

    public dr8(int flags) {
        super(flags);
    }

    public dr8(PorterDuff.Mode mode) {
        super();
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    public dr8(int flags, PorterDuff.Mode mode) {
        super(flags);
        this.setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }

    @Override
    public void setAlpha(int a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = this.getColor();
            a = pea.c(a, 0, 0xFF);
            // Puts the value in the top byte and keeps the RGB bits: color 0xFF112233 with a value
            // of 0x80 becomes 0x80112233.
            this.setColor((a << 24) | (color & 0x00FFFFFF));
        } else {
            super.setAlpha(pea.c(a, 0, 0xFF));
        }
    }
}

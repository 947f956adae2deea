// Stand-in for IconButton (com.phillipcalvin.iconbutton, not served): a Button whose icon sits beside
// its text.
package com.phillipcalvin.iconbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class IconButton extends Button {
    public IconButton(Context context) {
        super(context);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

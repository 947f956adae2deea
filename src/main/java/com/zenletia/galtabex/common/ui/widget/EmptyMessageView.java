/*
 * A LinearLayout subclass with only the inflation constructor and no behavior of its own.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmptyMessageView extends LinearLayout{
	public EmptyMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

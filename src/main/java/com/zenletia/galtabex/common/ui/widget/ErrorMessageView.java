/*
 * A LinearLayout that, once inflated from XML, finds its child with id empty_page_btn and forwards
 * clicks on it to an optional listener. When no listener is set, clicks are ignored.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenletia.galtabex.R;

public class ErrorMessageView extends LinearLayout implements View.OnClickListener{

	private TextView mButton;
	private OnClickErrorButtonListener mListener;

	public ErrorMessageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.empty_page_btn) {
			if(mListener != null) {
				mListener.onClickErrorButton(v);
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();	
		// This runs after inflation, so the children exist. The inflated layout must contain a
		// TextView with this id, because the next line calls it directly.
		mButton = (TextView) findViewById(R.id.empty_page_btn);
		mButton.setOnClickListener(this);
	}

	public void setOnClickErrorButtonListener(OnClickErrorButtonListener listener) {
		mListener = listener;
	}

	public static interface OnClickErrorButtonListener {
		public void onClickErrorButton(View v);
	}
}

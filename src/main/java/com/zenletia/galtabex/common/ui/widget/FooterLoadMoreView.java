/*
 * A list footer that shows one of four states, chosen by a byte code passed to setStatus: hidden,
 * loading, a load-more button, or all loaded. onFinishInflate binds the progress icon, the text
 * and the button, so setStatus and setFooterloadingText need the view inflated first. Clicking the
 * button switches to loading before calling the listener's doLoadMore, so the button is already
 * hidden while the listener works.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenletia.common.util.ProgressAnimationUtils;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.constant.CommonConstants;

public class FooterLoadMoreView extends LinearLayout implements View.OnClickListener, CommonConstants {
	private byte mStatus;
	private ImageView mFooterloadingProgress;
	private TextView mFooterloadingText;
	private Button mFooterloadingBtn;
	private LoadMoreListener mListener;
	private Context mContext;

	public FooterLoadMoreView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public byte getStatus() {
		return mStatus;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.footer_loading_btn) {
			// The state changes before the callback. A listener that finishes at once and sets its
			// own state therefore has the last word.
			setStatus((byte) 1);
			if (mListener != null) {
				mListener.doLoadMore();
			}
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mFooterloadingProgress = (ImageView) findViewById(R.id.footer_loading_icon);
		mFooterloadingText = (TextView) findViewById(R.id.footer_loading_tv);
		mFooterloadingBtn = (Button) findViewById(R.id.footer_loading_btn);
		mFooterloadingBtn.setOnClickListener(this);
	}

	public void setFooterloadingText(int resId) {
		// The string comes from the application's resources rather than mContext, unlike the texts
		// that setStatus picks.
		mFooterloadingText.setText(KcApplicationDelegate.instance.getApplication().getResources().getString(resId));
	}

	public void setLoadMoreListener(LoadMoreListener listener) {
		mListener = listener;
	}

	/**
	 * Codes 0 to 3 each select a state, and any other value hides the footer just like 0. mStatus
	 * keeps the raw code, so getStatus returns it even when no case matched.
	 */
	public void setStatus(byte type) {
		mStatus = type;
		switch (mStatus) {
		case 0: // hidden
			// Only the footer itself is hidden here. Every visible state below sets all three
			// children again, so their leftover visibility never shows.
			ProgressAnimationUtils.stopAnimation(mFooterloadingProgress);
			this.setVisibility(View.GONE);
			break;
		case 1: // loading
			this.setVisibility(View.VISIBLE);
			mFooterloadingProgress.setVisibility(View.VISIBLE);
			mFooterloadingText.setVisibility(View.VISIBLE);
			mFooterloadingText.setText(mContext.getText(R.string.footer_load_more_loading));
			mFooterloadingBtn.setVisibility(View.GONE);
			ProgressAnimationUtils.startAnimation(mFooterloadingProgress);
			break;
		case 2: // load-more button shown
			this.setVisibility(View.VISIBLE);
			mFooterloadingBtn.setVisibility(View.VISIBLE);
			ProgressAnimationUtils.stopAnimation(mFooterloadingProgress);
			mFooterloadingProgress.setVisibility(View.GONE);
			mFooterloadingText.setVisibility(View.GONE);
			break;
		case 3: // everything loaded

            this.setVisibility(View.VISIBLE);
            mFooterloadingBtn.setVisibility(View.GONE);
            ProgressAnimationUtils.stopAnimation(mFooterloadingProgress);
            mFooterloadingProgress.setVisibility(View.GONE);
            mFooterloadingText.setVisibility(View.VISIBLE);
            mFooterloadingText.setText(mContext.getText(R.string.footer_load_more_done));
			break;
		default:
			ProgressAnimationUtils.stopAnimation(mFooterloadingProgress);
			this.setVisibility(View.GONE);
			break;
		}
	}

	public static interface LoadMoreListener extends CommonConstants {
		public void doLoadMore();

	}
}

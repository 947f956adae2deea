/*
 * Shows a centred confirm/cancel dialog whose title, message and button labels come from a
 * data-binding layout. The binding exists only after Dialog calls onCreate, which happens on the
 * first show(). The text and colour setters do nothing until then. Each button press notifies the
 * optional OnDialogClickListener and then dismisses. Touches outside the dialog do not close it,
 * but the back key still cancels it without calling the listener.
 */
package com.zenletia.galtabex.common.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.databinding.DialogCommonConfirmLayoutBinding;

public class CommonConfirmTipDialog extends Dialog implements View.OnClickListener {
	private static String TAG = CommonConfirmTipDialog.class.getSimpleName();
	public static final int COMMON_DIALOG_MESSAGE_CONTENT = 1;
	private DialogCommonConfirmLayoutBinding mBinding;
	private OnDialogClickListener mListener;
	private int mCurrContentTypeDialog = COMMON_DIALOG_MESSAGE_CONTENT;
	private TextView mMessageContent;
	private TextView mTitle;
	private TextView mConfirm;
	private TextView mCancle;
	private ViewStub mMessageContentStub;
	private Context mContext;

	public CommonConfirmTipDialog(Context context) {
		// Taps outside the window are ignored; the back key still cancels because cancelability is
		// left at its default.
		super(context, R.style.common_dialog_display_style);
		mContext = context;
		setCanceledOnTouchOutside(false);
	}

	/**
	 * Needs onCreate to have run, since mBinding is only assigned there; it hides both the cancel
	 * button and the divider beside it.
	 */
	public void dissmissCancelBtn() {
		mBinding.cancelButton.setVisibility(View.GONE);
		mBinding.cancelDivider.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Either button notifies the listener first and then dismisses, so the dialog closes even
		// when no listener is set.
		switch (v.getId()) {
			case R.id.cancel_button:
				if (null != mListener) {
					mListener.cancleClick();
				}
				dismiss();
				break;
			case R.id.confirm_button:
				if (null != mListener) {
					mListener.confirmClick();
				}
				dismiss();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The binding is built here rather than in the constructor, which is why every setter
		// checks mBinding for null before touching views.
		mBinding =
				DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_common_confirm_layout, null, false);
		setContentView(mBinding.getRoot());
		// Clearing both bound variables leaves the title and message empty until a setter fills
		// them.
		mBinding.setMessage(null);
		mBinding.setTitle(null);
		mBinding.cancelButton.setOnClickListener(this);
		mBinding.confirmButton.setOnClickListener(this);
		super.onCreate(savedInstanceState);
	}

	/**
	 * Both arguments are resource ids, resolved through the application's resources rather than
	 * the dialog context.
	 */
	public void setCancleTxt(int color, int resId) {
		if (null != mBinding) {
			mBinding.cancelButton.setTextColor(
				KcApplicationDelegate.INSTANCE.getApplication().getResources().getColor(color));
			mBinding.cancelButton.setText(KcApplicationDelegate.INSTANCE.getApplication().getResources().getString(resId));
		}
	}

	public void setClickListener(OnDialogClickListener listener) {
		this.mListener = listener;
	}

	public void setConfirmTxt(int resId) {
		setConfirmTxt(R.color.black, resId);
	}

	public void setConfirmTxt(int color, int resId) {
		if (null != mBinding) {
			mBinding.confirmButton.setTextColor(
				KcApplicationDelegate.INSTANCE.getApplication().getResources().getColor(color));
			mBinding.confirmButton.setText(KcApplicationDelegate.INSTANCE.getApplication().getResources().getString(resId));
		}
	}

	/**
	 * A resId of 0 or below binds a null message, which clears the text, while the colour is still
	 * applied.
	 */
	public void setContent(int color, int resId) {
		if (null != mBinding) {
			String message = null;
			if (resId > 0) {
				message = KcApplicationDelegate.INSTANCE.getApplication().getResources().getString(resId);
			}
			mBinding.setMessage(message);
			mBinding.messageContent.setTextColor(
				KcApplicationDelegate.INSTANCE.getApplication().getResources().getColor(color));
		}
	}

	public void setContent(String msg) {
		if (null != mBinding) {
			mBinding.setMessage(msg);
			mBinding.messageContent.setTextColor(
				KcApplicationDelegate.INSTANCE.getApplication().getResources().getColor(R.color.gray_80));
		}
	}

	public void setTitle(String title) {
		if (null != mBinding) {
			mBinding.setTitle(title);
			mBinding.titleView.setTextColor(KcApplicationDelegate.INSTANCE.getApplication().getResources().getColor(
				R.color.black));
		}
	}

	/**
	 * Overrides Dialog.setTitle(int) so the title goes into the layout's title view in black
	 * instead of the window's own title.
	 */
	@Override
	public void setTitle(int resId) {
		setTitle(R.color.black, resId);
	}

	public void setTitle(int color, int resId) {
		// TextView.setTextSize(float) reads the value as sp, so the default title size is 16 sp.
		setTitle(color, resId, 16);
	}

	/**
	 * The size is passed as a plain int and TextView treats it as sp.
	 */
	public void setTitle(int color, int resId, int size) {
		if (null != mBinding) {
			mBinding.setTitle(KcApplicationDelegate.INSTANCE.getApplication().getResources().getString(resId));
			mBinding.titleView.setTextColor(KcApplicationDelegate.INSTANCE.getApplication().getResources().getColor(color));
			mBinding.titleView.setTextSize(size);
		}
	}

	@Override
	public void show() {
		// super.show() runs first so that onCreate has built the content before the window
		// attributes are changed.
		super.show();
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.CENTER);

		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The width is fixed to what DisplayUtils.dp2px returns for 280 and the window is centred.
		lp.width = DisplayUtils.dp2px(getContext(), 280);
		dialogWindow.setAttributes(lp);
	}

	/**
	 * Only button presses trigger these callbacks; a back-key cancel calls neither.
	 */
	public interface OnDialogClickListener {
		void confirmClick();

		void cancleClick();
	}
}

/*
 * A horizontal progress bar drawn by hand: a reached segment, the number text and an unreached
 * segment, all on one line through the vertical center. Styled attributes override the default
 * text size, colors, bar height and text visibility. onMeasure stores the width inside the padding
 * in mRealWidth, which onDraw uses to place every piece. The text is getProgress() followed by a
 * percent sign, so it reads as a percentage only when the maximum is 100.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zenletia.common.util.DisplayUtils;
import com.zenletia.galtabex.KcApplicationDelegate;
import com.zenletia.galtabex.R;

public class HorizontalProgressBarWithNumber extends ProgressBar {

	// 字体大小,默认15sp
	protected int mTextSize = DisplayUtils.sp2px(
			KcApplicationDelegate.instance.getApplication(), 15.0F);
	// 字体颜色
	protected int mTextColor = R.color.kc_yellow;

	// 文字是否可见，0 为可见
	protected int mTextVisible = 0;
	// 进度条画笔
	protected Paint mPaint;

	// 未完成的进度条颜色
	protected int mUnreachedColor = R.color.gray_f8;

	// 已经完成的进度条颜色
	protected int mReachedColor = R.color.kc_yellow;

	// 进度条高度
	protected int mHeight = DisplayUtils.dp2px(
			KcApplicationDelegate.instance.getApplication(), 7.0F);
	// 要显示的文本
	protected String mTextStr;
	// 实际的宽度
	protected int mRealWidth;

	public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, 0);
		// 设置ProgressBar模式为非interminate
		setIndeterminate(false);
		mPaint = new Paint();
		// This runs before the paint gets its size and color. The color fields, whose initializers
		// hold resource ids, are all replaced here with resolved colors.
		obtainStyledAttributes(context, attrs);
		// 文字大小，颜色设置
		mPaint.setTextSize(mTextSize);
		mPaint.setColor(mTextColor);

	}

	private void obtainStyledAttributes(Context context, AttributeSet attrs) {
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.HorizontalProgressBarWithNumber);
		mTextStr = ta.getString(2);
		mTextSize = (int) ta.getDimension(4, mTextSize);

		mTextColor = ta
				.getColor(3,
						getResources().getColor(R.color.kc_yellow));
		mTextVisible = ta
				.getInt(5,
						0);

		mUnreachedColor = ta
				.getColor(6,
						getResources().getColor(R.color.gray_f8));
		mReachedColor = ta
				.getColor(1,
						getResources().getColor(R.color.kc_yellow));
		mHeight = (int) ta
				.getDimension(0,
						mHeight);

		ta.recycle();
	}

	private int measureHeight(int measureSpace) {
		int mode = MeasureSpec.getMode(measureSpace);
		int size = MeasureSpec.getSize(measureSpace);
		if (mode != MeasureSpec.EXACTLY) {
			// Unless the height is exact, the view is as tall as the larger of bar height and text
			// height, plus vertical padding, capped under AT_MOST. For example, a 7 px bar, 20 px
			// of text and 4 px padding on each side give 28.
			float textHeight = mPaint.descent() - mPaint.ascent(); // 测量字体高度
			int result = (int) (getPaddingTop() + getPaddingBottom() + Math.max(
					mHeight, Math.abs(textHeight)));
			if (mode == MeasureSpec.AT_MOST) {
				size = Math.min(result, size);
			} else {
				size = result;
			}
		}
		return size;
	}

	// 绘制进度条
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		canvas.save();
		// 移动到(左上角的原点）
		canvas.translate(getPaddingLeft(), getHeight() / 2);

		boolean isNeedUnreachedProgress = false;
		// 绘制已经完成的进度
		// 已经完成的长度滑动距离的百分比
		float radio = getProgress() * 1.0f / getMax();
		float progressPosx = radio * mRealWidth; // 滑动距离
		// 画进度数字
		String progressStr = getProgress() + "%";
		// 测量进度字符串宽度
		float progressTextLength = mPaint.measureText(progressStr);
		// Half of descent plus ascent is negative, so drawing at minus that value centers the text
		// on the bar's line.
		float textHeight = (mPaint.descent() + mPaint.ascent()) / 2;
		// 如果进度即将超出最大长度，字体固定显示最大位置处
		if (progressPosx + progressTextLength > mRealWidth) {
			progressPosx = mRealWidth - progressTextLength;
			isNeedUnreachedProgress = true;
		}

		// Both segments stop half a text size short of the number. For example, with the text at
		// 60 and a text size of 30, the reached bar ends at 45 and the unreached one starts at 75
		// plus the text width.
		float unreachedBarStart = progressPosx + mTextSize / 2
				+ progressTextLength; // 未完成进度条的起始位置
		// 画已经到达的进度条
		float unreachedBarEnd = progressPosx - mTextSize / 2;
		// When the text sits within half a text size of the start, no reached segment is drawn.
		if (unreachedBarEnd > 0) {
			mPaint.setColor(mReachedColor);
			mPaint.setStrokeWidth(mHeight);
			canvas.drawLine(0, 0, unreachedBarEnd, 0, mPaint);
		}

		// Any value other than 0 hides the number, but the gap for it between the segments stays.
		if (mTextVisible == 0) {
			mPaint.setColor(mTextColor);
			// 文字绘制到此坐标
			canvas.drawText(progressStr, progressPosx,-textHeight, mPaint);
		}
		if (isNeedUnreachedProgress == false) {
			mPaint.setColor(mUnreachedColor);
			mPaint.setStrokeWidth(mHeight);
			canvas.drawLine(unreachedBarStart, 0, mRealWidth, 0, mPaint);
		}
		canvas.restore();
	}

	// 测量
	@Override
	protected synchronized void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		// 宽度测量
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				measureHeight(heightMeasureSpec));
		mRealWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
	}

}

/*
 * Implements the standard app toolbar: it reads its layout and styling from CetToolBar XML
 * attributes, binds a title, a left back image, a right text action and a right image, and routes
 * their clicks. readAttributes chooses the layout before inflation; initViews then reads every
 * other attribute, styles the views it finds and installs click handlers. Each handler calls the
 * listener stored in a field at click time, then reports the click to SensorsData. Without a
 * custom left listener, the back image finishes the hosting Activity.
 */
package com.vallenix.android.yingyu.ui.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.ui.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DensityUtils;

public class CetToolBar extends BaseToolBar {
    public TextView rightActionView;
    public ImageView rightImageView;

    /**
     * These are read when a click happens, not when the handler is installed, so they can be set
     * or cleared at any time; null selects the default behavior.
     */
    public View.OnClickListener leftBackClickListener;
    public View.OnClickListener rightActionClickListener;
    public View.OnClickListener rightImageClickListener;

    /**
     * getLayoutId is called from the BaseToolBar constructor, so the layout inflated is the one
     * readAttributes stored; this initializer runs only after that constructor has returned.
     */
    public int layoutId = R.layout.yingyu_ui_tool_bar;

    public CetToolBar(Context context) {
        super(context);
    }

    public CetToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CetToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Uses the same styleable as initViews; cet_layout falls back to the default tool bar
        // layout when the attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CetToolBar, defStyleAttr, 0);
        layoutId = array.getResourceId(R.styleable.CetToolBar_cet_layout, R.layout.yingyu_ui_tool_bar);
        array.recycle();
    }

    @Override
    public void initViews(Context context, ViewGroup parent, AttributeSet attrs, int defStyleAttr) {
        // Lowers the minimum height reported by getSuggestedMinimumHeight from 48dp to 44dp.
        minHeight = DensityUtils.dp2px(44);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CetToolBar, defStyleAttr, 0);
        int backgroundColor = array.getColor(R.styleable.CetToolBar_cet_backgroundColor, getResources().getColor(R.color.cet_exercise_page_bg));
        int titleColor = array.getColor(R.styleable.CetToolBar_cet_titleTextColor, getResources().getColor(R.color.cet_exercise_title_bar_title));
        int titleStyle = array.getInteger(R.styleable.CetToolBar_cet_titleTextStyle, Typeface.NORMAL);
        // getDimensionPixelSize already yields pixels, which is why these sizes are later applied
        // with COMPLEX_UNIT_PX.
        int titleSize = array.getDimensionPixelSize(R.styleable.CetToolBar_cet_titleTextSize, DensityUtils.dp2px(18));
        int rightActionSize = array.getDimensionPixelSize(R.styleable.CetToolBar_cet_rightActionTextSize, DensityUtils.dp2px(18));
        String title = array.getString(R.styleable.CetToolBar_cet_title);
        String rightAction = array.getString(R.styleable.CetToolBar_cet_rightAction);
        int rightActionColor = array.getColor(R.styleable.CetToolBar_cet_rightActionTextColor, getResources().getColor(R.color.cet_exercise_title_bar_title));
        int leftImgRes = array.getResourceId(R.styleable.CetToolBar_cet_leftImgRes, R.drawable.title_bar_back);
        // The value -1 marks that no right image was given; the right image view is then left
        // unconfigured and gets no click handler.
        int rightImgRes = array.getResourceId(R.styleable.CetToolBar_cet_rightImgRes, -1);
        // Used as an index into BaseToolBar.VISIBILITIES (0 visible, 1 invisible, 2 gone); any
        // other value throws ArrayIndexOutOfBoundsException when the left image is configured
        // below.
        int leftImgVisibility = array.getInt(R.styleable.CetToolBar_cet_leftImgVisibility, 0);
        // Defaults to true, so a plain back image closes its Activity unless a left listener has
        // been set.
        boolean isAutoFinish = array.getBoolean(R.styleable.CetToolBar_cet_isAutoFinish, true);

        // 控件的左右里困距
        int paddingLeft = array.getDimensionPixelSize(R.styleable.CetToolBar_cet_paddingLeft, DensityUtils.dp2px(16));
        int paddingRight = array.getDimensionPixelSize(R.styleable.CetToolBar_cet_paddingRight, DensityUtils.dp2px(16));

        // Every attribute is copied into a local first, so the TypedArray can be recycled before
        // any view is touched.
        array.recycle();

        setBackgroundColor(backgroundColor);

        // Each view is optional: an id missing from the chosen layout leaves its field null, and
        // the matching configuration block below is skipped.
        titleView = parent.findViewById(R.id.title);
        leftImageView = parent.findViewById(R.id.leftImage);
        rightActionView = parent.findViewById(R.id.rightAction);
        rightImageView = parent.findViewById(R.id.rightActionImage);

        // Must come after the lookup above, because BaseToolBar.setTitle writes into titleView.
        setTitle(title);
        setTitleTextColor(titleColor);

        if (rightImageView != null && rightImgRes != -1) {
            rightImageView.setImageResource(rightImgRes);
            // paddingRight is shared by the right image and the right text, while paddingLeft
            // applies only to the left image.
            rightImageView.setPadding(0, 0, paddingRight, 0);
            rightImageView.setOnClickListener(this::onRightImageClick);
        }

        if (rightActionView != null) {
            rightActionView.setPadding(0, 0, paddingRight, 0);
            rightActionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightActionSize);
            rightActionView.setText(rightAction);
            rightActionView.setTextColor(rightActionColor);
            rightActionView.setOnClickListener(this::onRightActionClick);
        }

        if (titleView != null) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            titleView.setTypeface(Typeface.DEFAULT, titleStyle);
        }

        if (leftImageView != null) {
            leftImageView.setPadding(paddingLeft, 0, 0, 0);
            leftImageView.setVisibility(BaseToolBar.VISIBILITIES[leftImgVisibility]);
            leftImageView.setImageResource(leftImgRes);
            // isAutoFinish and context are captured now, while leftBackClickListener is read only
            // at click time.
            leftImageView.setOnClickListener(view -> onLeftBackClick(isAutoFinish, context, view));
        }
        // Removes Toolbar's start and end content insets, so the inflated layout and its own
        // paddings control horizontal spacing.
        setContentInsetsRelative(0, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            return;
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        // Also colors the inflated content so the whole bar shows one color; initViews calls this
        // only after contentView has been inflated.
        contentView.setBackgroundColor(color);
    }

    @Nullable
    public ImageView getRightImageView() {
        return rightImageView;
    }

    public void setOnClickLeftBackViewListener(@Nullable View.OnClickListener onClickListener) {
        this.leftBackClickListener = onClickListener;
    }

    public void setOnClickRightActionListener(@Nullable View.OnClickListener onClickListener) {
        this.rightActionClickListener = onClickListener;
    }

    public void setRightImageOnClickListener(View.OnClickListener rightImageClickListener) {
        this.rightImageClickListener = rightImageClickListener;
    }

    public void setRightVisible(boolean visible) {
        rightImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Invokes any right-image listener, then records the click with SensorsData.
     */
    @SensorsDataInstrumented
    private void onRightImageClick(View view){
        if (rightImageClickListener != null) {
            rightImageClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onRightActionClick(View view) {
        if (rightActionClickListener != null) {
            rightActionClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onLeftBackClick(boolean isAutoFinish, Context context, View view) {
        if (leftBackClickListener != null) {
            leftBackClickListener.onClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (isAutoFinish && context instanceof Activity) {
            ((Activity) context).finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Builds a configurable title bar from XML attributes: a back button or left text, a title,
 * right-side text or image, a divider and a background. The constructor reads the styled
 * attributes into fields, inflates the layout, binds the views, then passes every field through
 * its setter so views and fields match; later setter calls keep that pairing. Clicks on the back
 * area, title and right-side views are routed to an optional TitleBarListener, and each click is
 * reported to the Sensors Data click tracker. When fitsSystemWindows is set, the bar's top margin
 * is pushed down by the top system window inset.
 */
package com.vallenix.android.app.ui.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.StringUtils;

/**
 * Title 栏的样式, 包括返回箭头，标题，左右两侧的文字和图片
 */
public class TitleBar extends BackBar {

    @BindView(R.id.title_bar_root)
    public ViewGroup rootView;
    @BindView(R.id.title_bar_back_btn)
    public View backBtn;// 返回按钮点击区域
    @BindView(R.id.title_bar_back_img)
    public ImageView backImageView;
    @BindView(R.id.title_bar_title)
    public TextView titleView;
    @BindView(R.id.title_bar_sub_title)
    public TextView subTitleView;
    @BindView(R.id.title_bar_right_text)
    public TextView rightTextView;
    @BindView(R.id.title_bar_left_text)
    public TextView leftTextView;
    @BindView(R.id.title_bar_right_img)
    public ImageView rightImgageView;
    @BindView(R.id.title_bar_divider)
    public View dividerView;

    /**
     * Mirrors of what the bar shows; the colour fields hold colour resource ids, not colour
     * values, and are resolved through getResources when applied.
     */
    public CharSequence title;
    public String rightText;
    public String leftText;
    public int backImageRes;
    public int titleColor;
    public int leftTextColor;
    public int rightTextColor;
    public int rightImageRes;
    /**
     * Right text size in sp, the unit TextView.setTextSize(float) expects.
     */
    public int rightTextSize;
    public boolean dividerEnabled;
    public int backgroundColor;
    /**
     * Defaults to true, but readAttributes overwrites it before the views exist.
     */
    public boolean backable = true;

    public ImageView getBackImageView() {
        return backImageView;
    }

    /**
     * A positive id shows the image and hides the left text, so the back image and left text are
     * not shown together; zero or a negative id hides the image.
     */
    public TitleBar setBackImageRes(int backImageRes) {
        this.backImageRes = backImageRes;
        if (this.backImageRes > 0) {
            backImageView.setImageResource(backImageRes);
            backImageView.setVisibility(VISIBLE);
            leftTextView.setVisibility(GONE);
        } else {
            backImageView.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Callbacks for the bar's clicks; the right text and the right image both lead to
     * onRightClick, and returning true from shouldInterceptBack stops the default back action.
     */
    public interface TitleBarListener {
        void onRightClick();

        void onTitleClick();

        boolean shouldInterceptBack();// 是否拦截点击back键事件
    }

    /**
     * Lets a caller override only the callbacks it needs; back is not intercepted and the other
     * clicks do nothing.
     */
    public static class EmptyTitleBarListener implements TitleBarListener {

        @Override
        public boolean shouldInterceptBack() {
            return false;
        }

        @Override
        public void onTitleClick() {
        }

        @Override
        public void onRightClick() {
        }
    }

    /**
     * May stay null; each click handler checks it before use.
     */
    public TitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes go into the fields first because the views do not exist until the layout is
        // inflated and bound below.
        readAttributes(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.title_bar_default, this);
        // Fills the annotated view fields; every setter below touches those views, so the setters
        // must run after this.
        ButterKnife.bind(this);

        // 设置相应的属性
        setBackable(backable);
        // Runs after setBackable, which shows the back image without checking the resource, so a
        // zero resource is hidden again here.
        setBackImageRes(backImageRes);
        setTitle(title);
        setTitleColor(titleColor);
        setLeftTextColor(leftTextColor);
        setRightTextColor(rightTextColor);
        setRightTextSize(rightTextSize);
        setRightText(rightText);
        // Runs after setBackImageRes so that a non-empty left text replaces the back image, while
        // an empty one shows the image only when backable and a resource is set.
        setLeftText(leftText);
        setRightImageRes(rightImageRes);
        // The background attribute is a colour resource id, which setBackgroundResource accepts as
        // a drawable.
        setBackgroundResource(backgroundColor);
        setDividerEnabled(dividerEnabled);

        backBtn.setOnClickListener(this::onBackClick);
        titleView.setOnClickListener(this::onTitleClick);
        rightTextView.setOnClickListener(this::onRightTextClick);
        rightImgageView.setOnClickListener(this::onRightImageClick);

        // android:fitsSystemWindows is read from the XML attributes by the View constructor, so
        // the inset listener is installed only when the layout asks for it.
        if (getFitsSystemWindows()) {
            ViewCompat.setOnApplyWindowInsetsListener(this, new androidx.core.view.OnApplyWindowInsetsListener() {
                // -1 marks that the layout's own top margin has not been captured yet.
                public int initialTopMargin = -1;

                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // Before the bar sits in a parent that gives margin layout params, the params
                    // are null or of another type, and the margin is left alone.
                    ViewGroup.LayoutParams p = getLayoutParams();
                    if (p instanceof ViewGroup.MarginLayoutParams) {
                        // Captured only on the first dispatch so repeated inset passes do not add
                        // up: with an 8px margin and a 24px inset every pass gives 32, not 32 and
                        // then 56.
                        if (initialTopMargin < 0) {
                            initialTopMargin = ((ViewGroup.MarginLayoutParams) p).topMargin;
                        }
                        ((ViewGroup.MarginLayoutParams) p).topMargin = initialTopMargin + insets.getSystemWindowInsetTop();
                        setLayoutParams(p);
                    }
                    return insets;
                }
            });
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Colours, images and background are kept as resource ids with project defaults; a missing
        // right image gives 0, which later hides it.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0);
        backable = typedArray.getBoolean(R.styleable.TitleBar_TitleBar_backable, true);
        backImageRes = typedArray.getResourceId(R.styleable.TitleBar_TitleBar_back_img, R.drawable.title_bar_back_black);
        title = typedArray.getString(R.styleable.TitleBar_TitleBar_title);
        titleColor = typedArray.getResourceId(R.styleable.TitleBar_TitleBar_title_color, R.color.title_bar_title_txt);
        leftTextColor = typedArray.getResourceId(R.styleable.TitleBar_TitleBar_left_text_color,
                R.color.title_bar_left_txt);
        rightTextColor = typedArray.getResourceId(R.styleable.TitleBar_TitleBar_right_text_color,
                R.color.title_bar_right_txt);
        // getDimension returns pixels, so dividing by scaledDensity gives sp back for setTextSize:
        // 18sp at scaledDensity 3 is 54px, giving 18; without the attribute the size is 16.
        rightTextSize = typedArray.hasValue(R.styleable.TitleBar_TitleBar_right_text_size)
                ? Math.round(typedArray.getDimension(R.styleable.TitleBar_TitleBar_right_text_size, 0)
                        / context.getResources().getDisplayMetrics().scaledDensity)
                : 16;
        rightText = typedArray.getString(R.styleable.TitleBar_TitleBar_right_text);
        leftText = typedArray.getString(R.styleable.TitleBar_TitleBar_left_text);
        rightImageRes = typedArray.getResourceId(R.styleable.TitleBar_TitleBar_right_img, 0);
        dividerEnabled = typedArray.getBoolean(R.styleable.TitleBar_TitleBar_divider_enable, true);
        backgroundColor = typedArray.getResourceId(R.styleable.TitleBar_TitleBar_background_color,
                R.color.title_bar_bg_default);
        // The TypedArray must be recycled once read and is not used after this.
        typedArray.recycle();
    }

    /**
     * Returns the inflated root layout instead of the top of the view hierarchy that
     * View.getRootView normally returns.
     */
    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightImageView() {
        return rightImgageView;
    }

    /**
     * Showing the bar sets the back image visible even with no resource or a left text present;
     * setBackImageRes and setLeftText correct that when called afterwards.
     */
    public TitleBar setBackable(boolean backable) {
        this.backable = backable;
        if (this.backable) {
            backBtn.setVisibility(VISIBLE);
            backImageView.setVisibility(VISIBLE);
        } else {
            backBtn.setVisibility(GONE);
            backImageView.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        this.title = title;
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleRes(@StringRes int titleRes) {
        return setTitle(getResources().getString(titleRes));
    }

    /**
     * Takes a colour resource id; a colour value here makes getColor fail with
     * Resources.NotFoundException.
     */
    public TitleBar setTitleColor(@ColorRes int color) {
        titleColor = color;
        titleView.setTextColor(getResources().getColor(titleColor));
        return this;
    }

    public TitleBar setListener(TitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setLeftText(String leftText) {
        this.leftText = leftText;
        // Any value that StringUtils.isEmpty accepts hides the left text and hands the slot back
        // to the back image.
        if (StringUtils.isEmpty(leftText)) {
            leftTextView.setVisibility(GONE);
            backImageView.setVisibility(backable && backImageRes > 0 ? VISIBLE : GONE);
        } else {
            leftTextView.setText(leftText);
            leftTextView.setVisibility(VISIBLE);
            backImageView.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar setLeftTextColor(@ColorRes int leftTextColor) {
        this.leftTextColor = leftTextColor;
        leftTextView.setTextColor(getResources().getColor(leftTextColor));
        return this;
    }

    public TitleBar setRightText(String rightText) {
        this.rightText = rightText;
        if (StringUtils.isEmpty(rightText)) {
            rightTextView.setVisibility(GONE);
        } else {
            rightTextView.setText(rightText);
            rightTextView.setVisibility(VISIBLE);
        }
        return this;
    }

    public TitleBar setRightTextColor(@ColorRes int rightTextColor) {
        this.rightTextColor = rightTextColor;
        rightTextView.setTextColor(getResources().getColor(rightTextColor));
        return this;
    }

    public TitleBar setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        rightTextView.setTextSize(rightTextSize);
        return this;
    }

    public TitleBar setRightImageRes(@DrawableRes int rightImageRes) {
        this.rightImageRes = rightImageRes;
        if (this.rightImageRes > 0) {
            rightImgageView.setImageResource(rightImageRes);
            rightImgageView.setVisibility(VISIBLE);
        } else {
            rightImgageView.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Only changes whether the right views respond; their visibility and the listener stay as they
     * are.
     */
    public TitleBar setRightEnabled(boolean enabled) {
        rightTextView.setEnabled(enabled);
        rightImgageView.setEnabled(enabled);
        return this;
    }

    /**
     * Shows or hides both right views together, whether or not text or an image is set, and leaves
     * the stored rightText and rightImageRes unchanged.
     */
    public TitleBar setRightVisible(boolean visible) {
        rightTextView.setVisibility(visible ? VISIBLE : GONE);
        rightImgageView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TitleBar setDividerEnabled(boolean dividerEnabled) {
        this.dividerEnabled = dividerEnabled;
        dividerView.setVisibility(dividerEnabled ? VISIBLE : View.GONE);
        return this;
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        // With no listener, or when it does not intercept, the parent class's back action runs;
        // the click is tracked in both cases.
        if (listener == null || !listener.shouldInterceptBack()) {
            performBack();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onTitleClick(View v) {
        if (listener != null) {
            listener.onTitleClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightTextClick(View v) {
        // The right text and right image share onRightClick, so a listener cannot tell which one
        // was pressed.
        if (listener != null) {
            listener.onRightClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightImageClick(View v) {
        if (listener != null) {
            listener.onRightClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

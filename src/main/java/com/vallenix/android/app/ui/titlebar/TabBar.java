/*
 * Title bar that holds either a TabLayout or a plain title, plus a back button, a right-hand text
 * action, a right-hand image action and a divider. readAttributes fills the right text, color,
 * image and divider fields from XML before the layout is inflated and bound, and the setters then
 * apply them to the bound views. Tapping either the right text or the right image calls the same
 * RightClickListener.onRightClick. Back always calls performBack, with no interception hook.
 */
package com.vallenix.android.app.ui.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.R;
import com.vallenix.android.ui.tablayout.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CollectionUtils;

public class TabBar extends BackBar {
    @BindView(R.id.title_bar_tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.title_bar_title)
    public TextView titleView;

    @BindView(R.id.title_bar_back_btn)
    public View backBtn;

    @BindView(R.id.title_bar_right_text)
    public TextView rightTextView;

    @BindView(R.id.title_bar_right_img)
    public ImageView rightImageView;

    @BindView(R.id.title_bar_divider)
    public View dividerView;


    public int rightTextColor;
    public String rightText;
    public int rightImageRes;

    public RightClickListener listener;
    public boolean dividerEnabled;

    public TabBar(@NonNull Context context) {
        this(context, null);
    }

    public TabBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are only read into fields here; they are applied after ButterKnife.bind,
        // since the setters touch bound views.
        readAttributes(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.title_bar_tab, this);
        ButterKnife.bind(this);

        setRightTextColor(rightTextColor);
        setRightText(rightText);
        setRightImage(rightImageRes);
        setDividerVisible(dividerEnabled);

        backBtn.setOnClickListener(this::onBackClick);
        rightTextView.setOnClickListener(this::onRightTextClick);
        rightImageView.setOnClickListener(this::onRightImageClick);
    }

    /**
     * Declared final, so subclasses cannot change what runs during construction.
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabBar, defStyleAttr, 0);
        // Stored as a color resource id, not a color value, and resolved by setRightTextColor. An
        // image of 0 means none, and the divider defaults to shown.
        rightTextColor = a.getResourceId(R.styleable.TabBar_TabBar_right_text_color, R.color.title_bar_right_txt);
        rightText = a.getString(R.styleable.TabBar_TabBar_right_text);
        rightImageRes = a.getResourceId(R.styleable.TabBar_TabBar_right_img, 0);
        dividerEnabled = a.getBoolean(R.styleable.TabBar_TabBar_divider_enable, true);
        a.recycle();
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        performBack();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRightTextClick(View v) {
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

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setDividerVisible(boolean visible) {
        dividerEnabled = visible;
        dividerView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextColor(@ColorRes int textColorRes) {
        rightTextColor = textColorRes;
        // Resolves the id through Resources.getColor, so the argument must be a color resource and
        // not an ARGB value.
        rightTextView.setTextColor(getResources().getColor(textColorRes));
    }

    public void setRightText(String text) {
        rightText = text;
        // Null or empty text hides the view instead of showing a blank label.
        if (CollectionUtils.isEmpty(text)) {
            rightTextView.setVisibility(GONE);
        } else {
            rightTextView.setText(text);
            rightTextView.setVisibility(VISIBLE);
        }
    }

    public void setRightImage(@DrawableRes int drawableRes) {
        rightImageRes = drawableRes;
        // Any non-positive id hides the image; the XML default is 0.
        if (drawableRes > 0) {
            rightImageView.setImageResource(drawableRes);
            rightImageView.setVisibility(VISIBLE);
        } else {
            rightImageView.setVisibility(GONE);
        }
    }

    /**
     * Forces both views' visibility whatever their content: true shows the image view even when
     * rightImageRes is 0.
     */
    public void setRightVisible(boolean visible) {
        rightTextView.setVisibility(visible ? VISIBLE : GONE);
        rightImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setViewPager(final ViewPager pager) {
        // The TabLayout takes its tabs and selection from the pager.
        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Switches from tab mode to a plain title; nothing in this class makes the TabLayout visible
     * again.
     */
    public void setTitle(String title) {
        tabLayout.setVisibility(GONE);
        titleView.setText(title);
        titleView.setVisibility(VISIBLE);
    }

    public void setListener(RightClickListener listener) {
        this.listener = listener;
    }

    public interface RightClickListener {
        void onRightClick();
    }
}

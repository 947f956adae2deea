/*
 * Provides an abstract Toolbar that inflates a subclass-chosen layout into itself and exposes the
 * layout's left image and title as fields. The constructor runs readAttributes, then inflates
 * getLayoutId() and adds the result as a child, then calls initViews so the subclass can find and
 * configure its views. All three calls run before any subclass field initializer. The title, title
 * color and left-image setters forward to the inflated views and do nothing while those fields are
 * still null.
 */
package com.vallenix.android.yingyu.ui.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import unnamed.DensityUtils;

public abstract class BaseToolBar extends Toolbar {
    /**
     * Root of the inflated layout; it is assigned in the constructor, so it is non-null inside
     * initViews and afterwards.
     */
    public View contentView;
    public ImageView leftImageView;
    public TextView titleView;

    public BaseToolBar(Context context) {
        this(context, null);
    }

    public BaseToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs, defStyleAttr);
        // Inflating with this as parent but without attaching gives the root Toolbar-generated
        // layout params; addView then attaches it exactly once.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(contentView);
        initViews(context, (ViewGroup) contentView, attrs, defStyleAttr);
    }

    /**
     * Hook that runs before inflation, so a subclass can pick its layout from XML attributes; it
     * does nothing here.
     */
    public void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {

    }

    /**
     * Reported as the suggested minimum height; it is 48dp by default, and a subclass may change
     * it in initViews.
     */
    public int minHeight = DensityUtils.dp2px(48);

    @Override
    public int getSuggestedMinimumHeight() {
        return minHeight;
    }

    public abstract int getLayoutId();

    public abstract void initViews(Context context, ViewGroup parent, AttributeSet attrs, int defStyleAttr);

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            return;
        }
    }

    // 左右布局的visibility对应值
    public final static int[] VISIBILITIES = new int[]{View.VISIBLE, View.INVISIBLE, View.GONE};

    public void setLeftImageResource(@DrawableRes int resid) {
        if (leftImageView != null) {
            leftImageView.setImageResource(resid);
        }
    }

    public void setLeftImageViewVisibility(int visibility) {
        if (leftImageView != null) {
            leftImageView.setVisibility(visibility);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Keeps Toolbar's own title empty so that only the inflated titleView shows the text.
        super.setTitle(null);
        setTitle(titleView, title);
    }

    public void setTitle(TextView titleView, CharSequence title) {
        // A null title is shown as a single space, and any other CharSequence is converted with
        // toString before it is set.
        if (title == null) {
            title = " ";
        }
        String tmp = title.toString();
        if (titleView != null) {
            titleView.setText(tmp);
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        super.setTitleTextColor(color);
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }

    /**
     * TextView.setTextSize(float) reads the value as sp, unlike the pixel sizes CetToolBar applies
     * from attributes.
     */
    public void setTitleTextSize(int sp) {
        if (titleView != null) {
            titleView.setTextSize(sp);
        }
    }
}

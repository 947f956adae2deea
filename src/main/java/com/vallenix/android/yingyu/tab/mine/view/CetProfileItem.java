/*
 * Builds a settings-style row from an inflated layout with a name label, a description label, an
 * arrow, a left icon, a divider and a red dot, then styles it from XML attributes. The constructor
 * chain ends in the three-argument constructor. It inflates the layout into this frame, stores the
 * child views in public fields and only then calls applyAttributes, because every setter writes to
 * those fields. The same setters can be called later from code to change the row.
 */
package com.vallenix.android.yingyu.tab.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.yingyu.R;

import unnamed.DimenUtils2;

public class CetProfileItem extends FbFrameLayout {
    public CetProfileItem(Context context) {
        this(context, null);
    }

    public CetProfileItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetProfileItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor nothing is inflated, so every view field stays null and no setter
        // may be called there.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(context).inflate(R.layout.yingyu_profile_item, this);
        nameView = findViewById(R.id.profile_name_tv);
        descView = findViewById(R.id.profile_desc_tv);
        arrowView = findViewById(R.id.profile_arrow_iv);
        leftIconView = findViewById(R.id.profile_left_icon);
        dividerView = findViewById(R.id.profile_divider);
        redDotView = findViewById(R.id.redDot);
        applyAttributes(attrs, defStyleAttr);
    }
    public TextView nameView;
    public TextView descView;
    public ImageView arrowView;
    public ImageView leftIconView;
    public View dividerView;
    public View redDotView;

    /**
     * GONE rather than INVISIBLE, so a hidden dot takes no space in the row.
     */
    public void setRedDot(boolean showRedDot) {
        redDotView.setVisibility(showRedDot ? VISIBLE : GONE);
    }

    /**
     * Reads every styled attribute first, recycles the TypedArray, then pushes the values through
     * the public setters, so XML and code take the same path. Without attrs it returns at once,
     * and the inflated layout keeps its own text, colors and divider state.
     */
    public final void applyAttributes(@Nullable AttributeSet attrs, int defStyle) {
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CetProfileItem, defStyle, 0);
        String nameText = array.getString(R.styleable.CetProfileItem_CetProfileItem_name);
        // Colors are read as resource ids, not color values, because setNameColorRes and
        // setDescColorRes resolve them; unset colors fall back to fb_black and fb_gray.
        int nameColor = array.getResourceId(R.styleable.CetProfileItem_CetProfileItem_name_color, R.color.fb_black);
        // getDimension yields pixels, and the 16 sp default is converted to pixels too, so both
        // cases fit the pixel unit used by setNameSize and setDescSize.
        float nameSize = array.getDimension(R.styleable.CetProfileItem_CetProfileItem_name_size, DimenUtils2.sp2px(16));
        String descText = array.getString(R.styleable.CetProfileItem_CetProfileItem_desc);
        int descColor = array.getResourceId(R.styleable.CetProfileItem_CetProfileItem_desc_color, R.color.fb_gray);
        float descSize = array.getDimension(R.styleable.CetProfileItem_CetProfileItem_desc_size, DimenUtils2.sp2px(16));
        // The divider stays hidden unless the attribute turns it on.
        boolean showDivider = array.getBoolean(R.styleable.CetProfileItem_CetProfileItem_show_divider, false);
        // A missing icon attribute gives null, which clears the left icon.
        Drawable leftIconDrawable = array.getDrawable(R.styleable.CetProfileItem_CetProfileItem_leftIcon);
        array.recycle();
        leftIconView.setImageDrawable(leftIconDrawable);
        setName(nameText);
        setNameColorRes(nameColor);
        setNameSize(nameSize);
        setDesc(descText);
        setDescColorRes(descColor);
        setDescSize(descSize);
        setShowDivider(showDivider);
    }

    public void setDesc(String text) {
        descView.setText(text);
    }

    public void setDescColorRes(@ColorRes int color) {
        // Takes a color resource id and resolves it through the resources, so a raw color int
        // passed here would be looked up as an id.
        descView.setTextColor(getResources().getColor(color));
    }

    public void setDescSize(float size) {
        // Size is in pixels, so an sp number passed here renders smaller than intended on screens
        // denser than the baseline.
        descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setName(String text) {
        nameView.setText(text);
    }

    public void setNameColorRes(@ColorRes int color) {
        nameView.setTextColor(getResources().getColor(color));
    }

    public void setNameSize(float size) {
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setShowDivider(boolean showDivider) {
        // GONE, so a hidden divider takes no space.
        dividerView.setVisibility(showDivider ? VISIBLE : GONE);
    }


}

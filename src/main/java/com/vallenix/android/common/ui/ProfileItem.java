/*
 * Inflates a row layout into itself, finds its name, description and icon views, and sets the name
 * from the profileName attribute; the setters then fill those views. Subclasses pick the layout
 * through getLayoutId, which the constructor calls, so an override runs before the subclass's own
 * fields are set and must not rely on them.
 */
package com.vallenix.android.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.common.R;

/**
 * A profile row: a name (attribute profileName) on the left, a description and an optional
 * description icon on the right. Subclasses swap the inflated layout through getLayoutId.
 */
public class ProfileItem extends FrameLayout {
    public TextView nameView;
    public TextView descView;
    public ImageView descIconView;

    public ProfileItem(Context context) {
        this(context, null);
    }

    public ProfileItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProfileItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // Each lookup yields null if the chosen layout lacks that id, which is why every setter
        // checks for null.
        nameView = findViewById(R.id.profileName);
        descView = findViewById(R.id.profileDesc);
        descIconView = findViewById(R.id.profile_content_icon);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProfileItem, defStyleAttr, 0);
        // An unset attribute gives null here, which leaves the name empty.
        setName(array.getString(R.styleable.ProfileItem_profileName));
        // TypedArrays are pooled, so this one must be recycled once read.
        array.recycle();
    }

    public int getLayoutId() {
        return R.layout.profile_item;
    }

    public void setName(CharSequence name) {
        if (nameView != null) {
            nameView.setText(name);
        }
    }

    public void setDesc(CharSequence desc) {
        if (descView != null) {
            descView.setText(desc);
        }
    }

    public ImageView getProfileDescIcon() {
        return descIconView;
    }

    public void setProfileDescIcon(Bitmap bitmap) {
        if (descIconView != null) {
            descIconView.setImageBitmap(bitmap);
        }
    }
}

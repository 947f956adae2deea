/*
 * A settings row view that inflates its own item layout into itself. It takes its title from the
 * profileName attribute of the ProfileItem styleable in XML, and setTitle can change it later
 * through the binding.
 */
package com.vallenix.android.moment.post.homepage.usersetting;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentUserSettingItemLayoutBinding;

public class SettingItemLayout extends ConstraintLayout {
    public MomentUserSettingItemLayoutBinding binding;
    /**
     * The only constructor is the XML one, so the title attribute is read during layout inflation.
     */
    public SettingItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MomentUserSettingItemLayoutBinding.inflateInto(LayoutInflater.from(context),this);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProfileItem, 0, 0);
        // When profileName is not set, getString returns null and the title text ends up empty.
        setTitle(a.getString(R.styleable.ProfileItem_profileName));
        // Releases the TypedArray after its one value has been read.
        a.recycle();
    }

    public void setTitle(String title){
        binding.title.setText(title);
    }
}

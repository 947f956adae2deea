/*
 * Shows a card with an icon, a title and a value through a view binding inflated in the init hook.
 * setSelected switches the ShadowView background between a light fill with a 1dp blue stroke and a
 * plain fill with no stroke. Child clipping is turned off on the view and, once it is attached, on
 * its parent as well, so drawing may extend past its bounds.
 */
package com.vallenix.android.module.jidiban.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineUserStatItemBinding;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.DimenUtils;

public class UserStatItemView extends FbConstraintLayout {

    /**
     * Set in init; bindContent, setSelected and getBackgroundView all depend on it.
     */
    public JpbOfflineUserStatItemBinding binding;

    public UserStatItemView(@NonNull Context context) {
        super(context);
    }

    public UserStatItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserStatItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attributeSet) {
        super.init(context, inflater, attributeSet);
        // The two-argument binding inflate attaches the layout's children directly to this view.
        binding = JpbOfflineUserStatItemBinding.inflate(inflater, this);
        if(isInEditMode()){
            // Fills the layout editor preview with sample content and the selected look.
            bindContent(R.drawable.jpb_offline_forecast, "预测分", "333.3");
            setSelected(true);
        }
        setClipChildren(false);
        // The parent is known only once the view is attached, so its clipping is switched off at
        // that point; this runs on each attach.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if(UserStatItemView.this.getParent() instanceof ViewGroup){
                    ((ViewGroup) UserStatItemView.this.getParent()).setClipChildren(false);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void bindContent(@DrawableRes int icon, CharSequence title, CharSequence value){
        binding.icon.setImageResource(icon);
        binding.title.setText(title);
        binding.data.setText(value);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if(selected){
            // The setters return the ShadowView, which allows chaining. The selected look uses a
            // fixed pale fill with a 1dp stroke in the fb_blue colour.
            binding.bg.setFillColor(0xFFEBF1FE)
                    .setStrokeWidth(DimenUtils.dpToPx(1))
                    .setStrokeColor(getResources().getColor(R.color.fb_blue));
        }else{
            // A stroke width of 0 and a stroke colour of 0 remove the border that the selected
            // state adds.
            binding.bg.setFillColor(getResources().getColor(R.color.fb_catskill_white))
                    .setStrokeWidth(0)
                    .setStrokeColor(0);
        }
    }

    /**
     * Hands out the background view so callers can adjust it directly.
     */
    public ShadowView getBackgroundView(){
        return binding.bg;
    }
}

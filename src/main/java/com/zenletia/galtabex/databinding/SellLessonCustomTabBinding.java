/*
 * Marks a tab title as selected or not from a position number, so state-dependent styling on the
 * title view can change. setSelectedPosition stores the number and calls invalidateAll, and
 * executeBindings compares it with a single fixed position.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/**
 * Binding of layout sell_lesson_custom_tab_view, the comments tab's own title (variable
 * selectedPosition: the title reads as selected while it is the comments tab's position, 3).
 */
public class SellLessonCustomTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    private int mSelectedPosition;

    public SellLessonCustomTabBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.tablayout_custom_txt);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
        invalidateAll();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Selected only when the stored position equals 3; for example 2 or 4 leaves it
        // unselected, and so does the initial 0.
        titleText.setSelected(mSelectedPosition == 3);
    }
}

package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/**
 * Binding of layout acty_buy_lesson_layout, the purchase screen: the line between its two steps
 * (b) and the pay step's label (c) above the steps' container.
 */
public class ActyBuyLessonBinding extends ViewDataBinding {
    @NonNull
    public final View b;

    @NonNull
    public final TextView c;

    public ActyBuyLessonBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        b = root.findViewById(R.id.buy_lesson_step_line);
        c = root.findViewById(R.id.buy_lesson_step_pay);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

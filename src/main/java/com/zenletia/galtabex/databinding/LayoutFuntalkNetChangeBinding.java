/*
 * Looks up the dialog's speed text, two line views, speed list and close view under the root once.
 * Callers can then push a speed label, which is stored and shown at the same moment. The label
 * setter writes straight to the TextView instead of going through executeBindings, which stays
 * empty, and setVariable accepts no variable id.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenletia.galtabex.R;

/** Binding of layout layout_funtalk_net_change, the live room's line and speed dialog: the measured speed (speedLabel), two lines, speed list and close. */
public class LayoutFuntalkNetChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView speedText;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final RecyclerView speedList;
    @NonNull
    public final View closeButton;

    public LayoutFuntalkNetChangeBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        speedText = root.findViewById(R.id.speed_label);
        line1 = root.findViewById(R.id.line1);
        line2 = root.findViewById(R.id.line2);
        speedList = root.findViewById(R.id.speed_list);
        closeButton = root.findViewById(R.id.close);
    }

    private String speedLabel;

    public String getSpeedLabel() {
        return speedLabel;
    }

    /**
     * Stores the label and sets it as the text at once, so getSpeedLabel returns what is on
     * screen. A null label shows as empty text.
     */
    public void setSpeedLabel(String speedLabel) {
        this.speedLabel = speedLabel;
        speedText.setText(speedLabel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

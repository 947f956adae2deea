/*
 * Finds the bottom bar's tab panel, three ImageText tabs and a picture under the bar's root once,
 * and keeps them in fields a, b, c, d and f. The id each field is looked up by shows which view it
 * holds. No variable id is accepted, so the tabs are driven through these fields.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.widget.BottomControlPanel;
import com.zenletia.galtabex.common.ui.widget.ImageText;

/** Binding of the bottom bar of layout activity_main (view main_bottom): the tab panel, the discover, user center and download tabs, and the profile guide picture. */
public class MainActivityBottomBinding extends ViewDataBinding {
    @NonNull
    public final BottomControlPanel a;

    @NonNull
    public final ImageText b;

    @NonNull
    public final ImageText c;

    @NonNull
    public final ImageText d;

    @NonNull
    public final ImageView f;

    /**
     * MainActivityBinding builds this on its main_bottom view and keeps it as b, so root is that
     * view.
     */
    public MainActivityBottomBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        a = root.findViewById(R.id.bottom_tab_layout);
        b = root.findViewById(R.id.tab_discover);
        c = root.findViewById(R.id.tab_user);
        d = root.findViewById(R.id.tab_download);
        f = root.findViewById(R.id.tab_guide);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}

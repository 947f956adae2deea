package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenletia.galtabex.R;

/** Binding of layout frag_home_layout, the home tab: the picture at its top (b) and the frame the course list goes into (a). */
public class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;

    @NonNull
    public final SimpleDraweeView b;

    public HomeFragmentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        a = root.findViewById(R.id.list_container);
        b = root.findViewById(R.id.top_image);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}

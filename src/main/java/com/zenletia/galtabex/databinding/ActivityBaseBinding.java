/*
 * Wraps the frame of a base screen: the constructor finds the content container and builds nested
 * bindings for the title bar and the page-state layout over their included roots. The title config
 * flows from setActionBarConfig through executeBindings into the title bar's setTitleInfo, while
 * the page state is only stored and is never pushed to a view by this class.
 */
package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.ui.BaseDatabindingActivity;
import com.zenletia.galtabex.widget.state.page.model.TopBarState;

/**
 * Binding of layout layout_base_actionbar_activity, the frame of the kc databinding screens: the
 * title bar (its TitleInfo variable), the content container and the page-state layout (its
 * TopBarState variable, kept for the screen to read back).
 */
public class ActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final LayoutKcActionBarBinding actionBar;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final LayoutKcPageStateBinding stateLayout;

    @Nullable
    private BaseDatabindingActivity.TitleInfo actionBarConfig;

    @Nullable
    private TopBarState pageState;

    public ActivityBaseBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // The title bar and the state layout each get a binding of their own over their sub-views,
        // sharing this binding's component.
        actionBar = new LayoutKcActionBarBinding(component, root.findViewById(R.id.base_action_bar));
        contentContainer = root.findViewById(R.id.base_content_container);
        stateLayout = new LayoutKcPageStateBinding(component, root.findViewById(R.id.base_state_layout));
    }

    public void setActionBarConfig(@Nullable BaseDatabindingActivity.TitleInfo actionBarConfig) {
        this.actionBarConfig = actionBarConfig;
        // Asks for the pending bindings to run at once, so the title bar shows the new config
        // within this call instead of on a later frame.
        executePendingBindings();
    }

    @Nullable
    public BaseDatabindingActivity.TitleInfo getActionBarConfig() {
        return actionBarConfig;
    }

    public void setPageState(@Nullable TopBarState pageState) {
        // No rebind is requested here, because executeBindings never reads the page state.
        this.pageState = pageState;
    }

    @Nullable
    public TopBarState getPageState() {
        return pageState;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Refuses every id; both values come in only through the typed setters above.
        return false;
    }

    @Override
    protected void executeBindings() {
        actionBar.setTitleInfo(actionBarConfig);
    }
}

package com.zenletia.galtabex.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenletia.galtabex.R;

/** Binding of layout layout_lesson_status, a lesson tab's loading indicator and retry text. */
public class LayoutLessonStatusBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView retryView;

    public LayoutLessonStatusBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        loadingView = root.findViewById(R.id.loading_view);
        retryView = root.findViewById(R.id.retry_view);
    }

    /** Status 3 shows the loading indicator, 2 the retry text, any other neither. */
    void showStatus(int status) {
        loadingView.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        retryView.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}

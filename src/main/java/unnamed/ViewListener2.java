package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;

public interface ViewListener2 {
    /**
     * Deprecated; new code should rely on onViewCreated, which receives the container. This one
     * hands it the activity's content view.
     */
    @Deprecated
    default void onAttach(@NonNull BaseActivity activity) {
        onViewCreated(activity.findViewById(android.R.id.content));
    }

    void onViewCreated(@NonNull ViewGroup frameLayout);
}

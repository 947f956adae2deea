package unnamed;

import android.view.View;

/**
 * The province entry of the lecture home header: the anchor view that opens the province picker.
 */
public class LocationPresenter {
    public final ActivityHelper3 helper;
    public final View view;

    public LocationPresenter(ActivityHelper3 helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    public void setClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}

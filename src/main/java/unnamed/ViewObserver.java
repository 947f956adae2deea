/*
 * Callback taking a view plus an int event; a registrar accepts one.
 */
package unnamed;

import android.view.View;

public interface ViewObserver {

    interface ObserverRegistrar {
        void setObserver(ViewObserver viewObserver);
    }

    void onViewEvent(View view, int i);
}

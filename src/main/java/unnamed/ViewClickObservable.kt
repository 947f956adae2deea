/*
 * Turns clicks on a view into Unit events for one observer. On subscribe, if the main-thread check
 * passes, a ClickListener is handed to the observer as its disposable and is then installed on the
 * view. Each click emits Unit until disposal, and disposal clears the view's click listener.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ViewClickObservable(private val view: View) : EventObservable<Unit>() {

    override fun subscribeActual(observer: EventObserver<in Unit>) {
        // If the check fails, no listener is installed and the view is left untouched.
        if (!checkMainThread(observer)) {
            return
        }
        val listener = ClickListener(view, observer)
        // The observer gets its disposable before the listener is set, so it can dispose before
        // any click arrives.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    class ClickListener(
        private val view: View,
        private val observer: EventObserver<in Unit>
    ) : UiThreadDisposable(), View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            if (!isDisposed) {
                observer.onNext(Unit)
            }
            // Tracking runs on every click, even after disposal has stopped the events.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}

package unnamed

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.Observable as Observable3

/**
 * Observable of the events of [view].
 */
@CheckResult
fun events(view: View): Observable3<Unit> {
    // CheckResult means the returned observable must be used by the caller.
    return ViewEventObservable.create(view)
}

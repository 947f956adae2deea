/*
 * Forwards pull-to-refresh UI events to two optional actions: beginAction when a refresh starts,
 * and resetAction when the pull status changes back to idle.
 */
package unnamed

import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrUIHandler as RefreshUiHandler
import `in`.srain.cube.views.ptr.indicator.PtrIndicator as RefreshIndicator

class PullRefreshHandler : RefreshUiHandler {

    var beginAction: Acceptor<PtrFrameLayout>? = null
    var resetAction: Acceptor<PtrFrameLayout>? = null

    // 1 is the initial (idle) pull status
    private var status: Byte = 1

    override fun onUIReset(frame: PtrFrameLayout) {
    }

    override fun onUIPositionChange(
        frame: PtrFrameLayout,
        isUnderTouch: Boolean,
        status: Byte,
        ptrIndicator: RefreshIndicator
    ) {
        // Only a change of status is acted on, so repeated position updates with the same status
        // never fire resetAction again. Because status starts idle, resetAction first fires only
        // after the status has left idle and returned.
        if (this.status == status) return
        this.status = status
        if (status == 1.toByte()) {
            resetAction?.accept(frame)
        }
    }

    override fun onUIRefreshBegin(frame: PtrFrameLayout) {
        beginAction?.accept(frame)
    }

    override fun onUIRefreshComplete(frame: PtrFrameLayout) {
    }

    override fun onUIRefreshPrepare(frame: PtrFrameLayout) {
    }
}

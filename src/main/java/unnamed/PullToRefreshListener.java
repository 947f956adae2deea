/*
 * Declares a PtrFrameLayout check taking the frame, content and header views, plus a refresh
 * callback.
 */
package unnamed;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

public interface PullToRefreshListener {
    boolean checkCanRefresh(PtrFrameLayout frameLayout, View content, View header);

    void onRefresh(PtrFrameLayout frameLayout);
}

/*
 * Routes a ResultCallback8 result to a MineFragment: a success value, cast to Integer, goes to
 * MineFragment.updateRedDot, and an error code and message go to ImCallbackErrorLogger.
 */
package unnamed;

import com.vallenix.android.yingyu.tab.mine.MineFragment;

public final class MineFragmentCallback implements ResultCallback8 {
    public final MineFragment fragment;

    public MineFragmentCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int i, String str) {
        ImCallbackErrorLogger.logCallbackError(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        MineFragment.updateRedDot(this.fragment, (Integer) obj);
    }
}

/*
 * Adapts any View to RefreshPart. When the view itself implements RefreshPart, every callback is
 * forwarded to it. Otherwise each callback does nothing, onComplete returns 0 and horizontal moves
 * are reported as unsupported.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class RefreshViewWrapper implements RefreshPart {
    public View view;
    /**
     * Filled on the first lookup that cannot delegate, and then returned as is, so later
     * layout-param changes do not affect the style.
     */
    public SpinnerStyle cachedStyle;

    public RefreshViewWrapper(View view) {
        this.view = view;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // A delegated style is not cached, so the wrapped view is asked again on every call.
        if (view instanceof RefreshPart) {
            return ((RefreshPart) view).getSpinnerStyle();
        }
        if (cachedStyle != null) {
            return cachedStyle;
        }

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A spinner style set explicitly in SmartRefreshLayout layout params takes priority over
        // the style inferred from height.
        if (params instanceof SmartRefreshLayout.LayoutParams) {
            SmartRefreshLayout.LayoutParams lp = (SmartRefreshLayout.LayoutParams) params;
            if (lp.spinnerStyle != null) {
                cachedStyle = lp.spinnerStyle;
                return lp.spinnerStyle;
            }
        }
        // Height 0 or MATCH_PARENT gives Scale. WRAP_CONTENT, a fixed size such as 120px, or
        // missing params give Translate.
        if (params != null && (params.height == 0 || params.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
            cachedStyle = SpinnerStyle.Scale;
        } else {
            cachedStyle = SpinnerStyle.Translate;
        }
        return cachedStyle;
    }

    @Override
    public void onInit(LayoutBuilder layout, int height, int extendHeight) {
        if (view instanceof RefreshPart) {
            ((RefreshPart) view).onInit(layout, height, extendHeight);
        }
    }

    @Override
    public void onStart(@NonNull LayoutBuilder layout, int height, int extendHeight) {
        if (view instanceof RefreshPart) {
            ((RefreshPart) view).onStart(layout, height, extendHeight);
        }
    }

    @Override
    public void onPullMove(float percent, int offset, int height, int extendHeight) {
        if (view instanceof RefreshPart) {
            ((RefreshPart) view).onPullMove(percent, offset, height, extendHeight);
        }
    }

    @Override
    public void onHorizontalMove(float percent, int offset, int height) {
        if (view instanceof RefreshPart) {
            ((RefreshPart) view).onHorizontalMove(percent, offset, height);
        }
    }

    @Override
    public void onStateChange(LayoutBuilder layout, RefreshState oldState, RefreshState newState) {
        if (view instanceof RefreshPart) {
            ((RefreshPart) view).onStateChange(layout, oldState, newState);
        }
    }

    @Override
    public int onComplete(@NonNull LayoutBuilder layout, boolean success) {
        if (view instanceof RefreshPart) {
            return ((RefreshPart) view).onComplete(layout, success);
        }
        // Without a delegate, 0 is returned from onComplete.
        return 0;
    }

    @Override
    public void onReleaseMove(float percent, int offset, int height, int extendHeight) {
        if (view instanceof RefreshPart) {
            ((RefreshPart) view).onReleaseMove(percent, offset, height, extendHeight);
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (view instanceof RefreshPart) {
            ((RefreshPart) view).setPrimaryColors(colors);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return view;
    }

    @Override
    public boolean supportsHorizontalMove() {
        return view instanceof RefreshPart && ((RefreshPart) view).supportsHorizontalMove();
    }
}

/*
 * Adds message text and a top icon to the empty and error states of the base state holder, whose
 * constructor gets the empty view twice. Both states go through showMessage, which only acts when
 * the state view is a TextView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.vallenix.android.paging.R;

public class EmptyStateView extends StateViewHolder {
    public int emptyIconRes = R.drawable.list_empty;
    /**
     * Stays 0 unless set, so the error message shows no top icon by default.
     */
    public int errorIconRes;

    public EmptyStateView(View loadingView, View errorView, View emptyView) {
        super(loadingView, errorView, emptyView, emptyView);
    }

    @Override
    public void showEmptyState(View stateView) {
        super.showEmptyState(stateView);
        showMessage(stateView, StringUtils4.getString(R.string.no_content), this.emptyIconRes);
    }

    @Override
    public void showErrorState(View errorView) {
        super.showErrorState(errorView);
        showMessage(errorView, "加载失败，请点击重试", this.errorIconRes);
    }
    
    /**
     * Any view that is not a TextView is left unchanged; an iconRes of 0 clears the top drawable
     * instead of loading a resource.
     */
    public void showMessage(View messageView, String message, @DrawableRes int iconRes) {
        if (!(messageView instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) messageView;
        textView.setText(message);
        
        // The icon goes above the text; the other compound drawables are kept
        Drawable iconDrawable = iconRes == 0 ? null : messageView.getResources().getDrawable(iconRes);
        // The array order is left, top, right, bottom, so slots 0, 2 and 3 are passed back as they
        // were.
        Drawable[] currentDrawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(
                currentDrawables[0], iconDrawable, currentDrawables[2], currentDrawables[3]);
    }
}

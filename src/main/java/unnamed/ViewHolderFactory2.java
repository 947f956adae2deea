package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a built view in a plain list holder. A view without layout params gets a full-width row.
 */
public class ViewHolderFactory2 {

    public static RecyclerView.ViewHolder create(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Builds the item's view and wraps it as above.
     */
    public static RecyclerView.ViewHolder create(BaseItemView item) {
        return create(item.createView());
    }
}

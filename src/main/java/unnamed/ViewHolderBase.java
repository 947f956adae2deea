package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a SelectableAdapter: binds one item together with its selected and enabled state.
 */
public abstract class ViewHolderBase<T> extends RecyclerView.ViewHolder {

    public ViewHolderBase(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NonNull TabItem<T> item);
}

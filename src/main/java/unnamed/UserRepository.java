package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a solution page's section list to its recycler view (the pad page creator calls it its
 * adapterTemplateBinder): a DelegateAdapter over the list, attached while the view is.
 */
public class UserRepository {

    public void bind(ItemVisibilityList items, RecyclerView recyclerView) {
        new DelegateAdapter(items).bind(recyclerView);
    }
}

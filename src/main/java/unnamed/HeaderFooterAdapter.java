/*
 * ListView adapter that lays positions out as header views, then data items, then footer views.
 * With H headers and D items, headers occupy 0 to H-1, items H to H+D-1, and footers start at H+D.
 * Subclasses supply the row layout through createView, a layout id through getViewTypeId and the
 * binding through bindView. All lists are CopyOnWriteArrayLists, so iteration never sees a
 * concurrent change, and none of the mutators here call notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class HeaderFooterAdapter<T> extends BaseAdapter {
    public Context context;

    public LayoutInflater inflater;

    public List<View> headerViews;

    public List<View> footerViews;

    public List<T> items = new CopyOnWriteArrayList<T>();

    public HeaderFooterAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.headerViews = new CopyOnWriteArrayList<View>();
        this.footerViews = new CopyOnWriteArrayList<View>();
    }

    public void addHeader(View view) {
        // A header already in the list is ignored here, while insertHeader adds without this
        // check.
        if (!headerViews.contains(view)) {
            headerViews.add(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            // header and footer views are not recycled
            return -2;
        }

        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isHeaderPosition(position)) {
            return headerViews.get(position);
        }

        if (isFooterPosition(position)) {
            // With 2 headers and 5 items, position 8 becomes 8 - 7 = footer 1.
            position = position - (getHeaderCount() + getDataCount());
            return footerViews.get(position);
        }

        // The root view's id records which layout it holds. A recycled view with another id is
        // replaced by a fresh createView result, and the new view's id is then overwritten.
        if (convertView == null || getViewTypeId() != convertView.getId()) {
            convertView = createView(inflater, convertView, parent);
            convertView.setId(getViewTypeId());
        }
        // bindView gets the adapter position with headers counted, not the data index;
        // toDataPosition converts it.
        bindView(position, convertView);
        return convertView;
    }

    /**
     * Headers and footers report disabled, so the list does not treat them as clickable rows.
     */
    @Override
    public boolean isEnabled(int position) {
        if (isHeaderPosition(position)) {
            return false;
        }

        if (isFooterPosition(position)) {
            return false;
        }

        return super.isEnabled(position);
    }

    public List<T> getItems() {
        // Restores an empty list if the field was set to null, but setItems, addItems and
        // getDataCount use the field directly.
        if (items == null) {
            items = new CopyOnWriteArrayList<T>();
        }
        return items;
    }

    public void setItems(List<T> list) {
        clearItems();
        items.addAll(list);
    }

    /**
     * 在头列表的特定位置插入项目
     */
    public void insertHeader(int i, View header) {
        headerViews.add(i, header);
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    public abstract void bindView(int position, View convertView);

    public void clearItems() {
        items.clear();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    @Override
    public int getCount() {
        return getDataCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public T getItem(int position) {
        // Expects a data position, and subtracts the header count to index into items.
        T item = items.get(toDataPosition(position));
        return item;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so the same item gets a new id when rows before it change.
        return position;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getDataCount() {
        return items.size();
    }

    public abstract int getViewTypeId();

    public final boolean isFooterPosition(int position) {
        return position >= getDataCount() + getHeaderCount();
    }

    public final boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public abstract View createView(LayoutInflater inflater, View convertView, ViewGroup parent);

    public final int toDataPosition(int position) {
        return position - getHeaderCount();
    }

    public void clearHeaders() {
        headerViews.clear();
    }

    public void removeItem(T t) {
        items.remove(t);
    }
}

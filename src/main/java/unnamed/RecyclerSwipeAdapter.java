package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

/**
 * daimajia swipelayout's RecyclerSwipeAdapter (com.daimajia.swipe.adapters) on androidx's
 * RecyclerView: the served 1.2.0 builds it on the old support RecyclerView. Same member names;
 * mItemManger keeps the bound rows' SwipeLayouts, and in Single mode a row that starts to open
 * closes the others.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements SwipeAdapterInterface {

    public final ItemManager mItemManger = new ItemManager();

    public Attributes.Mode getMode() {
        return mItemManger.mode;
    }

    public void setMode(Attributes.Mode mode) {
        mItemManger.mode = mode;
    }

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    public class ItemManager {
        public Attributes.Mode mode = Attributes.Mode.Single;
        public final Set<SwipeLayout> shownLayouts = new HashSet<>();

        /** Finds the row's SwipeLayout by getSwipeLayoutResourceId and tracks it (once). */
        public void bindView(View view, int position) {
            SwipeLayout layout = view.findViewById(getSwipeLayoutResourceId(position));
            if (layout == null) {
                throw new IllegalStateException("can not find SwipeLayout in target view");
            }
            if (shownLayouts.add(layout)) {
                layout.addSwipeListener(new SimpleSwipeListener() {
                    @Override
                    public void onStartOpen(SwipeLayout opening) {
                        if (mode == Attributes.Mode.Single) {
                            closeAllExcept(opening);
                        }
                    }
                });
            }
        }

        public void closeAllExcept(SwipeLayout layout) {
            for (SwipeLayout shown : shownLayouts) {
                if (shown != layout) {
                    shown.close();
                }
            }
        }

        public void closeAllItems() {
            closeAllExcept(null);
        }

        public void removeShownLayouts(SwipeLayout layout) {
            shownLayouts.remove(layout);
        }
    }
}

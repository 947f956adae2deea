/*
 * Wraps another pager adapter and adds one extra page at each end, so the pager has count + 2
 * positions. Adapters that are not fragment adapters get positions mapped back onto their own
 * range, and pages 1 and count are the first and last real pages. While looping is on, destroying
 * either of those two pages keeps it in cachedItems instead. The next instantiateItem at that
 * position then returns the kept object, and notifyDataSetChanged clears the cache. State saving,
 * updates and view matching go straight to the wrapped adapter.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class ViewPagerLoopAdapter extends PagerAdapter {
    public boolean looping = false;
    public PagerAdapter wrappedAdapter;
    /**
     * Keyed by pager position; only the first and last real positions are ever stored.
     */
    public SparseArray<CachedItem> cachedItems = new SparseArray();

  public ViewPagerLoopAdapter(PagerAdapter adapter) {
    this.wrappedAdapter = adapter;
  }

    public final int getFirstPosition() {
        return 1;
    }

    public final int getLastPosition() {
        // With 3 wrapped pages this is 1 + 3 - 1 = 3.
        return this.getFirstPosition() + this.getWrappedCount() - 1;
    }

    public int getNextPosition(int position) {
        return (position + 1);
    }

    /**
     * Maps a pager position onto the wrapped range as (pos - 1) mod count, folding negative
     * remainders up. With 3 pages, 0 gives 2, 1 gives 0, 3 gives 2 and 4 gives 0. An empty adapter
     * gives 0.
     */
    public int getRealPosition(int pos) {
        int count = getWrappedCount();

        if (count == 0) {
            return 0;
        }

        int diff = (pos - 1) % count;
        if (diff < 0) {
            diff = count + diff;
        }

        return diff;
    }

    public PagerAdapter getWrappedAdapter() {
        return this.wrappedAdapter;
    }

    public int getWrappedCount() {
        return this.wrappedAdapter.getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int firstPosition = this.getFirstPosition();
        int lastPosition = this.getLastPosition();

        int realPosition = position;

        // Fragment adapters of these two kinds receive the pager position unchanged.
        if (!(this.wrappedAdapter instanceof FragmentPagerAdapterBase) &&
                !(this.wrappedAdapter instanceof androidx.fragment.app.FragmentStatePagerAdapter)) {
            realPosition = getRealPosition(position);
        }

        // keep the edge pages so they can be reused when looping
        if (this.looping && (position == firstPosition || position == lastPosition)) {
            // The wrapped adapter is not told to destroy this page; the cached object is handed
            // back on the next instantiateItem at this position.
            this.cachedItems.put(position, new CachedItem(container, realPosition, object));
        } else {
            this.wrappedAdapter.destroyItem(container, realPosition, object);
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        this.wrappedAdapter.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // Two extra positions: one before the wrapped pages and one after.
        return this.wrappedAdapter.getCount() + 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = position;

        if (!(this.wrappedAdapter instanceof FragmentPagerAdapterBase) &&
                !(this.wrappedAdapter instanceof androidx.fragment.app.FragmentStatePagerAdapter)) {
            realPosition = getRealPosition(position);
        }

        if (this.looping) {
            // A cache hit is removed, so each kept page is returned only once.
            CachedItem item = this.cachedItems.get(position);

            if (item != null) {
                this.cachedItems.remove(position);
                return item.object;
            }
        }

        return this.wrappedAdapter.instantiateItem(container, realPosition);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return this.wrappedAdapter.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is replaced before the base notification, so re-created pages come from the
        // wrapped adapter rather than from old entries.
        this.cachedItems = new SparseArray();

        super.notifyDataSetChanged();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        this.wrappedAdapter.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return this.wrappedAdapter.saveState();
    }

    public void setLooping(boolean looping) {
        // Turning looping off does not clear the cache; entries are simply no longer read or
        // added.
        this.looping = looping;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.wrappedAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        this.wrappedAdapter.startUpdate(container);
    }

    public static class CachedItem {
        public ViewGroup container;
        public Object object;
        public int position;

        public CachedItem(ViewGroup container, int position, Object object) {
            this.container = container;
            this.position = position;
            this.object = object;
        }
    }
}

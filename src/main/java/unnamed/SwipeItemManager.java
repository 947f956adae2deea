/*
 * Tracks which swipe-layout rows of a list adapter are marked open. In Single mode it keeps one
 * position, and in Multiple mode a set of positions. ItemSwipeListener updates that state from
 * SwipeLayout callbacks, and PositionLayoutListener reads it through isOpen to choose which
 * SwipeLayout method to call. Each listener carries a row position that updatePosition changes
 * when the row is rebound. The manager wraps exactly one adapter, either a BaseAdapter or a
 * RecyclerView adapter, which must implement ItemDecorator.
 */
package unnamed;

import android.widget.BaseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes$Mode;

import java.util.HashSet;
import java.util.Set;

public abstract class SwipeItemManager implements ItemDecorator {

  public class PositionLayoutListener implements SwipeLayout.f {

    public int position;

    public PositionLayoutListener(int position) {
      this.position = position;
    }

    @Override
    public void a(SwipeLayout swipeLayout) {
      // Calls N when the row's position is recorded as open and r otherwise, both with false,
      // false.
      if (isOpen(position)) {
        swipeLayout.N(false, false);
      } else {
        swipeLayout.r(false, false);
      }
    }

    public void updatePosition(int position) {
      this.position = position;
    }
  }

  public class ItemSwipeListener extends com.daimajia.swipe.a {

    public int position;

    public ItemSwipeListener(int position) {
      this.position = position;
    }

    @Override
    public void c(SwipeLayout layout) {
      // Multiple mode adds the position to the set. Single mode first calls closeOthers, then
      // records this position as the only selected one.
      if (mode == Attributes$Mode.Multiple) {
        selectedPositions.add(position);
      } else {
        closeOthers(layout);
        selectedPosition = position;
      }
    }

    @Override
    public void d(SwipeLayout layout) {
      if (mode == Attributes$Mode.Multiple) {
        // Set.remove takes an Object, so the int is autoboxed and the value is removed, not an
        // index.
        selectedPositions.remove(position);
      } else {
        // Single mode resets the selection to -1, for which isOpen is false because no row has
        // that position.
        selectedPosition = invalidPosition;
      }
    }

    @Override
    public void e(SwipeLayout layout) {
      if (mode == Attributes$Mode.Single) {
        closeOthers(layout);
      }
    }

    public void updatePosition(int position) {
      this.position = position;
    }
  }

  public class SwipeBindingHolder {

    public ItemSwipeListener itemListener;
    public PositionLayoutListener layoutListener;
    public int position;

    public SwipeBindingHolder(int position, ItemSwipeListener itemListener, PositionLayoutListener layoutListener) {
      this.itemListener = itemListener;
      this.layoutListener = layoutListener;
      this.position = position;
    }
  }

  public BaseAdapter baseAdapter;

  public RecyclerView.Adapter recyclerAdapter;

  public Attributes$Mode mode = Attributes$Mode.Single;

  /**
   * -1 marks "no row selected" in Single mode.
   */
  public final int invalidPosition = -1;
  public int selectedPosition = invalidPosition;
  public Set<Integer> selectedPositions = new HashSet<>();
  /**
   * Only removed from or cleared in this class. closeOthers and closeAll call p on each member.
   */
  public Set<SwipeLayout> openLayouts = new HashSet<>();

  public SwipeItemManager(BaseAdapter adapter) {
    if (adapter == null) {
      throw new IllegalArgumentException("Adapter can not be null");
    }
    if (!(adapter instanceof ItemDecorator)) {
      throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
    }
    baseAdapter = adapter;
  }

  public void closeOthers(SwipeLayout openLayout) {
    // Calls p on each tracked layout except the one passed, compared by reference.
    for (SwipeLayout layout : openLayouts) {
      if (layout != openLayout) {
        layout.p();
      }
    }
  }

  /**
   * Clears only the state for the current mode, then calls p on every tracked layout.
   */
  public void closeAll() {
    if (mode == Attributes$Mode.Multiple) {
      selectedPositions.clear();
    } else {
      selectedPosition = invalidPosition;
    }
    for (SwipeLayout layout : openLayouts) {
      layout.p();
    }
  }

  public void removeShownLayouts(SwipeLayout layout) {
    openLayouts.remove(layout);
  }

  public int getSwipeLayoutResourceId(int position) {
    // baseAdapter is checked first; each constructor sets only one of the two adapters, and -1 is
    // returned if neither is set.
    if (baseAdapter != null) {
      return ((SwipeLayoutAdapter) baseAdapter).getSwipeLayoutResourceId(position);
    }
    if (recyclerAdapter != null) {
      return ((SwipeLayoutAdapter) recyclerAdapter).getSwipeLayoutResourceId(position);
    }
    return -1;
  }

  public boolean isOpen(int position) {
    if (mode == Attributes$Mode.Multiple) {
      return selectedPositions.contains(position);
    } else {
      return selectedPosition == position;
    }
  }

  public void setMode(Attributes$Mode mode) {
    this.mode = mode;
    // Switching mode discards all selection state and tracked layouts, so no positions carry over
    // between modes.
    selectedPositions.clear();
    openLayouts.clear();
    selectedPosition = invalidPosition;
  }

  public SwipeItemManager(RecyclerView.Adapter adapter) {
    if (adapter == null) {
      throw new IllegalArgumentException("Adapter can not be null");
    }
    // The same checks as the BaseAdapter constructor: a null or non-ItemDecorator adapter throws
    // IllegalArgumentException.
    if (!(adapter instanceof ItemDecorator)) {
      throw new IllegalArgumentException("adapter should implement the SwipeAdapterInterface");
    }
    recyclerAdapter = adapter;
  }
}

/*
 * ConstraintWidget that keeps a growable array of child widgets, filled through the listener
 * callbacks and rebuilt by n from another WidgetList through a widget map. Only the first
 * childCount slots are live, and every loop here stops at childCount.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.d;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetList extends ConstraintWidget implements ConstraintWidgetListener {
  public ConstraintWidget[] children = new ConstraintWidget[4];
  public int childCount = 0;

  @Override
  public void onContainerChanged(d container) {
  }

  @Override
  public void onWidgetAdded(ConstraintWidget widget) {
    if (widget == this) {
      return;
    }
    if (widget == null) {
      return;
    }
    // Doubles the capacity when full, so the fifth add grows 4 slots to 8.
    if (childCount + 1 > children.length) {
      children = Arrays.copyOf(children,  2 * children.length);
    }
    children[childCount] = widget;
    childCount = childCount + 1;
  }

  @Override
  public void onReset() {
    childCount = 0;
    Arrays.fill(children, null);
  }

  @Override
  public void n(ConstraintWidget src, HashMap<ConstraintWidget, ConstraintWidget> map) {
    super.n(src, map);
    // Throws ClassCastException unless src is a WidgetList. Each source child is looked up in map,
    // and one with no entry is dropped by onWidgetAdded's null check.
    WidgetList list = (WidgetList) src;
    childCount = 0;
    int count = list.childCount;
    for (int i = 0; i < count; i++) {
      onWidgetAdded(map.get(list.children[i]));
    }
  }

  public void updateChildren(ArrayList<WidgetGroup> groups, int orientation, WidgetGroup group) {
    // Every child joins group before any is passed to WidgetGrouping.assignGroup.
    for (int i = 0; i < childCount; i++) {
      group.onWidgetAdded(children[i]);
    }
    for (int j = 0; j < childCount; j++) {
      WidgetGrouping.assignGroup(children[j], orientation, groups, group);
    }
  }

  /**
   * Returns the first child's S0 (orientation 0) or T0 (orientation 1) that is not -1. It returns
   * -1 when there is no such child or for any other orientation.
   */
  public int getChildrenDimension(int orientation) {
    for (int i = 0; i < childCount; i++) {
      ConstraintWidget child = children[i];
      if (orientation == 0) {
        int width = child.S0;
        if (width != -1) {
          return width;
        }
      }
      if (orientation == 1) {
        int height = child.T0;
        if (height != -1) {
          return height;
        }
      }
    }
    return -1;
  }
}

/*
 * Holds one menu entry: its id, title, icon resource, a count, a checked flag and two click
 * listeners, one primary and one secondary. Only count and checked can change after construction,
 * through their setters; everything else is fixed by the constructor.
 */
package unnamed;

import android.view.View;

public class ClickableMenuItem {

  public final int id;

  public int count;
  public final String title;
  public final int iconRes;
  public final View.OnClickListener primaryListener;
  public final View.OnClickListener secondaryListener;
  /**
   * Not set by the constructor, so every item starts unchecked until setChecked(true) is called.
   */
  public boolean checked;

  public ClickableMenuItem(
      int menuItemId,
      int count,
      String title,
      int iconRes,
      View.OnClickListener primaryListener,
      View.OnClickListener secondaryListener) {
    this.id = menuItemId;
    this.count = count;
    this.title = title;
    this.iconRes = iconRes;
    this.primaryListener = primaryListener;
    this.secondaryListener = secondaryListener;
  }

  public View.OnClickListener getPrimaryListener() {
    return primaryListener;
  }

  public int getIconRes() {
    return iconRes;
  }

  public int getCount() {
    return count;
  }

  public View.OnClickListener getSecondaryListener() {
    return secondaryListener;
  }

  public String getTitle() {
    return title;
  }

  public int getId() {
    return id;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}

/*
 * Works out the padding, in pixels, that a Material alert dialog leaves around its background, and
 * wraps a drawable with that padding. getBackgroundInsets reads four inset attributes from the
 * theme, or falls back to the library's default dimensions, and turns start and end into physical
 * left and right for the current layout direction. createInsetDrawable then copies the Rect's four
 * sides into an InsetDrawable, so the two methods are meant to be called in that order.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;

/**
 * 计算 MaterialAlertDialog 背景插入
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogBackgroundInsets {

  /**
   * 从 MaterialAlertDialog 属性计算适当的背景 inset 矩形。
   *
   * @param context 要从中获取属性的上下文。
   * @param defStyleAttr 包含属性的主题中属性的资源 ID。
   * @param defStyleRes 为背景提供默认值的样式的资源标识符。
   * @return 使用上下文中 MaterialAlertDialog 属性中的值的插入内容，具体取决于布局方向。
   */
  @NonNull
  public static Rect getBackgroundInsets(
      @NonNull Context context, @AttrRes int defStyleAttr, int defStyleRes) {
    // No attribute set is passed, so values come only from the theme attribute defStyleAttr and
    // the fallback style defStyleRes.
    TypedArray typedArray =
        ThemeUtils2.obtainStyledAttributes(
            context,
            /* set= */ null,
            R.styleable.MaterialAlertDialog,
            defStyleAttr,
            defStyleRes);
    // Each side uses the theme value when it is present. Otherwise it uses the matching
    // mtrl_alert_dialog_background_inset_* dimension, which is already in pixels.
    int backgroundInsetStart =
        typedArray.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetStart,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
    int backgroundInsetTop =
        typedArray.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetTop,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
    int backgroundInsetEnd =
        typedArray.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetEnd,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
    int backgroundInsetBottom =
        typedArray.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetBottom,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
    // The four reads above must all finish before this point, because a recycled TypedArray can no
    // longer be read.
    typedArray.recycle();
    // Rect has no start or end fields, only left and right. In right-to-left layouts the start
    // edge is on the right, so the values trade places. For example, start 24 and end 16 become
    // left 16 and right 24.
    if (context.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL) {
      // Swap the start and end insets for right-to-left layouts.
      int tempStart = backgroundInsetStart;
      backgroundInsetStart = backgroundInsetEnd;
      backgroundInsetEnd = tempStart;
    }

    return new Rect(
        backgroundInsetStart, backgroundInsetTop, backgroundInsetEnd, backgroundInsetBottom);
  }

  /**
   * 创建一个使用给定 inset 值的 InsetDrawable
   *
   * @param drawable 作为可绘制背景的可绘制对象
   * @param insets 各边的插入值
   * @return 使用给定插图创建的 InsetDrawable
   */
  @NonNull
  public static InsetDrawable createInsetDrawable(
      @Nullable Drawable drawable, @NonNull Rect insets) {
    // The Rect is read as physical sides, so it should come from getBackgroundInsets, which has
    // already applied the layout direction.
    return new InsetDrawable(
        drawable, insets.left, insets.top, insets.right, insets.bottom);
  }

}

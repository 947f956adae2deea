package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;

/**
 * Manages the visual attributes of MaterialCalendar items.
 */
public final class CalendarItemStyle {

  /**
   * Insets shrink the drawn background and are excluded from the ripple and touch area.
   */
  @NonNull public final Rect insets;

  public final ColorStateList textColor;
  public final ColorStateList fillColor;
  public final ColorStateList strokeColor;
  public final int strokeWidth;
  public final ivf shapeModel;

  public CalendarItemStyle(
      ColorStateList backgroundColor,
      ColorStateList textColor,
      ColorStateList strokeColor,
      int strokeWidth,
      ivf shapeModel,
      @NonNull Rect insets) {
    wzc.d(insets.left);
    wzc.d(insets.top);
    wzc.d(insets.right);
    wzc.d(insets.bottom);

    // The Rect is kept by reference, so later changes to it by the caller alter this style.
    this.insets = insets;
    this.textColor = textColor;
    // The backgroundColor argument becomes fillColor; from passes the item fill color in this
    // slot.
    this.fillColor = backgroundColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.shapeModel = shapeModel;
  }

  /**
   * Sets the background color to {@code fillColorOverride}. If {@code fillColorOverride} is null,
   * this uses the fill color specified in the style for the background color.
   *
   * <p>Sets a {@link android.graphics.drawable.RippleDrawable} as the background of the given
   * {@code textView} and sets the TextView text color.
   *
   * @param textView The {@link TextView} to style
   * @param fillColorOverride The color to override the fill color with
   */
  public void applyStyle(@NonNull TextView textView, @Nullable ColorStateList fillColorOverride) {
    // Both drawables share the shape: the first carries fill and stroke, the second is the ripple
    // mask, which confines the ripple to the shape.
    ou9 foregrondDrawable = new ou9();
    ou9 backgroundDrawable = new ou9();

    foregrondDrawable.setShapeAppearanceModel(shapeModel);
    backgroundDrawable.setShapeAppearanceModel(shapeModel);

    // An override replaces only the fill; stroke and text color still come from the style.
    foregrondDrawable.b0(
        fillColorOverride == null ? fillColor : fillColorOverride);

    foregrondDrawable.k0(strokeWidth, strokeColor);
    // textColor must be non-null; it is also dereferenced for the ripple color.
    textView.setTextColor(textColor);

    // Color state list used for the ripple color state list.
    ColorStateList rippleColor = textColor.withAlpha(30);

    // The ripple is the text color at alpha 30 of 255, about 12% opacity.
    RippleDrawable rd = new RippleDrawable(rippleColor, foregrondDrawable, backgroundDrawable);

    // The insets are excluded from the touch/ripple area.
    InsetDrawable inset =
        new InsetDrawable(rd, insets.left, insets.top, insets.right, insets.bottom);

    ViewCompat.setBackground(textView, inset);
  }

  /**
   * Same as {@link #applyStyle(TextView, ColorStateList)} with a null background color override.
   *
   * @param textView The {@link TextView} to style
   */
  public void applyDefaultStyle(@NonNull TextView textView) {
    applyStyle(textView, null);
  }

  /**
   * Creates a CalendarItemStyle from a style attribute resource id. The resource must define the
   * attributes of MaterialCalendarItem; {@code styleResId} must not be 0.
   */
  @NonNull
  public static CalendarItemStyle from(@NonNull Context context, @StyleRes int styleResId) {
    wzc.b(
        styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");

    TypedArray styleAttributes = context.obtainStyledAttributes(
        styleResId, R.styleable.MaterialCalendarItem);

    // Missing inset attributes default to 0 pixels.
    int insetLeft =
        styleAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
    int insetTop =
        styleAttributes.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
    int insetRight =
        styleAttributes.getDimensionPixelOffset(
            R.styleable.MaterialCalendarItem_android_insetRight, 0);
    int insetBottom =
        styleAttributes.getDimensionPixelOffset(
            R.styleable.MaterialCalendarItem_android_insetBottom, 0);
    Rect insets = new Rect(insetLeft, insetTop, insetRight, insetBottom);

    ColorStateList fillColor =
        nu9.b(
            context, styleAttributes, R.styleable.MaterialCalendarItem_itemFillColor);

    ColorStateList textColor =
        nu9.b(
            context, styleAttributes, R.styleable.MaterialCalendarItem_itemTextColor);

    ColorStateList strokeColor =
        nu9.b(
            context, styleAttributes, R.styleable.MaterialCalendarItem_itemStrokeColor);

    // getDimensionPixelSize rounds and keeps a non-zero size at least 1 pixel, while the insets
    // use getDimensionPixelOffset, which truncates: 0.4px gives a stroke of 1 but an inset of 0.
    int strokeWidth =
        styleAttributes.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);

    // Shape resource ids default to 0 when the attributes are absent.
    ivf shapeModel =
        ivf.b(
            context,
            styleAttributes.getResourceId(
                R.styleable.MaterialCalendarItem_itemShapeAppearance, 0),
            styleAttributes.getResourceId(
                R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0))
            .m();

    // Recycled only after every attribute has been read; the TypedArray must not be used
    // afterwards.
    styleAttributes.recycle();

    return new CalendarItemStyle(
        fillColor, textColor, strokeColor, strokeWidth, shapeModel, insets);
  }

  public int getTopInset() {
    return insets.top;
  }

  public int getBottomInset() {
    return insets.bottom;
  }
}

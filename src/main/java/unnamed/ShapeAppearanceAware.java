package unnamed;

import androidx.annotation.NonNull;

/**
 * Lets callers replace an object's shape model through one interface.
 */
public interface ShapeAppearanceAware {

  /**
   * Sets the shape model type for an object.
   *
   * @param shapeAppearanceModel The shape model for this object.
   */
  void setShapeAppearanceModel(@NonNull ShapeAppearance shapeAppearanceModel);
}

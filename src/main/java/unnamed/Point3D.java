/*
 * A Point2 with a depth, offering a tolerance match and a midpoint that averages all three
 * coordinates.
 */
package unnamed;

public final class Point3D extends Point2 {

  public final float depth;

  public Point3D(float x, float y, float depth) {
    super(x, y);
    this.depth = depth;
  }

  public boolean containsPoint(float moduleSize, float top, float left) {
    // top is checked against y and left against x; depth matches when within 1, or within depth,
    // of moduleSize.
    return Math.abs(top - this.getY()) <= moduleSize &&
            Math.abs(left - this.getX()) <= moduleSize &&
            (Math.abs(moduleSize - this.depth) <= 1.0f || Math.abs(moduleSize - this.depth) <= this.depth);
  }

  public Point3D midpoint(float bottom, float right, float depth) {
    return new Point3D((this.getX() + right) / 2.0f, (this.getY() + bottom) / 2.0f,
            (this.depth + depth) / 2.0f);
  }
}

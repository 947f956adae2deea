package unnamed;

import com.google.zxing.NotFoundException;

/**
 * Samples a grid by mapping each module centre through the supplied transform.
 */
public final class TransformGridSampler extends ym6 {

  @Override
  public lo0 c(lo0 image,
               int dimensionX,
               int dimensionY,
               njc transform) throws NotFoundException {

    if (dimensionX <= 0 || dimensionY <= 0) {
      throw NotFoundException.getNotFoundInstance();
    }
    lo0 bits = new lo0(dimensionX, dimensionY);
    // Holds one row of interleaved x,y module centres and is reused for every row. For dimensionX
    // 3 on row 0 it holds (0.5,0.5), (1.5,0.5) and (2.5,0.5) before the transform.
    float[] points = new float[2 * dimensionX];
    for (int y = 0; y < dimensionY; y++) {
      int max = points.length;
      float iValue = y + 0.5f;
      for (int x = 0; x < max; x += 2) {
        points[x] = (float) (x / 2) + 0.5f;
        points[x + 1] = iValue;
      }
      transform.f(points);
      a(image, points);
      try {
        for (int x = 0; x < max; x += 2) {
          // The int cast truncates toward zero to pick the image pixel.
          if (image.d((int) points[x], (int) points[x + 1])) {
            bits.j(x / 2, y);
          }
        }
      } catch (ArrayIndexOutOfBoundsException aioobe) {
        // A point mapped outside the image means no grid could be sampled.
        throw NotFoundException.getNotFoundInstance();
      }
    }
    return bits;
  }

}

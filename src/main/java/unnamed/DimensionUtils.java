package unnamed;

/**
 * {@link DensityUtils}' dp/sp conversions under the name these callers use.
 */
public class DimensionUtils extends DensityUtils {
}

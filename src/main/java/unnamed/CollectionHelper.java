package unnamed;

/**
 * {@link CollectionUtils}' emptiness checks under the name these callers use.
 */
public class CollectionHelper extends CollectionUtils {
}

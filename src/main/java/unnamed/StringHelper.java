package unnamed;

/**
 * {@link StringUtils4}' text checks under the name these callers use.
 */
public class StringHelper extends StringUtils4 {
}

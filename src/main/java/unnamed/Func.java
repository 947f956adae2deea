package unnamed;

/** Function2 under the name the post actions, course lists and pickers use: O apply(I). */
public interface Func<I, O> extends Function2<I, O> {
}

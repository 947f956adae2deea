package unnamed;

/** A function of two arguments, as the image action of a post and the link-up crossing test use it. */
public interface BiFunc<A, B, R> {
    R apply(A a, B b);
}

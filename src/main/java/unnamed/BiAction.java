package unnamed;

/** An action on two arguments, as a post's statistic action reports a link click. */
public interface BiAction<A, B> {
    void accept(A a, B b);
}

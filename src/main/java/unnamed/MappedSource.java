/*
 * Base class for operators that read from an upstream Source2 of T and produce R.
 */
package unnamed;

public abstract class MappedSource<T, R> extends SourceOperator<R> {

    public final Source2<T> source;

    public MappedSource(Source2<T> source) {
        this.source = source;
    }
}

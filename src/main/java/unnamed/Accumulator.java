/*
 * Declares a long counter: add one, add any amount, read the sum.
 */
package unnamed;

public interface Accumulator {

    void increment();

    void add(long x);

    long sum();
}

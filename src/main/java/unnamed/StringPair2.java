/*
 * Mutable pair of strings, both null until set, with plain getters and setters.
 */
package unnamed;

public class StringPair2 {
    public String first;
    public String second;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }
}

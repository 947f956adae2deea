/*
 * Immutable pair of boolean flags with getters; toString prints them as "implicit=[left, right]".
 */
package unnamed;

public class FlagPair {
    public final boolean leftFlag;
    public final boolean rightFlag;

    public FlagPair(boolean leftFlag, boolean rightFlag) {
        this.leftFlag = leftFlag;
        this.rightFlag = rightFlag;
    }

    public boolean getRightFlag() {
        return this.rightFlag;
    }

    public boolean getLeftFlag() {
        return this.leftFlag;
    }

    @Override
    public String toString() {
        return "implicit=[" + this.leftFlag + ", " + this.rightFlag + "]";
    }
}

/*
 * Passes tk8<Integer> entries to sa0; m() wraps the inherited field a in a new tn2.
 */
package unnamed;

import java.util.List;

public class jj extends sa0<Integer, Integer> {
    public jj(List<tk8<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public kf0<Integer, Integer> m() {
        return new tn2(a);
    }
}

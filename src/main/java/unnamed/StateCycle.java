package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class StateCycle {

    /**
     * Returns the first state after currentState, cycling through 0..2, that the mask allows,
     * or currentState if no other state is allowed.
     */
    public static int nextState(int currentState, int candidatesBitMask) {
        // Tries the next state, then the one after. For example, from 0 with mask 0b10, state 1 is
        // rejected and 2 is returned. From 2 the result is always 0.
        for (int i = 1; i <= 2; i++) {
            int nextState = (currentState + i) % 3;
            if (isValidState(nextState, candidatesBitMask)) {
                return nextState;
            }
        }
        return currentState;
    }

    /**
     * 0 is always allowed. Bit 0 allows state 1, bit 1 allows state 2, and any other state is
     * rejected.
     */
    public static boolean isValidState(int state, int validStatesMask) {
        if (state == 0) {
            return true;
        } else if (state == 1) {
            return (validStatesMask & 1) != 0;
        } else if (state == 2) {
            return (validStatesMask & (1 << 1)) != 0;
        } else {
            return false;
        }
    }
}

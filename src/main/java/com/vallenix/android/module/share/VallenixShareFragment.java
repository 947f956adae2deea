/*
 * The same share dialog offering share type ids 5, 0, 1, 2 and 4, in that order.
 */
package com.vallenix.android.module.share;

public class VallenixShareFragment extends ShareFragment {
    @Override
    public int[] getShareChannels() {
        return new int[] {5, 0, 1, 2, 4};
    }
}

/*
 * Holds one shared factory; each createTabAnimator call returns a new TabAnimator over its own
 * ValueTabAnimator.
 */
package com.vallenix.android.yingyu.ui.tablayout;

public class TabAnimators {
    public static final TabAnimator.TabAnimatorFactory factory = new TabAnimator.TabAnimatorFactory() {
        @Override
        public TabAnimator create() {
            return new TabAnimator(new ValueTabAnimator());
        }
    };

    public static TabAnimator createTabAnimator() {
        return factory.create();
    }
}

/*
 * Linear-layout container whose only member is a protected constructor passing null to its
 * superclass.
 */
package com.vallenix.android.moment.post.create;

import com.vallenix.android.common.ui.container.FbLinearLayout;

class PostTagSelectableGroup extends FbLinearLayout {
    protected PostTagSelectableGroup() {
        super(null);
    }
}

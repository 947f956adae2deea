/*
 * Linear-layout wrapper that inflates the moment_post_tag_group layout into itself during init and
 * exposes its SelectableGroup of topics through a Butter Knife-bound field.
 */
package com.vallenix.android.moment.post.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

public class PostTopicSelectableGroup extends FbLinearLayout {
    @BindView(R.id.selectable_group)
    public SelectableGroup<Topic> selectableGroup;

    protected PostTopicSelectableGroup() {
        super(null);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.moment_post_tag_group, this);
        // Binding must come after inflation, because the selectable_group view only exists in this
        // view once the layout has been added.
        ButterKnife.bind(this);
    }
}

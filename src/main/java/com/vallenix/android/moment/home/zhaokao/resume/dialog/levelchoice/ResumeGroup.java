/*
 * A single-choice list of tags used as one level page. Tapping the selected item again does not
 * clear it. Each row shows the tag name and marks the selected tag with a check icon and a
 * highlighted background; other rows get a white background.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.zhaokao.filter.BaseFilterGroup;
import com.vallenix.android.moment.R;
import com.vallenix.android.ui.selectable.SelectableGroup;

public class ResumeGroup extends BaseFilterGroup<ArticleTag> {

    public ResumeGroup(Context context) {
        super(context);
    }

    public ResumeGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResumeGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public SelectableGroup.Config createConfig() {
        // With single select on and deselect off, a level always keeps at most one chosen tag once
        // one is picked.
        return new SelectableGroup.Config.Builder()
                .singleSelect(true)
                .allowDeselect(false)
                .build();
    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_zhaokao_resume_group_item;
    }

    @Override
    public void bindItemView(View view, ArticleTag tag) {
        TextView title = view.findViewById(R.id.title);
        title.setText(tag.getName());
        // The title, the icon and the background all read `isSelected` from the tag, so the row
        // reflects the flag set on the tag.
        title.setSelected(tag.isSelected());

        View selecteIcon = view.findViewById(R.id.select);
        selecteIcon.setVisibility(tag.isSelected() ? View.VISIBLE : View.GONE);

        view.setBackgroundResource(tag.isSelected() ? R.color.moment_ebf1fe : R.color.fb_white);
    }
}

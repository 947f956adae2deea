package com.zenletia.galtabex.category.ui;

import com.zenletia.galtabex.common.list.ui.ListFragmentView;

/**
 * One course list tab of a category screen: which category (ws_type) and which course type (or tag)
 * it lists.
 */
public interface CategoryFragmentView extends ListFragmentView {

    /** The category (wsType) as text; null lists every category. */
    String getWsType();

    /** The course type, or the tag id when {@link #isTagCourse()}. */
    String getType();

    /** True when the tab lists the courses of one tag. */
    boolean isTagCourse();
}

// Stands in for com.bignerdranch.expandablerecyclerview.model.Parent of the expandable-recyclerview library
// (com.bignerdranch.android:expandablerecyclerview, not served): a group of an expandable list, its children
// and whether it starts open. Only the members the kc app implements.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}

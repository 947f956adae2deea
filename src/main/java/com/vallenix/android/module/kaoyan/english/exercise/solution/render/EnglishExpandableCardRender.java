/*
 * Wraps a single child item view in a titled expandable card. The constructor registers the child
 * and stores the title, listener and flags. createView builds the child's view and places it
 * inside a new card, and setExpandable updates the stored flag and any card already built.
 * setExpandable may be called before or after createView; if called before, the stored flag is
 * applied when the card is made.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution.render;

import android.content.Context;
import android.view.View;

import unnamed.CompositeItemView;
import unnamed.BaseItemView;

public class EnglishExpandableCardRender extends CompositeItemView {
    public Context context;
    public boolean expanded;
    public String title;
    public EnglishExpandableCardView cardView;
    public EnglishExpandableCardView.ExpandListener expandListener;
    public boolean expandable = true;

    public EnglishExpandableCardRender(Context context, boolean expanded, String title, BaseItemView component, EnglishExpandableCardView.ExpandListener expandListener) {
        this.context = context;
        this.expanded = expanded;
        this.title = title;
        addChild(component);

        this.expandListener = expandListener;
    }

    @Override
    public View createView() {
        // Only the first child is used, and the constructor adds exactly one. A null child view
        // yields no card and leaves cardView unset.
        View componentView = children.get(0).createView();
        if (componentView == null) {
            return null;
        }
        cardView = new EnglishExpandableCardView(context);
        cardView.setExpandListener(expandListener);
        cardView.setTitle(title);
        cardView.setContent(componentView);
        if (expanded) {
            cardView.collapse();
        } else {
            cardView.expand();
        }
        cardView.setExpandable(expandable);
        return cardView;
    }

    public EnglishExpandableCardRender setExpandable(boolean expandable) {
        this.expandable = expandable;
        // cardView stays null until createView succeeds, so before that only the stored flag
        // changes.
        if (cardView != null) {
            cardView.setExpandable(expandable);
        }
        return this;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * Rebuilds every level page of a LevelChoiceView from a response that holds one tag list per
 * level, for example to restore earlier choices. For each level, the first tag whose id is among
 * the ids of `tags` is marked selected. The page for that level scrolls to that tag. When the view
 * opts in, each level after the root gets a leading no-selection entry. The pager then opens the
 * deepest level and `onDone` runs, so `view`, `tags` and `onDone` must be set before data arrives.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import unnamed.ArticleTagIds;

class LevelChoiceRestoreObserver extends ApiObserverNew<List<List<ArticleTag>>> {
    public Runnable onDone;
    public List<ArticleTag> tags;
    public LevelChoiceView view;

    @Override
    public void onData(List<List<ArticleTag>> levels) {
        // Old pages are dropped first, so each level in the response ends up as exactly one new
        // page.
        LevelChoiceView.getGroups(view).clear();
        final List<Long> ids = ArticleTagIds.INSTANCE.toIdList(tags);

        for (int level = 0; level < levels.size(); level++) {
            final List<ArticleTag> levelTags = levels.get(level);
            int selectedIndex = 0;
            boolean matched = false;
            for (ArticleTag it : levelTags) {
                // select item
                if (ids.contains(it.getId())) {
                    // Only the first matching tag is selected; the break keeps later matches in
                    // the same level unselected.
                    selectedIndex = levelTags.indexOf(it);
                    matched = true;
                    it.setSelected(true);
                    break;
                }
            }

            // Prepending the no-selection tag shifts every real tag down by one, so a matched
            // index must follow it. For example, a match at index 2 becomes index 3, while no
            // match stays on 0, the new entry.
            if (level > 0 && view.hasNoSelectionOption()) {
                levelTags.add(0, LevelChoiceView.newNoSelectionTag(view));
                if (matched) {
                    selectedIndex++;
                }
            }

            ResumeGroup group = LevelChoiceView.newGroupFor(view, level);
            group.bindTags(levelTags, LevelChoiceView.newSelectListener(view, level));
            group.scrollToItem(selectedIndex);
            LevelChoiceView.getGroups(view).add(group);
        }

        LevelChoiceView.getAdapter(view).setGroups(LevelChoiceView.getGroups(view));
        LevelChoiceView.getAdapter(view).notifyDataSetChanged();
        // The last page added is the deepest level, so the user lands where the restored chain
        // ends.
        view.getViewPager().setCurrentItem(LevelChoiceView.getGroups(view).size() - 1);
        onDone.run();
    }
}

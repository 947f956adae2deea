/*
 * A bottom-sheet style fragment with a three-page ViewPager: page 0 is a ChapterFragment, page 1
 * is NoteListFragment.newInstance(false) and page 2 is NoteListFragment.newInstance(true), each
 * paired with one of three tab text views. newInstance stores the starting page in the arguments.
 * onActivityCreated attaches the adapter, a page listener and click handlers, then jumps to that
 * starting page. Tapping a tab moves the pager, and every page change recolors the tabs so exactly
 * one shows the selected color. Tapping the mask view removes the fragment.
 */
package com.vallenix.android.ebook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ebook.chapter.ChapterFragment;
import com.vallenix.android.ebook.note.NoteListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.FragmentUtils;
import unnamed.ViewHelper2;
import unnamed.ViewPagerFragmentAdapter;

public class ChapterNoteFragment extends FbFragment {

    /**
     * These four fields are filled by ChapterNoteFragment_ViewBinding, and refreshTabColors reads
     * them, so that binding must have run before onActivityCreated.
     */
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.chapter_note_bar_chapter)
    public TextView chapterTabView;
    @BindView(R.id.chapter_note_bar_note)
    public TextView noteTabView;
    @BindView(R.id.chapter_note_bar_bookmark)
    public TextView bookMarkTabView;
    /**
     * The page count is fixed at 3 and must match the three tab views and the indices used by the
     * tab click handlers.
     */
    public static class TabPagerAdapter extends ViewPagerFragmentAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 2, and any position outside 0 and 1, gets the NoteListFragment built with
            // true.
            if (position == 0) {
                return new ChapterFragment();
            } else if (position == 1) {
                return NoteListFragment.newInstance(false);
            }
            return NoteListFragment.newInstance(true);
        }
    }

    /**
     * defaultIndex is read back in onActivityCreated and passed to setCurrentItem; ViewPager
     * clamps values outside 0..2 to the nearest page.
     */
    public static ChapterNoteFragment newInstance(int defaultIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("default_index", defaultIndex);
        ChapterNoteFragment fragment = new ChapterNoteFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(
                R.layout.ebook_chapter_note_fragment,
                container,
                false);
    }








    public final void dismissSelf() {
        FragmentUtils.removeFragment(this, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This looks up the same view id as the bound viewPager field; the click handlers below
        // capture this local reference.
        final ViewPager pager = getView().findViewById(R.id.view_pager);
        // The child fragment manager makes the three pages children of this fragment, so they are
        // removed along with it.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pager.setAdapter(tabPagerAdapter);
        // Only onPageSelected is used, so tab colors follow both swipes and setCurrentItem calls
        // from the tab handlers.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshTabColors();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        new ViewHelper2(getView())
                .setClickListener(R.id.dialog_mask, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDialogMaskClick(view);
                    }
                })
                .setClickListener(
                        R.id.chapter_note_bar_chapter,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChapterNoteFragment.onChapterTabClick(pager, view);
                            }
                        })
                .setClickListener(
                        R.id.chapter_note_bar_note,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChapterNoteFragment.onNoteTabClick(pager, view);
                            }
                        })
                .setClickListener(
                        R.id.chapter_note_bar_bookmark,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChapterNoteFragment.onBookmarkTabClick(pager, view);
                            }
                        });
        // getArguments() must be non-null, so the fragment has to be created through newInstance;
        // a missing key reads as 0, which opens the chapter page.
        int defaultIndex = getArguments().getInt("default_index");
        int defaultIndex2 = defaultIndex;
        pager.setCurrentItem(defaultIndex2);
        // setCurrentItem does not fire onPageSelected when the pager is already on that page (for
        // example a default of 0), so the initial coloring is done explicitly here.
        refreshTabColors();
    }

    /**
     * Removes the fragment first, then reports the click to the Sensors SDK.
     */
    @SensorsDataInstrumented
    private void onDialogMaskClick(View v) {
        dismissSelf();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * The tab handlers are static and receive the pager explicitly. The chapter and note tabs also
     * log a tracking id, while the bookmark tab only moves the pager.
     */
    @SensorsDataInstrumented
    public static void onChapterTabClick(ViewPager pager, View v) {
        pager.setCurrentItem(0);
        AnalyticsTracker.trackById(50011097L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    public static void onNoteTabClick(ViewPager pager, View v) {
        pager.setCurrentItem(1);
        AnalyticsTracker.trackById(50011098L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    public static void onBookmarkTabClick(ViewPager pager, View v) {
        pager.setCurrentItem(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void refreshTabsOf(ChapterNoteFragment chapterNoteFragment) {
        chapterNoteFragment.refreshTabColors();
    }

    /**
     * Exactly one tab gets ebook_chapter_tab_text_selected and the other two get
     * ebook_chapter_tab_text. Any current item other than 0 or 1 highlights the bookmark tab.
     */
    public final void refreshTabColors() {
        if (viewPager.getCurrentItem() == 0) {
            chapterTabView.setTextColor(getResources()
                    .getColor(R.color.ebook_chapter_tab_text_selected));
            noteTabView.setTextColor(getResources().getColor(
                    R.color.ebook_chapter_tab_text));
            bookMarkTabView.setTextColor(getResources().getColor(
                    R.color.ebook_chapter_tab_text));
        } else if (viewPager.getCurrentItem() == 1) {
            chapterTabView.setTextColor(getResources()
                    .getColor(R.color.ebook_chapter_tab_text));
            noteTabView.setTextColor(getResources().getColor(
                    R.color.ebook_chapter_tab_text_selected));
            bookMarkTabView.setTextColor(getResources().getColor(
                    R.color.ebook_chapter_tab_text));
        } else {
            chapterTabView.setTextColor(getResources()
                    .getColor(R.color.ebook_chapter_tab_text));
            noteTabView.setTextColor(getResources().getColor(
                    R.color.ebook_chapter_tab_text));
            bookMarkTabView.setTextColor(getResources().getColor(
                    R.color.ebook_chapter_tab_text_selected));
        }
    }
}

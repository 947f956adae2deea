/*
 * Holds typed references to the views of the yingyu_mine_fragment layout, so callers reach each
 * child through a final field instead of repeated lookups. Either inflate method builds that
 * layout and hands its root to bind. bind finds 43 children by resource id, casts each to its
 * field type, and passes them all to the constructor along with the root cast to ConstraintLayout.
 * Lookups run in a fixed order and stop at the first absent id, which becomes a
 * NullPointerException naming that id. Once built, an instance only stores these references, and
 * getRoot exposes the root to RootViewProvider callers.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.mine.view.CetProfileItem;
import com.vallenix.android.yingyu.ui.BannerView;
import com.vallenix.android.yingyu.ui.text.CetImageButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The class is final and every public field is final, so one binding stays tied to one view tree
 * for its whole life; inflate or bind again to get references into a new tree.
 */
public final class YingyuMineFragmentBinding implements RootViewProvider {
    /**
     * This is the root that bind received, and every child field below was found beneath it, so
     * all references in one instance belong to the same tree.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarView;

    /**
     * This field is typed as plain View, so bind does no cast for it and accepts any widget under
     * that id, while callers get only View methods; eventBottomLine, myLectureBottomLine and
     * myLectureLine work the same way.
     */
    @NonNull
    public final View backToolBar;

    /**
     * BannerView, CetProfileItem and CetImageButton fields are cast to exactly those classes in
     * bind, so a layout that puts a different class under their ids fails there with
     * ClassCastException.
     */
    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final TextView cetTypeView;

    @NonNull
    public final TextView collectWordLabel;

    @NonNull
    public final ConstraintLayout collectWordPanel;

    @NonNull
    public final TextView collectWordView;

    @NonNull
    public final CetProfileItem consultationBtn;

    @NonNull
    public final TextView debugBtn;

    @NonNull
    public final View eventBottomLine;

    @NonNull
    public final CetProfileItem eventBtn;

    @NonNull
    public final CetProfileItem feedbackBtn;

    @NonNull
    public final CetProfileItem imMessageBtn;

    @NonNull
    public final ConstraintLayout myAccountPanel;

    @NonNull
    public final RecyclerView myAccountView;

    @NonNull
    public final CetProfileItem myCacheBtn;

    @NonNull
    public final CetProfileItem myCollectBtn;

    @NonNull
    public final ConstraintLayout myExercisePanel;

    @NonNull
    public final RecyclerView myExerciseView;

    @NonNull
    public final CetImageButton myLecture;

    @NonNull
    public final View myLectureBottomLine;

    @NonNull
    public final TextView myLectureDetailView;

    @NonNull
    public final ImageView myLectureEmptyView;

    @NonNull
    public final TextView myLectureHistoryView;

    @NonNull
    public final View myLectureLine;

    @NonNull
    public final FrameLayout myLectureListPanel;

    @NonNull
    public final ConstraintLayout myLecturePanel;

    @NonNull
    public final RecyclerView myLectureRecyclerView;

    @NonNull
    public final RecyclerView myLectureTabView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ConstraintLayout otherPanel;

    @NonNull
    public final TextView recitedWordLabel;

    @NonNull
    public final ConstraintLayout recitedWordPanel;

    @NonNull
    public final TextView recitedWordView;

    @NonNull
    public final ImageView scanBtn;

    @NonNull
    public final TextView schoolView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView settingBtn;

    @NonNull
    public final TextView studyDataView;

    @NonNull
    public final ImageView topCardImage;

    @NonNull
    public final LinearLayout topFunctionPanel;

    /**
     * A Space takes up layout room but draws nothing; bind casts to android.widget.Space and fails
     * if the layout puts another widget type under this id.
     */
    @NonNull
    public final Space wordCenterLine;

    @NonNull
    public final ConstraintLayout wordPanel;

    public YingyuMineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarView,
            @NonNull View backToolBar, @NonNull BannerView bannerView, @NonNull TextView cetTypeView,
            @NonNull TextView collectWordLabel, @NonNull ConstraintLayout collectWordPanel,
            @NonNull TextView collectWordView, @NonNull CetProfileItem consultationBtn,
            @NonNull TextView debugBtn, @NonNull View eventBottomLine, @NonNull CetProfileItem eventBtn,
            @NonNull CetProfileItem feedbackBtn, @NonNull CetProfileItem imMessageBtn,
            @NonNull ConstraintLayout myAccountPanel, @NonNull RecyclerView myAccountView,
            @NonNull CetProfileItem myCacheBtn, @NonNull CetProfileItem myCollectBtn,
            @NonNull ConstraintLayout myExercisePanel, @NonNull RecyclerView myExerciseView,
            @NonNull CetImageButton myLecture, @NonNull View myLectureBottomLine,
            @NonNull TextView myLectureDetailView, @NonNull ImageView myLectureEmptyView,
            @NonNull TextView myLectureHistoryView, @NonNull View myLectureLine,
            @NonNull FrameLayout myLectureListPanel, @NonNull ConstraintLayout myLecturePanel,
            @NonNull RecyclerView myLectureRecyclerView, @NonNull RecyclerView myLectureTabView,
            @NonNull TextView nameView, @NonNull ConstraintLayout otherPanel,
            @NonNull TextView recitedWordLabel, @NonNull ConstraintLayout recitedWordPanel,
            @NonNull TextView recitedWordView, @NonNull ImageView scanBtn, @NonNull TextView schoolView,
            @NonNull NestedScrollView scrollView, @NonNull ImageView settingBtn,
            @NonNull TextView studyDataView, @NonNull ImageView topCardImage,
            @NonNull LinearLayout topFunctionPanel, @NonNull Space wordCenterLine,
            @NonNull ConstraintLayout wordPanel) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.backToolBar = backToolBar;
        this.bannerView = bannerView;
        this.cetTypeView = cetTypeView;
        this.collectWordLabel = collectWordLabel;
        this.collectWordPanel = collectWordPanel;
        this.collectWordView = collectWordView;
        this.consultationBtn = consultationBtn;
        this.debugBtn = debugBtn;
        this.eventBottomLine = eventBottomLine;
        this.eventBtn = eventBtn;
        this.feedbackBtn = feedbackBtn;
        this.imMessageBtn = imMessageBtn;
        this.myAccountPanel = myAccountPanel;
        this.myAccountView = myAccountView;
        this.myCacheBtn = myCacheBtn;
        this.myCollectBtn = myCollectBtn;
        this.myExercisePanel = myExercisePanel;
        this.myExerciseView = myExerciseView;
        this.myLecture = myLecture;
        this.myLectureBottomLine = myLectureBottomLine;
        this.myLectureDetailView = myLectureDetailView;
        this.myLectureEmptyView = myLectureEmptyView;
        this.myLectureHistoryView = myLectureHistoryView;
        this.myLectureLine = myLectureLine;
        this.myLectureListPanel = myLectureListPanel;
        this.myLecturePanel = myLecturePanel;
        this.myLectureRecyclerView = myLectureRecyclerView;
        this.myLectureTabView = myLectureTabView;
        this.nameView = nameView;
        this.otherPanel = otherPanel;
        this.recitedWordLabel = recitedWordLabel;
        this.recitedWordPanel = recitedWordPanel;
        this.recitedWordView = recitedWordView;
        this.scanBtn = scanBtn;
        this.schoolView = schoolView;
        this.scrollView = scrollView;
        this.settingBtn = settingBtn;
        this.studyDataView = studyDataView;
        this.topCardImage = topCardImage;
        this.topFunctionPanel = topFunctionPanel;
        this.wordCenterLine = wordCenterLine;
        this.wordPanel = wordPanel;
    }

    /**
     * Returns the root that bind received, typed as ConstraintLayout so callers need no cast;
     * every call returns the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. With no parent, LayoutInflater does not apply the
     * layout root's layout_ attributes, and a later addView gives the view the container's default
     * parameters instead.
     */
    @NonNull
    public static YingyuMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes the parent to LayoutInflater so it can build matching LayoutParams from the root's
     * layout_ attributes, but leaves any attaching to addView below.
     */
    @NonNull
    public static YingyuMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, because with true inflate would return
        // parent instead of the inflated root, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.yingyu_mine_fragment, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, because addView
        // is called on it directly. The root is added before bind runs, so if bind then throws,
        // the view stays inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated root itself, so the ConstraintLayout cast and every child
        // lookup apply to this layout's top element.
        return bind(root);
    }

    /**
     * Accepts any view already holding this layout, including one inflated elsewhere.
     * ViewBindings.findChildViewById searches only below rootView and never checks rootView
     * itself, so an id placed on the root does not count.
     */
    @NonNull
    public static YingyuMineFragmentBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup. When control leaves the labeled block through a
        // break, id therefore holds the id of the view that came back null.
        int id;
        // Left early with id holding the first view that could not be found.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent only the first one
            // reached is reported. If rootView is not a ViewGroup, findChildViewById finds
            // nothing, this first lookup already fails, and the error names avatarView.
            id = R.id.avatarView;
            // Each cast throws ClassCastException, not the NullPointerException at the end, when a
            // view exists under the id but has another type.
            ImageView avatarView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.backToolBar;
            View backToolBar = ViewBindings.findChildViewById(rootView, id);
            if (backToolBar == null) {
                break missingId;
            }

            // The id here is snake_case, as are consultation_btn, event_btn, feedback_btn,
            // my_cache_btn and my_collect_btn. Their field names drop the underscores, so ids and
            // fields cannot be matched by spelling alone.
            id = R.id.banner_view;
            BannerView bannerView = (BannerView) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cetTypeView;
            TextView cetTypeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cetTypeView == null) {
                break missingId;
            }

            id = R.id.collectWordLabel;
            TextView collectWordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (collectWordLabel == null) {
                break missingId;
            }

            id = R.id.collectWordPanel;
            ConstraintLayout collectWordPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (collectWordPanel == null) {
                break missingId;
            }

            id = R.id.collectWordView;
            TextView collectWordView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (collectWordView == null) {
                break missingId;
            }

            id = R.id.consultation_btn;
            CetProfileItem consultationBtn = (CetProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (consultationBtn == null) {
                break missingId;
            }

            id = R.id.debugBtn;
            TextView debugBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (debugBtn == null) {
                break missingId;
            }

            id = R.id.eventBottomLine;
            View eventBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (eventBottomLine == null) {
                break missingId;
            }

            id = R.id.event_btn;
            CetProfileItem eventBtn = (CetProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (eventBtn == null) {
                break missingId;
            }

            id = R.id.feedback_btn;
            CetProfileItem feedbackBtn = (CetProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (feedbackBtn == null) {
                break missingId;
            }

            id = R.id.imMessageBtn;
            CetProfileItem imMessageBtn = (CetProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (imMessageBtn == null) {
                break missingId;
            }

            id = R.id.myAccountPanel;
            ConstraintLayout myAccountPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (myAccountPanel == null) {
                break missingId;
            }

            id = R.id.myAccountView;
            RecyclerView myAccountView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (myAccountView == null) {
                break missingId;
            }

            id = R.id.my_cache_btn;
            CetProfileItem myCacheBtn = (CetProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (myCacheBtn == null) {
                break missingId;
            }

            id = R.id.my_collect_btn;
            CetProfileItem myCollectBtn = (CetProfileItem) ViewBindings.findChildViewById(rootView, id);
            if (myCollectBtn == null) {
                break missingId;
            }

            id = R.id.myExercisePanel;
            ConstraintLayout myExercisePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (myExercisePanel == null) {
                break missingId;
            }

            id = R.id.myExerciseView;
            RecyclerView myExerciseView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (myExerciseView == null) {
                break missingId;
            }

            id = R.id.myLecture;
            CetImageButton myLecture = (CetImageButton) ViewBindings.findChildViewById(rootView, id);
            if (myLecture == null) {
                break missingId;
            }

            id = R.id.myLectureBottomLine;
            View myLectureBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (myLectureBottomLine == null) {
                break missingId;
            }

            id = R.id.myLectureDetailView;
            TextView myLectureDetailView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureDetailView == null) {
                break missingId;
            }

            id = R.id.myLectureEmptyView;
            ImageView myLectureEmptyView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureEmptyView == null) {
                break missingId;
            }

            id = R.id.myLectureHistoryView;
            TextView myLectureHistoryView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureHistoryView == null) {
                break missingId;
            }

            id = R.id.myLectureLine;
            View myLectureLine = ViewBindings.findChildViewById(rootView, id);
            if (myLectureLine == null) {
                break missingId;
            }

            id = R.id.myLectureListPanel;
            FrameLayout myLectureListPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (myLectureListPanel == null) {
                break missingId;
            }

            id = R.id.myLecturePanel;
            ConstraintLayout myLecturePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (myLecturePanel == null) {
                break missingId;
            }

            id = R.id.myLectureRecyclerView;
            RecyclerView myLectureRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureRecyclerView == null) {
                break missingId;
            }

            id = R.id.myLectureTabView;
            RecyclerView myLectureTabView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (myLectureTabView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.otherPanel;
            ConstraintLayout otherPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (otherPanel == null) {
                break missingId;
            }

            id = R.id.recitedWordLabel;
            TextView recitedWordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recitedWordLabel == null) {
                break missingId;
            }

            id = R.id.recitedWordPanel;
            ConstraintLayout recitedWordPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recitedWordPanel == null) {
                break missingId;
            }

            id = R.id.recitedWordView;
            TextView recitedWordView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recitedWordView == null) {
                break missingId;
            }

            id = R.id.scanBtn;
            ImageView scanBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (scanBtn == null) {
                break missingId;
            }

            id = R.id.schoolView;
            TextView schoolView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (schoolView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.settingBtn;
            ImageView settingBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingBtn == null) {
                break missingId;
            }

            id = R.id.studyDataView;
            TextView studyDataView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (studyDataView == null) {
                break missingId;
            }

            id = R.id.topCardImage;
            ImageView topCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topCardImage == null) {
                break missingId;
            }

            id = R.id.topFunctionPanel;
            LinearLayout topFunctionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topFunctionPanel == null) {
                break missingId;
            }

            id = R.id.wordCenterLine;
            Space wordCenterLine = (Space) ViewBindings.findChildViewById(rootView, id);
            if (wordCenterLine == null) {
                break missingId;
            }

            // wordPanel is the last check; reaching the return means all 43 children were found.
            id = R.id.wordPanel;
            ConstraintLayout wordPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (wordPanel == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has succeeded. A root of the
            // wrong type therefore fails with ClassCastException only when all ids exist;
            // otherwise the missing-id error comes first.
            return new YingyuMineFragmentBinding((ConstraintLayout) rootView, avatarView, backToolBar,
                    bannerView, cetTypeView, collectWordLabel, collectWordPanel, collectWordView,
                    consultationBtn, debugBtn, eventBottomLine, eventBtn, feedbackBtn, imMessageBtn,
                    myAccountPanel, myAccountView, myCacheBtn, myCollectBtn, myExercisePanel,
                    myExerciseView, myLecture, myLectureBottomLine, myLectureDetailView,
                    myLectureEmptyView, myLectureHistoryView, myLectureLine, myLectureListPanel,
                    myLecturePanel, myLectureRecyclerView, myLectureTabView, nameView, otherPanel,
                    recitedWordLabel, recitedWordPanel, recitedWordView, scanBtn, schoolView,
                    scrollView, settingBtn, studyDataView, topCardImage, topFunctionPanel,
                    wordCenterLine, wordPanel);
        }
        // getResourceName gives the package:type/entry form, so a missing scanBtn yields a message
        // ending in id/scanBtn. An id with no resource entry would make this call throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null or a half-filled object, means bind never
        // yields a binding whose @NonNull fields hold null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows a draggable floating entry button as a popup at the bottom-end corner of a question page,
 * a guide bubble shown once, and a dialog that lists teachers to pick from. updateEntry drives
 * everything: a missing card, or one where isTypeDisplay(2) is false, hides it all; otherwise it
 * builds the entry popup once, points its touch handler at the current question and shows it after
 * 300 ms. The entryWanted flag gates both that delayed show and the re-show after a configuration
 * change, so dismissPopups also cancels any pending show. The constructor registers a
 * configuration listener and a lifecycle observer, and on destroy the observer closes the popups
 * and the dialog and removes both registrations. The nested adapter and view holders render the
 * teacher list, with a title row above the teachers.
 */
package com.vallenix.android.question.common.extra_service.quick_ask;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ConfigurationChangeListener;
import unnamed.ContextUtils2;
import androidx.core.util.Consumer;
import unnamed.DefaultSizes;
import unnamed.DensityUtils;
import unnamed.LifecycleListener;
import unnamed.ScreenUtils;
import unnamed.SpCache;
import unnamed.ViewHelper2;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;

/**
 * One instance serves one page; the popups are created lazily and kept for the life of the
 * lifecycle owner.
 */
public class QuickAskHelper {

    public final FbActivity activity;
    public final View rootView;
    public final String tikuPrefix;
    public final long tikuId;
    public final int tikuIdType;
    public ImageView entryImage;
    public PopupWindow entryPopup;
    public PopupWindow guidePopup;
    public LifecycleOwner lifecycleOwner;
    /**
     * Built with the activity's dialog manager; it opens the teacher list on a tap and is closed
     * together with the popups.
     */
    public final QuickAskActionComponent actionComponent;

    /**
     * Makes the analytics event in updateEntry fire once per helper instance, not once per
     * question.
     */
    public boolean hasTracked = false;
    /**
     * Set true by updateEntry and false by dismissPopups; both delayed show paths check it when
     * they run, so a dismiss between scheduling and running suppresses the show.
     */
    private boolean entryWanted = false;

    public QuickAskHelper(FbActivity activity, View view, String tikuPrefix, long tikuId, int tikuIdType, LifecycleOwner owner) {
        this.activity = activity;
        this.rootView = view;
        this.tikuPrefix = tikuPrefix;
        this.tikuId = tikuId;
        this.tikuIdType = tikuIdType;
        lifecycleOwner = owner;
        actionComponent = new QuickAskActionComponent(activity, tikuPrefix, tikuId, tikuIdType, activity.getDialogManager3());
        // The entry's position depends on the navigation bar inset, so a configuration change
        // re-places it.
        ConfigurationChangeListener configChangeListener = configuration -> repositionEntry(view, activity, configuration);
        activity.addItem(configChangeListener);
        // On destroy the popups and the dialog are closed and the activity listener and this
        // observer are removed, so neither is called again.
        owner.getLifecycle().addObserver(new LifecycleListener() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (entryPopup != null) {
                    entryPopup.dismiss();
                }
                if (guidePopup != null) {
                    guidePopup.dismiss();
                }
                actionComponent.dismissDialog();
                activity.removeItem(configChangeListener);
                owner.getLifecycle().removeObserver(this);
            }
        });
    }

    /**
     * Waits 300 ms before re-showing so the view has laid out for the new configuration.
     */
    private void repositionEntry(View view, FbActivity activity, Configuration configuration) {
        view.postDelayed(
                () -> showEntryAt(view, activity),
                300
        );
    }

    /**
     * Re-shows only while the view is alive, the popup exists and the entry is still wanted; e.g.
     * if dp2px(35) is 105 px and the navigation bar is 126 px, the entry sits 231 px above the
     * bottom edge.
     */
    private void showEntryAt(View view, FbActivity activity) {
        if (ContextUtils2.isAlive(view)) {
            if (entryPopup != null && entryWanted) {
                entryPopup.showAtLocation(view, Gravity.BOTTOM | Gravity.END, 0, DensityUtils.dp2px(35.0F) + getBottomInset(activity));
            }
        }
    }

    /**
     * Target of the delayed post in updateEntry; entryWanted is only true after updateEntry has
     * built entryPopup, and the show event is reported each time the popup actually appears.
     */
    private void showEntryPopup() {
        if (!entryWanted || !ContextUtils2.isAlive(rootView)) {
            return;
        }
        AnalyticsEventBuilder.obtain().putString("tiku_prefix", tikuPrefix).submitRaw("fb_primelecture_quiz_show");
        entryPopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.END, 0,
                DensityUtils.dp2px(35.0F) + getBottomInset(activity));
    }

    /**
     * Clears entryWanted first so shows already posted by updateEntry or repositionEntry do
     * nothing when they run.
     */
    public void dismissPopups() {
        entryWanted = false;
        if (entryPopup != null) {
            entryPopup.dismiss();
        }
        if (guidePopup != null) {
            guidePopup.dismiss();
        }
        actionComponent.dismissDialog();
    }

    /**
     * Shows the entry for questionId, or hides everything when the card does not ask for it.
     */
    public void updateEntry(final long questionId, @Nullable QuestionCard questionCard) {
        if (questionCard == null || !questionCard.isTypeDisplay(2)) {
            dismissPopups();
            return;
        }
        // The popup and image are built once and reused for later questions; the guide is checked
        // only here, so it can appear at most when the entry is first built and only while the
        // stored flag is unset.
        if (entryPopup == null) {
            entryPopup = new PopupWindow(rootView.getContext());
            entryPopup.setFocusable(false);
            entryPopup.setBackgroundDrawable(null);
            entryImage = new ImageView(rootView.getContext());
            entryPopup.setWidth(DensityUtils.dp2px(55.0F));
            entryPopup.setHeight(DensityUtils.dp2px(68.0F));
            entryImage.setBackgroundResource(R.drawable.question_quick_ask_entry);
            if (!isGuideShown()) {
                // The flag is stored before the guide is shown, so the guide does not come back on
                // later pages.
                markGuideShown();
                showGuidePopup();
            }
            entryPopup.setContentView(entryImage);
        }
        // The listener is replaced on every call so a tap opens the teacher list for the latest
        // questionId.
        entryImage.setOnTouchListener(new View.OnTouchListener() {
            // Raw screen Y at press time, compared on release to tell a tap from a drag.
            public float downY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Drag the entry vertically with the finger
                        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                            // Not run on API level N; y is the screen height minus the finger's
                            // raw Y minus 30 dp, e.g. 2000 − 1500 − 90 = 410, while x stays 0 and
                            // the size is unchanged.
                            entryPopup.update(0,
                                    ScreenUtils.getScreenHeight() - (int) event.getRawY() - DensityUtils.dp2px(30.0F),
                                    DensityUtils.dp2px(55.0F),
                                    DensityUtils.dp2px(68.0F));
                        }
                        break;
                    // A tap only when the release Y equals the press Y exactly; any vertical
                    // movement counts as a drag and opens nothing.
                    case MotionEvent.ACTION_UP:
                        // Released where it was pressed: treat as a tap
                        if (event.getRawY() == downY) {
                            actionComponent.showTeacherList(questionId, lifecycleOwner);
                        }
                }
                // Consuming every event keeps the whole gesture, move and up included, on this
                // image.
                return true;
            }
        });
        // Set before posting so showEntryPopup finds it true unless a dismiss comes first.
        entryWanted = true;
        rootView.postDelayed(
                this::showEntryPopup,
                300
        );
        // The event carries tikuId under the key "quick_ask_tiku_id".
        if (!hasTracked) {
            hasTracked = true;
            AnalyticsTracker.trackById(10060014L, "quick_ask_tiku_id", tikuId);
        }
    }

    /**
     * A new guide popup is built each call; with a background drawable and outside touch enabled,
     * a tap outside closes it.
     */
    public final void showGuidePopup() {
        guidePopup = new PopupWindow(rootView.getContext());
        guidePopup.setOutsideTouchable(true);
        guidePopup.setBackgroundDrawable(ResourcesCompat.getDrawable(rootView.getResources(), R.drawable.question_quick_ask_guide, null));
        guidePopup.setWidth(DensityUtils.dp2px(169.0F));
        guidePopup.setHeight(DensityUtils.dp2px(57.0F));
        // The content is an empty view, so the visible bubble comes only from the background
        // drawable.
        guidePopup.setContentView(new View(rootView.getContext()));
        // Placed 71 dp above the bottom (plus inset), higher than the entry's 35 dp.
        guidePopup.showAtLocation(rootView, Gravity.BOTTOM | Gravity.END, 0,
                DensityUtils.dp2px(71.0F) + getBottomInset(activity));
    }

    /**
     * Extra bottom offset equal to the navigation bar height when the activity has one, otherwise
     * 0.
     */
    public final int getBottomInset(Activity activity) {
        return DefaultSizes.hasNavigationBar(activity) ? DefaultSizes.getNavigationBarHeight() : 0;
    }

    /**
     * Reads the flag from the "question.common" store, defaulting to false when never written.
     */
    public final boolean isGuideShown() {
        return SpCache.getValue("question.common", "quick_ask_guide_showed", false);
    }

    public final void markGuideShown() {
        SpCache.put2("question.common", "quick_ask_guide_showed", true);
    }

    /**
     * Row for an offline entry, showing how many questions remain.
     */
    public static class OfflineViewHolder extends RecyclerView.ViewHolder {

        public OfflineViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_quick_ask_offline_item, parent, false));
        }

        /**
         * Writes the remaining ask count into the text format, e.g. a count of 3 gives the format
         * with 3 filled in.
         */
        public void bindOffline(QuickAskApi.OfflineAskEntry entry) {
            new ViewHelper2(itemView)
                    .setText(R.id.teacher_brief_desc, String.format("剩余%s次提问", entry.getRemainAskQuestionCount()));
        }
    }

    /**
     * Row for a teacher of any quick type other than "1"; it also shows the detail text.
     */
    public static class LiveTeacherViewHolder extends RecyclerView.ViewHolder {

        public LiveTeacherViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_quick_ask_live_teacher_item, parent, false));
        }

        /**
         * The avatar URL is requested at 35 dp square, falling back to the default avatar
         * drawable.
         */
        public void bindTeacher(Teacher teacher) {
            new ViewHelper2(itemView)
                    .setText(R.id.teacher_name, teacher.getName())
                    .setText(R.id.teacher_brief_desc, teacher.getBrief())
                    .setText(R.id.teacher_detail_desc, teacher.getDesc())
                    .loadImage(R.id.teacher_avatar, teacher.getAvatarUrl(DensityUtils.dp2px(35.0F), DensityUtils.dp2px(35.0F)), R.drawable.user_avatar_default, true);
        }
    }

    /**
     * Row for a teacher whose quick type is "1"; it shows name, brief and avatar but no detail
     * text.
     */
    public static class TeacherViewHolder extends RecyclerView.ViewHolder {

        public TeacherViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_quick_ask_teacher_item, parent, false));
        }

        public void bindTeacher(Teacher teacher) {
            new ViewHelper2(itemView)
                    .setText(R.id.teacher_name, teacher.getName())
                    .setText(R.id.teacher_brief_desc, teacher.getBrief())
                    .loadImage(R.id.teacher_avatar, teacher.getAvatarUrl(DensityUtils.dp2px(35.0F), DensityUtils.dp2px(35.0F)), R.drawable.user_avatar_default, true);
        }
    }

    /**
     * Header row holding the close button.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.queation_quick_ask_title_view_item, parent, false));
        }
    }

    /**
     * Shows a title row followed by one row per entry; the row kind is chosen by an offline entry
     * first, then by quick type "1", and everything else is a live teacher.
     */
    public static class TeacherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The type values only need to be distinct; onCreateViewHolder maps each one back to a
         * holder class.
         */
        private static final int TYPE_TITLE = 1;
        private static final int TYPE_OFFLINE = 4;
        private static final int TYPE_LIVE_TEACHER = 3;
        private static final int TYPE_TEACHER = 2;

        public final List<JpbTeacher> teachers;
        public final Consumer<JpbTeacher> teacherSelectListener;
        public final Runnable dismissCallback;
        public final String tikuPrefix;

        public TeacherListAdapter(String tikuPrefix, List<JpbTeacher> teachers, Consumer<JpbTeacher> teacherSelectListener, Runnable dismissCallback) {
            this.tikuPrefix = tikuPrefix;
            this.teachers = teachers;
            this.teacherSelectListener = teacherSelectListener;
            this.dismissCallback = dismissCallback;
        }

        // Position 0 is the title row, so teacher rows are shifted by one
        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_TITLE;
            }
            // Teacher rows are shifted by one; e.g. with three teachers, position 2 reads
            // teachers.get(1).
            if (teachers.get(position - 1).getOfflineEntry() != null) {
                return TYPE_OFFLINE;
            }
            if (teachers.get(position - 1).getQuickType().equals("1")) {
                return TYPE_TEACHER;
            }
            return TYPE_LIVE_TEACHER;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's class rather than on the view type, which gives the same
            // choice because each type maps to one holder class.
            if (holder instanceof TitleViewHolder) {
                holder.itemView.findViewById(R.id.close_ask_dialog)
                        .setOnClickListener(view -> {
                            onCloseClick(view);
                        });
            } else if (holder instanceof TeacherViewHolder) {
                TeacherViewHolder teacherViewHolder = (TeacherViewHolder) holder;
                teacherViewHolder.bindTeacher(teachers.get(position - 1).getTeacher());
                // The bound position is captured in the click lambda and used to read the teacher
                // on click.
                holder.itemView.setOnClickListener(view -> onTeacherClick(position, view));
            } else if (holder instanceof LiveTeacherViewHolder) {
                LiveTeacherViewHolder liveTeacherViewHolder = (LiveTeacherViewHolder) holder;
                liveTeacherViewHolder.bindTeacher(teachers.get(position - 1).getTeacher());
                holder.itemView.setOnClickListener(view -> onLiveTeacherClick(position, view));
            } else if (holder instanceof OfflineViewHolder) {
                OfflineViewHolder offlineViewHolder = (OfflineViewHolder) holder;
                offlineViewHolder.bindOffline(teachers.get(position - 1).getOfflineEntry());
                holder.itemView.setOnClickListener(view -> onOfflineClick(position, view));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return new TitleViewHolder(parent);
            }
            if (viewType == TYPE_OFFLINE) {
                return new OfflineViewHolder(parent);
            }
            if (viewType == TYPE_TEACHER) {
                return new TeacherViewHolder(parent);
            }
            return new LiveTeacherViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            // One extra row for the title, so an empty list still shows the header.
            return teachers.size() + 1;
        }

        /**
         * Every click handler closes the dialog first, then hands any selection on, then reports
         * the click.
         */
        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            dismissCallback.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
        @SensorsDataInstrumented
        private void onTeacherClick(int position, View view) {
            dismissCallback.run();
            teacherSelectListener.accept(teachers.get(position - 1));
            trackTeacherClick(teachers.get(position - 1));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onLiveTeacherClick(int position, View view) {
            dismissCallback.run();
            teacherSelectListener.accept(teachers.get(position - 1));
            trackTeacherClick(teachers.get(position - 1));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Offline rows pass the entry to the listener but skip trackTeacherClick.
         */
        @SensorsDataInstrumented
        private void onOfflineClick(int position, View view) {
            dismissCallback.run();
            teacherSelectListener.accept(teachers.get(position - 1));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Reports the lecture id, the page prefix and the teacher's quick type for the clicked
         * row.
         */
        public final void trackTeacherClick(JpbTeacher teacher) {
            AnalyticsEventBuilder.obtain()
                    .putNumber("primelecture_id", teacher.getUserPrimeLectureId())
                    .putString("tiku_prefix", tikuPrefix)
                    .putString("quiz_type", teacher.getQuickType())
                    .submitRaw("fb_primelecture_quizwindow_click");
        }
    }

    /**
     * Wraps the teacher list in a dialog; the select listener must be set before onCreate, because
     * the adapter takes the field's value when it is created.
     */
    public static class TeacherListDialog extends BaseDialog {

        public final List<JpbTeacher> teachers;
        public final String tikuPrefix;
        public Consumer<JpbTeacher> teacherSelectListener;

        public TeacherListDialog(@NonNull FbActivity activity, String tikuPrefix, List<JpbTeacher> teachers, DialogManager manager) {
            super(activity, manager, null);
            this.tikuPrefix = tikuPrefix;
            this.teachers = teachers;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.question_quick_ask_teacher_list_dialog);
            RecyclerView teacherList = findViewById(R.id.teacher_list);
            teacherList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            // Any row click closes this dialog through the dismiss callback.
            teacherList.setAdapter(new TeacherListAdapter(tikuPrefix, teachers, teacherSelectListener, () -> dismiss()));
            // Adds 15 dp below every row except the last; e.g. with three teachers the rows are 0
            // to 3, so rows 0, 1 and 2 get the gap and row 3 does not.
            teacherList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect,
                                           @NonNull View view,
                                           @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (teacherList.getChildAdapterPosition(view) < teachers.size()) {
                        outRect.bottom = DensityUtils.dp2px(15.0F);
                    }
                }
            });
            // A tap on the container view closes the dialog.
            findViewById(R.id.container)
                    .setOnClickListener(view -> {
                        onContainerClick(view);
                    });
        }

        @SensorsDataInstrumented
        private void onContainerClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Call before the dialog is shown; later calls do not reach an adapter that already
         * exists.
         */
        public void setTeacherSelectListener(
                Consumer<JpbTeacher> teacherSelectListener) {
            this.teacherSelectListener = teacherSelectListener;
        }
    }
}

/*
 * Shows a draggable floating entry button over a question page and, on a tap, asks the server for
 * teachers to put a quick question to, then routes the user to chat, a live-session dialog or an
 * offline ask page. showEntryFor creates the popup lazily, sets entryWanted and posts a delayed
 * show; dismissAll, or a card that must not display the entry, clears entryWanted so pending and
 * configuration-change reshows do nothing. requestTeachers merges online teachers with an optional
 * offline entry and either acts on a single result or opens TeacherListDialog. The helper observes
 * the activity lifecycle and closes its popups and dialog on destroy.
 */
package com.vallenix.android.split.question.common.extra_service.quick_ask;

import android.app.Activity;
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.extra_service.QuestionCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.CollectionUtils3;
import androidx.core.util.Consumer;
import unnamed.DefaultSizes;
import unnamed.DensityUtils;
import io.reactivex.Observable;
import unnamed.QuickAskApiFactory;
import androidx.core.content.res.ResourcesCompat;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.SpCache;
import unnamed.ApiRequest;
import unnamed.ViewHelper2;
import unnamed.ContextUtils2;

public class QuickAskHelper implements LifecycleEventObserver {

    /**
     * Every popup is positioned against this view, and each show first checks that it is still
     * attached.
     */
    public final View anchorView;
    public final String tikuPrefix;
    public final long tikuId;
    public final int tikuIdType;
    public final FbActivity activity;
    public PopupWindow entryPopup;
    public ImageView entryView;
    /**
     * Whether the entry should currently be visible; delayed shows re-check it, so a hide issued
     * inside the 300 ms delay wins.
     */
    private boolean entryWanted = false;
    /**
     * In-memory only: limits the entry exposure event to once per helper instance, independent of
     * the persisted guide flag.
     */
    public boolean guideShown = false;
    /**
     * Last list dialog opened; chat, offline-ask navigation and lifecycle teardown dismiss it.
     */
    public TeacherListDialog teacherListDialog;
    public PopupWindow guidePopup;

    /**
     * Header row at adapter position 0; the adapter binds its close button.
     */
    public static class QuickAskTitleViewHolder extends RecyclerView.ViewHolder {

        public QuickAskTitleViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.split_queation_quick_ask_title_view_item, parent, false)
            );
        }
    }

    /**
     * Row for view type 3 (quick type other than "1", routed to the live dialog); unlike
     * TeacherViewHolder it also fills the detail description.
     */
    public static class LiveTeacherViewHolder extends RecyclerView.ViewHolder {
        public LiveTeacherViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.split_question_quick_ask_live_teacher_item, parent, false));
        }

        public void bind(Teacher teacher) {
            new ViewHelper2(itemView).setText(R.id.teacher_name, teacher.getName())
                    .setText(R.id.teacher_brief_desc, teacher.getBrief())
                    .setText(R.id.teacher_detail_desc, teacher.getDesc())
                    .loadImage(R.id.teacher_avatar, teacher.getAvatarUrl(DensityUtils.dp2px(35.0F), DensityUtils.dp2px(35.0F)),
                            R.drawable.user_avatar_default, true);
        }
    }

    /**
     * Row for view type 2, quick type "1", whose selection opens chat.
     */
    public static class TeacherViewHolder extends RecyclerView.ViewHolder {
        public TeacherViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater
                            .from(parent.getContext())
                            .inflate(R.layout.split_question_quick_ask_teacher_item, parent, false));
        }

        public void bind(Teacher teacher) {
            new ViewHelper2(itemView)
                    .setText(R.id.teacher_name, teacher.getName())
                    .setText(R.id.teacher_brief_desc, teacher.getBrief())
                    .loadImage(R.id.teacher_avatar, teacher.getAvatarUrl(DensityUtils.dp2px(35.0F), DensityUtils.dp2px(35.0F)), R.drawable.user_avatar_default, true);

        }
    }

    public static class OfflineViewHolder extends RecyclerView.ViewHolder {
        public OfflineViewHolder(@NonNull ViewGroup parent) {
            super(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.split_question_quick_ask_offline_item, parent, false));
        }

        /**
         * Formats the remaining question count of the offline entry into the brief-description
         * text.
         */
        public void bind(QuickAskApi.OfflineAskEntry entry) {
            new ViewHelper2(itemView)
                    .setText(R.id.teacher_brief_desc, String.format("剩余%s次提问", entry.getRemainAskQuestionCount()));
        }
    }

    /**
     * Adapter with one header row followed by one row per teacher, so teacher index = adapter
     * position - 1.
     */
    public class TeacherListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<JpbTeacher> teachers;
        public final Consumer<JpbTeacher> onSelect;

        public TeacherListAdapter(List<JpbTeacher> teachers, Consumer<JpbTeacher> onSelect) {
            this.teachers = teachers;
            this.onSelect = onSelect;
        }

        @Override
        public int getItemViewType(int position) {
            // position 0 is the title row, the teachers follow it
            if (position == 0) {
                return 1;
            }
            // Offline entry is tested before quick type, so an offline row is typed 4 whatever its
            // quick type. Example: [chat teacher, offline entry] gives types 1, 2, 4 for positions
            // 0, 1, 2.
            if (teachers.get(position - 1).getOfflineEntry() != null) {
                return 4;
            }
            if (teachers.get(position - 1).getQuickType().equals("1")) {
                return 2;
            }
            return 3;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof QuickAskTitleViewHolder) {
                holder.itemView.findViewById(R.id.close_ask_dialog).setOnClickListener(v -> {
                    teacherListDialog.dismiss();
                });
            } else if (holder instanceof TeacherViewHolder) {
                ((TeacherViewHolder) holder).bind(teachers.get(position - 1).getTeacher());
                holder.itemView.setOnClickListener(v -> {
                    onSelect.accept(teachers.get(position - 1));
                    trackTeacherClick(teachers.get(position - 1));
                });
            } else if (holder instanceof LiveTeacherViewHolder) {
                ((LiveTeacherViewHolder) holder).bind(teachers.get(position - 1).getTeacher());
                holder.itemView.setOnClickListener(v -> {
                    onSelect.accept(teachers.get(position - 1));
                    trackTeacherClick(teachers.get(position - 1));
                });
            } else if (holder instanceof OfflineViewHolder) {
                ((OfflineViewHolder) holder).bind(teachers.get(position - 1).getOfflineEntry());
                // Offline rows only forward the selection; no click tracking event is sent for
                // them.
                holder.itemView.setOnClickListener(v -> onSelect.accept(teachers.get(position - 1)));
            }
        }

        /**
         * Reports which teacher row was tapped, with its lecture id and quick type.
         */
        public final void trackTeacherClick(JpbTeacher jpbTeacher) {
            AnalyticsEventBuilder.obtain()
                    .putNumber("primelecture_id", jpbTeacher.getUserPrimeLectureId())
                    .putString("tiku_prefix", tikuPrefix)
                    .putString("quiz_type", jpbTeacher.getQuickType())
                    .submitRaw("fb_primelecture_quizwindow_click");
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Maps view types back to holders; any type other than 1, 4 or 2 gets the live-teacher
            // holder.
            if (viewType == 1) {
                return new QuickAskTitleViewHolder(parent);
            } else if (viewType == 4) {
                return new OfflineViewHolder(parent);
            } else if (viewType == 2) {
                return new TeacherViewHolder(parent);
            }
            return new LiveTeacherViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            // Header row plus teachers; an empty list still yields one row.
            return teachers.size() + 1;
        }
    }

    /**
     * Bottom-sheet style list of teachers. setOnSelect must be called before show(), because
     * onCreate hands the current onSelect to the adapter once.
     */
    public class TeacherListDialog extends BaseDialog {

        public final List<JpbTeacher> teachers;
        public Consumer<JpbTeacher> onSelect;

        public TeacherListDialog(@NonNull FbActivity activity, List<JpbTeacher> teachers) {
            super(activity, activity.getDialogManager3(), null);
            this.teachers = teachers;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.split_question_quick_ask_teacher_list_dialog);
            final RecyclerView teacherList = findViewById(R.id.teacher_list);
            teacherList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            teacherList.setAdapter(new TeacherListAdapter(teachers, onSelect));
            teacherList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds 15 dp below every row except the last. Example: 2 teachers give
                    // positions 0, 1, 2; positions 0 and 1 (< 2) get the gap, position 2 does not.
                    if (teacherList.getChildAdapterPosition(view) < teachers.size()) {
                        outRect.bottom = DensityUtils.dp2px(15.0F);
                    }
                }
            });
            // Tapping the container around the list closes the dialog.
            findViewById(R.id.container).setOnClickListener(v -> dismiss());
        }

        public void setOnSelect(Consumer<JpbTeacher> onSelect) {
            this.onSelect = onSelect;
        }
    }

    /**
     * Registers a configuration-change callback and a lifecycle observer; the observer removes
     * itself on destroy.
     */
    public QuickAskHelper(FbActivity activity, View anchorView, String tikuPrefix, long tikuId, int tikuIdType) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.tikuPrefix = tikuPrefix;
        this.tikuId = tikuId;
        this.tikuIdType = tikuIdType;
        // After a configuration change the entry is shown again 300 ms later. It stays hidden if
        // it was never created or has been hidden since.
        activity.addItem((newConfig) -> {
            anchorView.postDelayed(() -> showEntryPopupAt(anchorView, activity), 300);
        });
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Reshows an existing entry without sending the show event; skipped if the popup was never
     * created or the entry is not wanted.
     */
    private void showEntryPopupAt(View anchorView, FbActivity activity) {
        if (ContextUtils2.isViewAttached(anchorView) && entryPopup != null && entryWanted) {
            // Anchored bottom-end, lifted 35 dp above the navigation bar when one is present.
            entryPopup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.END, 0, navBarOffset(activity) + DensityUtils.dp2px(35.0F));
        }
    }

    /**
     * Target of the delayed post in showEntryFor, which creates entryPopup first; sends the show
     * event on every display.
     */
    private void showEntryPopup() {
        if (!entryWanted || !ContextUtils2.isViewAttached(anchorView)) {
            return;
        }
        AnalyticsEventBuilder.obtain()
                .putString("tiku_prefix", tikuPrefix)
                .submitRaw("fb_primelecture_quiz_show");
        entryPopup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.END, 0, navBarOffset(activity) + DensityUtils.dp2px(35.0F));
    }

    // The offline entry is only offered while its service is active
    public static List<JpbTeacher> offlineTeachers(BaseRsp<QuickAskApi.OfflineAskEntry> rsp) throws Exception {
        final QuickAskApi.OfflineAskEntry entry = rsp.getDataWhenSuccess();
        if (!entry.isInService()) {
            return Collections.emptyList();
        }
        // Wrapped in a one-element list so the zip can concatenate it after the online teachers.
        return Collections.singletonList(JpbTeacher.ofOffline(entry));
    }

    /**
     * Runs two requests in parallel behind a loading dialog; each falls back to an empty list on
     * error, so a failure of one does not hide results of the other.
     */
    public final void requestTeachers(long questionId) {
        AnalyticsTracker.trackById(10060015L, "quick_ask_tiku_id", tikuId);
        // Loading indicator; onData and onHttpError both close it.
        activity.getDialogManager3().show2(activity, "");
        Observable.zip(
                QuickAskApiFactory.createDefault()
                        .getQaTeachers(tikuPrefix, tikuId, tikuIdType, questionId)
                        .map(BaseRsp::getDataWhenSuccess)
                        .onErrorReturnItem(Collections.emptyList()),
                QuickAskApiFactory.createDefault()
                        .getEntryByTiku(tikuPrefix)
                        .map(QuickAskHelper::offlineTeachers)
                        .onErrorReturnItem(Collections.emptyList()),
                QuickAskHelper::mergeLists
        ).subscribe(new BaseObserver<List<JpbTeacher>>(activity) {

            @Override
            public void onHttpError(int code, Throwable error) {
                super.onHttpError(code, error);
                activity.getDialogManager3().dismissCurrent();
            }

            @Override
            public void onData(@NonNull List<JpbTeacher> teachers) {
                activity.getDialogManager3().dismissCurrent();
                // Nothing to offer: only the loader is closed and no dialog appears.
                if (CollectionUtils3.isEmpty(teachers)) {
                    return;
                }
                buildEventFor(teachers).submitRaw("fb_primelecture_quiz_click");
                Consumer<JpbTeacher> onSelectListener = teacher -> selectTeacher(questionId, teacher);
                // A single option is acted on directly, without showing the list.
                if (teachers.size() == 1) {
                    onSelectListener.accept(teachers.get(0));
                } else {
                    teacherListDialog = new TeacherListDialog(activity, teachers);
                    // Set before show() so that the dialog's onCreate passes this listener to the
                    // adapter.
                    teacherListDialog.setOnSelect(onSelectListener);
                    teacherListDialog.show();
                    buildEventFor(teachers).submitRaw("fb_primelecture_quizwindow_show");
                }
            }

            private void selectTeacher(long questionId, JpbTeacher teacher) {
                // Same precedence as the adapter view types: offline entry first, then quick type
                // "1" for chat, otherwise the live dialog.
                if (teacher.getOfflineEntry() != null) {
                    openOfflineAsk(teacher.getOfflineEntry(), questionId);
                } else if (teacher.getQuickType().equals("1")) {
                    openChat(teacher, questionId);
                } else {
                    openLiveDialog(teacher, questionId);
                }
            }

            // The lecture id comes from the first teacher only. Quick types are deduplicated in a
            // HashSet, so their order is unspecified: types "1", "1", "2" give "1,2" or "2,1". The
            // trailing comma removal needs a non-empty list, which onData guarantees.
            public final AnalyticsEventBuilder buildEventFor(List<JpbTeacher> teachers) {
                final JpbTeacher first = teachers.get(0);
                final long primelectureId = first.getOfflineEntry() != null ? first.getOfflineEntry().getUserPrimeLectureId() : first.getUserPrimeLectureId();
                final Set<String> quizTypes = new HashSet<>();
                for (JpbTeacher teacher : teachers) {
                    quizTypes.add(teacher.getQuickType());
                }
                final StringBuilder builder = new StringBuilder();
                for (String quizType : quizTypes) {
                    builder.append(quizType).append(",");
                }
                builder.deleteCharAt(builder.length() - 1);
                return AnalyticsEventBuilder.obtain()
                        .putNumber("primelecture_id", primelectureId)
                        .putString("tiku_prefix", tikuPrefix)
                        .putString("quiz_type", builder.toString());
            }
        });
    }

    /**
     * Packs the teacher and question context into QuickAskData for the pre-live dialog; the
     * teacher list is left open.
     */
    public final void openLiveDialog(JpbTeacher teacher, long questionId) {
        new QuickAskBeforeLiveDialog(activity, activity.getDialogManager3(), null, new QuickAskData(
                teacher.getTeacher().getId(),
                tikuPrefix,
                tikuId,
                tikuIdType,
                questionId,
                teacher.getUserPrimeLectureId(),
                teacher.getQuickType())).show();
    }

    /**
     * Routes to the chat page keyed by the teacher's user id, passing the question context as
     * parameters, then closes the list.
     */
    public final void openChat(JpbTeacher teacher, long questionId) {
        Router.getInstance().navigate(activity, new ApiRequest.Builder()
                .setUrl(String.format("/im/quickAsk/chat/%s", teacher.getTeacher().getUserId()))
                .putParam("teacherId", teacher.getTeacher().getId())
                .putParam("tiCourse", tikuPrefix)
                .putParam("tikuId", tikuId)
                .putParam("tikuIdType", tikuIdType)
                .putParam("questionId", questionId)
                .putParam("userPrimeLectureId", teacher.getUserPrimeLectureId())
                .putParam("quickType", teacher.getQuickType())
                .build());
        if (teacherListDialog != null) {
            teacherListDialog.dismiss();
        }
    }

    public final void openOfflineAsk(QuickAskApi.OfflineAskEntry entry, long questionId) {
        if (entry == null) {
            return;
        }
        // A remaining count of zero or less opens the ask list instead. Example: 0 remaining opens
        // askList, 3 remaining opens createAsk with the entry passed as summary.
        if (entry.getRemainAskQuestionCount() <= 0) {
            Router.getInstance().navigate(activity, new ApiRequest.Builder()
                    .setUrl(String.format("/offline/jingpinban/askList/%s", entry.getUserPrimeLectureId()))
                    .build());
        } else {
            Router.getInstance().navigate(activity, new ApiRequest.Builder()
                    .setUrl(String.format("/offline/jingpinban/createAsk/%s", entry.getUserPrimeLectureId()))
                    .putParam("summary", entry)
                    .putParam("tikuPrefix", tikuPrefix)
                    .putParam("tikuId", tikuId)
                    .putParam("tikuType", tikuIdType)
                    .putParam("questionId", questionId)
                    .build());
        }
        if (teacherListDialog != null) {
            teacherListDialog.dismiss();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // On destroy, all windows are closed so none outlive the activity, and the observer is
        // removed so no further events arrive.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (entryPopup != null) {
                entryPopup.dismiss();
            }
            if (guidePopup != null) {
                guidePopup.dismiss();
            }
            if (teacherListDialog != null) {
                teacherListDialog.dismiss();
            }
            source.getLifecycle().removeObserver(this);
        }
    }

    public void dismissAll() {
        // Cleared first, so a show still pending from showEntryFor or a configuration change finds
        // the entry unwanted.
        entryWanted = false;
        if (entryPopup != null) {
            entryPopup.dismiss();
        }
        if (guidePopup != null) {
            guidePopup.dismiss();
        }
        if (teacherListDialog != null) {
            teacherListDialog.dismiss();
        }
    }

    public void showEntryFor(long questionId, QuestionCard questionCard) {
        // The entry is offered only when the card displays type 2; otherwise it is hidden and
        // marked unwanted.
        if (questionCard == null || !questionCard.isTypeDisplay(2)) {
            entryWanted = false;
            if (entryPopup != null) {
                entryPopup.dismiss();
            }
            return;
        }
        if (entryPopup == null) {
            entryPopup = new PopupWindow(anchorView.getContext());
            // Not focusable, so the floating button does not take focus or key input from the
            // page.
            entryPopup.setFocusable(false);
            entryPopup.setBackgroundDrawable(null);
            entryView = new ImageView(anchorView.getContext());
            entryPopup.setWidth(DensityUtils.dp2px(55.0F));
            entryPopup.setHeight(DensityUtils.dp2px(68.0F));
            entryView.setBackgroundResource(R.drawable.question_quick_ask_entry);
            // The guide appears only the first time the popup is created across app runs, as the
            // flag is persisted.
            if (!isGuideShown()) {
                markGuideShown();
                showGuide();
            }
            entryPopup.setContentView(entryView);
        }
        // Replaced on every call so a tap requests teachers for the latest questionId.
        entryView.setOnTouchListener(new View.OnTouchListener() {
            private float downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
                            // With bottom gravity, y counts up from the screen bottom, keeping the
                            // button near the finger. Example: screen height 2000 px, rawY 1500,
                            // 30 dp = 90 px gives y = 410.
                            entryPopup.update(0,
                                    ScreenUtils.getScreenHeight() - (int) event.getRawY() - DensityUtils.dp2px(30.0F),
                                    DensityUtils.dp2px(55.0F),
                                    DensityUtils.dp2px(68.0F));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // only a tap without vertical dragging counts as a click
                        if (event.getRawY() == downY) {
                            requestTeachers(questionId);
                        }
                        break;
                    default:
                        break;
                }
                // Consuming every event keeps the gesture stream, including ACTION_UP, coming to
                // this listener.
                return true;
            }
        });
        entryWanted = true;
        // showEntryPopup re-checks entryWanted and attachment when the 300 ms delay ends.
        anchorView.postDelayed(this::showEntryPopup, 300);
        if (!guideShown) {
            guideShown = true;
            AnalyticsTracker.trackById(10060014L, "quick_ask_tiku_id", tikuId);
        }
    }

    /**
     * Outside-touchable tip whose image is its background, with an empty content view; placed 71
     * dp above the bottom, 36 dp above the entry's 35 dp.
     */
    public final void showGuide() {
        guidePopup = new PopupWindow(anchorView.getContext());
        guidePopup.setOutsideTouchable(true);
        guidePopup.setBackgroundDrawable(ResourcesCompat.getDrawable(anchorView.getResources(), R.drawable.question_quick_ask_guide, null));
        guidePopup.setWidth(DensityUtils.dp2px(169.0F));
        guidePopup.setHeight(DensityUtils.dp2px(57.0F));
        guidePopup.setContentView(new View(anchorView.getContext()));
        guidePopup.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.END, 0, navBarOffset(activity) + DensityUtils.dp2px(71.0F));
    }

    /**
     * Online teachers keep their order and offline entries follow, so list rows and single-result
     * handling see online options first.
     */
    public static List<JpbTeacher> mergeLists(List<JpbTeacher> teachers, List<JpbTeacher> offlineTeachers) throws Exception {
        final List<JpbTeacher> teacherMergedLists = new ArrayList<>(teachers);
        teacherMergedLists.addAll(offlineTeachers);
        return teacherMergedLists;
    }

    public final int navBarOffset(Activity activity) {
        // Zero when the device reports no navigation bar.
        return DefaultSizes.hasNavigationBar(activity) ? DefaultSizes.getNavigationBarHeight() : 0;
    }

    public final boolean isGuideShown() {
        // Persisted in the "question.common" store and survives app restarts.
        return SpCache.getValue("question.common", "quick_ask_guide_showed", false);
    }

    public final void markGuideShown() {
        SpCache.put2("question.common", "quick_ask_guide_showed", true);
    }
}

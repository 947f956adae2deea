/*
 * Shows a feedback dialog for an exercise question, with a two-column grid of five fixed issue
 * types and a free-text box. setIssueInfo supplies the question's view model and the item list
 * before any submit. onCreate wires the grid, the buttons and an activity-scoped IssueViewModel
 * that decides whether item taps count, and onStart/onStop pair the keyboard listener. Submitting
 * needs text and at least one selected type. It then builds an IssueData holding the comma-joined
 * selected positions and debug info on earlier activities, and sends it through
 * ExerciseIssueDialogUtils; the callback dismisses the dialog and shows a thank-you dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.business.cet.common.exercise.data.IssueData;
import com.vallenix.android.business.cet.common.exercise.data.IssueDebugInfo;
import com.vallenix.android.business.cet.common.exercise.issue.ExerciseIssueDialogUtils;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class IssueFeedbackDialog extends BaseDialog {
    public IssueViewModel viewModel;
    public ProgressBar loadingBar;
    public EditText et;
    public ExerciseViewModel2 exerciseViewModel;
    public FbActivity activity;
    public final IssueAdapter adapter = new IssueAdapter();


    /**
     * Used as the submitIssue callback; the Boolean is not read, and the dialog is dismissed
     * before the thank-you dialog is shown through the activity's dialog manager.
     */
    private void onSubmitSuccess(Boolean success) {
        dismiss();
        showSubmitSuccessDialog(activity, activity.getDialogManager3());
    }

    /**
     * The context is kept as activity only when it is a FragmentActivity; onCreate, onStart,
     * onStop and submitFeedback all use that field.
     */
    public IssueFeedbackDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null);
        if (context instanceof FragmentActivity) {
            activity = (FbActivity) context;
        }
    }


    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        // Both a non-empty description and at least one selected type are required; otherwise only
        // a toast appears and nothing is sent.
        if (CollectionUtils.isEmpty(et.getText()) || adapter.getSelectedCount() < 1) {
            ToastUtils.showShort("请输入要上报的问题类型和更多信息哦");
        } else {
            submitFeedback(adapter.issues);
            // After sending, the spinner shows and the view model is marked non-interactive, so
            // IssueViewHolder stops forwarding item taps and the selection can't change while the
            // request runs.
            loadingBar.setVisibility(View.VISIBLE);
            viewModel.setInteractive(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A reported keypad height above 100dp counts as the keyboard being open. bottomToBottom then
     * becomes UNSET (-1), so the container is no longer pinned to the parent's bottom; otherwise
     * it is pinned again to PARENT_ID (0). Views without ConstraintLayout params are left
     * unchanged.
     */
    public static void adjustLayoutForKeyboard(View dialogContainer, int keypadHeight) {
        if (dialogContainer.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dialogContainer.getLayoutParams();
            params.bottomToBottom = keypadHeight > DensityUtils.dp2px(100.0F) ? -1 : 0;
            dialogContainer.setLayoutParams(params);
        }
    }

    public static void showSubmitSuccessDialog(Context context, DialogManager dm) {
        // Nothing is shown when the activity behind the context is already destroyed or no dialog
        // manager is given.
        if (ActivityUtil2.isDestroyed(context) || dm == null) {
            return;
        }
        CommonDialog dialog = new CommonDialog.DialogBuilder(context)
                .setDialogManager(dm)
                .setTitle("提交成功")
                .setMessage("感谢你对小粉笔的反馈，\n我们会尽快改正这个问题哦")
                .setPositiveButton("朕知道了")
                .build();
        dialog.show();
    }


    /**
     * submitFeedback returns early while exerciseViewModel is null, so this must run before
     * submitting. The order of these titles matters because selections are reported by position:
     * index 0 is the first title and index 4 the last.
     */
    public void setIssueInfo(ExerciseViewModel2 exerciseViewModel) {
        this.exerciseViewModel = exerciseViewModel;

        List<IssueData> list = new ArrayList<>();
        String[] errors = new String[]{"题干有误", "材料有误", "选项有误", "答案错误", "解析错误"};

        for (int i = 0; i < errors.length; i++) {
            String name = errors[i];
            IssueData data = new IssueData();
            data.setTitle(name);
            list.add(data);
        }
        this.adapter.setIssues(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cet_common_exercise_issue_dialog);

        // The view model is scoped to the activity, so it outlives this dialog; interactivity is
        // set back to true at the end of onCreate because an earlier submit may have left it
        // false.
        viewModel = new ViewModelProvider(activity).get(IssueViewModel.class);
        viewModel.attachBodyPanel(findViewById(R.id.bodyPanel));

        et = findViewById(R.id.editText);
        RecyclerView rv = findViewById(R.id.recyclerView);
        // Two columns, so the five types sit in rows of 2, 2 and 1.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 2));
        rv.setAdapter(adapter);
        LayoutUtils4.applyDefaults(rv);


        // Item taps toggle selection; the view model is handed to every holder so that taps are
        // dropped while input is disabled.
        adapter.setClickListener(this::onIssueSelected);
        adapter.setViewModel(viewModel);

        findViewById(R.id.submit).setOnClickListener(this::onSubmitClick);
        findViewById(R.id.close_btn).setOnClickListener(this::onCloseClick);

        loadingBar = findViewById(R.id.loadingView);
        ColorStateList colorStateList = ColorStateList.valueOf(0x66FF8700);
        loadingBar.setIndeterminateTintList(colorStateList);

        viewModel.setInteractive(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is added on start and removed on stop, so it resizes the layout only while
        // the dialog is visible.
        View rootContainer = findViewById(R.id.root_container);
        KeyboardUtils.registerSoftInputChangedListener(activity,
                (oldHeight) -> IssueFeedbackDialog.adjustLayoutForKeyboard(rootContainer, oldHeight));
    }

    @Override
    public void onStop() {
        KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
        super.onStop();
    }


    /**
     * Returns silently when the activity is destroyed or setIssueInfo has not set
     * exerciseViewModel.
     */
    public final void submitFeedback(List<IssueData> selectedList) {
        if (ActivityUtil2.isDestroyed(activity) || this.exerciseViewModel == null) {
            return;
        }

        // 选中问题类型的下标，以逗号分隔
        StringBuilder sb = new StringBuilder();
        // Each selected item's position is appended with a trailing comma; for example, selecting
        // items 0 and 3 gives "0,3,".
        for (int i = 0; selectedList != null && i < selectedList.size(); i++) {
            IssueData it = selectedList.get(i);
            if (it.isLocalSelected()) {
                sb.append(i);
                sb.append(",");
            }
        }
        // The trailing comma is removed, turning "0,3," into "0,3" and a single "2," into "2".
        // With nothing selected the builder stays empty and feedbackType is an empty string.
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }

        IssueData issueData = new IssueData();
        issueData.questionType = exerciseViewModel.questionType;
        issueData.questionId = exerciseViewModel.questionId;
        issueData.exerciseId = exerciseViewModel.exerciseId;
        issueData.feedbackType = sb.toString();

        // The debug info records the platform, the app version and the class name of the hosting
        // activity.
        IssueDebugInfo debugInfo = new IssueDebugInfo();
        debugInfo.os = "android";
        debugInfo.versionName = FbAppConfig.getInstance().getVersionName();
        debugInfo.classname = this.activity.getClass().getName();

        // 记录当前页面之前最多 5 个页面的类名
        List<Activity> activityList = com.blankj.utilcode.util.ActivityUtils.getActivityList();
        List<String> stackTrace = new ArrayList<>();
        // Starts at the second-to-last activity in the list and walks toward index 0 for at most
        // five steps. Both i and count drop on every step, even for a null entry, so a null still
        // uses up one of the five slots. With three activities, i takes the values 1 and 0 and
        // yields two names.
        for (int i = activityList.size() - 2, count = 5; i >= 0 && count > 0; count--) {
            Activity it = activityList.get(i);
            if (it != null) {
                stackTrace.add(it.getClass().getName());
            }
            i--;
        }
        debugInfo.frontPage = stackTrace;
        issueData.debugInfo = debugInfo;

        // The typed text is read at send time, and the result arrives in onSubmitSuccess.
        issueData.content = et.getText().toString();
        ExerciseIssueDialogUtils.submitIssue(activity,
                exerciseViewModel.tiCourse,
                issueData,
                this::onSubmitSuccess);
    }

    /**
     * The position is the index into adapter.issues, which toggleSelection bounds-checks.
     */
    private void onIssueSelected(IssueData data, int position) {
        adapter.toggleSelection(position);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class IssueViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public IssueViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_common_exercise_issue_dialog_item, parent, false));
            title = (TextView) itemView.findViewById(R.id.title);
        }

        /**
         * Sets the title text, the selected state and the colour from the item's local flag, and
         * installs a new click listener carrying this position. A tap reaches the listener only
         * when one is set and the view model reports input as allowed.
         */
        public void bind(IssueData data, int position,
                         IssueViewModel viewModel,
                         OnIssueClickListener listener) {
            if (data == null) {
                return;
            }
            Resources resources = title.getContext().getResources();

            title.setText(data.getTitle());
            title.setSelected(data.isLocalSelected());

            title.setOnClickListener((v) -> {
                if (listener != null && IssueViewModel.isInteractive(viewModel)) {
                    listener.onIssueClick(data, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Selected items use a fixed ARGB colour literal; the others use the colour resource.
            if (data.isLocalSelected()) {
                title.setTextColor(0xFFFF5202);
            } else {
                title.setTextColor(resources.getColor(R.color.cet_common_exercise_issue_dialog_item_text));
            }
        }

    }

    public interface OnIssueClickListener {
        void onIssueClick(IssueData data, int position);
    }

    /**
     * Selection lives in each IssueData's local flag rather than in the adapter, so the dialog
     * passes adapter.issues straight to submitFeedback.
     */
    public static class IssueAdapter extends RecyclerView.Adapter<IssueViewHolder> {
        public List<IssueData> issues = new ArrayList<>();
        public OnIssueClickListener clickListener;
        public IssueViewModel viewModel;

        @Override
        public int getItemCount() {
            return issues.size();
        }

        public void setIssues(List<IssueData> issues) {
            // A null list is replaced by an empty one, so getItemCount and getSelectedCount don't
            // hit null after this call.
            this.issues = issues == null ? new ArrayList<>() : issues;
            notifyDataSetChanged();
        }

        public void toggleSelection(int index) {
            // An index at or beyond the list size is ignored; otherwise only the changed row is
            // redrawn.
            if (CollectionUtils.isEmpty(this.issues) || issues.size() <= index) {
                return;
            }
            IssueData data = issues.get(index);
            data.setLocalSelected(!data.isLocalSelected());
            notifyItemChanged(index);
        }

        /**
         * Recounted on every call by scanning all items.
         */
        public int getSelectedCount() {
            int len = 0;
            for (IssueData it : issues) {
                len += it.isLocalSelected() ? 1 : 0;
            }
            return len;
        }

        @Override
        @NonNull
        public IssueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IssueViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull IssueViewHolder holder, int position) {
            holder.bind(this.issues.get(position), position, viewModel, clickListener);
        }

        public void setClickListener(OnIssueClickListener clickListener) {
            this.clickListener = clickListener;
        }

        public void setViewModel(IssueViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }


}

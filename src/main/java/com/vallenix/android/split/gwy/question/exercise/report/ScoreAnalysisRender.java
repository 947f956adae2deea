/*
 * Renders a question's score analysis as an indented tree list with dashed connector lines, and
 * opens a comment dialog for rows that carry a comment. createView builds a RecyclerView and hands
 * it to ScoreAnalysisAdapter, which loads the shown children of the root analysis into a TreeList,
 * expands them, and picks a row holder from the question type and from whether a node has shown
 * children. An item decoration indents rows by depth and draws vertical dashed lines and dots from
 * node levels. VH and ScoreVH bind a node's name, score and comment button, and CommentDialog
 * shows the comment and animates in and out.
 */
package com.vallenix.android.split.gwy.question.exercise.report;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.answercard.AnswerCardHelper;
import com.vallenix.android.split.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.split.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import unnamed.AbstractBaseComponent;
import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.ContextUtils2;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;
import unnamed.NumberFormatter;
import unnamed.ScreenUtils;
import unnamed.TreeChildrenProvider;
import unnamed.TreeList;
import unnamed.TreeListNode;
import unnamed.ViewHelper2;

public class ScoreAnalysisRender extends AbstractBaseComponent {

    public final Context context;
    public final QuestionAnalysis questionAnalysis;
    /**
     * Taken from questionAnalysis at construction; it is null when questionAnalysis is null, which
     * createView treats as nothing to render.
     */
    public final ScoreAnalysis scoreAnalysis;

    public ScoreAnalysisRender(Context context, QuestionAnalysis questionAnalysis) {
        this.context = context;
        this.questionAnalysis = questionAnalysis;
        this.scoreAnalysis = questionAnalysis != null ? questionAnalysis.getScoreAnalysis() : null;
    }

    @Override
    public View createView() {
        // Returns null, meaning no view, when the analysis is missing, counts as empty to
        // CollectionUtils, or is flagged not to show; the null test comes first so the later calls
        // never see null.
        if (scoreAnalysis == null || CollectionUtils.isNullOrEmpty(scoreAnalysis) || !scoreAnalysis.isShow()) {
            return null;
        }

        // setupView installs the decoration, the layout manager and the adapter on this view, so
        // nothing more is needed here.
        RecyclerView recyclerView = new RecyclerView(context);
        new ScoreAnalysisAdapter(questionAnalysis).setupView(recyclerView);
        return recyclerView;
    }

    /**
     * Flattens the score analysis tree into rows; each position maps to a TreeListNode whose level
     * drives indentation, line drawing and text style.
     */
    public static class ScoreAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final TreeList<ScoreAnalysis> items;
        public final QuestionAnalysis questionAnalysis;

        /**
         * Needs a non-null questionAnalysis; createView builds it only after confirming that the
         * score analysis exists.
         */
        public ScoreAnalysisAdapter(QuestionAnalysis questionAnalysis) {
            this.questionAnalysis = questionAnalysis;
            ScoreAnalysis scoreAnalysis = questionAnalysis.getScoreAnalysis();
            // The provider exposes only children flagged to show, so hidden branches never become
            // rows and do not count as children.
            items = new TreeList<>(new TreeChildrenProvider<ScoreAnalysis>() {
                @Override
                public List<ScoreAnalysis> getChildren(ScoreAnalysis analysis) {
                    return getShownChildren(analysis);
                }

                @Override
                public boolean hasChildren(ScoreAnalysis analysis) {
                    return CollectionUtils.isNotEmpty(getChildren(analysis));
                }
            });
            items.setData(getShownChildren(scoreAnalysis));
            // Expands every node so the whole tree is visible at once; getNodeCount is re-read on
            // each pass, so if expanding inserts nodes after i, those are reached and expanded
            // too.
            for (int i = 0; i < items.getNodeCount(); i++) {
                items.expand(items.getNode(i));
            }
        }

        /**
         * Returns a new mutable list of the direct children whose isShow is true, in their
         * original order; an analysis that is null or empty to CollectionUtils yields an empty
         * list, not null.
         */
        public static List<ScoreAnalysis> getShownChildren(ScoreAnalysis analysis) {
            List<ScoreAnalysis> list = new LinkedList<>();
            if (CollectionUtils.isNullOrEmpty(analysis)) {
                return list;
            }
            for (ScoreAnalysis child : analysis.getChildren()) {
                if (child.isShow()) {
                    list.add(child);
                }
            }
            return list;
        }

        /**
         * The Paint and dash effect are created once here and shared by every later onDraw pass.
         */
        public void setupView(RecyclerView view) {
            // 竖着的虚线

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(view.getResources().getColor(R.color.solution_score_analysis_dash));
            // Lines are 1.5dp wide and dashed as 1dp drawn, then a 4dp gap.
            paint.setStrokeWidth(DensityUtils.dp(1.5f));
            DashPathEffect effect = new DashPathEffect(
                    new float[]{
                            DensityUtils.dp(1f),
                            DensityUtils.dp(4f),
                    }, 0);


            // Maps a tree level to the pixel x of its line and dot, 17dp per level: level 1 gives
            // dp(8) and level 2 gives dp(25), while level 0 would give dp(-9), and dots are drawn
            // only above level 0.
            Function<Integer, Integer> depth2X = new Function<Integer, Integer>() {
                @Override
                public Integer apply(Integer depth) {
                    return DensityUtils.dp(depth * 17 - 9);
                }
            };
            view.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    TreeListNode<ScoreAnalysis> treeNode = items.getNode(position);
                    // Indents each row 18dp per level, so a level 2 row starts 36dp from the left.
                    outRect.left = DensityUtils.dp(treeNode.level * 18);
                    // Only leaf rows (type -1) get 6dp above and below; when every row is a
                    // ScoreVH (type -2), no vertical spacing is added.
                    if (getItemViewType(position) == -1) {
                        outRect.top = DensityUtils.dp(6);
                        outRect.bottom = DensityUtils.dp(6);
                    }
                }

                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDraw(c, parent, state);

                    // 后序遍历，来画竖着的线
                    Stack<Pair<View, Integer>> stack = new Stack<>();
                    // Walks the visible rows from bottom to top, keeping a stack of (row, level)
                    // that holds the lowest row seen at each open level. A row at the top's level
                    // is skipped and a deeper row is pushed, while a shallower row pops each
                    // deeper entry and draws that level's line from just under this row down to
                    // the popped row's centre.
                    for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                        View child = parent.getChildAt(i);

                        int childPosition = parent.getChildAdapterPosition(child);
                        // Rows with no adapter position, such as rows being removed, are left out
                        // of the drawing.
                        if (childPosition < 0) {
                            continue;
                        }
                        TreeListNode<ScoreAnalysis> node = items.getNode(childPosition);

                        if (stack.isEmpty()) {
                            stack.push(new Pair<>(child, node.level));
                            continue;
                        }

                        while (!stack.isEmpty()) {
                            Pair<View, Integer> top = stack.peek();
                            // A sibling at the same level leaves the lower row on the stack, so
                            // the line reaches the last child of the group.
                            if (node.level == top.second) {
                                break;
                            }
                            if (node.level > top.second) {
                                stack.push(new Pair<>(child, node.level));
                                break;
                            }

                            // Example: for rows A (level 0), B (1) and C (1) from the top, C is
                            // pushed and B matches and is skipped; A then pops C and draws at x
                            // dp(8) from A's bottom plus 10dp down to C's centre.
                            stack.pop();
                            int x = top.second;
                            View from = top.first;

                            paint.setStyle(Paint.Style.FILL);
                            paint.setPathEffect(effect);
                            float y1 = child.getBottom() + DensityUtils.dp(10);
                            float y2 = (from.getTop() + from.getBottom()) / 2f;
                            // No line is drawn when the parent's bottom plus 10dp is already at or
                            // below the child's centre.
                            if (y2 > y1) {
                                c.drawLine(depth2X.apply(x), y1, depth2X.apply(x), y2, paint);
                            }
                        }
                        // Once popping empties the stack, this row starts it again; entries still
                        // on the stack when the rows run out draw nothing, so a group whose parent
                        // row is scrolled off the top shows no line.
                        if (stack.isEmpty()) {
                            stack.push(new Pair<>(child, node.level));
                        }
                    }

                    // 小圆点
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View child = parent.getChildAt(i);
                        int childPosition = parent.getChildAdapterPosition(child);
                        if (childPosition < 0) {
                            continue;
                        }
                        TreeListNode<ScoreAnalysis> node = items.getNode(childPosition);

                        // Draws a 3dp dot at the vertical centre of each row below the root level,
                        // at the same x as that level's line.
                        if (node.level > 0) {
                            paint.setStyle(Paint.Style.FILL_AND_STROKE);
                            c.drawCircle(depth2X.apply(node.level), (child.getTop() + child.getBottom()) / 2f, DensityUtils.dp(3), paint);
                        }
                    }
                }
            });
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
            view.setAdapter(this);
        }

        @Override
        public int getItemViewType(int position) {
            // For question type 25 every row is a ScoreVH, whatever its depth or children.
            if (questionAnalysis.getQuestionType() == 25) {
                return -2;
            }
            TreeListNode<ScoreAnalysis> treeNode = items.getNode(position);
            // The shown children are recomputed on each call; rows without any become leaves (-1),
            // and the others get the default type 0 from super.
            List<ScoreAnalysis> childList = getShownChildren(treeNode.data);
            return CollectionUtils.isNotEmpty(childList) ? super.getItemViewType(position) : -1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's class rather than on the view type; any other holder is
            // left unbound.
            TreeListNode<ScoreAnalysis> treeNode = items.getNode(position);
            if (holder instanceof VH) {
                ((VH) holder).bind(treeNode);
            } else if (holder instanceof ScoreVH) {
                ((ScoreVH) holder).bind(treeNode);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // -2 builds a ScoreVH with its own layout; -1 inflates the leaf layout and any other
            // type inflates the branch layout, both into a VH.
            if (viewType == -2) {
                return new ScoreVH(parent);
            } else if (viewType == -1) {
                return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.split_solution_score_analysis_leaf, parent, false));
            } else {
                return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.split_solution_score_analysis_item, parent, false));
            }
        }

        @Override
        public int getItemCount() {
            return items.getNodeCount();
        }
    }

    /**
     * Row used for question type 25: a name, a comment button and a 5-step progress bar in place
     * of score text.
     */
    public static class ScoreVH extends RecyclerView.ViewHolder {

        @BindView(R.id.score_analysis_name)
        public TextView name;

        @BindView(R.id.score_analysis_comment)
        public View comment;

        @BindView(R.id.score_analysis_score)
        public DiscreteProgressBar score;
        @BindView(R.id.solution_score_analysis_leaf_bg)
        public RoundCornerShadowLayout bgView;

        public ScoreVH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.split_solution_score_analysis_banana, parent, false));
            ButterKnife.bind(this, itemView);
        }

        /**
         * Hides the comment button when the comment is empty; otherwise a tap opens CommentDialog
         * for this node, and the background colour follows the same emptiness test.
         */
        public void bind(TreeListNode<ScoreAnalysis> node) {
            ScoreAnalysis scoreAnalysis = node.data;
            name.setText(scoreAnalysis.getName());

            if (CollectionUtils.isEmpty(scoreAnalysis.getComment())) {
                comment.setVisibility(View.GONE);
            } else {
                comment.setVisibility(View.VISIBLE);
                comment.setOnClickListener(v -> {
                    CommentDialog.showDialog(itemView, node.data);
                });
            }

            // 背景
            bgView.setBgColor(itemView.getResources().getColor(
                    CollectionUtils.isEmpty(scoreAnalysis.getComment())
                            ? R.color.solution_score_analysis_leaf_empty_bg
                            : R.color.solution_score_analysis_leaf_bg));

            // Scales the score onto the 0–5 bar; for example, 6 of 10 gives 6*5/10 = 3.0. The
            // maths is in doubles, so a full mark of 0 yields infinity or NaN instead of throwing.
            score.setMaxProgress(5);
            double rate = scoreAnalysis.getScore() * 5d / scoreAnalysis.getFullMark();
            score.setProgress((float) rate);
        }
    }

    /**
     * Holder for both the branch and leaf layouts; bgView is null when the inflated layout has no
     * background view, and bind uses that null to choose the colour and size.
     */
    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.score_analysis_name)
        public TextView name;

        @BindView(R.id.score_analysis_score)
        public TextView score;

        @BindView(R.id.score_analysis_comment)
        public View comment;

        @Nullable
        @BindView(R.id.solution_score_analysis_leaf_bg)
        public RoundCornerShadowLayout bgView;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(TreeListNode<ScoreAnalysis> node) {
            // Level 0 rows are bold, levels 0 and 1 use dark 16sp text, and deeper rows use dark
            // 15sp with a background view or black 14sp without one.
            if (node.level < 1) {
                name.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                name.setTypeface(Typeface.DEFAULT);
            }

            if (node.level < 2) {
                name.setTextColor(itemView.getResources().getColor(R.color.fb_dark));
                name.setTextSize(16);
            } else {
                name.setTextColor(itemView.getResources().getColor(bgView != null ? R.color.fb_dark : R.color.fb_black));
                name.setTextSize(bgView != null ? 15f : 14f);
            }

            ScoreAnalysis scoreAnalysis = node.data;
            name.setText(scoreAnalysis.getName());

            // Builds "score/fullMark" with the score in bold fb_yellow and the slash and full mark
            // in fb_manatee at 0.875 of the text size.
            score.setText(new SpanUtils()
                    .append(NumberFormatter.format(scoreAnalysis.getScore()))
                    .setForegroundColor(itemView.getResources().getColor(R.color.fb_yellow)).setBold()
                    .append("/")
                    .setForegroundColor(itemView.getResources().getColor(R.color.fb_manatee)).setFontProportion(0.875f)
                    .append(NumberFormatter.format(scoreAnalysis.getFullMark()))
                    .setForegroundColor(itemView.getResources().getColor(R.color.fb_manatee)).setFontProportion(0.875f)
                    .create());
            if (CollectionUtils.isEmpty(scoreAnalysis.getComment())) {
                comment.setVisibility(View.GONE);
            } else {
                comment.setVisibility(View.VISIBLE);
                // The listener captures this bind call's node, and a later rebind replaces it.
                comment.setOnClickListener(v -> {
                    CommentDialog.showDialog(itemView, node.data);
                });
            }

            // Only rows whose layout has the background view get a colour, chosen by whether the
            // comment is empty.
            if (bgView != null) {
                bgView.setBgColor(itemView.getResources().getColor(
                        CollectionUtils.isEmpty(scoreAnalysis.getComment())
                                ? R.color.solution_score_analysis_leaf_empty_bg
                                : R.color.solution_score_analysis_leaf_bg));
            }
        }
    }

    /**
     * Transparent dialog that shows one analysis's comment as UBB text and slides its content away
     * before it actually closes.
     */
    public static class CommentDialog extends BaseDialog {

        public final ScoreAnalysis scoreAnalysis;

        @BindView(R.id.content_container)
        public ViewGroup sceneRoot;

        @BindView(R.id.content_group)
        public ConstraintLayout contentGroup;

        @BindView(R.id.comment)
        public UbbView ubbView;

        public CommentDialog(@NonNull Context context, DialogManager dialogManager, ScoreAnalysis scoreAnalysis) {
            super(context, dialogManager, null, R.style.Dialog_Transparent);
            this.scoreAnalysis = scoreAnalysis;
        }

        /**
         * Does nothing when the view's activity is not a BaseActivity or is no longer alive, since
         * the dialog takes that activity's dialog manager.
         */
        public static void showDialog(View view, ScoreAnalysis scoreAnalysis) {
            Activity activity = ActivityUtils.getActivity(view);
            if (!(activity instanceof BaseActivity)) {
                return;
            }
            if (!ContextUtils2.isAlive(activity)) {
                return;
            }
            CommentDialog dialog = new CommentDialog(activity, ((BaseActivity) activity).getDialogManager3(), scoreAnalysis);
            dialog.show();
        }

        /**
         * Replaces the immediate close with a 250ms slide of the content toward the bottom; the
         * real dismiss runs only when the transition ends, through dismissFromAnimation.
         */
        @Override
        public void dismiss() {
            Slide slide = new Slide();
            slide.setDuration(250L);
            slide.setSlideEdge(Gravity.BOTTOM);
            slide.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    super.onTransitionEnd(transition);

                    // Skips closing when the context has died or the dialog is no longer showing
                    // by the time the slide finishes.
                    if (ContextUtils2.isAlive(context) && isShowing()) {
                        dismissFromAnimation();
                    }
                }
            });
            TransitionManager.beginDelayedTransition(sceneRoot, slide);
            contentGroup.setVisibility(View.GONE);
        }

        /**
         * Calls the base dismiss directly, which bypasses the animated override.
         */
        void dismissFromAnimation() {
            super.dismiss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getWindow() != null) {
                getWindow().setWindowAnimations(R.style.InputDialog);
            }
            // The content view must be set before ButterKnife binds, because the required lookups
            // search the dialog's views and throw if an id is absent.
            setContentView(R.layout.split_solution_answer_score_comment);

            ButterKnife.bind(this, this);
            ubbView.setUbb(scoreAnalysis.getComment());
            new ViewHelper2(getWindow().getDecorView())
                    .setOnClickListener(R.id.close, v -> {
                        // The close button goes through the animated dismiss.
                        dismiss();
                    });

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) findViewById(R.id.comment_container).getLayoutParams();
            // Caps the comment container at the screen width minus 150dp; for example, 1080px
            // minus 450px at 3x density leaves 630px.
            layoutParams.matchConstraintMaxWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp(150);

            // Runs AnswerCardHelper.showCard on the bound views 100ms later, posted through
            // sceneRoot.
            sceneRoot.postDelayed(this::animateContent, 100);
        }

        private void animateContent() {
            AnswerCardHelper.showCard(sceneRoot, contentGroup, ubbView);
        }
    }

}

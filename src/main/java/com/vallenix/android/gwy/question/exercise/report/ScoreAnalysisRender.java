/*
 * Shows a question's score analysis as an indented tree list in a RecyclerView, with dashed guide
 * lines and dots joining parents to children. createView builds the list only when the analysis
 * exists and is shown; ScoreAnalysisAdapter flattens the shown children into a TreeList expanded
 * on construction, picks one of three row kinds per position, and in attachTo adds the decoration
 * that indents rows and draws the guides. VH and ScoreVH fill rows from tree nodes and open
 * CommentDialog for rows whose comment text is not empty.
 */
package com.vallenix.android.gwy.question.exercise.report;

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
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.answercard.AnswerCardUtils;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;
import com.vallenix.android.question.common.data.shenlun.report.ScoreAnalysis;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import unnamed.BaseItemView;
import unnamed.ActivityUtil2;
import unnamed.DensityUtils;
import androidx.arch.core.util.Function;
import unnamed.NumberFormatter;
import unnamed.ScreenUtils;
import unnamed.TreeChildrenProvider;
import unnamed.TreeList;
import unnamed.TreeListNode;
import unnamed.ViewHelper;

public class ScoreAnalysisRender extends BaseItemView {
    public final Context context;
    public final QuestionAnalysis questionAnalysis;
    public final ScoreAnalysis scoreAnalysis;

    public ScoreAnalysisRender(Context context, QuestionAnalysis questionAnalysis) {
        this.context = context;
        this.questionAnalysis = questionAnalysis;
        // A null questionAnalysis leaves scoreAnalysis null, which createView answers with no
        // view.
        scoreAnalysis = questionAnalysis != null ? questionAnalysis.getScoreAnalysis() : null;
    }

    @Override
    public View createView() {
        // Returns null, not an empty list, when there is no analysis, CollectionUtils.isEmpty
        // reports it empty, or isShow is false.
        if (scoreAnalysis == null || CollectionUtils.isEmpty(scoreAnalysis) || !scoreAnalysis.isShow()) {
            return null;
        } else {
            RecyclerView recyclerView = new RecyclerView(context);
            new ScoreAnalysisAdapter(questionAnalysis).attachTo(recyclerView);
            return recyclerView;
        }
    }

    /**
     * Row holder for question types other than 25, built on either the leaf or the item layout;
     * bgView is non-null only when the inflated layout has the leaf background id, and bind styles
     * rows by that.
     */
    public static class VH extends RecyclerView.ViewHolder {

        @BindView(R.id.score_analysis_name)
        public TextView name;

        @BindView(R.id.score_analysis_comment)
        public View comment;

        @BindView(R.id.solution_score_analysis_leaf_bg)
        @Nullable
        public RoundCornerShadowLayout bgView;

        @BindView(R.id.score_analysis_score)
        public TextView score;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Styling follows depth: level 0 is bold, levels 0 and 1 use dark 16sp text, and deeper
         * rows use dark 15sp text with a background view or black 14sp text without one.
         */
        public void bind(final TreeListNode<ScoreAnalysis> node) {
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
                name.setTextSize(bgView != null ? 15 : 14);
            }

            final ScoreAnalysis scoreAnalysis = node.data;
            name.setText(scoreAnalysis.getName());
            // Reads as score/fullMark, e.g. 6/10 shows a bold yellow 6, then the slash and 10 in
            // the manatee colour at 0.875 size, both numbers passed through NumberFormatter.
            score.setText(new SpanUtils()
                    .append(NumberFormatter.format(scoreAnalysis.getScore()))
                    .setForegroundColor(itemView.getResources().getColor(R.color.fb_yellow))
                    .setBold()
                    .append("/").setForegroundColor(itemView.getResources().getColor(R.color.fb_manatee))
                    .setFontProportion(0.875f)
                    .append(NumberFormatter.format(scoreAnalysis.getFullMark()))
                    .setForegroundColor(itemView.getResources().getColor(R.color.fb_manatee))
                    .setFontProportion(0.875f)
                    .create());

            // Rows without comment text hide the entry; only rows with text get a listener, which
            // opens the dialog for node.data and then tracks the click.
            final View commentEntry = comment;
            if (CollectionUtils.isEmptyText(scoreAnalysis.getComment())) {
                commentEntry.setVisibility(View.GONE);
            } else {
                commentEntry.setVisibility(View.VISIBLE);
                commentEntry.setOnClickListener(v -> {
                    CommentDialog.show(itemView, node.data);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // The background uses the empty variant colour when there is no comment.
            if (bgView != null) {
                bgView.setFillColor(itemView.getResources().getColor(CollectionUtils.isEmptyText(scoreAnalysis.getComment()) ?
                        R.color.solution_score_analysis_leaf_empty_bg :
                        R.color.solution_score_analysis_leaf_bg));
            }
        }
    }

    /**
     * Holder for every row when the question type is 25; it inflates its own layout and shows the
     * score as a five-step progress bar, with no depth-based text styling.
     */
    public static class ScoreVH extends RecyclerView.ViewHolder {
        @BindView(R.id.score_analysis_name)
        public TextView name;

        @BindView(R.id.score_analysis_comment)
        public View comment;

        @BindView(R.id.solution_score_analysis_leaf_bg)
        public RoundCornerShadowLayout bgView;

        @BindView(R.id.score_analysis_score)
        public DiscreteProgressBar score;

        public ScoreVH(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.solution_score_analysis_banana, parent, false));
            ButterKnife.bind(this, itemView);
        }

        public void bind(final TreeListNode<ScoreAnalysis> node) {
            final ScoreAnalysis scoreAnalysis = node.data;
            name.setText(scoreAnalysis.getName());

            final View commentEntry = comment;
            if (CollectionUtils.isEmptyText(scoreAnalysis.getComment())) {
                commentEntry.setVisibility(View.GONE);
            } else {
                commentEntry.setVisibility(View.VISIBLE);
                commentEntry.setOnClickListener(v -> {
                    CommentDialog.show(itemView, node.data);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            // bgView is required here, so the fill colour is always set.
            bgView.setFillColor(itemView.getResources().getColor(CollectionUtils.isEmptyText(scoreAnalysis.getComment()) ?
                    R.color.solution_score_analysis_leaf_empty_bg :
                    R.color.solution_score_analysis_leaf_bg));

            score.setMaxProgress(5);
            // E.g. 6 out of a full mark of 10 gives 6*5.0/10 = 3.0 of 5; the division is done in
            // double, then cast to float.
            score.setProgress((float) (scoreAnalysis.getScore() * 5.0 / scoreAnalysis.getFullMark()));
        }
    }

    /**
     * The question's top analysis is never a row itself; the rows are its shown descendants, and
     * adapter position i is nodes.getNode(i).
     */
    public static class ScoreAnalysisAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final QuestionAnalysis questionAnalysis;
        public final TreeList<ScoreAnalysis> nodes;

        /**
         * Builds a new list of the children with isShow set, in their order; when
         * CollectionUtils.isEmpty reports the analysis empty, the result is empty and getChildren
         * is not called.
         */
        public static List<ScoreAnalysis> getVisibleChildren(ScoreAnalysis analysis) {
            List<ScoreAnalysis> visibleChildren = new LinkedList<>();
            if (CollectionUtils.isEmpty(analysis)) {
                return visibleChildren;
            }
            for (ScoreAnalysis child : analysis.getChildren()) {
                if (child.isShow()) {
                    visibleChildren.add(child);
                }
            }
            return visibleChildren;
        }

        public ScoreAnalysisAdapter(QuestionAnalysis questionAnalysis) {
            this.questionAnalysis = questionAnalysis;
            ScoreAnalysis scoreAnalysis = questionAnalysis.getScoreAnalysis();
            // The provider makes the TreeList see only shown children, so hidden entries never
            // become nodes and hasChildren is true only if at least one child is shown.
            nodes = new TreeList<>(new TreeChildrenProvider<ScoreAnalysis>() {
                @Override
                public List<ScoreAnalysis> getChildren(ScoreAnalysis item) {
                    return getVisibleChildren(item);
                }

                @Override
                public boolean hasChildren(ScoreAnalysis item) {
                    return CollectionUtils.isNotEmpty(getChildren(item));
                }
            });
            nodes.setData(getVisibleChildren(scoreAnalysis));

            // getNodeCount is re-read on every pass, so if expanding a node adds its children to
            // the list, the loop reaches and expands them too.
            for (int i = 0; i < nodes.getNodeCount(); i++) {
                nodes.expand(nodes.getNode(i));
            }
        }

        @Override
        public int getItemCount() {
            return nodes.getNodeCount();
        }

        /**
         * Returns -2 for every row of question type 25, the default type for nodes with shown
         * children, and -1 for leaves.
         */
        @Override
        public int getItemViewType(int position) {
            if (questionAnalysis.getQuestionType() == 25) {
                return -2;
            }
            TreeListNode<ScoreAnalysis> node = nodes.getNode(position);
            if (CollectionUtils.isNotEmpty(getVisibleChildren(node.data))) {
                return super.getItemViewType(position);
            } else {
                return -1;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TreeListNode<ScoreAnalysis> treeNode = nodes.getNode(position);
            if (holder instanceof VH) {
                ((VH) holder).bind(treeNode);
            } else if (holder instanceof ScoreVH) {
                ((ScoreVH) holder).bind(treeNode);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // -1 gets the leaf layout, -2 a ScoreVH with its own layout, and the default parent
            // type gets the item layout.
            if (viewType == -1) {
                return new VH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.solution_score_analysis_leaf, parent, false));
            } else if (viewType == -2) {
                return new ScoreVH(parent);
            } else {
                return new VH(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.solution_score_analysis_item, parent, false));
            }
        }

        public void attachTo(RecyclerView recyclerView) {
            // One paint serves both the dashed lines and the dots; colour and the 1.5dp stroke are
            // set once here, while style and path effect are set inside onDraw before each use.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(recyclerView.getResources().getColor(R.color.solution_score_analysis_dash));
            paint.setStrokeWidth(DensityUtils.dp2px(1.5f));
            DashPathEffect pathEffect = new DashPathEffect(new float[]{DensityUtils.dp2px(1.0f), DensityUtils.dp2px(4.0f)}, 0);
            // Maps a depth to the x of its guide line and dot: depth 1 gives 17-9 = 8dp and depth
            // 2 gives 25dp, each inside that level's 18dp indent.
            Function<Integer, Integer> positionMapper = new Function<Integer, Integer>() {
                @Override
                public Integer apply(Integer depth) {
                    return DensityUtils.dp2px(depth * 17 - 9);
                }
            };
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, recyclerView, state);
                    // Indent is level times 18dp, e.g. 36dp at level 2; only leaf rows, type -1,
                    // get 6dp above and below.
                    int position = recyclerView.getChildAdapterPosition(view);
                    TreeListNode<ScoreAnalysis> treeNode = nodes.getNode(position);
                    outRect.left = DensityUtils.dp2px(treeNode.level * 18);
                    int type = getItemViewType(position);
                    if (type == -1) {
                        outRect.top = DensityUtils.dp2px(6.0f);
                        outRect.bottom = DensityUtils.dp2px(6.0f);
                    }
                }

                // Lines are drawn before dots and only for attached child views, so a parent
                // scrolled out of view gets no line.
                @Override
                public void onDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                    super.onDraw(c, recyclerView, state);
                    {
                        // Walks rows bottom to top with a stack of (view, level) holding the
                        // lowest row seen at each deeper level; a shallower row pops each deeper
                        // entry and draws a line from its own bottom down to that entry's centre.
                        // E.g. rows A(0), B(1), C(1): C is pushed, B matches C's level and is
                        // skipped, then A pops C and draws the depth-1 line from A down to C.
                        Stack<Pair<View, Integer>> stack = new Stack<>();
                        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
                            View view = recyclerView.getChildAt(i);
                            int position = recyclerView.getChildAdapterPosition(view);
                            // Views with no adapter position, such as ones being removed, are
                            // skipped.
                            if (position < 0) {
                                continue;
                            }
                            TreeListNode<ScoreAnalysis> node = nodes.getNode(position);

                            if (stack.isEmpty()) {
                                stack.push(new Pair<>(view, node.level));
                                continue;
                            }

                            while (!stack.isEmpty()) {
                                Pair<View, Integer> topNode = stack.peek();
                                // A same-level sibling keeps the lower sibling on the stack, so
                                // the line ends at the parent's last child.
                                if (node.level == topNode.second) {
                                    break;
                                }
                                if (node.level > topNode.second) {
                                    stack.push(new Pair<>(view, node.level));
                                    break;
                                }
                                stack.pop();
                                // 画线
                                int depth = topNode.second;
                                View targetView = topNode.first;

                                paint.setStyle(Paint.Style.FILL);
                                paint.setPathEffect(pathEffect);

                                // 向view延长一些
                                int fromY = view.getBottom();
                                fromY += DensityUtils.dp2px(10.0f);
                                float toY = (targetView.getTop() + targetView.getBottom()) / 2f;

                                // A child whose centre is not below that start point gets no line,
                                // so a line never runs upward.
                                if (toY > fromY) {
                                    float x = positionMapper.apply(depth);
                                    c.drawLine(x, fromY, x, toY, paint);
                                }
                            }
                            // A row shallower than everything popped becomes the new base of the
                            // stack.
                            if (stack.isEmpty()) {
                                stack.push(new Pair<>(view, node.level));
                            }
                        }
                    }

                    {
                        // 画圆点
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            View view = recyclerView.getChildAt(i);
                            int position = recyclerView.getChildAdapterPosition(view);
                            if (position < 0) {
                                continue;
                            }
                            TreeListNode<ScoreAnalysis> node = nodes.getNode(position);
                            // Top-level rows get no dot; a dot of 3dp radius sits at 8dp for level
                            // 1 and at 25dp for level 2, centred on the row.
                            if (node.level <= 0) {
                                continue;
                            }
                            paint.setStyle(Paint.Style.FILL_AND_STROKE);

                            float x = positionMapper.apply(node.level);
                            float y = (view.getTop() + view.getBottom()) / 2f;
                            c.drawCircle(x, y, DensityUtils.dp2px(3.0f), paint);
                        }
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(this);
        }
    }

    /**
     * Shows one entry's comment in a UbbView, sliding the content in after creation and out before
     * the dialog really closes.
     */
    public static class CommentDialog extends BaseDialog {
        public final ScoreAnalysis scoreAnalysis;

        @BindView(R.id.content_container)
        public ViewGroup sceneRoot;

        @BindView(R.id.content_group)
        public ConstraintLayout contentGroup;

        @BindView(R.id.comment)
        public UbbView ubbView;

        public CommentDialog(@NonNull Context context, DialogManager manager, ScoreAnalysis scoreAnalysis) {
            super(context, manager, null, R.style.Dialog_Transparent);
            this.scoreAnalysis = scoreAnalysis;
        }

        /**
         * Does nothing unless the view's activity is a BaseActivity that ActivityUtil2.isAlive
         * accepts, since the dialog takes that activity's dialog manager.
         */
        public static void show(View view, ScoreAnalysis scoreAnalysis) {
            Activity activity = ActivityUtils.getActivity(view);
            if (!(activity instanceof BaseActivity)) {
                return;
            }
            if (!ActivityUtil2.isAlive(activity)) {
                return;
            }
            BaseActivity baseActivity = (BaseActivity) activity;
            new CommentDialog(baseActivity, baseActivity.getDialogManager(), scoreAnalysis).show();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (getWindow() != null) {
                getWindow().setWindowAnimations(R.style.InputDialog);
            }
            // Content must be set before ButterKnife.bind so the bound ids exist.
            setContentView(R.layout.solution_answer_score_comment);
            ButterKnife.bind(this, this);
            ubbView.setUbb(scoreAnalysis.getComment());

            new ViewHelper(getWindow().getDecorView())
                    .setOnClickListener(R.id.close, this::onCloseClick);

            // Caps the comment area at the screen height minus 150dp, e.g. 2000px minus 450px =
            // 1550px at density 3.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)
                    findViewById(R.id.comment_container).getLayoutParams();
            lp.matchConstraintMaxHeight = ScreenUtils.getScreenHeight() - DensityUtils.dp2px(150.0f);
            // animateIn runs 100ms later through sceneRoot rather than during onCreate.
            sceneRoot.postDelayed(this::animateIn, 100);
        }

        /**
         * Dismiss animates first: a 250ms slide to the bottom edge hides contentGroup, and only at
         * the transition's end, with the context still alive and the dialog still showing, does
         * the real dismiss run.
         */
        @Override
        public void dismiss() {
            Slide slide = new Slide();
            slide.setDuration(250);
            slide.setSlideEdge(Gravity.BOTTOM);
            slide.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(@NonNull Transition transition) {
                    super.onTransitionEnd(transition);
                    if (ActivityUtil2.isAlive(CommentDialog.this.context)
                            && isShowing()) {
                        superDismiss();
                    }
                }
            });
            // The transition records sceneRoot before the visibility change below, so these two
            // lines must stay in this order.
            TransitionManager.beginDelayedTransition(sceneRoot, slide);
            contentGroup.setVisibility(View.GONE);
        }

        @SensorsDataInstrumented
        private void onCloseClick(View view) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void animateIn() {
            AnswerCardUtils.slideIn(sceneRoot, contentGroup, ubbView);
        }

        /**
         * Lets the transition listener reach BaseDialog.dismiss; calling dismiss there would rerun
         * this class's animated override.
         */
        private void superDismiss() {
            super.dismiss();
        }
    }
}

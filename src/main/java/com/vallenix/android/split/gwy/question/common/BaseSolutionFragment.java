/*
 * Renders one question's solution into a vertical LinearLayout. onActivityCreated reads the
 * course, id, title and two flags from the arguments and finds a host that supplies the data
 * source. It then either uses a cached solution or observes that solution's live data and requests
 * a prefetch. loadSolutionData passes the solution through QuestionVM, and renderSolution builds
 * the views. With feature flag 1 the renderers draw straight into the layout; otherwise a
 * collapsible question block calls back into renderSolutionContent once its container is ready.
 * pause and visible are forwarded to the collected child components, and an optional callback
 * hears when content has been rendered.
 */
package com.vallenix.android.split.gwy.question.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.Answer;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.split.question.common.data.Solution;
import com.vallenix.android.split.question.common.render.ContentRender;
import com.vallenix.android.split.question.common.render.FrameContentRender;
import com.vallenix.android.split.question.common.render.ViewRenderUtils;
import com.vallenix.android.split.question.common.utils.ExerciseEventUtils;
import com.vallenix.android.split.question.common.view.QuestionBlockBuilder;
import com.vallenix.android.split.question.common.view.QuestionViews;
import com.vallenix.android.split.question.common.view.UbbMarkProcessor;
import com.vallenix.android.split.question.common.viewmodel.QuestionVM;
import com.vallenix.android.ubb.UbbView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AbilityUtils;
import unnamed.ArgumentAnalysisView;
import unnamed.BaseItemView;
import unnamed.CollectionUtils;
import unnamed.ExerciseDataSource;
import unnamed.HasDataSource;
import unnamed.HostLocator;
import unnamed.ViewUtils5;
import unnamed.ListenTrainingHost;
import unnamed.MaterialViews;
import unnamed.PickArgumentSolutionDelegate;
import unnamed.Prefetchable;
import unnamed.ScreenUtils;
import unnamed.SolutionStatisticsRender;

public class BaseSolutionFragment extends FbFragment implements ListenTrainingHost {
    /**
     * Argument keys written by buildArguments and read back in onActivityCreated.
     */
    public static String KEY_HIDE = "solution.hide";
    public static String KEY_SOLUTION_ID = "solution.di";
    public static String KEY_TITLE = "solution.title";
    public static String KEY_TI_COURSE = "solution.ti.course";
    public static String KEY_VIDEO_TXY = "solution.video.txy";
    /**
     * Created in createContentView, and every render clears it and then refills it.
     */
    public LinearLayout contentLayout;
    /**
     * Taken from the host activity in onActivityCreated. It stays null if the arguments or the
     * host are invalid.
     */
    public Prefetchable dataSource;
    public boolean hasVideo;
    public boolean hidden;
    public String tiCourse;
    public String title;
    public long solutionId = 0;
    /**
     * Handed to buildFragmentSolutionRenders, and pause and visible forward to each entry.
     */
    public List<ListenTrainingHost> childComponents = new ArrayList();
    /**
     * Empty by default. Flag 1 selects direct rendering, and flag 4 keeps the unwrapped material
     * factory and passes false to buildSolutionRenders.
     */
    public List<Integer> featureFlags = new ArrayList();
    /**
     * Only key 5 is read, and it supplies the solution renderer placed after the base renderers.
     */
    public Map<Integer, RendererProvider> rendererProviders = new HashMap();
    /**
     * Optional. When set, it gets the layout after each completed render.
     */
    public LayoutRenderedCallback layoutCallback = null;

    public static Bundle buildDefaultArguments(String tiCourse, long solutionId, String title) {
        // Default pages have video and hidden both false.
        return buildArguments(tiCourse, solutionId, title, false, false);
    }

    public static Bundle buildArguments(String tiCourse, long solutionId, String title, boolean hasVideo, boolean hidden) {
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_SOLUTION_ID, solutionId);
        bundle.putString(KEY_TI_COURSE, tiCourse);
        bundle.putString(KEY_TITLE, title);
        bundle.putBoolean(KEY_VIDEO_TXY, hasVideo);
        bundle.putBoolean(KEY_HIDE, hidden);
        return bundle;
    }

    public static BaseSolutionFragment newInstance(String tiCourse, long solutionId, String title, boolean hasVideo, boolean hidden) {
        BaseSolutionFragment fragment = new BaseSolutionFragment();
        fragment.setArguments(buildArguments(tiCourse, solutionId, title, hasVideo, hidden));
        return fragment;
    }

    /**
     * Clears the layout and looks up the user answer and extra for this solution id, then renders
     * either directly or through a question block.
     */
    public void renderSolution(Solution solution, boolean hidden) {
        Exercise exercise;
        this.contentLayout.removeAllViews();
        UserAnswer userAnswer = this.dataSource.getUserAnswer(solution.id);
        Object extra = this.dataSource.getExtra(solution.id);
        // Direct path: no question block is built, and the callback fires right after rendering.
        if (this.featureFlags.contains(1)) {
            renderSolutionContent(this.contentLayout, null, solution, userAnswer, extra, hidden);
            LayoutRenderedCallback layoutRenderedCallback = this.layoutCallback;
            if (layoutRenderedCallback == null) {
                return;
            }
            layoutRenderedCallback.onRendered(this.contentLayout);
            return;
        }
        QuestionViews.MaterialViewFactory renderConfig = createRenderConfig(solution, userAnswer);
        // Only an ExerciseDataSource has an exercise. Otherwise canCollapse receives a null sheet.
        if (this.dataSource instanceof ExerciseDataSource) {
            exercise = ((ExerciseDataSource) this.dataSource).getExercise();
        } else {
            exercise = null;
        }
        // The collapsed height is 40% of the screen width, so a 1080 px wide screen gives 432 px.
        QuestionBlockBuilder builder = new QuestionBlockBuilder().setQuestion(solution).setStartCollapsed(false).setCollapsedHeight((int) (ScreenUtils.getScreenWidth() * 0.4f));
        String str = this.tiCourse;
        // The decorator lambda renders the solution content into the block's own container once
        // the block hands that container over.
        View view = builder.setCollapsible(AbilityUtils.canCollapse(str, exercise == null ? null : exercise.getSheet())).setViewProvider(null)
                .setDecorator((layout, viewProvider) -> onContentContainerReady(solution, userAnswer, extra, hidden, layout, viewProvider))
                .setMaterialFactory(renderConfig).build(this.contentLayout.getContext())
                .createView(this.contentLayout.getContext());
        // The layout is cleared again right before adding, so it ends up holding only the new
        // block.
        this.contentLayout.removeAllViews();
        ViewUtils5.addView(this.contentLayout, view);
    }

    /**
     * Emissions that are not a Solution are ignored.
     */
    private void dispatchSolution(boolean hidden, Question question) {
        if (question instanceof Solution) {
            renderSolution((Solution) question, hidden);
        }
    }

    /**
     * Observes QuestionVM's data for this solution with the view lifecycle, so each emission
     * re-renders and observation stops when the view is destroyed.
     */
    public void loadSolutionData(HasDataSource activity, Solution solution, boolean hidden) {
        Prefetchable prefetchable = this.dataSource;
        Exercise exercise = prefetchable instanceof ExerciseDataSource ? ((ExerciseDataSource) prefetchable).getExercise() : null;
        QuestionVM.createQuestionData(getActivity(), exercise, activity.getTiCourse(), this.solutionId, solution).observe(getViewLifecycleOwner(), question -> dispatchSolution(hidden, question));
    }

    /**
     * The base renderers come first and the supplementary ones are appended after them. hidden
     * drops the supplementary renderers entirely.
     */
    public void renderSolutionContent(LinearLayout contentLayout, View viewProvider, Solution solution, UserAnswer userAnswer, Object extra, boolean hidden) {
        contentLayout.removeAllViews();
        List<BaseItemView> renderers = new ArrayList<>(createRenderers(contentLayout, viewProvider, solution, userAnswer, extra));
        if (!hidden) {
            renderers.addAll(createSupplementaryRenderers(contentLayout, solution, extra));
        }
        ViewRenderUtils.renderAll(contentLayout, renderers);
    }

    @Override
    public void pause() {
        for (ListenTrainingHost component : this.childComponents) {
            component.pause();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments win, and the saved state is only a fallback when there are none.
        Bundle args = getArguments();
        if (args == null) {
            args = savedInstanceState;
        }
        if (args != null) {
            this.tiCourse = args.getString(KEY_TI_COURSE);
            this.solutionId = args.getLong(KEY_SOLUTION_ID);
            this.title = args.getString(KEY_TITLE);
            this.hasVideo = args.getBoolean(KEY_VIDEO_TXY);
            this.hidden = args.getBoolean(KEY_HIDE, false);
        }
        // An empty course or a non-positive id stops here with a toast, before any data is
        // requested.
        if (CollectionUtils.isEmpty(this.tiCourse) || this.solutionId <= 0) {
            ToastUtils.showLong("Illegal param!");
            return;
        }
        // Looks for a HasDataSource host starting from this fragment, and bails out with a toast
        // if there is none.
        HasDataSource activity = HostLocator.findHost(this, HasDataSource.class);
        if (activity == null) {
            ToastUtils.showShort("Illegal host activity");
            return;
        }
        this.dataSource = activity.getDataSource();
        // A cached solution renders at once. Otherwise the observer is registered before the
        // prefetch is requested, and the fetched solution follows the same loadSolutionData path.
        Solution solution = this.dataSource.getSolution(this.solutionId);
        if (solution != null) {
            loadSolutionData(activity, solution, this.hidden);
        } else {
            this.dataSource.getSolutionLiveData(this.solutionId).observe(getViewLifecycleOwner(), fetched -> onSolutionFetched(activity, fetched));
            this.dataSource.prefetch(this.solutionId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page pauses every child component.
        pause();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // This is built in code rather than inflated, and vertical so the renderers stack top to
        // bottom.
        this.contentLayout = new LinearLayout(parent.getContext());
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        return this.contentLayout;
    }

    @Override
    public void visible() {
        for (ListenTrainingHost component : this.childComponents) {
            component.visible();
        }
        // Each time the page becomes visible, it also logs an analysis-page event for this
        // solution and course.
        ExerciseEventUtils.trackQuestionAnalysisPage(getActivity(), this.solutionId, this.tiCourse);
    }

    /**
     * A null userAnswer yields a null answer. Flag 4 returns the base factory unchanged; otherwise
     * the wrapper binds a note callback to any UbbMarkProcessor selection listener.
     */
    public QuestionViews.MaterialViewFactory createRenderConfig(Solution solution, UserAnswer userAnswer) {
        Answer answer = userAnswer == null ? null : userAnswer.getAnswer();
        QuestionViews.MaterialViewFactory viewFactory = SolutionRenderUtils.createMaterialRenderer(solution, answer);
        if (this.featureFlags.contains(4)) {
            return viewFactory;
        }
        return new QuestionViews.MaterialViewFactory() {
            @Override
            public View createLegacyMaterialView(Context context, Material material, UbbView.SelectionListener selectionListener) {
                return viewFactory.createLegacyMaterialView(context, material, selectionListener);
            }

            @Override
            public UbbView.SelectionListener createMaterialHandler(Activity activity, Question question, Material material) {
                UbbView.SelectionListener selectionListener = viewFactory.createMaterialHandler(activity, question, material);
                if (selectionListener instanceof UbbMarkProcessor) {
                    UbbMarkProcessor.bindNoteCallback(activity, BaseSolutionFragment.this.tiCourse, solution.getId(), (UbbMarkProcessor) selectionListener);
                }
                return selectionListener;
            }

            @Override
            public View createMaterialView(Activity activity, Question question, Material material) {
                // Passes the wrapper itself, so material views pick up the note-binding handler
                // above.
                return MaterialViews.createMaterialView(this, activity, question, material);
            }
        };
    }

    /**
     * Starts from the shared solution renderers. A ContentRender from provider 5 is wrapped in a
     * frame. If no provider renderer exists and the type is neither type 83 nor a pick-argument
     * type, a statistics renderer is added instead.
     */
    public List<BaseItemView> createRenderers(LinearLayout contentLayout, View viewProvider, Solution solution, UserAnswer userAnswer, Object extra) {
        List<BaseItemView> renderers = new ArrayList<>(SolutionRenderUtils.buildSolutionRenders(getActivity(), solution, contentLayout, viewProvider, userAnswer, extra, !this.featureFlags.contains(4)));
        BaseItemView solutionRender = null;
        if (this.rendererProviders.containsKey(5)) {
            solutionRender = this.rendererProviders.get(5).provide(this.tiCourse, solution, userAnswer);
            if (solutionRender instanceof ContentRender) {
                solutionRender = new FrameContentRender(getActivity(), (ContentRender) solutionRender);
            }
        }
        if (!ArgumentAnalysisView.isType83(solution.getType()) && !PickArgumentSolutionDelegate.isPickArgumentType(solution.getType()) && solutionRender == null) {
            solutionRender = new FrameContentRender(getActivity(), new SolutionStatisticsRender(getActivity(), this, this.tiCourse, solution, userAnswer));
        }
        if (solutionRender != null) {
            renderers.add(solutionRender);
        }
        return renderers;
    }

    public List<BaseItemView> createSupplementaryRenderers(LinearLayout contentLayout, Solution solution, Object extra) {
        // The supplementary renderers receive the ScrollView that encloses the content layout.
        ScrollView scrollView = QuestionViews.findScrollViewParent(contentLayout);
        return SolutionRenderUtils.buildFragmentSolutionRenders(this, this.tiCourse, solution, scrollView, this.childComponents, this.featureFlags, this.hasVideo, extra);
    }

    /**
     * Decorator target: renders into the block's container, then notifies the callback if one is
     * set.
     */
    private void onContentContainerReady(Solution solution, UserAnswer userAnswer, Object extra, boolean hidden, LinearLayout contentLayout, View viewProvider) {
        renderSolutionContent(contentLayout, viewProvider, solution, userAnswer, extra, hidden);
        LayoutRenderedCallback layoutRenderedCallback = this.layoutCallback;
        if (layoutRenderedCallback == null) {
            return;
        }
        layoutRenderedCallback.onRendered(contentLayout);
    }

    private void onSolutionFetched(HasDataSource activity, Solution solution) {
        loadSolutionData(activity, solution, this.hidden);
    }

    /**
     * Tells an observer which layout was just filled.
     */
    public interface LayoutRenderedCallback {
        void onRendered(LinearLayout contentLayout);
    }

    /**
     * Supplies a renderer for a course, a solution and an answer. A null result lets the default
     * statistics renderer apply where the type allows it.
     */
    public interface RendererProvider {
        BaseItemView provide(String tiCourse, Solution solution, UserAnswer userAnswer);
    }
}

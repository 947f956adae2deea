/*
 * Shows a two-column grid of quizzes for one subject, with the course set name as both title and
 * shared-element target. newInstance packs the subject and transition name into arguments.
 * onCreate installs the move transition, and onActivityCreated fetches the activity-scoped
 * SubjectViewModel before initViews wires the title bar and grid, observes the quiz LiveData and
 * asks for a load. setListener must run before onActivityCreated for the adapter to receive the
 * listener.
 */
package com.vallenix.android.module.course.subject.quiz;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.transition.TransitionInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.Subject;
import com.vallenix.android.module.course.subject.SubjectViewModel;

import java.util.Collection;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.QuizAdapter;
import unnamed.SubjectActionListener;

public class QuizSelectFragment extends FbFragment {

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.courseset_name)
    public TextView coursesetName;
    @BindView(R.id.list_view)
    public RecyclerView listView;

    public Subject subject;
    public String transactionName;
    public SubjectViewModel viewModel;
    public QuizAdapter adapter;
    public SubjectActionListener listener;

    /**
     * The keys "subject" and "transaction_name" must match the ones initViews reads back; a null
     * subject later makes initViews return before building anything.
     */
    public static QuizSelectFragment newInstance(Subject subject, String transactionName) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("subject", subject);
        bundle.putString("transaction_name", transactionName);

        QuizSelectFragment fragment = new QuizSelectFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every fragment of that activity asking for SubjectViewModel
        // shares one instance and its cached quizzes; it must be set before initViews uses it.
        viewModel = new ViewModelProvider(getActivity()).get(SubjectViewModel.class);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The move transition animates the view whose transition name matches the one initViews
        // gives coursesetName.
        setSharedElementEnterTransition(
                TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move)
        );
    }

    public final void initViews() {
        if (getArguments() != null) {
            subject = getArguments().getParcelable("subject");
            transactionName = getArguments().getString("transaction_name");
        }
        // Without a subject nothing is wired: the title bar, grid and quiz loading are all
        // skipped.
        if (subject == null) {
            return;
        }

        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                if (listener != null) {
                    listener.onRefresh();
                    return true;
                } else {
                    return false;
                }
            }
        });
        titleBar.setTitle(subject.getAppItemVO().getCourseSet().getName());
        coursesetName.setText(subject.getAppItemVO().getCourseSet().getName());
        ViewCompat.setTransitionName(coursesetName, transactionName);

        // The adapter keeps the listener held now; a later setListener call does not reach it.
        adapter = new QuizAdapter(subject, listener);
        listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listView.setAdapter(adapter);
        listView.setNestedScrollingEnabled(false);

        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dp2px(20f);
                outRect.right = 0;
                // Only right-hand cells of the two-column grid are indented: position 4 gives 4 %
                // 2 = 0 and no inset, position 5 gives 1 and 7dp, while every cell gets 20dp
                // below.
                outRect.left = DensityUtils.dp2px(7f) * (parent.getChildAdapterPosition(view) % 2);
            }
        });

        LiveData quizzesLiveData = viewModel.getQuizzesLiveData(subject);
        // Fills the grid at once from a list the shared view model already holds; an empty value
        // is skipped and left to the observer.
        if (!CollectionUtils.isEmpty((Collection) quizzesLiveData.getValue())) {
            adapter.setQuizzes((List) quizzesLiveData.getValue());
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed and a re-created
        // view registers afresh.
        quizzesLiveData.observe(getViewLifecycleOwner(), (Observer<List>) this::updateList);
        viewModel.loadQuizzesForSubject(subject);
    }

    private void updateList(List quizzes) {
        adapter.setQuizzes(quizzes);
    }

    public void setListener(SubjectActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.course_select_quiz_fragment, viewGroup, false);
    }
}

/*
 * Shows the course sets under one subject in a vertical list and passes user actions to a
 * SubjectActionListener. newInstance stores the subject and a transition name in the arguments,
 * and onActivityCreated reads them back to set the title, the header text and the list adapter.
 * The header's transition name, together with the move transition set in onCreate, lets the
 * subject name animate in as a shared element. Setting a selector makes back call its onRefresh
 * instead of the default back handling.
 */
package com.vallenix.android.module.course.subject.courseset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.Subject;

import unnamed.CourseSetAdapter;
import unnamed.SubjectActionListener;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionInflater;

public class CourseSetSelectFragment extends FbFragment {
    public Subject subject;
    public String transactionName;
    public SubjectActionListener selector;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    @BindView(R.id.subject_name)
    public TextView subjectName;

    @BindView(R.id.list_view)
    public RecyclerView listView;

    public static CourseSetSelectFragment newInstance(Subject subject, String transactionName) {
        Bundle args = new Bundle();
        args.putParcelable("subject", subject);
        args.putString("transaction_name", transactionName);
        CourseSetSelectFragment courseSetSelectFragment = new CourseSetSelectFragment();
        courseSetSelectFragment.setArguments(args);
        return courseSetSelectFragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_select_courseset_fragment, container, false);
    }

    /**
     * Must be called before onActivityCreated for the adapter to get the selector, since the
     * adapter is given the value current at that point.
     */
    public void setSelector(SubjectActionListener selector) {
        this.selector = selector;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            subject = getArguments().getParcelable("subject");
            transactionName = getArguments().getString("transaction_name");
        }
        // Without a subject the views are left with no title, listener or adapter.
        if (subject == null) {
            return;
        }

        titleBar.setListener(new TitleBar.EmptyTitleBarListener() {
            @Override
            public boolean shouldInterceptBack() {
                // Returning true consumes the back press, so the title bar does no default back
                // handling.
                if (selector != null) {
                    selector.onRefresh();
                    return true;
                }
                return false;
            }
        });
        titleBar.setTitle(subject.getName());
        subjectName.setText(subject.getName());
        // The name must match the one used on the source view for the shared element transition to
        // pair the two.
        ViewCompat.setTransitionName(subjectName, transactionName);

        listView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(new CourseSetAdapter(subject.getChildren(), selector));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).
                inflateTransition(android.R.transition.move));
    }

}

/*
 * Displays a chapter name and a message in two text views. createContentView inflates the layout
 * and binds both views with ButterKnife. onActivityCreated then fills the two annotated fields
 * through Router and copies them into the views.
 */
package com.vallenix.android.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.question.common.R;
import com.vallenix.android.router.annotation.RequestParam;

import unnamed.Router;

public class ChapterFragment extends FbFragment {

    @BindView(R.id.chapter_name)
    public TextView chapterNameView;
    @BindView(R.id.chapter_message)
    public TextView messageView;

    @RequestParam
    private String chapterName;
    @RequestParam
    private String message;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Saved state is used only when there are no arguments. If both are null, injection is
        // skipped and the fields keep their defaults.
        bundle = bundle != null ? bundle : savedInstanceState;
        if (bundle != null) {
            Router.getInstance().injectParams(bundle, this);
        }

        // Relies on createContentView having already bound both views.
        messageView.setText(message);
        chapterNameView.setText(chapterName);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.question_chapter_fragment, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }
}

/*
 * Shows a chapter's name and description in two text views. newInstance stores both in the
 * arguments, and onActivityCreated has Router inject them into the @RequestParam fields before
 * writing them into views that createContentView bound with ButterKnife.
 */
package com.vallenix.android.split.question.common.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.split.question.common.R;

import unnamed.Router;

public class ChapterFragment extends FbFragment {

    public static ChapterFragment newInstance(Chapter chapter) {
        Bundle bundle = new Bundle();

        ChapterFragment fragment = new ChapterFragment();
        // The bundle keys equal the names of the @RequestParam fields below.
        bundle.putString("chapterName", chapter.name);
        bundle.putString("message", chapter.desc);

        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.chapter_message)
    public TextView messageView;

    @BindView(R.id.chapter_name)
    public TextView chapterNameView;

    @RequestParam
    private String chapterName;

    @RequestParam
    private String message;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the saved state is used, and if both are null the fields stay null and
        // the text views get null text.
        if (bundle == null) {
            bundle = savedInstanceState;
        }
        if (bundle != null) {
            Router.getInstance().inject(bundle, this);
        }
        messageView.setText(message);
        chapterNameView.setText(chapterName);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.split_question_chapter_fragment, container, false);
        // Binding here makes messageView and chapterNameView available by the time
        // onActivityCreated runs.
        ButterKnife.bind(this, view);
        return view;
    }
}

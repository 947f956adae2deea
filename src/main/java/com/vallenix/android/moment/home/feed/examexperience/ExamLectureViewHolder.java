/*
 * A RecyclerView holder for a lecture row. It inflates the exam lecture layout without attaching
 * it, binds its single LectureContentView field and passes each Lecture straight to that view.
 */
package com.vallenix.android.moment.home.feed.examexperience;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.moment.bean.Lecture;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.lecture.LectureContentView;

public class ExamLectureViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.lecture_view)
    public LectureContentView lectureView;

    public ExamLectureViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_exam_lecture, parent, false));
        ButterKnife.bind(this, itemView);
    }

    public void bind(Lecture lecture) {
        // There is no null check; whatever lecture arrives is handed to LectureContentView.bind.
        lectureView.bind(lecture);
    }
}

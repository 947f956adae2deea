package com.zenletia.galtabex.lesson.download.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenletia.galtabex.data.db.model.LessonDbModel;
import com.zenletia.galtabex.lesson.db.LessonDb;
import com.zenletia.galtabex.lesson.lessondetail.model.bean.Lesson;
import com.zenletia.galtabex.play.LessonPlayer;
import com.zenletia.galtabex.util.AccountUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A downloaded course of the offline list (opened by CoursePresenter with "course_id" and
 * "course_title"): its finished lessons from the lesson cache; a tap plays the lesson's file in the
 * offline player.
 */
public class DownloadedLessonActivity extends AppCompatActivity {

    private final List<LessonDb> lessons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(getIntent().getStringExtra("course_title"));
        root.addView(titleView);

        List<String> titles = new ArrayList<>();
        for (LessonDb lesson : LessonDbModel.Factory.getInstance().findLessons(AccountUtils.getUid(), getIntent().getStringExtra("course_id"))) {
            if (lesson.getDownloadStatus() == 1) {
                lessons.add(lesson);
                titles.add(lesson.getTitle());
            }
        }
        ListView listView = new ListView(this);
        listView.setId(android.R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LessonPlayer.playDownloaded(DownloadedLessonActivity.this, toLesson(lessons.get(position)));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    public List<LessonDb> getLessons() {
        return lessons;
    }

    /** The lesson as the offline player reads it: its file is found by lesson id and URL. */
    private static Lesson toLesson(LessonDb row) {
        Lesson lesson = new Lesson();
        lesson.setLessonId(row.getLessonId());
        lesson.setCourseId(row.getCourseId());
        lesson.setTitle(row.getTitle());
        lesson.setLessonUrl(row.getLessonUrl());
        if (row.getWsType() != null) {
            lesson.setWsType(row.getWsType());
        }
        return lesson;
    }
}

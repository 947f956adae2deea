/*
 * Builds the offline downloads screen in code, with no layout file. A vertical root holds a title
 * bar and a container filling the rest of the height, and the download list fragment is added into
 * that container on first creation. Tapping the edit text starts the download manager activity.
 * refresh() asks the fragment's presenter to read the courses again, and setEditEnabled() hides or
 * shows the edit entry; the latter needs onCreate to have run, because editView is created there.
 */
package com.zenletia.galtabex.lesson.download.offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zenletia.galtabex.R;
import com.zenletia.galtabex.lesson.download.presenter.CoursePresenter;
import com.zenletia.galtabex.lesson.download.ui.DownloadFragment;
import com.zenletia.galtabex.lesson.download.ui.DownloadManagerActivity;

/**
 * The offline downloads screen on its own: the downloaded courses (DownloadFragment) under a title
 * bar whose edit entry opens the download manager while there is something to manage.
 */
public class OfflineActivity extends AppCompatActivity {

    private TextView editView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(this);
        TextView titleView = new TextView(this);
        titleView.setText("离线下载");
        // Width 0 with weight 1 gives the title all the leftover width, which pushes the edit
        // entry to the right end.
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        editView = new TextView(this);
        editView.setText(R.string.frag_download_lesson_title_btn_edit);
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OfflineActivity.this, DownloadManagerActivity.class));
            }
        });
        titleBar.addView(editView);
        root.addView(titleBar);

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.content_container);
        // Height 0 with weight 1 makes the container take all the height the title bar leaves.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // After recreation the fragment manager restores the fragment on its own, so adding it
        // only on a fresh start keeps a single fragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_container, new DownloadFragment())
                    .commit();
        }
    }

    /** Reads the downloaded courses again, after the lesson cache changed. */
    public void refresh() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_container);
        // Before the fragment is attached or its presenter exists, this check makes refresh a
        // no-op. The cast below assumes the presenter is a CoursePresenter.
        if (fragment instanceof DownloadFragment && ((DownloadFragment) fragment).getPresenter() != null) {
            ((CoursePresenter) ((DownloadFragment) fragment).getPresenter()).loadCourses();
        }
    }

    /** The edit entry shows only while there are downloads to manage. */
    public void setEditEnabled(boolean enabled) {
        editView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}

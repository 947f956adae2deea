/*
 * Lets the user pick a topic from a paged list and returns the chosen topic to the caller. The
 * list shows recent and top topics when the search box is blank, and search results otherwise.
 * Text typed into the search bar goes to the view model, which refreshes the paging list. Tapping
 * a topic in the adapter ends the activity with a result.
 */
package com.vallenix.android.moment.topic.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Topic;
import com.vallenix.android.moment.R;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.TopicSelectAdapter;

@Route("/moment/topic/select")
public class SelectTopicActivity extends BaseActivity {

    @RequestParam
    private List<Integer> selectedIds;

    @RequestParam
    private boolean fromAtChar;

    @BindView(R.id.search_bar)
    public SearchBar searchBar;
    public PagingView<Topic, Integer, RecyclerView.ViewHolder> paging = new PagingView<>();

    private void finishWithTopic(Topic topic) {
        // Copying the launching intent keeps its extras in the result. The caller gets back what
        // it sent, plus the topic under the Topic class name key and the at-char flag.
        Intent data = new Intent(getIntent());
        data.putExtra(Topic.class.getName(), topic);
        data.putExtra("from_at_char", fromAtChar);

        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The views are bound before the adapter is attached and loading starts below.
        paging.bindViews(findViewById(R.id.container));

        SelectTopicViewModel viewModel = new SelectTopicViewModel();
        // The adapter receives the view model's setLoading and this activity's finishWithTopic as
        // callbacks, so a tap on a topic closes the activity with that topic.
        TopicSelectAdapter adapter = new TopicSelectAdapter(selectedIds, viewModel::setLoading,
                this::finishWithTopic);
        paging.bindAdapterAndLoad(this, viewModel, adapter);

        searchBar.getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged acts. The view model ignores a keyword equal to the
                // current one, so repeated identical text does not refresh the list.
                viewModel.setKeyword(s.toString());
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.moment_topic_select_activity;
    }
}

/*
 * Shows a paged list of the user's past writing exercises for one course and opens the solution
 * page when one is tapped. The activity hosts WriteHistoriesFragment, whose PagingView ties a
 * HistoriesViewModel to a HistoriesAdapter. The view model fetches pages by item offset and parses
 * each item's JSON userAnswers string into localUserAnswer before handing the list on. The
 * adapter's HistoryViewHolder reads that field to show the essay text next to the creation date. A
 * tap travels from the holder through the adapter's clickHandler back to the fragment, which
 * routes to the solution screen.
 */
package com.vallenix.android.cet.exercise.write;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.business.cet.common.page.CetFragment;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseWriteHistoryItemBinding;
import com.vallenix.android.cet.exercise.write.data.WriteAnswerWrapper;
import com.vallenix.android.cet.exercise.write.data.WriteHistoryExercise;
import com.vallenix.android.cet.exercise.write.data.WriteHistoryRsp;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.google.gson.reflect.TypeToken;

import unnamed.AndroidApiFactory;
import unnamed.AnalyticsTracker;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.DataCallback;
import unnamed.ExerciseRouter;
import unnamed.Function2;
import unnamed.JsonUtils;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.Router;
import unnamed.ViewUtils3;

/**
 * Only hosts the history fragment; all list logic lives in the nested types below.
 */
@Route("/{tiCourse}/new/write/history")
public class WriteHistoryActivity extends CetActivity {
    @Override
    public int getLayoutId() {
        return R.layout.cet_exercise_write_history_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建作文历史记录Fragment实例
        Fragment fragment = new WriteHistoriesFragment();
        // 设置Fragment的参数
        fragment.setArguments(getIntent().getExtras());
        // 注入参数
        Router.getInstance().inject(getIntent().getExtras(), fragment);
        // 如果savedInstanceState为null，则将fragment添加到容器中
        if (savedInstanceState == null) {
            // The fragment is created and given the extras on every call but added only when there
            // is no saved state; after recreation the fragment manager restores the earlier
            // instance and the new one is simply not used.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, fragment, WriteHistoriesFragment.class.getName())
                    .commit();
        }
        AnalyticsTracker.trackById(10013212L);
    }


    public static class WriteHistoriesFragment extends CetFragment {
        /**
         * Owns both the list view and the paging wiring: items are history exercises, the page key
         * is an integer offset, and rows are HistoryViewHolder.
         */
        public final PagingView<WriteHistoryExercise, Integer, HistoryViewHolder> pager =
                new PagingView<>();

        // 当用户点击作文历史记录时，打开作文解析页面，并记录用户点击事件
        private Boolean onExerciseClick(WriteHistoryExercise writeHistoryExercise) {
            // The Boolean result only satisfies the Function2 signature;
            // HistoryViewHolder.onItemClick discards it.
            ExerciseRouter.openSolution(getFbActivity(), tiCourse, writeHistoryExercise.id);
            AnalyticsTracker.trackById(50011055L);
            return true;
        }

        // 当Fragment收到活动结果时调用
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // 如果requestCode为199且resultCode为1，则结束宿主活动
            if (requestCode == 199 && resultCode == 1) {
                finishHostActivity();
            } else {
                // 否则，调用父类的onActivityResult方法
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

        // 在视图创建完成后，将pager视图与历史记录适配器进行绑定，并加载数据。
        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Arguments are injected again here because a fragment restored by the framework never
            // passes through the activity's injection, so tiCourse would otherwise be unset.
            Router.getInstance().inject(this.getArguments(), this);
            HistoriesViewModel viewModel = new HistoriesViewModel(tiCourse);
            // The adapter reports load-more through the view model's setLoading, and row taps come
            // back to onExerciseClick.
            HistoriesAdapter adapter = new HistoriesAdapter(viewModel::setLoading, this::onExerciseClick);
            // Connects the view model, the adapter and the list built in createContentView, and
            // starts loading from the initial key.
            pager.bindAdapterAndLoad(this, viewModel, adapter);
        }

        @Override
        public View createContentView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The same PagingView creates the list here and later binds the adapter to it in
            // onViewCreated.
            return pager.createListView(inflater, container);
        }
    }

    // 作文历史记录的ViewModel类
    public static class HistoriesViewModel extends PagingViewModel2<WriteHistoryExercise, Integer> {
        /**
         * Course used to build the API for every page request.
         */
        public final String course;

        // 获取初始键值
        @Override
        public Integer getInitialKey() {
            // Pages are keyed by item offset, starting at zero.
            return 0;
        }

        // 根据当前键值和数据列表获取下一个键值
        @Override
        public Integer getNextKey(Integer curKey, List<WriteHistoryExercise> data) {
            // The next offset is the current one plus the number of items received: from key 0, a
            // page of 20 items gives key 20, while an empty or null page leaves the key unchanged.
            return curKey + (CollectionUtils.isNotEmpty(data) ? data.size() : 0);
        }

        public HistoriesViewModel(String course) {
            this.course = course;
        }

        @Override
        public void loadPage(Integer key, int limit, DataCallback<WriteHistoryExercise> callback) {
            // Requests up to limit items starting at offset key, with the "ubb" argument passed
            // through as is; parseUserAnswers runs inside the stream, before the observer sees the
            // response.
            AndroidApiFactory.createApi(course)
                    .getHistory(key, limit, "ubb")
                    .map(this::parseUserAnswers)
                    .subscribe(new BaseApiObserver<WriteHistoryRsp>() {
                        @Override
                        public void onHttpError(int code, Throwable error) {
                            super.onHttpError(code, error);
                            // The error goes to the paging callback after the base handling, so
                            // the pager learns that this page failed.
                            callback.onError(error);
                        }

                        @Override
                        public void onApiData(@NonNull WriteHistoryRsp writeHistoryRsp) {
                            // Only the item list is forwarded; each item already carries the
                            // localUserAnswer set by parseUserAnswers.
                            callback.onSuccess(writeHistoryRsp.getData());
                        }
                    });
        }

        /**
         * Fills each item's localUserAnswer by parsing its userAnswers JSON into a string-keyed
         * map and keeping one entry, and skips items whose string is blank. The response object
         * itself is returned, with only those fields changed. A parse failure throws out of the
         * map step and ends this page's stream with an error.
         */
        private WriteHistoryRsp parseUserAnswers(WriteHistoryRsp rsp) throws Exception {
            List<WriteHistoryExercise> writeHistoryExercises = CollectionConverter.orDefault(rsp.getData(), new ArrayList<>());
            for (WriteHistoryExercise writeHistoryExercise : writeHistoryExercises) {
                String userAnswers = writeHistoryExercise.userAnswers;
                if (CollectionUtils.isBlank(userAnswers)) {
                    continue;
                }
                // The anonymous TypeToken subclass keeps the generic Map<String,
                // WriteAnswerWrapper> type at runtime, so the parser can build typed values.
                Type type = new TypeToken<Map<String, WriteAnswerWrapper>>() {
                }.getType();
                Map<String, WriteAnswerWrapper> wrappers = (Map<String, WriteAnswerWrapper>) JsonUtils.parse(userAnswers, type);
                // Only the answer under key "0" is kept; any other entries in the map are ignored.
                writeHistoryExercise.localUserAnswer = wrappers.get("0");
            }
            return rsp;
        }
    }

    // 作文历史记录列表的适配器
    public static class HistoriesAdapter extends LoadMoreAdapter<WriteHistoryExercise, HistoryViewHolder> {
        /**
         * Passed unchanged to every holder at bind time.
         */
        public final Function2<WriteHistoryExercise, Boolean> clickHandler;


        public HistoriesAdapter(LoadMoreAdapter.OnLoadMoreListener onLoadMoreListener, Function2<WriteHistoryExercise, Boolean> clickHandler) {
            super(onLoadMoreListener);
            this.clickHandler = clickHandler;
        }

        @Override
        public void bindItem(@NonNull HistoryViewHolder holder, int position) {
            // The position is passed along so the holder can hide the divider on the first row.
            holder.bind(position, getItem(position), clickHandler);
        }

        @NonNull
        @Override
        public HistoryViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder inflates its own row from the parent.
            return new HistoryViewHolder(parent);
        }

    }

    // 作文历史记录的RecyclerView.ViewHolder类
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @ViewBinding
        public CetExerciseWriteHistoryItemBinding binding = CetExerciseWriteHistoryItemBinding.bind(itemView);

        public HistoryViewHolder(@NonNull ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches rows itself; parent still
            // supplies the layout params.
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_exercise_write_history_item, parent, false));
        }

        public void bind(int position, WriteHistoryExercise writeHistoryExercise, Function2<WriteHistoryExercise, Boolean> clickHandler) {
            // A new formatter is created on each bind; dates appear as a four-digit year, then
            // month and day, separated by dots, in the default locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            // The divider line is shown on every row except position 0.
            ViewUtils3.setVisibleOrGone(binding.lineView, position != 0);
            // createdTime is treated as epoch milliseconds.
            binding.timeView.setText(format.format(new Date(writeHistoryExercise.createdTime)));
            // The two orDefault fallbacks let rows with no parsed answer, or no answer inside the
            // wrapper, still bind.
            WriteAnswerWrapper answerWrapper = CollectionConverter.orDefault(writeHistoryExercise.localUserAnswer, new WriteAnswerWrapper());
            WritingAnswer writingAnswer = CollectionConverter.orDefault(answerWrapper.getAnswer(), new WritingAnswer());
            binding.contentView.setText(writingAnswer.answer);
            // The listener is replaced on every bind, so a recycled row always reports its current
            // item.
            itemView.setOnClickListener(view -> {
                onItemClick(clickHandler, writeHistoryExercise, view);
            });
        }

        /**
         * Static, so every row click goes through this one instrumented method: the handler runs
         * first, then the click is reported to the auto-track helper.
         */
        @SensorsDataInstrumented
        public static void onItemClick(Function2 clickHandler, WriteHistoryExercise writeHistoryExercise, View view) {
            clickHandler.apply(writeHistoryExercise);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }


    }

}

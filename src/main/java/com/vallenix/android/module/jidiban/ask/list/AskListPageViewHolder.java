/*
 * Hosts one page of the ask list: a RecyclerView with pull-down refresh that pages through either
 * the answers or the questions of one ask. setupAnswerList and setupQuestionList each take an
 * activity-scoped ViewModel, set its askId, connect it to an adapter through PagingHelper and bind
 * the refresh layout. refreshAnswers and refreshQuestions later reach the same ViewModel instances
 * through the activity. ItemViewModel fetches pages by offset from OfflineAskApi and converts them
 * with AskListItemUiData.mapFrom, and the two holders render each row, using formatTimestamp for
 * times. A row click passes that row's ask id to the caller's ValueConsumer.
 */
package com.vallenix.android.module.jidiban.ask.list;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskListItem;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskListAnswerItemBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskListPageBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskListQuestionItemBinding;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.OfflineAskApi;
import unnamed.BindingViewHolder;
import unnamed.DensityUtils;
import unnamed.PagingHelper;
import unnamed.PagingViewModel;
import unnamed.PaddingInsets;
import unnamed.PullDownRefreshBinder;
import unnamed.ValueConsumer;

public class AskListPageViewHolder extends BindingViewHolder<JpbOfflineAskListPageBinding> {

    public AskListPageViewHolder(@NonNull ViewGroup parent) {
        super(parent, JpbOfflineAskListPageBinding.class);
    }

    public void setupAnswerList(FbActivity activity, long askId, ValueConsumer<Long> onItemClick) {
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
        // ViewModelProvider keyed on the activity returns one AnswerViewModel per activity, so the
        // askId set here is the one used by refreshAnswers and by every answer list set up in that
        // activity.
        AnswerViewModel viewModel = new ViewModelProvider(activity).get(AnswerViewModel.class);
        // Set before the helper is built so that page loads through this ViewModel request this
        // ask.
        viewModel.askId = askId;
        PagingHelper pagingHelper = new PagingHelper.Builder<AskListItemUiData, Integer, AnswerHolder>()
                .setLifecycleOwner(activity)
                .setPagingAdapter(new AnswerAdapter(onItemClick))
                .setRecyclerView(recyclerView)
                .setPagingViewModel(viewModel)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    // Overrides the text the footer shows when the list is empty.
                    @Override
                    public String getEmptyText() {
                        return "暂无提问";
                    }
                })
                .build();
        // The decoration is added only when none is present, so calling setup again on the same
        // RecyclerView does not stack insets.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new PaddingInsets.Builder()
                            .setInsets(-DensityUtils.dp2px(10), 0, -DensityUtils.dp2px(10), 0)
                            .setVertical(-DensityUtils.dp2px(35)).build()
            );
        }
        PullDownRefreshLayout pullDownRefreshLayout = itemView.findViewById(R.id.pull_down_refresh_layout);
        // Binds the refresh layout to the helper built above.
        PullDownRefreshBinder binder = new PullDownRefreshBinder(pullDownRefreshLayout, pagingHelper);
        binder.bind();
    }

    public void setupQuestionList(FbActivity activity, long askId, ValueConsumer<Long> onItemClick) {
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
        // Same wiring as setupAnswerList, but with the activity's single QuestionViewModel and a
        // QuestionAdapter; the empty text and item decoration are the same.
        QuestionViewModel viewModel = new ViewModelProvider(activity).get(QuestionViewModel.class);
        viewModel.askId = askId;
        PagingHelper pagingHelper = new PagingHelper.Builder<AskListItemUiData, Integer, QuestionHolder>()
                .setLifecycleOwner(activity)
                .setPagingAdapter(new QuestionAdapter(onItemClick))
                .setRecyclerView(recyclerView)
                .setPagingViewModel(viewModel)
                .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                    @Override
                    public String getEmptyText() {
                        return "暂无提问";
                    }
                })
                .build();
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(
                    new PaddingInsets.Builder()
                            .setInsets(-DensityUtils.dp2px(10), 0, -DensityUtils.dp2px(10), 0)
                            .setVertical(-DensityUtils.dp2px(35)).build()
            );
        }
        PullDownRefreshLayout pullDownRefreshLayout = itemView.findViewById(R.id.pull_down_refresh_layout);
        PullDownRefreshBinder binder = new PullDownRefreshBinder(pullDownRefreshLayout, pagingHelper);
        binder.bind();
    }

    public void refreshAnswers(FbActivity activity) {
        // Reaches the instance that setupAnswerList configured, because both ask the activity's
        // ViewModelProvider for AnswerViewModel.
        new ViewModelProvider(activity).get(AnswerViewModel.class).loadInitialDefault();
    }

    public void refreshQuestions(FbActivity activity) {
        new ViewModelProvider(activity).get(QuestionViewModel.class).loadInitialDefault();
    }

    /**
     * Looks the layout up on every call, so it works whether or not a setup method has run.
     */
    public void setPullDownEnabled(boolean enabled) {
        ((PullDownRefreshLayout) itemView.findViewById(R.id.pull_down_refresh_layout)).setPullDownEnabled(enabled);
    }

    /**
     * Paging logic shared by both lists; the subclasses differ only in the isAnswerList flag sent
     * with each request.
     */
    public abstract static class ItemViewModel extends PagingViewModel<AskListItemUiData, Integer> {
        public long askId;

        // The paging key is the offset of the next page
        @Override
        public Integer createInitialKey() {
            return 0;
        }

        @Override
        public void loadPage(LoadType type, Integer key, int size,
                PagingViewModel.PageLoadCallback<AskListItemUiData> pageLoadCallback) {
            // Requests size items starting at offset key for this ask; onHttpError is the override
            // that reports failure to the callback, and data already mapped by parseItems goes to
            // onSuccess.
            OfflineAskApi.getInstance().getItemList(askId, isAnswerList(), key, size).<List<AskListItemUiData>>map(ItemViewModel::parseItems).subscribe(new BaseObserver<List<AskListItemUiData>>() {
                @Override
                public void onHttpError(int errorCode, Throwable e) {
                    super.onHttpError(errorCode, e);
                    pageLoadCallback.onError(e);
                }

                @Override
                public void onData(@NonNull List<AskListItemUiData> data) {
                    pageLoadCallback.onSuccess(data);
                }
            });
        }

        @Override
        public Integer computeNextKey(Integer currentKey, List<AskListItemUiData> currentData) {
            // Advances the offset by the number of rows received: key 0 with 20 rows gives 20,
            // then a page of 7 gives 27, and an empty page returns the same key.
            return currentKey + currentData.size();
        }

        /**
         * Returns a raw List because the response data is cast unchecked to a list of
         * OfflineAskListItem before mapping; a throw from getDataWhenSuccess ends that page's
         * stream with an error.
         */
        public static List parseItems(BaseRsp rsp) throws Exception {
            List<OfflineAskListItem> items = (List<OfflineAskListItem>) rsp.getDataWhenSuccess();
            return AskListItemUiData.mapFrom(items);
        }

        public abstract boolean isAnswerList();
    }

    public static class AnswerViewModel extends ItemViewModel {
        @Override
        public boolean isAnswerList() {
            return true;
        }
    }

    public static class QuestionViewModel extends ItemViewModel {
        @Override
        public boolean isAnswerList() {
            return false;
        }
    }

    public static class AnswerAdapter extends PagingAdapter<AskListItemUiData, AnswerHolder> {
        /**
         * Receives the clicked row's ask id as returned by AskListItemUiData.getId.
         */
        public final ValueConsumer<Long> onItemClick;

        public AnswerAdapter(ValueConsumer<Long> onItemClick) {
            this.onItemClick = onItemClick;
        }

        @NonNull
        @Override
        public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AnswerHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
            holder.bindAnswer(getItem(position));
            // The listener reads the holder's current position at click time, so the click
            // reports the item this row shows even if the list shifted without a rebind.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    onItemClick.accept(getItem(current).getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public static class QuestionAdapter extends PagingAdapter<AskListItemUiData, QuestionHolder> {
        /**
         * Built like AnswerAdapter, except that rows are bound through
         * QuestionHolder.bindQuestion.
         */
        public final ValueConsumer<Long> onItemClick;

        public QuestionAdapter(ValueConsumer<Long> onItemClick) {
            this.onItemClick = onItemClick;
        }

        @NonNull
        @Override
        public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
            holder.bindQuestion(getItem(position));
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    onItemClick.accept(getItem(current).getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public static class AnswerHolder extends BindingViewHolder<JpbOfflineAskListAnswerItemBinding> {
        public AnswerHolder(@NonNull ViewGroup parent) {
            super(parent, JpbOfflineAskListAnswerItemBinding.class);
        }

        public void bindAnswer(AskListItemUiData data) {
            // Returned rows show the return views and skip the teacher name and answer time; the
            // answer content, subject and question text are set for both kinds.
            if (data.isReturnedQuestion()) {
                binding.returnViews.setVisibility(View.VISIBLE);
                binding.teacherViews.setVisibility(View.GONE);
            } else {
                binding.teacherViews.setVisibility(View.VISIBLE);
                binding.returnViews.setVisibility(View.GONE);
                // The teacher line is the subject title followed by a fixed suffix.
                binding.teacherName.setText(String.format("%s老师", data.getSubject()));
                binding.answerTime.setText(formatTimestamp(data.getAnswerTime()));
            }
            binding.answerContent.setText(data.getAnswerContent());
            // TextUtils.isEmpty hides the subject for both null and empty titles.
            if (TextUtils.isEmpty(data.getSubject())) {
                binding.questionSubject.setVisibility(View.GONE);
            } else {
                binding.questionSubject.setVisibility(View.VISIBLE);
                binding.questionSubject.setText(data.getSubject());
            }
            binding.questionContent.setText(data.getQuestionContent());
        }
    }

    public static class QuestionHolder extends BindingViewHolder<JpbOfflineAskListQuestionItemBinding> {
        public QuestionHolder(@NonNull ViewGroup parent) {
            super(parent, JpbOfflineAskListQuestionItemBinding.class);
        }

        public void bindQuestion(AskListItemUiData data) {
            // Indent the content so it starts after the label drawn over it
            Paint paint = new Paint();
            paint.setTextSize(DensityUtils.sp2px(11));
            float charWidth = paint.measureText("问");
            int paddingStart = DensityUtils.dp2px(10);
            // The indent is the padding plus one measured character width for each label
            // character, because the appended label has two characters and the other has one: with
            // 20px padding and a 15px character, an appended row indents 50px and a first question
            // 35px.
            int questionIndent;
            if (data.isAppendedQuestion()) {
                questionIndent = (int) (paddingStart + charWidth * 2f);
                binding.questionType.setText("追问");
                binding.questionType.setGradientColors(0xFFFF8129, 0xFFFF5900, 0).setTextColor(0xFFFFFF79);
            } else {
                questionIndent = (int) (paddingStart + charWidth);
                binding.questionType.setText("问");
                binding.questionType.setGradientColors(0xFFFFA900, 0xFFFF7F00, 0).setTextColor(0xFFFFFF79);
            }
            // A null question becomes an empty string, so the row still shows just the indent.
            binding.questionContent.setText(
                    new SpanUtils()
                            .appendSpace(questionIndent)
                            .append(data.getQuestionContent() == null ? "" : data.getQuestionContent())
                            .create()
            );
            binding.questionTime.setText(formatTimestamp(data.getQuestionTime()));
            binding.questionSubject.setText(data.getSubject());
        }
    }

    // Relative time within the last day, full date and time otherwise
    public static String formatTimestamp(long time) {
        // time is in epoch milliseconds and each division truncates: 30 seconds ago gives 0
        // minutes, which Math.max raises to 1; 90 minutes gives diffHours 1 and the hours text; 25
        // hours falls through to the formatted date.
        long diffSeconds = (System.currentTimeMillis() - time) / 1000;
        long diffMinutes = diffSeconds / 60;
        long diffHours = diffSeconds / 3600;
        if (diffHours == 0) {
            return Math.max(diffMinutes, 1) + "分钟前";
        } else if (diffHours < 24) {
            return diffHours + "小时前";
        } else {
            // Each call creates a new formatter, which uses the default locale and the device's
            // default time zone.
            return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(time);
        }
    }
}

/*
 * Runs the writing home screen: a pull-to-refresh list of a header with camera and text actions, a
 * banner, a title and template solutions. Each refresh calls loadTemplates, which fetches home
 * data, requests solutions and questions for its samples' comma-joined question ids, merges both
 * replies with Observable.zip and gives the solutions to SolutionAdapter. The adapter and its view
 * holders read the activity's HostData through a HostDataProvider. The camera action starts
 * recognition with request code 10091, and onActivityResult sends the trimmed text to the writing
 * page with the current sample's sheet and question ids.
 */
package com.vallenix.android.cet.exercise.write;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.cet.common.banner.CetBannerLoader;
import com.vallenix.android.business.cet.common.data.HostData;
import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.databinding.CetExerciseNewWriteHomeActivityBinding;
import com.vallenix.android.cet.exercise.databinding.CetExerciseNewWriteHomeBannerBinding;
import com.vallenix.android.cet.exercise.databinding.CetExerciseNewWriteHomeHeaderBinding;
import com.vallenix.android.cet.exercise.databinding.CetExerciseNewWriteHomeItemBinding;
import com.vallenix.android.cet.exercise.databinding.CetExerciseNewWriteHomeTitleBinding;
import com.vallenix.android.cet.exercise.write.data.WriteHomeData;
import com.vallenix.android.cet.exercise.write.data.WriteQuestion;
import com.vallenix.android.cet.exercise.write.data.WriteSampleData;
import com.vallenix.android.cet.exercise.write.data.WriteSolution;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AndroidApiFactory;
import unnamed.ConstraintRatioUtils;
import unnamed.AnalyticsEventBuilder;
import unnamed.CollectionConverter;
import unnamed.CollectionUtils;
import unnamed.ClickLogger2;
import unnamed.DensityUtils;
import unnamed.LoadMoreViewHolder;
import unnamed.MarginDecoration;
import unnamed.RecognitionLauncher;
import unnamed.QuestionLabels;
import unnamed.RefreshableView;
import unnamed.ActionInterceptor;
import unnamed.RouteHandlerKt;
import unnamed.RouteLauncher;
import unnamed.RouterCallback;
import unnamed.SpannableTextUtil;
import unnamed.StatusBarUtils;
import unnamed.ApiRequest;
import unnamed.WriteRouter;
import unnamed.DefaultHostDataProvider;
import unnamed.HostDataProvider;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * 写作首页
 */
@Route("/{tiCourse}/new/write/home")
public class NewWriteHomeActivity extends CetActivity {

    /**
     * View binding of the activity; onCreate reads its refreshView after super.onCreate, and the
     * load callback ends the refresh through it.
     */
    @ViewBinding
    public CetExerciseNewWriteHomeActivityBinding binding;

    /**
     * Shared list state: onCreate fills tiCourse and headerCount, and every onBindViewHolder
     * rewrites itemCount, footerCount and headerCount; the adapter and the view holders read this
     * same instance through the provider set in onCreate.
     */
    public final HostData hostData = new HostData();
    /**
     * One adapter for the screen's lifetime; each successful load replaces its rows through
     * setSolutions.
     */
    public final SolutionAdapter adapter = new SolutionAdapter();  // 模板列表
    /**
     * Stays null until the first load completes, which is why openTextWriting and
     * openRecognizedText wrap it in orDefault before reading its sheet and question ids.
     */
    public WriteSampleData currentSample;  // 写作配置模板参数

    /**
     * 加载写作模板，包括范文和作文模板列表
     */
    public void loadTemplates() {
        // Errors along the chain are turned into empty values rather than passed on: a failed
        // getHome becomes an empty BaseRsp, so flatMap still runs and loadTemplateData sees null
        // data and builds an empty template set. The observer then stores the sample, resets the
        // adapter rows and ends the pull-to-refresh.
        AndroidApiFactory
                .createApi(tiCourse)
                .getHome()
                .compose(CollectionConverter.observableConverter())
                .onErrorReturn(throwable -> new BaseRsp<>())
                .flatMap(response -> loadTemplateData(response))
                .subscribe(new BaseApiObserver<TemplateData>() {
                    @Override
                    public void onApiData(@NonNull TemplateData data) {
                        // When the home data has no write question, a fresh WriteSampleData
                        // replaces it, so currentSample is non-null after any completed load.
                        currentSample = CollectionConverter.orDefault(data.writeQuestion, new WriteSampleData());
                        adapter.setSolutions(data.solutions);
                        // Stops the refresh indicator once the rows are in place.
                        binding.refreshView.refreshComplete();
                    }
                });
    }


    /**
     * 按范文列表加载对应的题解和题目
     */
    private ObservableSource<TemplateData> loadTemplateData(BaseRsp<WriteHomeData> response) throws Exception {
        // Null response data, as produced by the error fallback in loadTemplates, becomes an empty
        // WriteHomeData, and null samples an empty list, so the loop below runs zero times instead
        // of throwing.
        WriteHomeData mainData = CollectionConverter.orDefault(response.getData(), new WriteHomeData());
        List<WriteSampleData> samples = CollectionConverter.orDefault(mainData.getSamples(), new ArrayList<WriteSampleData>());
        // Indexes samples by question id so buildTemplateData can attach each one to its solution;
        // a duplicate id keeps the last sample while the id still appears twice in the batch
        // string.
        Map<Long, WriteSampleData> sampleMap = new HashMap<>();
        StringBuilder batchId = new StringBuilder();
        // Null entries are skipped. For samples with question ids 11 and 12 the builder holds
        // "11,12," after the loop.
        for (WriteSampleData sample : samples) {
            if (sample == null) {
                continue;
            }
            long questionId = sample.getQuestionId();
            batchId.append(questionId).append(",");
            sampleMap.put(questionId, sample);
        }
        // Drops the trailing comma, giving "11,12" in that example; the length check keeps an
        // empty builder from calling deleteCharAt(-1), which would throw, so having no samples
        // leaves an empty id string.
        if (batchId.length() > 0) {
            batchId.deleteCharAt(batchId.length() - 1);
        }
        // A failed solution request yields an empty list, so the zip below still emits and the
        // screen shows only its fixed rows.
        Observable<List<WriteSolution>> solutionStream = AndroidApiFactory
                .createApi(tiCourse)
                .getSolutions(batchId.toString())
                .compose(CollectionConverter.observableConverter())
                .onErrorReturn(throwable -> emptySolutionList(throwable));

        // zip waits for one item from each stream and pairs them; because both inner streams turn
        // errors into empty lists, a failure in one still lets the other's data through to
        // buildTemplateData.
        return Observable.zip(solutionStream,
                AndroidApiFactory
                        .createApi(tiCourse)
                        .getQuestions(batchId.toString())
                        .compose(CollectionConverter.observableConverter())
                        .onErrorReturn(throwable -> emptySampleList(throwable)),
                (solutions, questions) -> buildTemplateData(mainData, sampleMap, solutions, questions));
    }

    /**
     * hostData and the adapter's provider are set before any rows are built because setSolutions
     * reads headerCount and footerCount through that provider, and all listeners are registered
     * before the first refresh is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adapt status bar appearance
        StatusBarUtils.applyLightStyle(getWindow());

        // The RecyclerView is looked up by id inside the refresh view.
        RecyclerView recyclerView = binding.refreshView.findViewById(R.id.recyclerView);
        // headerCount 1 makes setSolutions put a header row first.
        hostData.tiCourse = tiCourse;
        hostData.headerCount = 1;
        // Without this provider the adapter would read a HostData from a DefaultHostDataProvider
        // in getOrCreateDataProvider instead of this activity's instance, losing tiCourse and the
        // header count.
        adapter.setDataProvider(new HostDataProvider() {
            @Override
            public HostData getHostData() {
                return NewWriteHomeActivity.this.getHostData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                RecyclerView.VERTICAL,
                false));

        // adapter & item configuration
        recyclerView.setAdapter(adapter);
        // Applies per-type spacing; see ItemOffsetDecoration for the offsets of type 0, title and
        // banner rows.
        recyclerView.addItemDecoration(new ItemOffsetDecoration());
        // The 20dp end margin is converted to pixels by DensityUtils.dp.
        recyclerView.addItemDecoration(new MarginDecoration().setEndMargin(DensityUtils.dp(20.0F)));

        // register listeners
        adapter.setSolutionClickListener(new SolutionClickListener() {
            @Override
            public void onSolutionClick(WriteSolution data, int adapterPosition) {
                NewWriteHomeActivity.this.onSolutionItemClick(data, adapterPosition);
            }
        });
        adapter.setCameraClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotographClick(v);
            }
        });
        adapter.setTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextClick(v);
            }
        });
        // pull refresh
        binding.refreshView.setOnRefreshListener(view -> onRefresh(view));
        // Starts a refresh when the screen opens; refresh events go to the listener registered
        // above, which calls loadTemplates.
        binding.refreshView.startRefresh();
        ClickLogger2.logPage("yingyu_write_page");
    }

    /**
     * The sample comes from buildTemplateData, which may attach null; a default object is used
     * then, and the sample page opens only for a positive question id, while the click event is
     * submitted in every case.
     */
    private void onSolutionItemClick(WriteSolution data, int adapterPosition) {
        WriteSampleData sample = CollectionConverter.orDefault(data.getLocalSampleData(), new WriteSampleData());
        long questionId = sample.getQuestionId();
        if (questionId > 0L) {
            WriteRouter.openSample(getSelf(), tiCourse, questionId);
        }
        AnalyticsEventBuilder.obtain().submitRaw("yingyu_write_template_click");
    }


    /**
     * Each refresh reloads the whole list rather than appending to it.
     */
    private void onRefresh(RefreshableView refreshableView) {
        loadTemplates();
    }

    /**
     * 拍照
     */
    @SensorsDataInstrumented
    private void onPhotographClick(View v) {
        // Delegates to startPhotoRecognition, then reports the click to Sensors auto-tracking.
        startPhotoRecognition();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 进入文字写作页
     */
    @SensorsDataInstrumented
    private void onTextClick(View v) {
        openTextWriting();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 拍照识别
     * <p>
     * 打开拍照识别页
     */
    public final void startPhotoRecognition() {
        // 10091 is the request code that onActivityResult checks to pick up the recognized text;
        // the third argument is passed as 0.
        RecognitionLauncher.launch(NewWriteHomeActivity.this, tiCourse, 0L, 10091);
        AnalyticsEventBuilder.obtain().submitRaw("yingyu_write_photograph_click");
    }

    /**
     * 文字写作
     */
    public final void openTextWriting() {
        // Before the first load currentSample is null, so the default sample's ids are sent.
        WriteSampleData sample = CollectionConverter.orDefault(currentSample, new WriteSampleData());
        // Opens the writing page with an empty text; openRecognizedText makes the same call with
        // the recognized text.
        WriteRouter.openWriting(
                getSelf(),
                tiCourse,
                sample.getSheetId(),
                sample.getQuestionId(),
                ""  // empty text
        );
        AnalyticsEventBuilder.obtain().submitRaw("yingyu_write_txt_click");
    }


    /**
     * 文字识别
     */
    public final void openRecognizedText(@NonNull String text) {
        // Empty text opens nothing, so a recognition result that is blank after trimming is
        // dropped here.
        if (CollectionUtils.isEmpty(text)) {
            return;
        }
        WriteSampleData sampleData = CollectionConverter.orDefault(currentSample, new WriteSampleData());
        WriteRouter.openWriting(
                getSelf(),
                tiCourse,
                sampleData.getSheetId(),
                sampleData.getQuestionId(),
                text
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result for the recognition request code is handled here; every other
        // result goes to the superclass. The recognized string is read from the
        // key.recognition.result extra of the returned Intent.
        if (requestCode == 10091 && resultCode == RESULT_OK) {
            // 拍照识别
            String recognized = data.getStringExtra("key.recognition.result");
            if (CollectionUtils.isNotEmpty(recognized)) {
                // go recognition result
                recognized = recognized.trim();
                // Trimming happens before the emptiness check inside openRecognizedText, so a
                // result of only spaces, such as "   ", trims to "" and no page opens.
                openRecognizedText(recognized);
            }
            // Consumes the result even when no text came back, so the superclass never sees
            // request 10091.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private HostData getHostData() {
        return hostData;
    }

    /**
     * Builds the load result: each solution gets the sample whose map key equals solution.id, or
     * null when none matches, and the solutions and questions are copied into the result's lists;
     * null or empty inputs leave those lists empty. The WriteSolution objects from the response
     * are modified in place and carry their samples afterwards.
     */
    public static TemplateData buildTemplateData(WriteHomeData mainData,
                                                 Map<Long, WriteSampleData> sampleMap,
                                                 List<WriteSolution> solutions,
                                                 List<WriteQuestion> samples) throws Exception {

        TemplateData result = new TemplateData();
        result.writeQuestion = mainData.getWriteQuestion();
        if (CollectionUtils.isNotEmpty(solutions)) {
            for (WriteSolution solution : solutions) {
                WriteSampleData localSample = sampleMap.get(solution.id);
                solution.setLocalSampleData(localSample);
            }
            result.solutions.addAll(solutions);
        }
        if (CollectionUtils.isNotEmpty(samples)) {
            result.questions.addAll(samples);
        }
        return result;
    }

    /**
     * Error fallbacks for the zip in loadTemplateData: each returns a fresh empty list so zip
     * still receives an item from that stream.
     */
    private static List<WriteQuestion> emptySampleList(Throwable throwable) throws Exception {
        return new ArrayList<>();
    }

    private static List<WriteSolution> emptySolutionList(Throwable throwable) throws Exception {
        return new ArrayList<>();
    }


    /**
     * Result of one load, created only by buildTemplateData through the private constructor; its
     * lists are final and start empty, so consumers never see null lists, though writeQuestion may
     * be null.
     */
    public static class TemplateData extends BaseData {

        public WriteSampleData writeQuestion;  // 写作配置模板信息

        public final List<WriteSolution> solutions = new ArrayList<>(); // 范文和作文模板列表
        public final List<WriteQuestion> questions = new ArrayList<>(); // 题目列表

        private TemplateData() {
        }
    }

    /**
     * Adapter whose single list mixes placeholder rows with solutions; each row's local view type
     * chooses its view holder, and a row's index in the list is its adapter position.
     */
    public static class SolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<WriteSolution> solutions = new ArrayList<>();
        public HostDataProvider dataProvider;
        public SolutionClickListener solutionClickListener;
        public View.OnClickListener cameraClickListener;
        public View.OnClickListener textClickListener;
        /**
         * Load-more flags: onBindViewHolder sets loadingMore when it fires the listener, and the
         * load-more holder is told noMoreData on bind.
         */
        public boolean loadingMore;
        public boolean noMoreData;
        public LoadMoreViewHolder.LoadMoreListener loadMoreListener;

        @NonNull
        public HostDataProvider getOrCreateDataProvider() {
            // Creates a DefaultHostDataProvider lazily when none was set, so getHostData never
            // dereferences a null provider.
            if (dataProvider == null) {
                dataProvider = new DefaultHostDataProvider();
            }
            return dataProvider;
        }

        /**
         * 取最新HostData
         */
        @NonNull
        public HostData getHostData() {
            return getOrCreateDataProvider().getHostData();
        }

        public void setDataProvider(@NonNull HostDataProvider dataProvider) {
            this.dataProvider = dataProvider;
        }

        public void setSolutionClickListener(@NonNull SolutionClickListener solutionClickListener) {
            this.solutionClickListener = solutionClickListener;
        }

        public void setCameraClickListener(View.OnClickListener cameraClickListener) {
            this.cameraClickListener = cameraClickListener;
        }

        public void setTextClickListener(View.OnClickListener textClickListener) {
            this.textClickListener = textClickListener;
        }

        /**
         * Rebuilds the rows in a fixed order: header if headerCount > 0, banner always, title only
         * if there are solutions, the solutions, then a load-more row if footerCount > 0. With
         * headerCount 1, footerCount 0 and three solutions the rows are header, banner, title, s1,
         * s2, s3, six in all; with no solutions only header and banner remain. A null argument is
         * treated as empty.
         */
        public void setSolutions(@Nullable List<WriteSolution> solutions) {
            if (solutions == null) {
                solutions = new ArrayList<>();
            }
            // A new list is built so the caller's list is not modified by the inserted rows.
            this.solutions = new ArrayList<>();
            // header item
            if (getHeaderCount() > 0) {
                WriteSolution solution = new WriteSolution();
                solution.setLocalViewType(1);
                this.solutions.add(solution);
            }
            // banner item
            WriteSolution solution = new WriteSolution();
            solution.setLocalViewType(4);
            this.solutions.add(solution);
            // title item
            if (CollectionUtils.isNotEmpty(solutions)) {
                solution = new WriteSolution();
                solution.setLocalViewType(2);
                this.solutions.add(solution);
            }
            // solution items
            this.solutions.addAll(solutions);
            // load-more item
            if (getFooterCount() > 0) {
                solution = new WriteSolution();
                solution.setLocalViewType(3);
                this.solutions.add(solution);
            }
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Before binding, the current item, footer and header counts are written into the
            // shared HostData, so holders reading it through the provider see this adapter's
            // counts.
            HostData hostData = getHostData();
            hostData.itemCount = getItemCount();
            hostData.footerCount = getFooterCount();
            hostData.headerCount = getHeaderCount();
            WriteSolution solution = solutions.get(position);
            if (holder instanceof SolutionViewHolder) {
                ((SolutionViewHolder) holder).bind(solution, dataProvider, solutionClickListener);
            } else if (holder instanceof LoadMoreViewHolder) {
                ((LoadMoreViewHolder) holder).setNoMoreData(noMoreData);
            } else if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bind(solution,
                        getOrCreateDataProvider(),
                        cameraClickListener,
                        textClickListener);
            } else if (holder instanceof BannerViewHolder) {
                ((BannerViewHolder) holder).bind(solution, getOrCreateDataProvider());
            }
            // 自动加载更多
            int total = getItemCount();
            // Auto load-more fires only for lists over 20 rows, when the row four from the end is
            // bound and no load is running or finished; with 25 rows that is position 21. Setting
            // loadingMore before calling the listener keeps later binds of that row from firing
            // again.
            if (total > 20) {
                total -= 4;
                if (position == total && !loadingMore && !noMoreData) {
                    loadingMore = true;
                    noMoreData = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 3: load more, 1: header, 2: title, 4: banner, others: solution
            if (viewType == 3) {
                return new LoadMoreViewHolder(parent);
            } else if (viewType == 1) {
                return new HeaderViewHolder(parent);
            } else if (viewType == 2) {
                return new TitleViewHolder(parent);
            } else if (viewType == 4) {
                return new BannerViewHolder(parent);
            }
            return new SolutionViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            return solutions.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the type stored on the row; placeholder rows get theirs in setSolutions,
            // while solution rows keep whatever type they carry.
            return solutions.get(position).getLocalViewType();
        }

        /**
         * 页脚item数量
         */
        public int getFooterCount() {
            // Read through the provider on each call, so header and footer counts follow the
            // activity's HostData rather than being cached in the adapter.
            return getHostData().footerCount;
        }

        /**
         * 页头item数量
         */
        public int getHeaderCount() {
            return getHostData().headerCount;
        }
    }

    /**
     * Receives the clicked solution and the adapter position captured when its row was bound.
     */
    public interface SolutionClickListener {
        void onSolutionClick(WriteSolution data, int adapterPosition);
    }

    /**
     * 列表项间距
     */
    public static class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // All four sides are reset below, so a type without a case gets no spacing; type stays
            // 0 if the RecyclerView has no adapter, which gives the view the type-0 offset.
            int type = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter != null) {
                type = adapter.getItemViewType(position);
            }
            // Type 0 rows get a negative 15dp top, pulling each up to overlap the row above; the
            // title gets 10dp above and 15dp below, and the banner 9dp above.
            if (type == 0) {
                outRect.top = -DensityUtils.dp(15.0F);
            } else if (type == 2) {
                // 标题间距
                outRect.top = DensityUtils.dp(10.0F);
                outRect.bottom = DensityUtils.dp(15.0F);
            } else if (type == 4) {
                outRect.top = DensityUtils.dp(9.0F);
            }
        }
    }


    /**
     * 页头
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @ViewBinding
        public CetExerciseNewWriteHomeHeaderBinding binding;

        /**
         * Inflates without attaching to the parent, since RecyclerView adds the view itself, then
         * hooks screen configuration and builds the fixed description with its middle phrase in
         * orange.
         */
        public HeaderViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_exercise_new_write_home_header, parent, false));
            binding = CetExerciseNewWriteHomeHeaderBinding.bind(itemView);

            observeConfiguration(getContext());

            SpannableStringBuilder sb = new SpannableStringBuilder();
            SpannableTextUtil.appendWithSpans(sb, "依据");
            SpannableTextUtil.appendWithSpans(sb,
                    "词汇表达、语法结构",
                    new ForegroundColorSpan(0xFFFF7900)
            );
            SpannableTextUtil.appendWithSpans(sb, "批改，不涉及主旨立意评分");
            binding.descriptionView.setText(sb);
        }

        /**
         * Picks images and aspect ratio by screen width: up to 600dp uses phone images with
         * "H,344:220", up to 840dp pad images with "H,739:220", wider screens landscape images
         * with "H,1168:220". A 700dp screen falls in the middle case. Both action views always get
         * the same ratio, applied through ConstraintRatioUtils.
         */
        public final void applyScreenConfiguration(Configuration configuration) {
            String ratio;
            if (configuration.screenWidthDp <= 600) {
                binding.cameraActionView.setImageResource(R.drawable.cet_exercise_new_write_home_header_action_camera);
                binding.textActionView.setImageResource(R.drawable.cet_exercise_new_write_home_header_action_text);
                ratio = "H,344:220";
            } else if (configuration.screenWidthDp <= 840) {
                binding.cameraActionView.setImageResource(R.drawable.cet_exercise_new_write_home_header_action_camera_pad);
                binding.textActionView.setImageResource(R.drawable.cet_exercise_new_write_home_header_action_text_pad);
                ratio = "H,739:220";
            } else {
                binding.cameraActionView.setImageResource(R.drawable.cet_exercise_new_write_home_header_action_camera_land);
                binding.textActionView.setImageResource(R.drawable.cet_exercise_new_write_home_header_action_text_land);
                ratio = "H,1168:220";
            }
            ConstraintRatioUtils.setDimensionRatio(binding.cameraActionView, ratio);
            ConstraintRatioUtils.setDimensionRatio(binding.textActionView, ratio);
        }

        /**
         * Works only when the holder's context is a BaseActivity; otherwise the header keeps its
         * layout defaults. It registers a configuration callback with the activity through addItem
         * and applies the current configuration at once, so the first layout already matches the
         * screen width.
         */
        public final void observeConfiguration(Context context) {
            if (!(context instanceof BaseActivity)) {
                return;
            }
            FbActivity activity = (BaseActivity) context;
            activity.addItem(configuration -> applyScreenConfiguration(configuration));
            applyScreenConfiguration(activity.getResources().getConfiguration());
        }

        /**
         * Does nothing without a row or provider. Click listeners are replaced on every bind, and
         * the history listener captures the HostData object, so onHistoryClick reads tiCourse from
         * it at click time.
         */
        public void bind(WriteSolution solution,
                         HostDataProvider dataProvider,
                         View.OnClickListener cameraClickListener,
                         View.OnClickListener textClickListener) {
            if (solution == null) {
                return;
            }
            if (dataProvider == null) {
                return;
            }
            HostData hostData = dataProvider.getHostData();
            getBindingAdapterPosition();
            binding.cameraActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCameraButtonClick(cameraClickListener, v);
                }
            });
            binding.textActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTextButtonClick(textClickListener, v);
                }
            });
            binding.historyPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHistoryClick(hostData, v);
                }
            });
        }

        public Context getContext() {
            return itemView.getContext();
        }

        /**
         * Calls the listener only if one was set, and reports the click to Sensors auto-tracking
         * either way; onTextButtonClick follows the same pattern for the text action.
         */
        @SensorsDataInstrumented
        public static void onCameraButtonClick(View.OnClickListener cameraClickListener,
                                         View view) {
            if (cameraClickListener != null) {
                cameraClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        public static void onTextButtonClick(View.OnClickListener textClickListener,
                                       View view) {
            if (textClickListener != null) {
                textClickListener.onClick(view);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Opens the history page for the course held in the shared HostData and submits the
         * history click event.
         */
        @SensorsDataInstrumented
        private void onHistoryClick(HostData hostData, View view) {
            WriteRouter.openHistory(getContext(), hostData.tiCourse);
            AnalyticsEventBuilder.obtain().submitRaw("yingyu_write_history_click");

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Shows course banners; the loader is wired to the views once in the constructor, and each
     * bind asks it to load for the course.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        @ViewBinding
        public CetExerciseNewWriteHomeBannerBinding binding;

        public final CetBannerLoader bannerLoader = new CetBannerLoader();

        public BannerViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_exercise_new_write_home_banner, parent, false));
            binding = CetExerciseNewWriteHomeBannerBinding.bind(itemView);
            // Registration and binding of the loader to the banner view and indicator happen once
            // per holder, before any bind calls load.
            bannerLoader.register(binding.getRoot());
            bannerLoader.bind(getContext(), binding.bannerView, binding.bannerIndicator);
        }

        public void bind(WriteSolution solution,
                         HostDataProvider dataProvider) {
            if (solution == null) {
                return;
            }
            if (dataProvider == null) {
                return;
            }
            HostData hostData = dataProvider.getHostData();
            getBindingAdapterPosition();

            // Runs on every bind, so a rebind after setSolutions, which calls
            // notifyDataSetChanged, asks the loader again for this course with 8.
            bannerLoader.load(hostData.tiCourse, 8);
        }

        public Context getContext() {
            return itemView.getContext();
        }

    }

    /**
     * Static title row; it has no bind method and onBindViewHolder has no branch for it.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        @ViewBinding
        public CetExerciseNewWriteHomeTitleBinding binding;

        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_exercise_new_write_home_title, parent, false));
            binding = CetExerciseNewWriteHomeTitleBinding.bind(itemView);
        }
    }

    /**
     * 写作作文模板
     */
    public static class SolutionViewHolder extends RecyclerView.ViewHolder {

        @ViewBinding
        public CetExerciseNewWriteHomeItemBinding binding;

        public SolutionViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.cet_exercise_new_write_home_item, parent, false));
            binding = CetExerciseNewWriteHomeItemBinding.bind(itemView);
        }

        /**
         * Skips rendering when the row or provider is null; the adapter passes its dataProvider
         * field directly here, not getOrCreateDataProvider as it does for the header and banner
         * holders.
         */
        public void bind(WriteSolution solution,
                         HostDataProvider dataProvider,
                         SolutionClickListener solutionClickListener) {
            if (solution == null) {
                return;
            }
            if (dataProvider == null) {
                return;
            }
            dataProvider.getHostData();
            // The position is captured now and handed to the click listener later, when the row is
            // tapped.
            int adapterPosition = getBindingAdapterPosition();

            // render views
            // user count view
            WriteSampleData localSample = CollectionConverter.orDefault(
                    solution.getLocalSampleData(),
                    new WriteSampleData()
            );
            // Builds the viewer count, so a user count of 120 renders "120" in orange followed by
            // "人看过" in the material color; a missing sample falls back to a default
            // WriteSampleData first.
            SpannableStringBuilder sb = new SpannableStringBuilder();
            SpannableTextUtil.appendWithSpans(sb,
                    String.valueOf(localSample.getUserCount()),
                    new ForegroundColorSpan(0xFFFF7900)
            );
            SpannableTextUtil.appendWithSpans(sb, "人看过",
                    new ForegroundColorSpan(getContext()
                            .getResources()
                            .getColor(R.color.cet_exercise_question_material)));
            binding.countView.setText(sb);
            // content view
            binding.contentUbb.setUbb(QuestionLabels.getAccessoryContent(solution.solutionAccessories, "write_template"));

            // set listeners- item click
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(solutionClickListener, solution, adapterPosition, v);
                }
            });
        }

        /**
         * Forwards the click only when a listener is set, then reports it to Sensors
         * auto-tracking.
         */
        @SensorsDataInstrumented
        public static void onItemClick(SolutionClickListener solutionClickListener,
                                 WriteSolution solution,
                                 int adapterPosition,
                                 View view) {
            if (solutionClickListener != null) {
                solutionClickListener.onSolutionClick(solution, adapterPosition);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public Context getContext() {
            return itemView.getContext();
        }
    }


    /**
     * Write route
     */
    @Route("/{tiCourse}/write/home")
    public static class WriteHomeRouteHandler implements ActionInterceptor {

        /**
         * Marked as the path variable matching {tiCourse} in this handler's route,
         * /{tiCourse}/write/home; dispatchWithExtras uses it to open the home screen.
         */
        @PathVariable
        public String tiCourse;

        /**
         * Plain dispatch is delegated to RouteHandlerKt with this handler.
         */
        @Override
        public boolean dispatch(Context context,
                                ApiRequest urlBuilder,
                                RouterCallback callback) {
            return RouteHandlerKt.dispatch(this, context, urlBuilder, callback);
        }

        @Override
        public boolean dispatchWithExtras(Context context,
                                          RouteLauncher launcher,
                                          ApiRequest urlBuilder,
                                          Bundle extras,
                                          RouterCallback callback) {
            // Extras and the launcher are not used; the home page opens through WriteRouter for
            // the path's course, and the route is always reported as handled.
            WriteRouter.openHome(context, this.tiCourse);
            return true;
        }
    }

}

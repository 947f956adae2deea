/*
 * Drives a three-row training screen: a header, a horizontal list of steps, and a detail row for
 * the currently selected step. setTrainingData picks the starting step and refreshes all three
 * rows. A tap in the step list writes currentStepIndex and rebinds only the detail row. That row's
 * view type is read again from the step's training type, so explanation, exercise and summary
 * holders swap in place. Holders read the adapter's trainingData, currentStepIndex and listener
 * directly. Video progress is kept on the adapter so it outlives rebinding. Clicks go to
 * TrainingListener or open routes, each followed by an analytics click call.
 */
package com.vallenix.android.module.jingpinban.training.home;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.mediaplayer.video.cover.FbDefaultVideoCoverView;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.training.home.data.TrainingData;
import com.vallenix.android.module.jingpinban.training.record.data.ExerciseRecord;
import com.vallenix.android.pickimage.Image;
import com.joooonho.SelectableRoundedImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import com.squareup.moshi.Types;
import unnamed.JsonUtil2;
import unnamed.PlayerEventListener3;
import unnamed.Router;
import unnamed.DateUtils3;
import unnamed.TrainingWordsGuide;

public class TrainingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by every holder. It stays null until setTrainingData is called, and while it is null
     * getItemCount keeps the list empty.
     */
    public TrainingData trainingData;
    /**
     * Index into trainingData's steps of the step shown in row 2. It is written by setTrainingData
     * and by a tap in the step list, and it is checked against the step count before use.
     */
    public int currentStepIndex = 0;
    /**
     * May stay null; each place that calls it checks for null first.
     */
    public TrainingListener listener;
    public long videoPosition = 0L; // 解析视频的播放进度
    private Object videoPositionKey; // videoPosition 所属的解析视频

    public void setListener(TrainingListener listener) {
        this.listener = listener;
    }

    /**
     * Events handed back to the hosting screen: header back, the record link, a step's practice
     * button or status text, and sharing a finished summary.
     */
    public interface TrainingListener {
        void onHeaderBack();
        void onTrainingRecordClick();
        void onStepClick(@NonNull TrainingData.TrainingStep trainingStep);

        /**
         * summaryData is the statistic last bound by the summary row. It may be null if that
         * step's statistic was not SummaryData.
         */
        void onShareSummary(@NonNull TrainingData trainingData, TrainingData.SummaryData summaryData);
    }

    /**
     * Stores the data, chooses the starting step and refreshes all three rows. Example: statuses
     * 10, 10, then 5 without a statistic, then 1 give index 1. Statuses 10, then 5 with a
     * statistic also give index 1. If the first step is 5 without a statistic, the index keeps the
     * value it held before. A null or empty step list skips the loop.
     */
    public void setTrainingData(TrainingData trainingData) {
        this.trainingData = trainingData;
        // 定位到最后一个已完成的步骤，或第一个已有统计数据的进行中步骤
        for (int i = 0; CollectionUtils.isNotEmpty(trainingData.getSteps()) && i < trainingData.getSteps().size(); i++) {
            TrainingData.TrainingStep step = trainingData.getSteps().get(i);
            if (step.getStatus() == 10) {
                currentStepIndex = i;
            } else if (step.getStatus() == 5) {
                if (step.getStatistic() != null) {
                    currentStepIndex = i;
                }
                // The loop ends at the first status-5 step whether or not it has a statistic, so
                // later steps are never examined.
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Row 0 is the header (type 0) and row 1 is the step list (type -1). Row 2 takes the current
     * step's training type, which onCreateViewHolder maps as 1 explanation, 2 exercise and 3
     * summary. Integer.MAX_VALUE marks a missing step or a missing step detail.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // 头部
            return 0;
        } else if (position == 1) {
            // 步骤列表
            return -1;
        } else if (trainingData.getSteps() == null || currentStepIndex >= trainingData.getSteps().size()) {
            return Integer.MAX_VALUE;
        } else {
            TrainingData.TrainingStepDetail trainingStep = trainingData.getSteps().get(currentStepIndex).getTrainingStep();
            if (trainingStep != null) {
                return trainingStep.getType();
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * The range check on currentStepIndex comes before the step branches, so get(currentStepIndex)
     * is only called with a valid index. SummaryViewHolder is tested before ExerciseViewHolder
     * because it extends it; the other order would bind a summary as a plain exercise.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(trainingData);
        } else if (holder instanceof StepListViewHolder) {
            ((StepListViewHolder) holder).bindSteps(trainingData.getSteps(), currentStepIndex);
        } else if (trainingData.getSteps() == null || currentStepIndex >= trainingData.getSteps().size()) {

        } else if (holder instanceof SummaryViewHolder) {
            ((SummaryViewHolder) holder).bindSummary(trainingData.getSteps().get(currentStepIndex), trainingData);
        } else if (holder instanceof ExplainViewHolder) {
            ((ExplainViewHolder) holder).bindExplain(trainingData.getSteps().get(currentStepIndex), trainingData);
        } else if (holder instanceof ExerciseViewHolder) {
            ((ExerciseViewHolder) holder).bindExercise(trainingData.getSteps().get(currentStepIndex));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new HeaderViewHolder(parent);
        } else if (viewType == -1) {
            return new StepListViewHolder(parent);
        } else if (viewType == 1) {
            return new ExplainViewHolder(parent);
        } else if (viewType == 2) {
            return new ExerciseViewHolder(parent);
        } else if (viewType == 3) {
            return new SummaryViewHolder(parent);
        } else {
            // Fallback for Integer.MAX_VALUE and for any training type not listed above. It is an
            // empty View that matches none of the onBindViewHolder branches, so an unknown type
            // shows nothing.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }
    }

    @Override
    public int getItemCount() {
        // Three rows once data is set. The detail row exists even when no step can be shown, and
        // then it uses the placeholder type.
        return trainingData == null ? 0 : 3;
    }

    /**
     * Shows the teacher, the training title and the suggestion text, plus, depending on the
     * training, an entry to a word book.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.back_icon)
        public ImageView back;
        @BindView(R.id.avatar)
        public SelectableRoundedImageView avatar;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.word_book)
        public View wordBookIcon;

        public HeaderViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_training_header_item, parent, false));
            ButterKnife.bind(this, itemView);
            // Back taps are only forwarded to listener.onHeaderBack; the header itself does not
            // navigate.
            back.setOnClickListener(this::onBackClick);
        }

        @SensorsDataInstrumented
        private void onBackClick(View view) {
            if (listener != null) {
                listener.onHeaderBack();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * The avatar is requested at 50 dp square and falls back to the default avatar drawable on
         * error. The name line, "teacher · title", is written only when both teacher and training
         * exist; otherwise the previous text stays.
         */
        public void bind(TrainingData trainingData) {
            if (trainingData == null) {
                return;
            }
            if (trainingData.getTeacher() != null) {
                Glide.with(itemView).load(trainingData.getTeacher().getAvatarUrl(DensityUtils.dp2px(50.0F), DensityUtils.dp2px(50.0F)))
                        .error(R.drawable.user_avatar_default)
                        .into(avatar);
                if (trainingData.getTraining() != null) {
                    name.setText(trainingData.getTeacher().getName() + " · " + trainingData.getTraining().getTitle());
                }
            }
            desc.setText(trainingData.getSuggest());
            // Trainings with all words get the general word book, plus a guide on the icon 300 ms
            // later. Otherwise question rule 3 gets the shenlun format word book with no guide.
            // Anything else hides the icon.
            if (trainingData.getTraining() == null) {
                wordBookIcon.setVisibility(View.GONE);
            } else if (trainingData.getTraining().hasAllWords()) {
                wordBookIcon.setVisibility(View.VISIBLE);
                wordBookIcon.setOnClickListener(v -> onWordBookClick(trainingData, v));
                itemView.postDelayed(() -> playWordBookIconAnimation(), 300);
            } else if (trainingData.getTraining().getQuestionRule() == 3) {
                wordBookIcon.setVisibility(View.VISIBLE);
                wordBookIcon.setOnClickListener(v -> onShenlunWordBookClick(trainingData, v));
            } else {
                wordBookIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Formats the training id into the words route path; the view only supplies the context
         * and the analytics event.
         */
        @SensorsDataInstrumented
        public static void onWordBookClick(TrainingData trainingData, View view) {
            Router.getInstance().open(view.getContext(), new ApiRequest.Builder().setUrl(String.format("/jingpinban/training/%s/words", trainingData.getId())).build());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * Like the general word book, but on the shenlunformatword path, with the training's tiku
         * step ids passed as the stepIds parameter.
         */
        @SensorsDataInstrumented
        public static void onShenlunWordBookClick(TrainingData trainingData, View view) {
            Router.getInstance()
                    .open(view.getContext(), new ApiRequest.Builder().setUrl(String.format("/jingpinban/training/%s/shenlunformatword", trainingData.getId()))
                            .putParam("stepIds", trainingData.getTikuStepIds())
                            .build());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        private void playWordBookIconAnimation() {
            TrainingWordsGuide.showGuide(wordBookIcon);
        }

    }

    /**
     * Row 1. The inflated layout root is itself the horizontal RecyclerView of steps, fed by a
     * nested StepAdapter.
     */
    public class StepListViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public StepAdapter stepAdapter;

        public StepListViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_training_step_list_item, parent, false));
            // If the inflated root is not a RecyclerView, recyclerView and stepAdapter stay null
            // and bindSteps does nothing.
            if (!(itemView instanceof RecyclerView)) {
                return;
            }
            recyclerView = (RecyclerView) itemView;
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                int space = DimenUtils.dp2px(8);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // The first item gets one space on the left. Every later item is shifted left
                    // by two spaces (16 dp), so neighbouring step cards overlap by that much. Only
                    // the last item gets a space on the right.
                    int position = parent.getChildAdapterPosition(view);

                    if (position == 0) {
                        outRect.left = space;
                    } else {
                        outRect.left = space * -2;
                    }

                    if (position == state.getItemCount() - 1) {
                        outRect.right = space;
                    }
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false));
            stepAdapter = new StepAdapter();
            recyclerView.setAdapter(stepAdapter);
            stepAdapter.setListener(this::onStepSelected);
        }

        /**
         * Only row 2 is refreshed. Its view type is read again from the chosen step, so
         * RecyclerView may replace the detail holder with one of another kind. The step list is
         * not rebound here.
         */
        private void onStepSelected(int index) {
            currentStepIndex = index;
            notifyItemChanged(2);
        }

        /**
         * Hands the steps and the selected index to the nested adapter, then scrolls the list so
         * the selected step comes into view.
         */
        public void bindSteps(ArrayList<TrainingData.TrainingStep> steps, int currentStepIndex) {
            if (stepAdapter != null) {
                stepAdapter.setSteps(steps, currentStepIndex);
                recyclerView.scrollToPosition(currentStepIndex);
            }
        }
    }

    /**
     * Row 2 for training type 1: a text explanation in a WebView and a video explanation in the
     * player, each hidden when empty.
     */
    public class ExplainViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.step_title)
        public TextView stepTitle;
        @BindView(R.id.hint)
        public TextView hintText;
        @BindView(R.id.webview)
        public WebView webView;
        @BindView(R.id.video)
        public FbDefaultVideoView videoView;
        @BindView(R.id.video_wrapper)
        public View videoWrapper;
        /**
         * Created on the first bind that has a video and then reused, so rebinding this holder
         * adds neither a second cover nor a second media listener.
         */
        public FbDefaultVideoCoverView coverView;
        public PlayerEventListener3 videoListener;

        public ExplainViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_training_step_explain_item, parent, false));
            ButterKnife.bind(this, itemView);
            videoWrapper.requestLayout();
        }

        public void bindExplain(TrainingData.TrainingStep step, TrainingData trainingData) {
            if (step == null || step.getTrainingStep() == null) {
                return;
            }
            stepTitle.setText(step.getTrainingStep().getTitle());
            // Status 1 together with type 1 shows only the hint. The wrapper is made INVISIBLE
            // rather than GONE, so it keeps its space in the layout.
            if (step.getStatus() == 1 && step.getTrainingStep().getType() == 1) {
                hintText.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                videoWrapper.setVisibility(View.INVISIBLE);
            } else {
                hintText.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                videoWrapper.setVisibility(View.VISIBLE);
                if (step.getInfo() instanceof TrainingData.TrainingTypeExplain) {
                    TrainingData.TrainingTypeExplain explain = (TrainingData.TrainingTypeExplain) step.getInfo();
                    if (CollectionUtils.isEmpty(explain.getTextExplanation())) {
                        webView.setVisibility(View.GONE);
                    } else {
                        webView.setVisibility(View.VISIBLE);
                        // On load, the page script collects every img src into a JSON array string
                        // in document order. It attaches a click handler to each image that calls
                        // ImageClick.click with the tapped src and that array. The style caps
                        // images at the page width.
                        String html = "<html><body><header>" +
                                "<meta http-equiv='Content-Type' content='text/html;charset=utf-8'>" +
                                "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                                "<style>img {max-width:100%;}</style>" +
                                "<script type=\"text/javascript\">" +
                                "window.onload = function() {" +
                                "var json='[';" +
                                "var eles=document.getElementsByTagName('img');" +
                                "for(var i=0;i<eles.length;++i){" +
                                "json=json+'\"'+eles[i].getAttribute('src')+'\"';" +
                                "if(i<eles.length-1){" +
                                "json=json+',';" +
                                "}" +
                                "} " +
                                "json=json+']';" +
                                "for(var i=0;i<eles.length;++i){" +
                                "var ele = eles[i];" +
                                "ele.addEventListener('click', function (e) {" +
                                "ImageClick.click(e.srcElement.getAttribute('src'), json);" +
                                "});" +
                                "}" +
                                "};" +
                                "</script>" +
                                "</head>" +
                                "<body>" + explain.getTextExplanation() + "</body></html>";
                        // JavaScript must be on for the onload script to run. The bridge is added
                        // under the name the script calls, and before the page loads, because an
                        // added interface is only visible to pages loaded afterwards.
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setHorizontalScrollBarEnabled(false);
                        webView.setVerticalScrollBarEnabled(false);
                        webView.setWebChromeClient(new WebChromeClient());
                        webView.addJavascriptInterface(new ImageClick(webView.getContext()), "ImageClick");
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, null, html, "text/html", "utf-8", null);
                    }
                    // An empty video explanation removes the wrapper with GONE, unlike the hint
                    // case above, which keeps the space.
                    if (CollectionUtils.isEmpty(explain.getVideoExplanation())) {
                        videoWrapper.setVisibility(View.GONE);
                    } else {
                        if (coverView == null) {
                            coverView = new FbDefaultVideoCoverView(itemView.getContext());
                            coverView.showCoverResource(R.drawable.jpb_training_explain_video_cover);
                            videoView.setCoverViewWithClick(coverView);
                        }
                        if (videoListener == null) {
                            videoListener = new PlayerEventListener3() {

                                // Each update is written to the adapter's videoPosition rather
                                // than to the holder, so progress survives the detail row being
                                // rebound or recreated.
                                @Override
                                public void onPlaybackPositionUpdate(long from, long to) {
                                    videoPosition = to;
                                }
                            };
                            videoView.addMediaListener(videoListener);
                        }
                        // Compared with equals. A different video resets progress to 0, while the
                        // same video, for example after visiting another step and coming back,
                        // resumes from the stored position.
                        if (!explain.getVideoExplanation().equals(videoPositionKey)) {
                            videoPositionKey = explain.getVideoExplanation();
                            videoPosition = 0L;
                        }
                        videoView.setMedia("", explain.getVideoExplanation())
                                .setInitPosition(videoPosition);
                    }
                }
            }
            // Checked regardless of the branches above. The badge is looked up by id on each bind,
            // and when the training has word study it is shown with a route to the word book
            // preview.
            if (trainingData.getTraining().hasWordStudy()) {
                View badge = itemView.findViewById(R.id.to_study);
                badge.setVisibility(View.VISIBLE);
                badge.setOnClickListener(v -> onWordStudyClick(trainingData, v));
            }
        }

        @SensorsDataInstrumented
        private void onWordStudyClick(TrainingData trainingData, View view) {
            Router.getInstance().openPath(itemView.getContext(), String.format("/jingpinban/training/%s/wordbook/preview", trainingData.getId()));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Row 2 for training type 2, and the base of the summary row. Shows the step's title, status
     * and requirement text, and its practice statistics.
     */
    public class ExerciseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.step_title)
        public TextView stepTitle;
        @BindView(R.id.status)
        public TextView status;
        @BindView(R.id.step_desc)
        public TextView stepDesc;
        @BindView(R.id.statistics_title)
        public TextView statisticsTitle;
        @BindView(R.id.training_record)
        public TextView trainingRecordEntry;
        @BindView(R.id.question_number)
        public TextView questionNum;
        @BindView(R.id.right_rate_title)
        public TextView rightRateTitle;
        @BindView(R.id.right_rate)
        public TextView rightRate;
        @BindView(R.id.coast_time)
        public TextView coastTimes;
        @BindView(R.id.exercise_btn)
        public TextView exerciseBtn;

        /**
         * The statistics last shown: the regular data when present, otherwise the shenlun data.
         */
        public ExerciseRecord.Exercise exercise;

        public ExerciseViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.jpb_training_step_exercise_item, parent, false));
            ButterKnife.bind(this, itemView);
            // All three views share onClick, which tells them apart by view id.
            exerciseBtn.setOnClickListener(this::onClick);
            trainingRecordEntry.setOnClickListener(this::onClick);
            status.setOnClickListener(this::onClick);

            // Reads the adapter's trainingData when the holder is created, so trainingData and its
            // training must be set by then. The label is chosen once per holder, not on every
            // bind.
            if (trainingData.getTraining().getQuestionRule() == 3) {
                rightRateTitle.setText("得分率");
            }
        }

        public void bindExercise(TrainingData.TrainingStep step) {
            if (step == null || step.getTrainingStep() == null) {
                return;
            }
            stepTitle.setText(step.getTrainingStep().getTitle());
            status.setText(step.getStatusTitle());
            // Status 5 makes the status text clickable and shows the 去练习 button. Statuses 1 and 10
            // grey the text out and hide the button. Any other value leaves the holder's previous
            // state unchanged.
            switch (step.getStatus()) {
                case 1:
                    status.setTextColor(0xFFDEE2EA);
                    status.setClickable(false);
                    exerciseBtn.setVisibility(View.GONE);
                    break;
                case 5:
                    status.setTextColor(0xFF3C7CFC);
                    status.setClickable(true);
                    exerciseBtn.setVisibility(View.VISIBLE);
                    exerciseBtn.setText("去练习");
                    break;
                case 10:
                    status.setTextColor(0xFFDEE2EA);
                    status.setClickable(false);
                    exerciseBtn.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
            if (step.getInfo() instanceof TrainingData.TrainingTypeExercise) {
                TrainingData.TrainingTypeExercise exercise = (TrainingData.TrainingTypeExercise) step.getInfo();
                stepDesc.setVisibility(View.VISIBLE);
                stepDesc.setText(exercise.getStandardRequire());
            } else {
                stepDesc.setVisibility(View.GONE);
            }
            // Dashes are shown when the statistic is not ExerciseData or holds neither regular nor
            // shenlun data. The early return skips the rate and time logic.
            if (!(step.getStatistic() instanceof TrainingData.ExerciseData)
                    || (((TrainingData.ExerciseData) step.getStatistic()).getData() == null
                        && ((TrainingData.ExerciseData) step.getStatistic()).getShenlunData() == null)) {
                questionNum.setText("-");
                rightRate.setText("-");
                coastTimes.setText("-");
                return;
            }
            TrainingData.ExerciseData exerciseData = (TrainingData.ExerciseData) step.getStatistic();
            exercise = exerciseData.getData() == null ? exerciseData.getShenlunData() : exerciseData.getData();
            questionNum.setText(exercise.getQuestionCount() + "题");
            // When createExercise is false, the question count stays but the rate and time show
            // dashes.
            if (!exerciseData.createExercise()) {
                rightRate.setText("-");
                coastTimes.setText("-");
            } else {
                if (trainingData.getTraining().getQuestionRule() == 3) {
                    // Question rule 3 uses score over qualified score, times 100, truncated by the
                    // int cast.
                    int rate = (int) (exercise.getScore() / exercise.getQualifiedScore() * 100);
                    rightRate.setText(rate + "%");
                } else {
                    // The float cast avoids integer division: 7 correct out of 9 gives 0.777… ×
                    // 100 = 77.7, shown as 77%. A zero question count shows 0% instead of dividing
                    // by zero.
                    int rate = exercise.getQuestionCount() > 0 ? (int) ((float) exercise.getCorrectCount() / exercise.getQuestionCount() * 100) : 0;
                    rightRate.setText(rate + "%");
                }
                coastTimes.setText(DateUtils3.formatDuration(exercise.getElapsedSeconds()));
            }
        }

        @SensorsDataInstrumented
        public final void onClick(View view) {
            if (listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (view.getId() == R.id.exercise_btn || view.getId() == R.id.status) {
                listener.onStepClick(trainingData.getSteps().get(currentStepIndex));
            } else if (view.getId() == R.id.training_record) {
                listener.onTrainingRecordClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Row 2 for training type 3. It reuses the exercise layout and binding, then overwrites the
     * figures with summary totals, hides the record link and status text, and turns the button
     * into a share action.
     */
    public class SummaryViewHolder extends ExerciseViewHolder {

        public TrainingData.SummaryData summary;

        /**
         * The super constructor has already wired onClick to all three views. This one hides two
         * of them and sets the labels, choosing score-rate or correct-rate wording once from
         * question rule 3.
         */
        public SummaryViewHolder(@NonNull ViewGroup parent) {
            super(parent);
            trainingRecordEntry.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            statisticsTitle.setText("练习统计");

            if (trainingData.getTraining().getQuestionRule() == 3) {
                rightRateTitle.setText("最高得分率");
            } else {
                rightRateTitle.setText("最高正确率");
            }
        }

        public void bindSummary(TrainingData.TrainingStep step, TrainingData trainingData) {
            // The exercise binding runs first and may fill in dashes or return early. The summary
            // values below overwrite them when the statistic is SummaryData.
            super.bindExercise(step);
            if (step == null) {
                return;
            }
            if (step.getStatistic() instanceof TrainingData.SummaryData) {
                summary = (TrainingData.SummaryData) step.getStatistic();
                TrainingData.SummaryData summaryData = (TrainingData.SummaryData) step.getStatistic();
                questionNum.setText(summaryData.getTotalQuestionCount() + "题");
                // Ratios are fractions truncated to whole percent: 0.856 becomes 85%.
                int correctRate = (int) (summaryData.getHighestCorrectRatio() * 100);
                int scoreRate = (int) (summaryData.getHighestScoreRatio() * 100);
                if (trainingData.getTraining().getQuestionRule() == 3) {
                    rightRate.setText(scoreRate + "%");
                } else {
                    rightRate.setText(correctRate + "%");
                }
                coastTimes.setText(DateUtils3.formatDuration(summaryData.getExerciseTime()));
                if (step.getStatus() == 10) {
                    // The adapter's own data, which is the same object onBindViewHolder passes in
                    // as trainingData.
                    TrainingData.Training training = TrainingAdapter.this.trainingData.getTraining();
                    if (training != null) {
                        stepDesc.setVisibility(View.VISIBLE);
                        stepDesc.setText("恭喜你完成 \u201c" + training.getTitle() + "\u201d 的学习！");
                    }
                }
            }
            // Overrides the button state set by bindExercise. Only status 10 keeps the button, as
            // a share button whose listener replaces onClick.
            if (step.getStatus() != 10) {
                exerciseBtn.setVisibility(View.GONE);
            } else {
                exerciseBtn.setVisibility(View.VISIBLE);
                exerciseBtn.setText("分享学习总结");
                exerciseBtn.setOnClickListener(v -> onShareClick(trainingData, v));
            }
            TrainingData.Training training = trainingData.getTraining();
            // The status text hidden in the constructor returns as a 生词本 link with a tinted arrow
            // when the status is not 1 and the training has a new-words book. Setting a click
            // listener also makes it clickable again after bindExercise may have turned that off.
            if (step.getStatus() != 1 && training.hasNewWordsBook()) {
                status.setVisibility(View.VISIBLE);
                SpanUtils span = new SpanUtils();
                span.append("生词本");
                Drawable drawable = ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.jpb_detail_right_arrow, null);
                if (drawable != null) {
                    drawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(drawable, 0xFF636E92);
                    span.appendImage(drawable, SpanUtils.ALIGN_CENTER);
                }
                status.setText(span.create());
                status.setTextColor(0xFF636E92);
                status.setOnClickListener(v -> onWordBookClick(trainingData, v));
            }
        }

        @SensorsDataInstrumented
        private void onWordBookClick(TrainingData trainingData, View view) {
            Router.getInstance().openPath(itemView.getContext(), String.format("/jingpinban/training/%s/wordbook", trainingData.getId()));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        private void onShareClick(TrainingData trainingData, View view) {
            // Sends the summary field from the last bindSummary, which may be null if that step's
            // statistic was not SummaryData.
            if (listener != null) {
                listener.onShareSummary(trainingData, summary);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Bridge object exposed to the explanation page as ImageClick. It turns a tapped image into an
     * image viewer route that lists every image of the page.
     */
    public static class ImageClick extends BaseData {

        private final Context context;

        public ImageClick(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void click(String clickSrc, String json) {
            List<Image> imageList = new LinkedList<>();
            // json is the array built by the page script. Each src becomes an Image with that
            // path, and the list keeps document order.
            List<String> srcList = JsonUtil2.fromJsonType(json, Types.newParameterizedType(List.class, String.class));
            for (String src : srcList) {
                Image image = new Image();
                image.setPath(src);
                imageList.add(image);
            }
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl("/moment/images/view")
                    .putParam("initIndex", TextUtils.isEmpty(clickSrc) ? 0 : srcList.indexOf(clickSrc))
                    .putParam("images", imageList)
                    .putParam("action", "save")
                    .build();
            // Opens with the context given at construction, which is the web view's own context.
            Router.getInstance().open(context, request);
        }
    }
}

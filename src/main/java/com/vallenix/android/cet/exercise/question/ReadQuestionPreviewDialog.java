/*
 * A dialog that lists every question of a suite, each row showing its question text (translated
 * when asked) prefixed with its order number. Tapping a row hands the row position to the
 * ItemChoiceListener and dismisses. If the activity exposes a configuration view model, the
 * constructor observes its configuration LiveData and any change dismisses the dialog; dismiss
 * removes that observer. onCreate inflates the layout, binds the views, makes the mask and
 * collapse views dismiss, and gives the content view a handler that only records the click.
 */
package com.vallenix.android.cet.exercise.question;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ubb.UbbView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.AnalyticsTracker;
import unnamed.ConfigurationChangedView;
import unnamed.ConfigurationViewModel;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import androidx.lifecycle.LiveData;
import unnamed.MarginDecoration;
import unnamed.QuestionUtils;
import unnamed.ScreenUtils;
import unnamed.SequencedItem;

public class ReadQuestionPreviewDialog extends BaseDialog {
    /**
     * Extends BaseDialog.Listener so it can be passed to the base constructor; onItemChosen casts
     * the stored listener back to this type.
     */
    public static interface ItemChoiceListener extends BaseDialog.Listener {
        void onItemSelected(int index);
    }

    @BindView(R.id.mask_view)
    public View maskView;

    @BindView(R.id.content_view)
    public View contentView;

    @BindView(R.id.collapse_view)
    public View collapseView;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public CetQuestionSuite suite;
    public FbActivity activity;
    /**
     * Handed to the adapter to choose between question text and its translation.
     */
    public boolean showTranslation;

    /**
     * Kept so dismiss can remove the observer; dismiss nulls it, so a second dismiss skips
     * removal.
     */
    private LiveData configurationData;
    private SequencedItem<Configuration> configurationObserver;

    /**
     * No configuration observer is registered when the activity does not implement
     * ConfigurationChangedView or returns a null view model.
     */
    public ReadQuestionPreviewDialog(@NonNull FbActivity activity,
                                     DialogManager dialogManager,
                                     ItemChoiceListener listener,
                                     CetQuestionSuite suite,
                                     boolean showTranlation) {
        super(activity, dialogManager, listener);
        this.activity = activity;
        this.suite = suite;
        this.showTranslation = showTranlation;
        ConfigurationViewModel viewModel = null;
        if (activity instanceof ConfigurationChangedView) {
            viewModel = ((ConfigurationChangedView) activity)
                    .getConfigurationViewModel();
        }
        if (viewModel != null) {
            LiveData data = viewModel.getConfiguration();
            configurationData = data;
            configurationObserver = new SequencedItem<Configuration>(data) {
                @Override
                public void onChanged(Configuration configuration) {
                    ReadQuestionPreviewDialog.this.dismiss();
                }
            };
            data.observe(activity, configurationObserver);
        }
    }

    @SensorsDataInstrumented
    private void onMaskClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCollapseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The base listener must be an ItemChoiceListener or the cast throws ClassCastException; the
     * dialog is dismissed even when no listener is set.
     */
    private void onItemChosen(int index) {
        if (listener != null) {
            ((ItemChoiceListener) listener).onItemSelected(index);
        }
        dismiss();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

      /**
       * The first "[p]" tag, with any leading spaces, becomes "[p]N.", so order 3 and
       * "[p]Which..." give "[p]3.Which..."; content without a leading tag is left unchanged, and
       * null content would throw. Child 0 is the UbbView built in onCreateViewHolder.
       */
      public void bind(int selectRes, int questionNum, String content,
                       final ReadQuestionPreviewDialog.ItemChoiceListener listener) {
            ViewGroup root = (ViewGroup) itemView;
            UbbView ubbView = (UbbView) (root).getChildAt(0);
            ubbView.setUbb(content.replaceFirst("^\\ *\\[p\\]", String.format("[p]%s.", questionNum)));
            itemView.setOnClickListener(view -> {
                dispatchClick(listener, selectRes, view);
            });
        }

        @SensorsDataInstrumented
        public static void dispatchClick(ItemChoiceListener listener, int selectRes, View view) {
            if (listener != null) {
                listener.onItemSelected(selectRes);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public CetQuestionSuite suite;
        public boolean showTranslation;

        public ReadQuestionPreviewDialog.ItemChoiceListener itemListener;

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder vh = (ItemViewHolder) holder;
            // The number shown comes from the question's order in the paper, while the value
            // reported on a tap is the adapter position.
            int questionPos = suite.questions.get(position).getQuestionOrder();
            String content = QuestionUtils.getUbbText(suite.questions.get(position), showTranslation);
            vh.bind(position, questionPos, content, itemListener);
        }

        public QuestionAdapter( CetQuestionSuite suite,
                              boolean showTranslation,
                              ReadQuestionPreviewDialog.ItemChoiceListener itemListener) {
            this.suite = suite;
            this.itemListener = itemListener;
            this.showTranslation = showTranslation;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a frame wrapping one UbbView at 18sp, with no extra line spacing, 20dp
            // horizontal and 15dp vertical padding, and text selection off.
            FrameLayout layout = new FrameLayout(parent.getContext());
            UbbView ubbView = new UbbView(parent.getContext());
            ubbView.setTextSize(DimenUtils.sp2px(parent.getContext(), 18.0F));
            ubbView.setLineSpacing(0);
            ubbView.setTextColor(parent.getResources().getColor(R.color.fb_black));
            int horizontal = DensityUtils.dp2px(20.0F);
            int vertical = DensityUtils.dp2px(15.0F);
            ubbView.setPadding(horizontal, vertical, horizontal, vertical);
            ubbView.setSelectable(false);
            layout.addView(ubbView);
            return new ItemViewHolder(layout);
        }

        @Override
        public int getItemCount() {
            return suite.questions.size();
        }
    }

    /**
     * Returns 0 when there is no activity or no content view, and View.getHeight is also 0 before
     * the first layout pass.
     */
    public static int getContentHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        View rootView = activity.getWindow().findViewById(android.R.id.content);
        if (rootView == null) {
            return 0;
        }
        return rootView.getHeight();
    }

    @Override
    public void dismiss() {
        AnalyticsTracker.trackById(50010438L);
        if (configurationData != null) {
            configurationData.removeObserver(configurationObserver);
            configurationData = null;
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.cet_question_preview_dialog, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        this.contentView.setOnClickListener(ReadQuestionPreviewDialog::onContentClick);
        maskView.setOnClickListener(this::onMaskClick);
        collapseView.setOnClickListener(this::onCollapseClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new QuestionAdapter(suite, showTranslation, new ItemChoiceListener() {
            @Override
            public void onItemSelected(int index) {
                dismissWithItem(ReadQuestionPreviewDialog.this, index);
            }
        }));
        int contentHeight = getContentHeight(activity);
        int screenHeight = ScreenUtils.getScreenHeight();
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.cet_question_preview_divider));
        recyclerView.addItemDecoration(itemDecoration);
        // The end margin is screen height minus content height, e.g. 2340 minus 2200 gives 140px;
        // if the content height is 0 the margin becomes the whole screen height.
        recyclerView.addItemDecoration(new MarginDecoration().setEndMargin(screenHeight - contentHeight));
        AnalyticsTracker.trackById(50010437L);
    }

    public static void dismissWithItem(ReadQuestionPreviewDialog readQuestionPreviewDialog, int index) {
        readQuestionPreviewDialog.onItemChosen(index);
    }

    @SensorsDataInstrumented
    public static void onContentClick(View view1) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
    }
}

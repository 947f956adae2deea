/*
 * Screen for composing a question tied to a lecture given by the path id: it ensures an
 * OfflineAskSummary with subjects is at hand, fetching it when none was passed in, and only then
 * builds the views. The user types text, picks exactly one subject chip and may attach images
 * through the nested adapter, which collects them from a picker or viewer screen via activity
 * results. Submitting needs at least 10 characters and a subject. It then hands the tiku and page
 * data to CreateAskHelper, and on a positive id it opens the new question's detail page and
 * finishes with RESULT_OK.
 */
package com.vallenix.android.module.jidiban.ask.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskSubject;
import com.vallenix.android.module.jidiban.ask.data.OfflineAskSummary;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskCreateActivityBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbOfflineAskCreateImageItemBinding;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.OfflineAskApi;
import unnamed.PaddingInsets;
import androidx.core.content.res.ResourcesCompat;
import unnamed.Router;
import unnamed.StatusBarUtils;
import unnamed.TextViewExtensionsKt;
import kotlin.Unit;
import unnamed.ApiRequest;
import unnamed.ImageLoader;
import unnamed.BindingViewHolder;

@Route("/offline/jingpinban/createAsk/{userPrimeLectureId}")
public class OfflineAskCreateActivity extends BaseActivity {

    @ViewBinding
    private JpbOfflineAskCreateActivityBinding binding;

    /**
     * Bound from the route path and used both to fetch the summary and inside the submitted page
     * data.
     */
    @PathVariable
    private long userPrimeLectureId;

    /**
     * Optional; when absent or without supported subjects, onCreate fetches it before any view is
     * initialised.
     */
    @RequestParam
    private OfflineAskSummary summary;
    @RequestParam
    private String tikuPrefix;
    @RequestParam
    private Long tikuId;
    @RequestParam
    private Integer tikuType;
    @RequestParam
    private Long questionId;

    /**
     * Holds the chosen subject, or null until a chip is tapped; it gates submission and is the tag
     * used to find the previously selected chip.
     */
    public OfflineAskSubject selectedSubject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews runs only once summary is non-null, either here straight away or after the
        // fetch succeeds, because it reads the subjects list.
        if (summary == null || CollectionUtils3.isEmpty(summary.getSupportSubjects())) {
            OfflineAskApi.getInstance().getSummary(userPrimeLectureId).subscribe(new BaseRspObserver<OfflineAskSummary>(this) {

                @Override
                public void onHttpError(int httpCode, Throwable cause) {
                    super.onHttpError(httpCode, cause);

                    // Without a summary the screen has nothing to show, so an HTTP failure closes
                    // it after the base observer's own error handling.
                    OfflineAskCreateActivity.this.finish();
                }

                @Override
                public void onRspData(@NonNull OfflineAskSummary offlineAskSummary) {
                    summary = offlineAskSummary;
                    initViews();
                }
            });
        } else {
            initViews();
        }
    }

    /**
     * Wires listeners, the image strip and one chip per supported subject. Each call adds another
     * decoration and more chips, so it is meant to run once per activity.
     */
    public final void initViews() {
        binding.back.setOnClickListener(this::onBackClick);

        // Seeds the counter from any text already present, since the change listener only fires on
        // later edits.
        binding.inputTextNum.setText(formatTextCount(binding.inputText.getText()));
        TextViewExtensionsKt.addAfterTextChangedListener(binding.inputText, this::onContentChanged);

        binding.imageList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        int padding = getResources().getDimensionPixelSize(R.dimen.jpb_offline_ask_create_content_padding);
        binding.imageList.addItemDecoration(new PaddingInsets.Builder().setInsets(padding, 0, padding, 0)
                .setHorizontal(padding).build());
        binding.imageList.setAdapter(new ImageAdapter(this));

        binding.submitBtn.setOnClickListener(this::onSubmitClick);
        updateSubmitButton();

        if (!CollectionUtils3.isEmpty(summary.getSupportSubjects())) {
            for (OfflineAskSubject subject : summary.getSupportSubjects()) {
                RoundCornerButton button = new RoundCornerButton(this);
                button.setText(subject.getTitle());
                // The subject is stored as the tag so click handling and findViewWithTag can map a
                // chip back to its subject.
                button.setTag(subject);
                button.setPadding(DensityUtils.dpToPx(13), DensityUtils.dpToPx(10), DensityUtils.dpToPx(13),
                        DensityUtils.dpToPx(10));
                button.setGravity(Gravity.CENTER);
                button.setTextSize(13f);
                button.setCornerRadius(DensityUtils.dpToPx(20));
                // Every chip starts unselected, which matches selectedSubject starting as null.
                setSubjectSelected(button, false);
                button.setOnClickListener(this::onSubjectClick);
                binding.subjectFlow.addView(button);
            }
        }
    }

    @Override
    public void applyStatusBarStyle() {
        StatusBarUtils.applyLightStyle(getWindow());
    }

    /**
     * Reports length against a fixed 500, e.g. 37 characters gives "37/500"; null counts as 0.
     */
    public static String formatTextCount(CharSequence text) {
        return String.format("%s/500", text == null ? 0 : text.length());
    }

    private Unit onContentChanged(Editable editable) {
        binding.inputTextNum.setText(formatTextCount(editable));
        updateSubmitButton();
        // Returns null to satisfy the Kotlin Unit-returning listener type.
        return null;
    }

    /**
     * Only restyles the button (fill and shadow) and does not disable clicks, so submitAsk repeats
     * the same checks and shows a toast when they fail.
     */
    public final void updateSubmitButton() {
        boolean canSubmit = binding.inputText.getText() != null
                && binding.inputText.getText().length() >= 10
                && selectedSubject != null;
        binding.submitBtn.setFillColor(canSubmit ? 0xFF3C7CFC : 0xFFC6CBD7)
                .setShadow(canSubmit ? DensityUtils.dpToPx(12) : 0, 0, 0, DensityUtils.dpToPx(8), 0x1F3C7CFC);
    }

    public final void setSubjectSelected(View view, boolean selected) {
        if (view instanceof RoundCornerButton) {
            RoundCornerButton button = (RoundCornerButton) view;
            button.setTextColor(selected ? 0xFF3C7CFC : 0xFFAEB0B9);
            button.setStrokeColor(selected ? 0xFFEDF3FF : 0xFFF5F7FA);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubjectClick(View view) {
        // Compares references; tapping the already selected chip changes nothing, and there is no
        // way to deselect.
        if (selectedSubject != view.getTag()) {
            setSubjectSelected(view, true);
            if (selectedSubject != null) {
                // Finds the old chip by its subject tag and resets its colours, keeping a single
                // chip highlighted.
                setSubjectSelected(binding.subjectFlow.findViewWithTag(selectedSubject), false);
            }
            selectedSubject = (OfflineAskSubject) view.getTag();
            updateSubmitButton();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View view) {
        submitAsk();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks text length first, then the subject, each failure showing its own toast; only when
     * both pass does it gather images and start the create request.
     */
    public final void submitAsk() {
        if (binding.inputText.getText() == null || binding.inputText.getText().length() < 10) {
            ToastUtils.showShort(String.format("至少输入%s字哦", 10));
        } else if (selectedSubject == null) {
            ToastUtils.showShort("请选择问题类别");
        } else {
            // Falls back to an empty list if the adapter is not an ImageAdapter.
            List<Image> images = binding.imageList.getAdapter() instanceof ImageAdapter
                    ? ((ImageAdapter) binding.imageList.getAdapter()).getImages()
                    : Collections.emptyList();

            CreateAskHelper.TikuData tikuData = new CreateAskHelper.TikuData(tikuPrefix, tikuId, tikuType, questionId);
            CreateAskHelper.PageData pageData = new CreateAskHelper.PageData(userPrimeLectureId, selectedSubject,
                    binding.inputText.getText(), images);
            // The non-cancelable progress dialog blocks duplicate submits until onAskCreated
            // dismisses it.
            dialogManager.show2(this, "正在发布").setCancelable(false);
            CreateAskHelper.createOfflineAsk(this, tikuData, pageData, this::onAskCreated);
        }
    }

    private void onAskCreated(Long askId) {
        dialogManager.dismissCurrent();

        // A non-positive id leaves the screen open with the user's input intact, the dialog
        // already dismissed.
        if (askId > 0) {
            Router.getInstance().navigate(this, new ApiRequest.Builder()
                    .setUrl(String.format("/offline/jingpinban/askDetail/%s", askId))
                    .build());
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Owns the image list and renders it plus one trailing add tile, which picker and viewer
     * results refill wholesale.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder>
            implements FbActivity.ActivityResultListener, ImageActionListener {

        public final FbActivity activity;
        public final List<Image> images = new ArrayList<>();
        public RecyclerView recyclerView;

        public ImageAdapter(FbActivity activity) {
            this.activity = activity;
            // Registers for the activity's results so that returns from the picker or viewer reach
            // this adapter.
            this.activity.addActivityResultListener(this);
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            // Positions past the last image bind a null image, which the holder draws as the add
            // tile.
            if (position >= images.size()) {
                holder.bindItem(null, this);
            } else {
                holder.bindItem(images.get(position), this);
            }
        }

        @Override
        public int getItemCount() {
            // One slot beyond the images, capped at 9: 3 images give 4 items with the add tile
            // last, while 8 images give 9 items.
            return Math.min(images.size() + 1, 9);
        }

        public List<Image> getImages() {
            return images;
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // The picker and viewer both use request code 1997, so either result replaces the
            // whole list with the images returned.
            if (requestCode == 1997 && data != null) {
                Serializable imgSerializable = data.getSerializableExtra(Image.class.getName());
                images.clear();
                images.addAll((List<Image>) imgSerializable);
                notifyDataSetChanged();

                if (recyclerView != null) {
                    // Scrolls to the add tile, or to index 8 when the list is full, so the end of
                    // the strip stays visible.
                    recyclerView.scrollToPosition(Math.min(images.size(), 8));
                }
            }
            // Returns false for every request code.
            return false;
        }

        @Override
        public void onPickImage() {
            // Passes the current images so the picker can start from them; the result arrives
            // through onActivityResult.
            Router.getInstance().navigate(activity, new ApiRequest.Builder()
                    .setUrl("/moment/images/pick")
                    .putParam("images", images)
                    .setRequestCode(1997)
                    .build());
        }

        @Override
        public void onRemoveImage(Image img) {
            // Looks up by equality and ignores images no longer in the list, so a stale click does
            // nothing.
            int index = images.indexOf(img);
            if (index >= 0) {
                images.remove(index);
                notifyItemRemoved(index);
            }
        }

        @Override
        public void onViewImage(Image img) {
            // Opens the viewer at the tapped image with a delete action, and the edited list comes
            // back under the same request code.
            Router.getInstance().navigate(activity, new ApiRequest.Builder()
                    .setUrl("/moment/images/view")
                    .putParam("initIndex", images.indexOf(img))
                    .putParam("images", images)
                    .putParam("action", "delete")
                    .setRequestCode(1997)
                    .build());
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Kept so onActivityResult can scroll once new images load; it stays null until the
            // adapter is attached.
            this.recyclerView = recyclerView;
        }
    }

    /**
     * Callbacks from each image cell back to the adapter, which holds the list and the activity.
     */
    public interface ImageActionListener {
        void onPickImage();

        void onRemoveImage(Image img);

        void onViewImage(Image img);
    }

    public static class ImageViewHolder extends BindingViewHolder<JpbOfflineAskCreateImageItemBinding> {

        public ImageViewHolder(@NonNull ViewGroup parent) {
            super(parent, JpbOfflineAskCreateImageItemBinding.class);
        }

        /**
         * A null image renders the add tile with its delete icon hidden; otherwise it shows delete
         * and view handlers for that image and loads it from its path.
         */
        public final void bindItem(Image img, ImageActionListener listener) {
            if (img == null) {
                binding.imageDelete.setVisibility(View.GONE);
                binding.imageContent.setImageDrawable(
                        ResourcesCompat.getDrawable(binding.imageContent.getResources(), R.drawable.jpb_offline_ask_create_cross, null)
                );
                binding.imageContent.setOnClickListener(view -> {
                    listener.onPickImage();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            } else {
                binding.imageDelete.setVisibility(View.VISIBLE);
                binding.imageDelete.setOnClickListener(view -> {
                    listener.onRemoveImage(img);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

                binding.imageContent.setOnClickListener(view -> {
                    listener.onViewImage(img);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                ImageLoader.displayImage(binding.imageContent, img.getPath());
            }
        }
    }
}

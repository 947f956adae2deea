/*
 * Dialog that takes an image answer for one question, holding at most five uploaded images in a
 * three-column grid. show wires the buttons and title and slides the content in; only when that
 * slide ends are the cached answer loaded, the grid built and the saving dismiss listener
 * registered. The grid adapter and the save step share one list of (download URL, path) pairs and
 * one AtomicReference holding the upload bucket, so what the grid shows is what gets saved.
 * dismiss is overridden to slide the content out first and call the base dismiss only when that
 * transition ends.
 */
package unnamed;

import androidx.core.util.Pair;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.ImagesAnswer;
import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.split.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseImageInputViewAdderBinding;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseImageInputViewBinding;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseImageInputViewItemBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ImageInputDialog extends BaseDialog {
    public final String sourceId;
    /**
     * Picks and uploads images and opens the image viewer; results come back through callbacks,
     * with a null upload info when no image arrives.
     */
    public final ImageProcessor imageProcessor;
    /**
     * Passed to the adapter, which looks up each image's download URL through it before loading
     * the image.
     */
    public final StringCache imageCallback;
    /**
     * Gives the cached answer when the grid is set up and receives the merged answer on save, both
     * keyed by exerciseId.
     */
    public final UserAnswerRepository2 answerRepository;
    public final long exerciseId;
    /**
     * Zero-based; the title shows it plus one.
     */
    public final int questionIndex;
    
    @ViewBinding private SplitExerciseImageInputViewBinding binding;
    
    /**
     * Builds one dialog for a given exercise and question index.
     */
    public interface DialogFactory {
        ImageInputDialog create(long exerciseId, int questionIndex);
    }
    
    public ImageInputDialog(String sourceId, ImageProcessor processor, StringCache imageCallback,
                            @NonNull FragmentActivity activity, DialogManager manager,
                            UserAnswerRepository2 answerRepository, long exerciseId, int questionIndex) {
        super(activity, manager, null, R.style.InputDialog);
        this.sourceId = sourceId;
        this.imageProcessor = processor;
        this.imageCallback = imageCallback;
        this.answerRepository = answerRepository;
        this.exerciseId = exerciseId;
        this.questionIndex = questionIndex;
    }
    
    /**
     * Callback for the automatic first pick: a null result closes the dialog, otherwise the pair
     * is added and its bucket recorded.
     */
    private void handleUploadResult(ImageAdapter imageAdapter, AtomicReference bucketRef, Api.UploadInfo info) {
        if (info == null) {
            dismiss();
            return;
        }
        imageAdapter.addImage(new Pair(info.downloadUrl, info.path));
        bucketRef.set(info.bucket);
    }
    
    /**
     * Callback for picks started from the add cell: a null result is ignored so the dialog stays
     * open. Each upload overwrites the stored bucket, so the last one wins.
     */
    private void onUploadResult(ImageAdapter imageAdapter, AtomicReference bucketRef, Api.UploadInfo info) {
        if (info != null) {
            imageAdapter.addImage(new Pair(info.downloadUrl, info.path));
            bucketRef.set(info.bucket);
        }
    }
    
    /**
     * Wraps the shared pair list in a new ImagesAnswer, merges it into the existing answer for
     * this question through AnswerUtils4, caches the result and closes.
     */
    private void saveAnswer(List urlPathPairs, AtomicReference bucketRef, 
                            UserAnswer existingAnswer, DialogInterface dialog) {
        ImagesAnswer imagesAnswer = new ImagesAnswer();
        imagesAnswer.setUrlPathPair(urlPathPairs);
        // The bucket stays unset when nothing was uploaded and the cached answer had none.
        if (bucketRef.get() != null) {
            imagesAnswer.setBucket((String) bucketRef.get());
        }
        UserAnswer merged = AnswerUtils4.withAnswerForSubject(exerciseId, questionIndex, sourceId,
                existingAnswer, imagesAnswer);
        answerRepository.cacheAnswer(exerciseId, merged);
        ToastUtils.showShort("答案保存成功");
        dismiss();
    }
    
    /**
     * Runs only after the show slide ends. A cached answer whose content is not an ImagesAnswer is
     * treated like no answer, starting from an empty list.
     */
    private void initAnswerImages() {
        UserAnswer userAnswer = answerRepository.getAnswer(exerciseId);
        ImagesAnswer imagesAnswer = (userAnswer != null && userAnswer.getAnswer() instanceof ImagesAnswer)
                ? (ImagesAnswer) userAnswer.getAnswer() : null;
        
        List<Pair<String, String>> urlPathPairs = imagesAnswer == null
                ? new LinkedList<>() : imagesAnswer.getUrlPathPair();
        // Shared by the upload callbacks, which write it, and saveAnswer, which reads it.
        AtomicReference bucketRef = new AtomicReference();
        
        // A cached bucket is taken only when it has text, so an empty one leaves the reference
        // null.
        if (imagesAnswer != null && CollectionUtils.hasText(imagesAnswer.getBucket())) {
            bucketRef.set(imagesAnswer.getBucket());
        }
        
        setupRecycler(urlPathPairs, bucketRef);
        // Saving is tied to dismissal, and both the close and confirm buttons dismiss.
        setOnDismissListener(dialog -> saveAnswer(urlPathPairs, bucketRef, userAnswer, dialog));
    }
    
    /**
     * The delayed transition on the root animates the visibility change made right after it.
     */
    private void revealContent(Transition transition) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout, transition);
        binding.content.setVisibility(View.VISIBLE);
    }
    
    /**
     * The delete callback removes one pair directly; the image-tap callback opens the viewer,
     * which can remove several. The grid has three columns with 9dp spacing both ways.
     */
    public final void setupRecycler(List<Pair<String, String>> urlPathPairs, AtomicReference<String> bucketRef) {
        TwoArgConsumer<Pair<String, String>, ImageAdapter> onLongClick = ImageInputDialog::removeImage;
        ValueConsumer<ImageAdapter> onAddClick = adapter -> requestUpload(bucketRef, adapter);
        TwoArgConsumer<Pair<String, String>, ImageAdapter> onItemClick = (item, adapter) ->
                confirmRemove(urlPathPairs, item, adapter);
        
        binding.inputEdit.setLayoutManager(new GridLayoutManager(binding.inputEdit.getContext(), 3));
        binding.inputEdit.addItemDecoration(new SpaceItemDecoration(3, DensityUtils.dpToPx(9.0f), DensityUtils.dpToPx(9.0f)));
        
        ImageAdapter imageAdapter = new ImageAdapter(urlPathPairs, onAddClick, onLongClick, onItemClick, imageCallback);
        binding.inputEdit.setAdapter(imageAdapter);
        
        // With no images yet, go straight to picking one
        if (CollectionUtils.isEmpty(urlPathPairs)) {
            // Uses handleUploadResult, so when this first pick yields nothing the dialog closes.
            imageProcessor.pickImage(info -> handleUploadResult(imageAdapter, bucketRef, info));
        }
    }
    
    /**
     * Slides the content in over 250 ms and runs onComplete when the transition ends; posting to
     * the root delays the start until the view has been laid out.
     */
    public final void animateShow(Runnable onComplete) {
        Transition slide = new Slide();
        slide.setDuration(250L);
        slide.addListener(new androidx.transition.TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                onComplete.run();
            }
        });
        binding.rootLayout.post(() -> revealContent(slide));
    }
    
    /**
     * Hides the content with a 250 ms slide and runs onComplete only once the transition ends.
     */
    public final void animateHide(Runnable onComplete) {
        Transition slide = new Slide();
        slide.setDuration(250L);
        slide.addListener(new androidx.transition.TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                onComplete.run();
            }
        });
        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout, slide);
        binding.content.setVisibility(View.GONE);
    }
    
    @Override
    public void show() {
        super.show();
        // Guards against a dialog without a window before setting its animations.
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.InputDialog);
        }
        
        binding.inputClose.setOnClickListener(this::onCloseClick);
        binding.inputConfirm.setOnClickListener(this::onSubmitClick);
        // The question number is questionIndex + 1, formatted by ChineseNumberFormatter, e.g.
        // index 0 shows number 1.
        binding.title.setText(String.format("问题%s",
                ChineseNumberFormatter.formatNumber(Integer.valueOf(questionIndex + 1))));
        
        // The grid and answer load wait for the slide-in to finish.
        animateShow(this::initAnswerImages);
    }
    
    /**
     * Calls the base dismiss directly, skipping the override so the hide animation is not started
     * again.
     */
    private void onHideFinished() {
        super.dismiss();
    }
    
    private static void removeImage(Pair imagePathPair, ImageAdapter imageAdapter) {
        imageAdapter.removeItem(imagePathPair);
    }
    
    private void requestUpload(AtomicReference bucketRef, ImageAdapter imageAdapter) {
        imageProcessor.pickImage(info -> onUploadResult(imageAdapter, bucketRef, info));
    }
    
    /**
     * Opens the viewer on the full pair list at the tapped item; the viewer hands back the pairs
     * to drop through removeImages.
     */
    private void confirmRemove(List imagePathPairs, Pair item, ImageAdapter imageAdapter) {
        imageProcessor.openImageViewer(imagePathPairs, item, imageAdapter::removeImages);
    }
    
    private void onCloseClick(View view) {
        dismiss();
    }
    
    private void onSubmitClick(View view) {
        dismiss();
    }
    
    /**
     * Replaces the immediate close with a slide-out; the real dismiss happens in onHideFinished at
     * the end of the transition.
     */
    @Override
    public void dismiss() {
        animateHide(this::onHideFinished);
    }
    
    // Adapter for the image grid
    public static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Binding of the most recently created add cell; null until one is created, and
         * updateCountText writes through it.
         */
        public SplitExerciseImageInputViewAdderBinding addButtonBinding;
        public final ValueConsumer<ImageAdapter> addClickHandler;
        public final TwoArgConsumer<Pair<String, String>, ImageAdapter> deleteHandler;
        public final TwoArgConsumer<Pair<String, String>, ImageAdapter> previewHandler;
        /**
         * The same list the dialog saves, so every change here ends up in the answer; it holds at
         * most five pairs.
         */
        public final List<Pair<String, String>> images;
        public final StringCache config;
        
        public ImageAdapter(@NonNull List<Pair<String, String>> images,
                            ValueConsumer<ImageAdapter> addClickHandler,
                            TwoArgConsumer<Pair<String, String>, ImageAdapter> deleteHandler,
                            TwoArgConsumer<Pair<String, String>, ImageAdapter> previewHandler,
                            StringCache config) {
            this.addClickHandler = addClickHandler;
            this.deleteHandler = deleteHandler;
            this.previewHandler = previewHandler;
            this.images = images;
            this.config = config;
        }
        
        /**
         * A sixth pair is dropped. With two images the grid has three cells; adding one inserts at
         * position 2 and the add cell moves to position 3.
         */
        public void addImage(Pair<String, String> imagePathPair) {
            if (this.images.size() >= 5) {
                return;
            }
            this.images.add(imagePathPair);
            // At five images the add button's slot turns into the last image
            if (this.images.size() >= 5) {
                notifyItemChanged(4);
            } else {
                notifyItemInserted(this.images.size() - 1);
            }
            updateCountText();
        }
        
        public void removeItem(Pair<String, String> imagePathPair) {
            int previousSize = this.images.size();
            // indexOf compares pairs with equals, so the first pair equal in both URL and path is
            // removed; a pair not found triggers a full refresh instead.
            int position = this.images.indexOf(imagePathPair);
            if (position < 0 || position >= this.images.size()) {
                notifyDataSetChanged();
                return;
            }
            this.images.remove(position);
            notifyItemRemoved(position);
            // The add button comes back once the grid is no longer full
            if (previousSize >= 5) {
                notifyItemInserted(4);
            }
            updateCountText();
        }
        
        public void removeImages(List<Pair<String, String>> imagePathPairs) {
            if (CollectionUtils.isEmpty(imagePathPairs)) {
                return;
            }
            // removeAll drops every equal pair, duplicates included; positions can be scattered,
            // so the whole grid is refreshed.
            this.images.removeAll(imagePathPairs);
            notifyDataSetChanged();
            updateCountText();
        }
        
        /**
         * Shows the current count out of five on the add cell; before any add cell exists it does
         * nothing.
         */
        public final void updateCountText() {
            if (this.addButtonBinding != null) {
                this.addButtonBinding.textView.setText(
                        String.format("上传 %s/%s", Integer.valueOf(this.images.size()), Integer.valueOf(5)));
            }
        }
        
        // View type 1 is the add button after the images while fewer than five are present
        @Override
        public int getItemViewType(int position) {
            // With three images there are four cells and position 3 is the add cell; with none,
            // position 0 is. Other positions get the base type, 0.
            if (position == getItemCount() - 1 && this.images.size() < 5) {
                return 1;
            }
            return super.getItemViewType(position);
        }
        
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The add cell only needs its click listener; its count text is set when it is created
            // and by updateCountText.
            if (getItemViewType(position) == 1) {
                holder.itemView.setOnClickListener(this::onAddClicked);
                return;
            }
            SplitExerciseImageInputViewItemBinding itemBinding = SplitExerciseImageInputViewItemBinding.bind(holder.itemView);
            itemBinding.image.setOnClickListener(v -> onPreviewClicked(holder, v));
            itemBinding.delete.setOnClickListener(v -> onDeleteClicked(holder, v));
            // Skips loading when the view's context is no longer alive.
            if (ContextUtils2.isContextAlive(holder.itemView)) {
                ImageLoader.load(itemBinding.image, this.config.get(this.images.get(position).first));
            }
        }
        
        @Override
        public int getItemCount() {
            // Images plus one add cell, capped at five: 0 images give 1, 4 give 5, and 5 give 5
            // with no add cell.
            return CollectionUtils.isNotEmpty(this.images) ? Math.min(5, this.images.size() + 1) : 1;
        }
        
        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The add cell's binding is kept so its count text can be updated later.
            if (viewType == 1) {
                this.addButtonBinding = SplitExerciseImageInputViewAdderBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                this.addButtonBinding.textView.setText(
                        String.format("上传 %s/%s", Integer.valueOf(this.images.size()), Integer.valueOf(5)));
            }
            View itemView = viewType == 1 ? this.addButtonBinding.getRoot() :
                    SplitExerciseImageInputViewItemBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false).getRoot();
            // A plain anonymous holder is enough, since cells are re-bound from their views in
            // onBindViewHolder.
            return new RecyclerView.ViewHolder(itemView) {};
        }
        
        private void onDeleteClicked(RecyclerView.ViewHolder holder, View view) {
            // The position is read at click time because removals shift items after binding;
            // NO_POSITION means the holder is not in the current data, so the click is ignored.
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            this.deleteHandler.accept(this.images.get(position), this);
        }
        
        /**
         * Reads the position at click time for the same reason as onDeleteClicked.
         */
        private void onPreviewClicked(RecyclerView.ViewHolder holder, View view) {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            this.previewHandler.accept(this.images.get(position), this);
        }
        
        private void onAddClicked(View view) {
            this.addClickHandler.accept(this);
        }
    }
}

/*
 * A bottom dialog for answering one question with up to five images. show() wires the buttons and
 * title, then slides the content in; when that animation ends, loadExistingAnswer reads any saved
 * image answer, builds the grid adapter over that list, and registers a dismiss listener. The same
 * list object is given to the adapter and to saveAnswer, so images added or removed through the
 * grid are what get saved. Every dismissal, from either button or a cancelled first pick, first
 * slides the content out and then runs the base dismissal, which fires the listener that stores
 * the answer.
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
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.ImagesAnswer;
import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.exercise.sujective.input.ImageProcessor;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.gwy.question.databinding.ExerciseImageInputViewAdderBinding;
import com.vallenix.android.gwy.question.databinding.ExerciseImageInputViewBinding;
import com.vallenix.android.gwy.question.databinding.ExerciseImageInputViewItemBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ImageInputDialog2 extends BaseDialog {

    /**
     * Zero-based index of the question; the title shows it plus one.
     */
    public final int questionIndex;
    @ViewBinding
    private ExerciseImageInputViewBinding binding;
    /**
     * Passed through to the adapter, which uses its get on each image's first element to find the
     * URL to load.
     */
    public final StringCache uploader;
    public final String questionId;
    public final ImageProcessor imageProcessor;
    /**
     * Read and written by exerciseId: loadExistingAnswer reads the saved answer and saveAnswer
     * writes the new one.
     */
    public final UserAnswerState answerRepository;
    public final long exerciseId;

    /**
     * Used as a method reference for the adapter's delete-button action, so that button removes
     * the image without opening the viewer.
     */
    private static void removeImageItem(Pair<String, String> imagePath, ImageAdapter adapter) {
        adapter.removeImage(imagePath);
    }

    public ImageInputDialog2(String questionId,
                             ImageProcessor imageProcessor,
                             StringCache uploader,
                             @NonNull FragmentActivity activity,
                             DialogManager dialogManager,
                             UserAnswerState answerRepository,
                             long exerciseId,
                             int index) {
        super(activity, dialogManager, null, R.style.InputDialog);
        this.questionId = questionId;
        this.imageProcessor = imageProcessor;
        this.uploader = uploader;
        this.answerRepository = answerRepository;
        this.exerciseId = exerciseId;
        questionIndex = index;
    }

    /**
     * Callback for picks made from the adder cell: a null result (nothing uploaded) is ignored and
     * the dialog stays open.
     */
    static void appendUploadedImage(ImageAdapter adapter,
                                    AtomicReference<String> bucketRef,
                                    Api.UploadInfo info) {
        if(info == null){
            return;
        }
        adapter.addImage(new Pair<>(info.downloadUrl, info.path));
        bucketRef.set(info.bucket);
    }

    /**
     * Callback for the automatic pick made when the grid opens empty: a null result dismisses the
     * dialog, which still runs the save listener.
     */
    private void handleUploadResult(ImageAdapter adapter,
                                    AtomicReference<String> bucketRef,
                                    Api.UploadInfo info) {
        if(info == null){
            dismiss();
            return;
        }
        adapter.addImage(new Pair<>(info.downloadUrl, info.path));
        bucketRef.set(info.bucket);
    }

    /**
     * Runs as the dismiss listener, so it saves on cancel as well as on confirm. The bucket is set
     * only when an upload or the existing answer supplied one. The toast shows each time this
     * runs.
     */
    private void saveAnswer(List<Pair<String, String>> images,
                            AtomicReference<String> bucketRef,
                            UserAnswer existingAnswer,
                            DialogInterface dialog) {
        ImagesAnswer answer = new ImagesAnswer();
        answer.setUrlPathPair(images);
        if(bucketRef.get() != null){
            answer.setBucket(bucketRef.get());
        }
        UserAnswer newAnswer = AnswerFactory.createUserAnswer(exerciseId, questionIndex, questionId, existingAnswer, answer);
        answerRepository.setAnswer(exerciseId, newAnswer);
        ToastUtils.showShort("答案保存成功");
        dismiss();
    }

    /**
     * A saved answer is reused only when it holds an ImagesAnswer; any other answer type, or none,
     * starts from an empty list. The bucket reference is shared with later uploads, which
     * overwrite it with each new upload's bucket.
     */
    private void loadExistingAnswer() {
        UserAnswer existingAnswer = answerRepository.getUserAnswer(exerciseId);
        ImagesAnswer existingImagesAnswer = existingAnswer!= null && existingAnswer.getAnswer() instanceof ImagesAnswer
                ?
                ((ImagesAnswer) existingAnswer.getAnswer()) : null;
        List<Pair<String, String>> imagePaths = existingImagesAnswer == null ? new LinkedList<>() : existingImagesAnswer.getUrlPathPair();
        AtomicReference<String> bucketRef = new AtomicReference<>();
        if(existingImagesAnswer != null && CollectionUtils.hasText(existingImagesAnswer.getBucket())){
            bucketRef.set(existingImagesAnswer.getBucket());
        }
        setupImageGrid(imagePaths, bucketRef);
        // Registered after the grid is built so that the listener captures the same list and
        // bucket reference that the adapter and upload callbacks change.
        setOnDismissListener(dialog ->
                this.saveAnswer(imagePaths, bucketRef, existingAnswer, dialog));
    }

    /**
     * beginDelayedTransition must come before the visibility change so the transition animates
     * that change.
     */
    private void revealImageList(Transition transition) {
        androidx.transition.TransitionManager.beginDelayedTransition(binding.rootContainer, transition);
        binding.content.setVisibility(View.VISIBLE);
    }

    /**
     * The two two-argument actions are passed in the order the adapter constructor takes them: the
     * adapter's delete action gets removeImageItem, and its click action gets deleteImage, which
     * opens the image viewer.
     */
    public final void setupImageGrid(List<Pair<String, String>> imagePaths,
                                AtomicReference<String> bucketRef) {
        TwoArgConsumer<Pair<String, String>, ImageAdapter> imageDeleteInitiator =
                (item, adapter) -> this.deleteImage(imagePaths, item, adapter);
        TwoArgConsumer<Pair<String, String>, ImageAdapter> imageRemovalAction = ImageInputDialog2::removeImageItem;
        ValueConsumer<ImageAdapter> uploadRequestAction = adapter -> this.requestUploadFor(bucketRef, adapter);
        // Three-column grid, with 9dp spacing between cells in both directions.
        binding.inputEdit.setLayoutManager(
                new GridLayoutManager(binding.inputEdit.getContext(),
                        3));
        binding.inputEdit.addItemDecoration(new SpaceItemDecoration(3,
                DensityUtils.dpToPx(9.0F),
                DensityUtils.dpToPx(9.0F)));
        ImageAdapter adapter = new ImageAdapter(
                imagePaths,
                uploadRequestAction,
                imageRemovalAction,
                imageDeleteInitiator,
                uploader
        );
        binding.inputEdit.setAdapter(adapter);
        // With no images yet, the image picker opens straight away instead of waiting for a tap on
        // the adder cell.
        if (CollectionUtils.isEmpty(imagePaths)) {
            imageProcessor.pickAnswerImage(uploadInfo ->
                    this.handleUploadResult(adapter, bucketRef, uploadInfo));
        }
    }

    /**
     * The reveal is posted to the root container so it runs on a later pass of the UI thread, not
     * inside show(). The callback runs when the 250ms slide finishes.
     */
    public final void animateIn(Runnable onAnimationEnd) {
        Transition transition = new Slide();
        transition.setDuration(250);
        transition.addListener(new androidx.transition.TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                onAnimationEnd.run();
            }
        });
        binding.rootContainer.post(() -> this.revealImageList(transition));
    }

    /**
     * Unlike animateIn this starts at once; the callback runs only after the content has slid out
     * and become GONE.
     */
    public final void animateOut(Runnable onAnimationEnd) {
        Transition transition = new Slide();
        transition.setDuration(250);
        transition.addListener(new androidx.transition.TransitionListenerAdapter() {
            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                super.onTransitionEnd(transition);
                onAnimationEnd.run();
            }
        });
        androidx.transition.TransitionManager.beginDelayedTransition(this.binding.rootContainer, transition);
        this.binding.content.setVisibility(View.GONE);
    }

    /**
     * Called first so the window and bound views are ready before the listeners, title and
     * animation are set up.
     */
    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.InputDialog);
        }
        binding.inputClose.setOnClickListener(this::onCancelClicked);
        binding.inputConfirm.setOnClickListener(this::onConfirmClicked);
        binding.title.setText(String.format(
                "问题%s",
                ChineseNumberFormatter.formatNumber(questionIndex + 1)));
        // Loading waits until the slide-in ends, so the grid and any automatic picker appear after
        // the animation.
        animateIn(this::loadExistingAnswer);
    }

    private void requestUploadFor(AtomicReference<String> bucketRef, ImageAdapter adapter) {
        imageProcessor.pickAnswerImage(info -> {
            appendUploadedImage(adapter, bucketRef, info);
        });
    }

    private void deleteImage(List<Pair<String, String>> images, Pair<String, String> itemToDelete, ImageAdapter adapter) {
        // The viewer gets the whole list and the tapped item; any items it reports back are
        // removed in one step.
        imageProcessor.viewImages(images, itemToDelete, adapter::removeImages);
    }

    /**
     * Grid adapter over a shared list of (download URL, path) pairs, capped at five images. When
     * fewer than five exist, one extra "adder" cell of view type 1 sits at the end. For example, 3
     * images give 4 cells (the last is the adder), and 5 images give 5 cells with no adder.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final ValueConsumer<ImageAdapter> addClickAction;
        /**
         * Holds only the most recently created adder cell; updateCountLabel writes to this one
         * binding.
         */
        public ExerciseImageInputViewAdderBinding adderBinding;
        /**
         * The same list the dialog saves from, so every change here is what gets saved.
         */
        public final List<Pair<String, String>> images;
        public final TwoArgConsumer<Pair<String, String>, ImageAdapter> itemDeleteAction;
        public final TwoArgConsumer<Pair<String, String>, ImageAdapter> itemClickAction;
        public final StringCache uploader;

        public ImageAdapter(@NonNull List<Pair<String, String>> images,
                             ValueConsumer<ImageAdapter> addClickAction,
                             TwoArgConsumer<Pair<String, String>, ImageAdapter> itemDeleteAction,
                             TwoArgConsumer<Pair<String, String>, ImageAdapter> itemClickAction,
                             StringCache uploader) {
            this.addClickAction = addClickAction;
            this.itemDeleteAction = itemDeleteAction;
            this.itemClickAction = itemClickAction;
            this.images = images;
            this.uploader = uploader;
        }

        /**
         * Adds are ignored once five images exist. The fifth add needs no new cell: position 4
         * changes from adder to image, so it is notified as a change. For example, going from 4 to
         * 5 images keeps the count at 5 cells.
         */
        public void addImage(Pair<String, String> item) {
            if (images.size() >= 5) {
                return;
            }
            images.add(item);
            if (images.size() >= 5) {
                notifyItemChanged(4);
            } else {
                notifyItemInserted(images.size() - 1);
            }
            updateCountLabel();
        }

        /**
         * When the list was full, removing one brings the adder back at position 4, so an insert
         * follows the removal. For example, 5 to 4 images keeps 5 cells: one removed and one
         * inserted. An item not in the list triggers a full refresh instead.
         */
        public void removeImage(Pair<String, String> item) {
            boolean wasFull = images.size() >= 5;
            int index = images.indexOf(item);
            if (index >= 0 && index < images.size()) {
                images.remove(index);
                notifyItemRemoved(index);
                if (wasFull) {
                    notifyItemInserted(4);
                }
                updateCountLabel();
            } else {
                notifyDataSetChanged();
            }
        }

        /**
         * An empty or missing list of items does nothing; otherwise every matching pair is removed
         * and the grid is fully refreshed.
         */
        public void removeImages(List<Pair<String, String>> itemsToRemove) {
            if (CollectionUtils.isEmpty(itemsToRemove)) {
                return;
            }
            this.images.removeAll(itemsToRemove);
            notifyDataSetChanged();
            updateCountLabel();
        }

        /**
         * Does nothing until an adder cell has been created.
         */
        public final void updateCountLabel() {
            if(adderBinding == null){
                return;
            }
            adderBinding.text.setText(String.format("上传 %s/%s", this.images.size(), 5));
        }

        /**
         * The last cell is the adder only while fewer than five images exist; otherwise it uses
         * the default type.
         */
        @Override
        public int getItemViewType(int position) {
            return position == getItemCount() - 1 && images.size() < 5
                    ?
                    1 : super.getItemViewType(position);
        }

        /**
         * Image cells rebind their click handlers on each bind, so the handlers read the holder's
         * current position when clicked. The image load is skipped when ContextUtils2.isValid
         * rejects the item view.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                holder.itemView.setOnClickListener(this::onAddClicked);
            } else {
                ExerciseImageInputViewItemBinding itemBinding = ExerciseImageInputViewItemBinding.bind(holder.itemView);
                itemBinding.image.setOnClickListener((v) -> this.onItemClicked(holder, v));
                itemBinding.delete.setOnClickListener((v) -> this.onItemDeleteClicked(holder, v));
                if(ContextUtils2.isValid(holder.itemView)) {
                    Pair<String, String> item = images.get(position);
                    String imageUrl = uploader.get(item.first);
                    ImageLoader.load(itemBinding.image, imageUrl);
                }
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Builds the adder cell, keeps its binding for later count updates, and shows the
            // current count.
            if (viewType == 1) {
                adderBinding = ExerciseImageInputViewAdderBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                adderBinding.text.setText(String.format("上传 %s/%s", this.images.size(), 5));
            }
            View view = viewType == 1
                    ?
                    this.adderBinding.getRoot()
                    : ExerciseImageInputViewItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @SensorsDataInstrumented
        private void onAddClicked(View v) {
            this.addClickAction.accept(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * A list that is empty or missing still yields one cell, the adder; otherwise the count is
         * images plus one adder, capped at five.
         */
        @Override
        public int getItemCount() {
            return CollectionUtils.isNotEmpty(this.images) ? Math.min(5, this.images.size() + 1) : 1;
        }

        @SensorsDataInstrumented
        private void onItemClicked(RecyclerView.ViewHolder holder, View v) {
            // The position is read at click time, and clicks are ignored while the adapter has no
            // position for the holder, such as during a pending layout.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                Pair<String, String> item = images.get(position);
                this.itemClickAction.accept(item, this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        @SensorsDataInstrumented
        private void onItemDeleteClicked(RecyclerView.ViewHolder holder, View view) {
            // Same position rule as onItemClicked; this handler runs the delete action with the
            // item at that position.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                Pair<String, String> item = images.get(position);
                this.itemDeleteAction.accept(item, this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Builds a dialog for one exercise and question index; the other constructor arguments are
     * left to the implementation.
     */
    public interface ImageInputDialogFactory {
        ImageInputDialog2 create(long exerciseId, int index);
    }

    /**
     * Runs the slide-out first; the base dismissal (and so the save listener) runs only when that
     * animation ends.
     */
    @Override
    public void dismiss() {
        animateOut(this::finishDismiss);
    }

    private void finishDismiss() {
        super.dismiss();
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View view) {
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClicked(View view) {
        // Confirm does the same as cancel, because saving happens in the dismiss listener.
        this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}

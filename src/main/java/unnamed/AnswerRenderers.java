/*
 * Shows a user's answer to a question inside a collapsible section and keeps it in step with a
 * LiveData of UserAnswer. Each emitted answer goes to updateAnswer, which uses rendererFor to pick
 * one of three renderers by answer subtype: text, an image grid or a single zoomable image. All
 * three draw into the shared container field through renderInto, which reuses a renderer's view
 * when it is already shown. When the section has no container yet, updateAnswer installs
 * viewCreator, and the section builds the container and renders the answer into it when it is
 * created.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.ImagesAnswer;
import com.vallenix.android.business.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.question.data.answer.WritingAnswer;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.question.common.render.SectionRender;
import com.vallenix.android.question.common.view.QuestionViewUtils;

import java.util.LinkedList;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public class AnswerRenderers extends SectionItem {
    /**
     * Maps image URLs to the paths given to the viewer and is handed to the grid adapter.
     */
    public final StringCache resolver;
    /**
     * Holds the FrameLayout built in buildSection; it stays null until the section view exists,
     * and renderInto collapses the section while it is null.
     */
    public ViewGroup container;

    public AnswerRenderers(LiveData<UserAnswer> answerLiveData, LifecycleOwner lifecycleOwner, StringCache resolver) {
        // Every instance passes the same value, the class's hash code, to the superclass.
        super(AnswerRenderers.class.hashCode());
        this.resolver = resolver;
        // Observation starts only when this inherited callback runs, not in the constructor; the
        // item it receives is passed to observe, which does not use it.
        removeListener = item -> observe(answerLiveData, lifecycleOwner, item);
    }

    /**
     * The renderer chosen for the latest answer; it is null when the answer is unanswered or of an
     * unhandled subtype, and the section's createView reads it.
     */
    public ValueConsumer<UserAnswer> answerRenderer;

    /**
     * Shows a SmartpenAnswer's image in a SubsamplingScaleImageView kept across updates.
     */
    public final ValueConsumer<UserAnswer> smartpenRenderer = new ValueConsumer<UserAnswer>() {
        @Nullable
        public SubsamplingScaleImageView imageView;

        @Override
        public void accept(UserAnswer answer) {
            // The cast holds because rendererFor returns this renderer only for a SmartpenAnswer.
            SmartpenAnswer smartpenAnswer = (SmartpenAnswer) answer.getAnswer();
            String imgUrl = smartpenAnswer.imageUrl;
            if (TextUtils.isEmpty(imgUrl)) {
                setExpanded(false);
                return;
            }
            // Storing the returned view lets the next answer take renderInto's rebind-only path; a
            // null return (no container) means a new view is created next time.
            imageView = renderInto(container,
                    imageView,
                    this::createImageView,
                    it -> bindImage(imgUrl, it));
        }

        private void bindImage(String imgUrl, SubsamplingScaleImageView imageView) {
            loadImage(imageView, imgUrl);
        }

        public final void loadImage(SubsamplingScaleImageView imageView, String imgUrl) {
            if (!ContextUtils2.isValid(imageView)) {
                return;
            }

            // The tag is set only after a load succeeds, so a repeat of the last loaded URL skips
            // Glide, while two calls made before the first load finishes both load.
            if (imageView.getTag() instanceof String
                    && TextUtils.equals(String.valueOf(imageView.getTag()), imgUrl)) {
                // 相同的图片 不重复设置
                return;
            }

            // Glide decodes the full bitmap, which is then handed to the view as a bitmap
            // ImageSource, and the URL is recorded as the tag.
            com.bumptech.glide.Glide.with(imageView).asBitmap()
                    .load(imgUrl)
                    .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            imageView.setImage(ImageSource.bitmap(resource));
                            imageView.setTag(imgUrl);
                        }
                    });
        }

        private SubsamplingScaleImageView createImageView(ViewGroup container) {
            // Uses the outer container's context; renderInto passes that same field in as the
            // argument.
            return new SubsamplingScaleImageView(AnswerRenderers.this.container.getContext());
        }
    };

    public final ValueConsumer<UserAnswer> imagesRenderer = new ValueConsumer<UserAnswer>() {
        @Nullable
        public RecyclerView recyclerView;
        @Nullable public ImageGridAdapter2 adapter;

        @Override
        public void accept(UserAnswer answer) {
            // Unlike the other two renderers, this one checks the answer for null and for being
            // answered.
            if (answer != null && answer.getAnswer() != null && answer.getAnswer().isAnswered()) {
                ImagesAnswer imagesAnswer = (ImagesAnswer) answer.getAnswer();
                recyclerView = renderInto(container,
                        recyclerView,
                        it -> createImageList(imagesAnswer, it),
                        it -> bindImageList(imagesAnswer, it));
            } else {
                setExpanded(false);
            }
        }

        private void bindImageList(ImagesAnswer imagesAnswer, RecyclerView t) {
            // The adapter exists here because on a first render renderInto calls the creator,
            // which sets it, before the binder.
            adapter.updateUrls(imagesAnswer.getDownUrlList());
        }

        private RecyclerView createImageList(ImagesAnswer imagesAnswer, ViewGroup container) {
            RecyclerView imgList = new RecyclerView(AnswerRenderers.this.container.getContext());
            adapter = new ImageGridAdapter2(
                    imagesAnswer.getDownUrlList(),
                    (position, currentAdapter) -> openImageViewer(imagesAnswer, position, currentAdapter),
                    resolver
            );
            adapter.attach(imgList);
            return imgList;
        }

        private void openImageViewer(ImagesAnswer imagesAnswer, Integer position, ImageGridAdapter2 currentAdapter) {
            // Each download URL is resolved into an Image path in list order, so the clicked
            // position indexes the same image in the viewer.
            List<Image> images = new LinkedList<>();
            for (String url : imagesAnswer.getDownUrlList()) {
                Image image = new Image();
                image.setPath(resolver.get(url));
                images.add(image);
            }
            // Asks the router to open the image viewer page with the resolved list and the clicked
            // index as the start.
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl("/moment/images/view")
                    .putParam("images", images)
                    .putParam("initIndex", position)
                    .build();
            Router.getInstance().open(container.getContext(), request);
        }
    };

    public final ValueConsumer<UserAnswer> writingRenderer = new ValueConsumer<UserAnswer>() {
        @Nullable
        public TextView textView;

        @Override
        public void accept(UserAnswer answer) {
            // The cast holds because rendererFor returns this renderer only for a WritingAnswer;
            // empty text collapses the section instead.
            String text = ((WritingAnswer) answer.getAnswer()).getAnswer();
            if (CollectionUtils.isEmpty(text)) {
                setExpanded(false);
                return;
            }
            textView = renderInto(container,
                    textView,
                    it -> createTextView(it),
                    it -> setTextContent(text, it)
            );
        }

        private TextView createTextView(ViewGroup it) {
            return QuestionViewUtils.createContentTextView(container.getContext());
        }

        public static void setTextContent(String text, TextView view) {
            view.setText(text);
        }
    };

    /**
     * Puts a renderer's view into the container and binds data to it, returning the view the
     * caller should keep. If the view is already the container's first child, it is only rebound.
     * Otherwise it is created if null, taken out of any old parent, placed in the emptied
     * container at full width and content height, then bound.
     */
    public final <T extends View> T renderInto(ViewGroup container,
                                          @Nullable T view,
                                          androidx.arch.core.util.Function<ViewGroup, T> creator,
                                          ValueConsumer<T> binder) {
        if (container == null) {
            setExpanded(false);
            return null;
        }
        setExpanded(true);
        if (view != null && container.getChildAt(0) == view) {
            binder.accept(view);
            return view;
        }
        if (view == null) {
            view = creator.apply(container);
        }
        // Android's addView throws if the child still has a parent, so the view is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clears whatever another renderer put there, for example a text view shown before an
        // image answer arrived.
        container.removeAllViews();
        container.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        binder.accept(view);
        return view;
    }

    /**
     * Unanswered or null answers collapse the section and clear the chosen renderer, so a later
     * createView renders nothing.
     */
    public final void updateAnswer(UserAnswer answer) {
        if (answer == null || answer.getAnswer() == null || !answer.getAnswer().isAnswered()) {
            setExpanded(false);
            answerRenderer = null;
            return;
        }

        answerRenderer = rendererFor(answer);

        if (answerRenderer == null) {
            setExpanded(false);
            return;
        }

        // With a live container the answer is drawn in place; otherwise the section is given a
        // creator that builds it with this answer, and is then expanded.
        if (isExpanded() && container != null) {
            answerRenderer.accept(answer);
        } else {
            viewCreator = c -> buildSection(answer, c);
            setExpanded(true);
        }
    }

    /**
     * Picks by the runtime type of the inner answer; any other type gets null, which updateAnswer
     * treats as nothing to show.
     */
    @Nullable
    public final ValueConsumer<UserAnswer> rendererFor(UserAnswer answer) {
        if (answer.getAnswer() instanceof WritingAnswer) {
            return writingRenderer;
        } else if (answer.getAnswer() instanceof ImagesAnswer) {
            return imagesRenderer;
        } else if (answer.getAnswer() instanceof SmartpenAnswer) {
            return smartpenRenderer;
        }
        return null;
    }

    private RecyclerView.ViewHolder buildSection(UserAnswer answer, ViewGroup parent) {
        // Wraps the answer in a section titled "My answer" whose item view is a new FrameLayout,
        // stored as the shared container before the renderer draws into it.
        return ViewHolderFactory2.create(new SectionRender(parent.getContext(), "我的作答", new BaseItemView() {
            @Override
            public View createView() {
                // A fresh container replaces the old one; renderers still holding views from the
                // old one have them moved by renderInto's parent check.
                container = new FrameLayout(parent.getContext());
                if (answerRenderer != null) {
                    answerRenderer.accept(answer);
                }
                return container;
            }
        }));
    }

    private void observe(LiveData<UserAnswer> userAnswerLiveData, LifecycleOwner lifecycleOwner, SectionItem solutionItem) {
        // Observation is tied to the lifecycle owner; as LiveData does, it sends the latest answer
        // to updateAnswer once the owner is active.
        userAnswerLiveData.observe(lifecycleOwner, this::updateAnswer);
    }
}

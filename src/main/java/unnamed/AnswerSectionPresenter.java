/*
 * Shows the user's answer to a question as a collapsible section, picking one of three renderers
 * by the answer's type: text, an image gallery, or a single zoomable smartpen image. Answer
 * updates arrive from LiveData through onAnswerChanged, which picks the renderer and either
 * redraws in place or installs a viewCreator and expands the section. When the section's view is
 * built, createAnswerSection makes the shared FrameLayout container and runs the current renderer
 * against it. Each renderer that does not collapse early goes through attachTo, which collapses
 * the section when there is no container and otherwise makes the renderer's cached view the
 * container's only child and binds data into it.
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
import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.business.split.question.data.answer.ImagesAnswer;
import com.vallenix.android.business.split.question.data.answer.SmartpenAnswer;
import com.vallenix.android.business.split.question.data.answer.WritingAnswer;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.split.question.common.render.SectionRender;
import com.vallenix.android.split.question.common.view.QuestionViews;

import java.util.LinkedList;
import java.util.List;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;

public class AnswerSectionPresenter extends SectionItem {

    /**
     * Maps a gallery URL to the path handed to the image viewer, and is also given to the gallery
     * adapter.
     */
    public final StringCache imagePathResolver;
    /**
     * FrameLayout built in createAnswerSection and shared by all three renderers; while it is
     * null, attachTo collapses the section instead of rendering.
     */
    public ViewGroup container;
    /**
     * Renderer picked for the latest answered update; null after an unanswered one, and then a
     * newly built section stays empty.
     */
    public Consumer<UserAnswer> currentRenderer;

    //***** smartpen rendering
    public final Consumer<UserAnswer> smartpenRenderer = new Consumer<UserAnswer>() {

        public SubsamplingScaleImageView smartpenView;

        @Override
        public void accept(UserAnswer userAnswer) {
            String imageUrl = ((SmartpenAnswer) userAnswer.answer).imageUrl;
            if (TextUtils.isEmpty(imageUrl)) {
                setExpanded(false);
                return;
            }
            // The returned view is kept, so the next smartpen update rebinds the same view instead
            // of creating another.
            smartpenView = attachTo(container, smartpenView, group -> createImageView(group), imageView -> bindImage(imageUrl, imageView));
        }

        // Skips loading when ContextUtils2.isAlive reports false for the view, or when the view's
        // tag already equals the URL; the tag is written only after a bitmap arrives, so a URL
        // already on screen is not fetched again.
        public final void loadImage(SubsamplingScaleImageView view, String url) {
            if (!ContextUtils2.isAlive(view)) {
                return;
            }
            if (view.getTag() instanceof String && TextUtils.equals(String.valueOf(view.getTag()), url)) {
                return;
            }
            com.bumptech.glide.Glide.with(view).asBitmap().load(url).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    view.setImage(ImageSource.bitmap(bitmap));
                    // Recording the URL here is what lets the tag check in loadImage skip repeat
                    // loads.
                    view.setTag(url);
                }

                // Nothing is released here, so the bitmap already given to the view stays
                // displayed.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        // The group argument is unused; the view is built from the container's context.
        private SubsamplingScaleImageView createImageView(ViewGroup group) {
            return new SubsamplingScaleImageView(container.getContext());
        }

        private void bindImage(String url, SubsamplingScaleImageView newValue) {
            loadImage(newValue, url);
        }
    };


    //***** image rendering
    public final Consumer<UserAnswer> imagesRenderer = new Consumer<UserAnswer>() {

        public RecyclerView imageList;
        public ImageInputAdapter gallery;

        @Override
        public void accept(UserAnswer userAnswer) {
            // Checked here as well as in onAnswerChanged because createAnswerSection can call this
            // renderer directly.
            if (userAnswer == null || userAnswer.getAnswer() == null || !userAnswer.getAnswer().isAnswered()) {
                setExpanded(false);
                return;
            }
            final ImagesAnswer answer = (ImagesAnswer) userAnswer.getAnswer();
            // The first call creates the RecyclerView with its adapter; later calls, while the
            // list is still the container's first child, only replace the adapter's items.
            imageList = attachTo(container, imageList, group -> createGallery(answer, group), list -> refreshGallery(answer, list));
        }

        // Relies on gallery having been set by createGallery, which attachTo runs before the first
        // call to this method.
        private void refreshGallery(ImagesAnswer answer, RecyclerView input) {
            gallery.setItems(answer.getDownUrlList());
        }

        private RecyclerView createGallery(ImagesAnswer answer, ViewGroup group) {
            final RecyclerView list = new RecyclerView(container.getContext());
            // The click callback's position becomes the viewer's start index.
            gallery = new ImageInputAdapter(answer.getDownUrlList(), (position, adapter) -> openImageViewer(answer, position, adapter), imagePathResolver);
            gallery.attachTo(list);
            return list;
        }

        // Every URL of the answer goes to the viewer, each resolved through imagePathResolver, so
        // the viewer can page across all images, opening at initIndex.
        private void openImageViewer(ImagesAnswer content, Integer initIndex, ImageInputAdapter adapter) {
            final List<Image> images = new LinkedList<>();
            for (String url : content.getDownUrlList()) {
                Image image = new Image();
                image.setPath(imagePathResolver.get(url));
                images.add(image);
            }
            final ApiRequest request = new ApiRequest.Builder()
                    .setUrl("/moment/images/view")
                    .putParam("images", images)
                    .putParam("initIndex", initIndex)
                    .build();
            // Opens the viewer route with the container's context; the click comes from a view
            // inside that container.
            Router.getInstance().open(container.getContext(), request);
        }
    };

    //***** text rendering
    public final Consumer<UserAnswer> writingRenderer = new Consumer<UserAnswer>() {

        public TextView textView;

        @Override
        public void accept(UserAnswer userAnswer) {
            // Cast without a type check; pickRenderer returns this renderer only for a
            // WritingAnswer.
            String answer = ((WritingAnswer) userAnswer.getAnswer()).getAnswer();
            // Empty text collapses the section rather than showing a blank view.
            if (CollectionUtils.isEmpty(answer)) {
                setExpanded(false);
                return;
            }
            textView = attachTo(container, textView, group -> createTextView(group), view -> bindText(answer, view));
        }

        private TextView createTextView(ViewGroup group) {
            return QuestionViews.createContentTextView(container.getContext());
        }

        public static void bindText(String fAnswer, TextView newValue) {
            newValue.setText(fAnswer);
        }
    };

    public AnswerSectionPresenter(LiveData<UserAnswer> prop, LifecycleOwner provider, StringCache imagePathResolver) {
        // A class's hash code is the same for every instance, so each presenter of this type
        // passes SectionItem the same value.
        super(AnswerSectionPresenter.class.hashCode());
        this.imagePathResolver = imagePathResolver;
        // Observation of prop starts only when SectionItem invokes removeListener; the constructor
        // itself subscribes to nothing.
        this.removeListener = t -> bindLiveData(prop, provider, t);
    }

    /**
     * The section renders the answer captured when viewCreator was assigned, using whatever
     * currentRenderer holds when createView runs.
     */
    private RecyclerView.ViewHolder createAnswerSection(UserAnswer answer, ViewGroup group) {
        return ViewHolderFactory2.create(new SectionRender(group.getContext(), "我的作答", new AbstractBaseComponent() {
            @Override
            public View createView() {
                // A new container on each createView call; attachTo moves the renderers' cached
                // views into it.
                container = new FrameLayout(group.getContext());
                if (currentRenderer != null) {
                    currentRenderer.accept(answer);
                }
                return container;
            }
        }));
    }

    /**
     * Returns the view the caller should cache: null without a group, the same view when it is
     * already the first child (rebound only), otherwise the reused or newly made view installed as
     * the only child.
     */
    public final <T extends View> T attachTo(ViewGroup group, T view, androidx.arch.core.util.Function<ViewGroup, T> viewFactory, Consumer<T> viewSetter) {
        if (group == null) {
            setExpanded(false);
            return null;
        }
        setExpanded(true);
        // Reuse path: no detach or re-add, only rebinding.
        if (view != null && group.getChildAt(0) == view) {
            viewSetter.accept(view);
            return view;
        }

        final T realView = view != null ? view : viewFactory.apply(group);
        // Android rejects adding a view that still has a parent, so a cached view from an earlier
        // container is detached first.
        if (realView.getParent() instanceof ViewGroup) {
            ((ViewGroup) realView.getParent()).removeView(realView);
        }
        // Also drops another renderer's view, so the container holds one child at a time.
        group.removeAllViews();
        // Full width, height fitted to content.
        group.addView(realView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewSetter.accept(realView);
        return realView;
    }

    public final void onAnswerChanged(UserAnswer answer) {
        // Null answers, null payloads and unanswered payloads all collapse the section and clear
        // the renderer.
        if (answer == null || answer.getAnswer() == null || !answer.getAnswer().isAnswered()) {
            setExpanded(false);
            currentRenderer = null;
            return;
        }
        currentRenderer = pickRenderer(answer);
        if (currentRenderer == null) {
            setExpanded(false);
            return;
        }
        // Already shown: redraws into the existing container without rebuilding the section.
        if (isExpanded() && container != null) {
            currentRenderer.accept(answer);
            return;
        }
        // Otherwise assigns the builder the section uses for its view, then expands it.
        viewCreator = group -> createAnswerSection(answer, group);
        setExpanded(true);
    }

    @Nullable
    public final Consumer<UserAnswer> pickRenderer(UserAnswer answer) {
        // Checked in this order; a payload matching none returns null, and onAnswerChanged then
        // collapses.
        if (answer.getAnswer() instanceof WritingAnswer) {
            return writingRenderer;
        } else if (answer.getAnswer() instanceof ImagesAnswer) {
            return imagesRenderer;
        } else if (answer.getAnswer() instanceof SmartpenAnswer) {
            return smartpenRenderer;
        }
        return null;
    }

    private void bindLiveData(LiveData<UserAnswer> prop, LifecycleOwner provider, SectionItem item) {
        // The item argument is unused; observing with the lifecycle owner means LiveData delivers
        // updates only while the owner is active and removes the observer when it is destroyed.
        prop.observe(provider, this::onAnswerChanged);
    }
}

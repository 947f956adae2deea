/*
 * A compound view for writing an answer: a text field above a three-column image grid. initView
 * inflates the layout, binds the views, then calls resetImages to install an empty grid adapter.
 * Each later setImages call replaces both the layout manager and the adapter. Taps in the grid
 * reach dispatchImageAction, which forwards them to the delegate as either a pick or a delete. The
 * host reads getAnswer and getImages when it submits.
 */
package com.vallenix.android.moment.question.answer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.pickimage.Image;

import java.util.LinkedList;
import java.util.List;

import unnamed.ImageGridAdapter;

public class AnswerEditPage extends FbLinearLayout {

    /**
     * Implemented by the host screen to open image pickers or viewers. onImagePick receives the
     * current list; onImageDelete receives the tapped index and the list.
     */
    public interface EditPageDelegate {
        void onImagePick(List<Image> images);

        void onImageDelete(int index, List<Image> images);
    }

    /**
     * The cap handed to ImageGridAdapter on every setImages call.
     */
    public final int maxImages = 9;
    public final int maxLength = 5000;

    /**
     * Replaced on every setImages call, so getImages reflects the list from the most recent call.
     */
    public ImageGridAdapter imagesAdapter;

    @BindView(R.id.answer_text_view)
    public EditText answerTextView;

    @BindView(R.id.answer_images_view)
    public RecyclerView answerImagesView;

    public EditPageDelegate delegate;

    public AnswerEditPage(Context context) {
        super(context);
    }

    public AnswerEditPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnswerEditPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the raw text without trimming. Length checks are left to the caller.
     */
    public String getAnswer() {
        return answerTextView.getText().toString();
    }

    public List<Image> getImages() {
        return imagesAdapter.getImages();
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.inflate(R.layout.moment_question_answer_edit_page, this, true);
        // Binding must come before resetImages, because setImages uses answerImagesView.
        ButterKnife.bind(this);
        resetImages();
    }

    public void setDelegate(EditPageDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The signature matches the callback handed to ImageGridAdapter. With no delegate set, taps
     * are ignored. index is used only for deletes.
     */
    private void dispatchImageAction(List<Image> images, int index, boolean isPick) {
        if (delegate == null) {
            return;
        }
        if (isPick) {
            delegate.onImagePick(images);
        } else {
            delegate.onImageDelete(index, images);
        }
    }

    public final void resetImages() {
        setImages(null);
    }

    /**
     * A null list becomes a new empty LinkedList, so the adapter always receives a list. A
     * non-null list is passed to the adapter as given.
     */
    public void setImages(List<Image> images) {
        if (images == null) {
            images = new LinkedList<>();
        }
        // A fresh vertical grid with three columns is installed on each call, alongside the new
        // adapter.
        answerImagesView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        imagesAdapter = new ImageGridAdapter(images, this::dispatchImageAction, maxImages);
        answerImagesView.setAdapter(imagesAdapter);
    }
}

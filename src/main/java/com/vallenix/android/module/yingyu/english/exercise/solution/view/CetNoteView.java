/*
 * Shows a question's note: an action label for adding or editing it, the note text, and a column
 * of attached images loaded with Glide. bindNote resets text and images on every call, so one view
 * can be rebound to another note. Tapping the label passes the bound note, possibly null, to the
 * caller's callback. Tapping an image opens the image preview route with all attached images,
 * starting at the tapped one. Both click handlers also report the click to Sensors Data.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.module.yingyu.english.exercise.R;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.split.question.common.data.Note;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.ApiUrls;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.ApiRequest;
import unnamed.ViewUtils5;

public class CetNoteView extends FbLinearLayout {

    public TextView contentView;
    public LinearLayout imageContainer;

    /**
     * Inflates the note layout into this view and keeps the content text and image container for
     * bindNote.
     */
    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        inflater.from(context).inflate(R.layout.cet_english_exercise_solution_note_view, this);
        contentView = this.findViewById(R.id.question_note_content);
        imageContainer = this.findViewById(R.id.question_note_image);
    }

    public CetNoteView(Context context) {
        super(context);
    }

    public CetNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A null note or a note whose content is empty counts as empty and gets the add label;
     * otherwise the label reads as edit.
     */
    public void bindNote(String prefix, Note note, Consumer<Note> onEditNote) {
        boolean isEmptyNote = note == null || note.isContentEmpty();
        TextView actionView = findViewById(R.id.note_action);
        actionView.setText(isEmptyNote ? "添加笔记" : "编辑笔记");
        // The listener captures the note as passed, so the callback receives null when no note
        // exists.
        actionView.setOnClickListener(v -> {
            notifyNoteClick(onEditNote, note, v);
        });
        // Text is hidden for an empty note or empty content text.
        if (isEmptyNote || CollectionUtils.isEmptyString(note.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(note.content);
            contentView.setVisibility(View.VISIBLE);
        }
        // Drops images from a previous bind; the container stays hidden unless an image is added
        // below.
        imageContainer.removeAllViews();
        imageContainer.setVisibility(View.GONE);
        // With no note or no attachments, only the label and text are shown.
        if (note == null || CollectionUtils.isEmptyArray(note.accessories)) {
            return;
        }
        // One preview entry per non-null attachment, in the same order, so an image view's position
        // in imageContainer is also its index in imageList.
        ArrayList<Image> imageList = new ArrayList<>();
        for (Note.ImageAccessary imageAccessary : note.accessories) {
            if (imageAccessary == null) {
                continue;
            }
            Image image = new Image();
            image.setPath(ApiUrls.getUserImageUrl(imageAccessary.getImageId()));
            imageList.add(image);
        }
        // Null slots are skipped here as in the list above. Every image except one from the
        // array's final slot gets a 10dp bottom margin.
        for (int i = 0; i < note.accessories.length; i++) {
            if (note.accessories[i] != null) {
                ImageView imageView = new ImageView(getContext());
                // The tag holds the image's position in imageContainer and is used as the preview start index.
                imageView.setTag(imageContainer.getChildCount());
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                imageView.setAdjustViewBounds(true);
                ViewUtils5.addView(imageContainer, imageView);
                if (i != note.accessories.length - 1) {
                    ViewUtils5.setBottomMargin(imageView, DensityUtils.dpToPx(10.0F));
                }
                Glide.with(getContext())
                        .load(ApiUrls.getUserImageUrl(note.accessories[i].getImageId()))
                        .into(imageView);
                imageView.setOnClickListener(v -> showImagePreview(imageList, v));
                // Shown as soon as at least one image is added.
                imageContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The tapped view's tag, its index in imageContainer, becomes the preview's start index; the
     * route also gets the full image list and the save action.
     */
    @SensorsDataInstrumented
    public static void showImagePreview(ArrayList<Image> imageList, View v) {
        Router.getInstance()
                .open(v.getContext(),
                        new ApiRequest.Builder()
                                .setUrl("/moment/images/view")
                                .putParam("images", imageList)
                                .putParam("action", "save")
                                .putParam("initIndex", v.getTag())
                                .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Calls the edit callback before recording the click; onEditNote must be non-null.
     */
    @SensorsDataInstrumented
    public static void notifyNoteClick(Consumer<Note> onEditNote, Note note, View v) {
        onEditNote.accept(note);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

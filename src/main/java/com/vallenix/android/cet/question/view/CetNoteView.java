/*
 * Shows a question note with its text and up to four images, or an add prompt when there is no
 * note content, together with an edit button. bindNote sets the button label and listener, fills
 * in the text, and loads each image with Glide from a URL built by buildImageUrl. Clicking the
 * button opens the note editor for the note's question when a note exists, then passes the note to
 * the callback.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.split.question.common.data.Note;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtil2;
import unnamed.ApiUrls;
import unnamed.CollectionUtils;
import unnamed.ExerciseRouteHelper;
import unnamed.Function2;

public class CetNoteView extends FbFrameLayout {

    @BindView(R.id.note_edit_btn)
    public TextView noteEditBtn;
    @BindView(R.id.note_content_layout)
    public ConstraintLayout noteContentLayout;
    @BindView(R.id.note_content_tv)
    public TextView noteContentTv;
    @BindView(R.id.note_pic1)
    public ImageView notePic1;
    @BindView(R.id.note_pic2)
    public ImageView notePic2;
    @BindView(R.id.note_pic3)
    public ImageView notePic3;
    @BindView(R.id.note_pic4)
    public ImageView notePic4;

    /**
     * Filled in the constructor in fixed order, so image index 0 maps to notePic1 and index 3 to
     * notePic4.
     */
    public final List<ImageView> notePicViews = new ArrayList<>();

    public CetNoteView(Context context) {
        this(context, null);
    }

    public CetNoteView(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public CetNoteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.cet_question_note_view, this, true);
        ButterKnife.bind(this);

        notePicViews.add(notePic1);
        notePicViews.add(notePic2);
        notePicViews.add(notePic3);
        notePicViews.add(notePic4);
    }

    public void bindNote(Note note, String prefix, Function2<Note, Boolean> noteCallback) {
        // The listener is set before the content check, so the button also works for a null or
        // empty note.
        noteEditBtn.setOnClickListener((v) -> onEditClick(prefix, note, noteCallback, v));

        // A note counts as present if it has text or at least one accessory; a note with images
        // only still shows the content layout.
        if (note != null && (!CollectionUtils.isEmpty(note.content) || !CollectionUtils.isArrayEmpty(note.accessories))) {
            noteEditBtn.setText("编辑笔记");
            noteContentLayout.setVisibility(VISIBLE);
            noteContentTv.setText(note.getContent());

            List<Note.ImageAccessary> images = new ArrayList<>();
            if (!CollectionUtils.isArrayEmpty(note.accessories)) {
                for (Note.ImageAccessary image : note.accessories) {
                    images.add(image);
                }
            }
            // Slots beyond the image count are hidden; e.g. two accessories fill notePic1 and
            // notePic2 and hide the other two. Images past the fourth are not shown.
            for (int i = 0; i < notePicViews.size(); i++) {
                Note.ImageAccessary image = images.size() > i ? images.get(i) : null;
                if (image == null) {
                    notePicViews.get(i).setVisibility(GONE);
                } else {
                    notePicViews.get(i).setVisibility(VISIBLE);
                    notePicViews.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Loading is skipped when ActivityUtil2.isContextAlive reports false, which
                    // leaves the slot visible but without a new image.
                    if (ActivityUtil2.isContextAlive(getContext())) {
                        Glide.with(getContext()).load(buildImageUrl(prefix, note.accessories[i].getImageId())).into(notePicViews.get(i));
                    }
                }
            }
        } else {
            noteEditBtn.setText("+ 添加笔记");
            // Only the container is hidden, so the image slots keep whatever visibility they had
            // before.
            noteContentLayout.setVisibility(GONE);
        }
    }

    @SensorsDataInstrumented
    public static void onEditClick(String prefix, Note note, Function2<Note, Boolean> noteCallback, View v) {
        // When a note is present, the editor opens for note.questionId before the callback runs.
        if (note != null) {
            // With a null note no editor opens, and the callback still receives null.
            ExerciseRouteHelper.startNoteEdit(v.getContext(), prefix, note.questionId);
        }
        if (noteCallback != null) {
            noteCallback.apply(note);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static String buildImageUrl(String prefix, String id) {
        // e.g. id "abc" gives the Android URL for prefix followed by "/users/images/abc".
        return String.format("%s/users/images/%s", ApiUrls.getAndroidUrl(prefix), id);
    }
}

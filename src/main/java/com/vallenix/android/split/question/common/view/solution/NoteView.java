/*
 * Shows a user's note on a question: an add or edit action, the note text and a column of attached
 * images. init inflates the layout and binds contentView and imageContainer through ButterKnife,
 * so bind and the text setters depend on it having run. bind rebuilds everything on each call. The
 * action passes the current note, which is null when there is none, to the caller's consumer. Each
 * image opens a shared image viewer at its own index.
 */
package com.vallenix.android.split.question.common.view.solution;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.split.question.common.data.Note;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.ApiRequest;
import unnamed.ApiUrls;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.Router;
import unnamed.ViewUtils5;

public class NoteView extends FbLinearLayout {

    @BindView(R.id.question_note_content)
    public TextView contentView;
    @BindView(R.id.question_note_image)
    public LinearLayout imageContainer;

    public NoteView(Context context) {
        super(context);
    }

    public NoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.split_question_note_view, this);
        ButterKnife.bind(this);
    }

    public void bind(final String problemId, Note note, Consumer<Note> noteActionConsumer) {
        // A null note and a note with empty content both count as empty, which selects the add
        // label and hides the text.
        boolean isEmpty = note == null || note.isContentEmpty();

        // 添加 or 编辑笔记
        TextView actionView = findViewById(R.id.note_action);
        actionView.setText(isEmpty ? "添加笔记" : "编辑笔记");
        actionView.setOnClickListener(v -> notifyNoteClick(noteActionConsumer, note, v));

        // isEmpty is checked first, so note.content is never read from a null note.
        if (isEmpty || CollectionUtils.isBlank(note.content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(note.content);
            contentView.setVisibility(View.VISIBLE);
        }

        // Images from an earlier bind are removed, and the container stays hidden until at least
        // one image is added.
        imageContainer.removeAllViews();
        imageContainer.setVisibility(View.GONE);
        if(note != null && !CollectionUtils.isEmpty(note.accessories)){
            // One entry per non-null accessory, in order, so the index of an image view (its
            // index among non-null accessories) matches its place in this list.
            ArrayList<Image> images = new ArrayList<>();
            for(Note.ImageAccessary imageAccessary:note.accessories){
                if(imageAccessary == null){
                    continue;
                }
                Image image = new Image();
                image.setPath(ApiUrls.getUserImageUrl(imageAccessary.getImageId()));
                images.add(image);
            }
            // With accessories {A, null, B}, images holds A and B, A's view gets tag 0 and B's
            // gets tag 1, so tapping B opens the viewer at index 1.
            for(int i=0;i<note.accessories.length;i++){
                if(note.accessories[i]!=null){
                    ImageView imageView = new ImageView(getContext());
                    // The tag holds the index among non-null accessories and is passed to the
                    // viewer as the start index.
                    imageView.setTag(imageContainer.getChildCount());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    imageView.setAdjustViewBounds(true);
                    ViewUtils5.addView(imageContainer, imageView);
                    // Spacing is skipped only for the last array slot: in {A, null, B}, A gets
                    // spacing and B does not.
                    if(i!=note.accessories.length-1){
                        ViewUtils5.setSpacing(imageView, DensityUtils.dpToPx(10.0F));
                    }
                    Glide.with(getContext()).load(ApiUrls.getUserImageUrl(note.accessories[i]
                            .getImageId())).into(imageView);
                    imageView.setOnClickListener(v-> openImageViewer(images, v));
                    imageContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @SensorsDataInstrumented
    public static void notifyNoteClick(Consumer<Note> noteActionConsumer, Note note, View v) {
        // accept is called directly, so callers must pass a non-null consumer, and it may receive
        // a null note.
        noteActionConsumer.accept(note);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The size is taken in pixels. The null check lets the call run before the views are bound,
     * and returning this allows chaining with setContentTextColor.
     */
    public NoteView setContentTextSize(int contentSize) {
        if (contentView != null) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        }
        return this;
    }

    public NoteView setContentTextColor(int color) {
        if (contentView != null) {
            contentView.setTextColor(color);
        }
        return this;
    }

    @SensorsDataInstrumented
    public static void openImageViewer(ArrayList<Image> images,View v){
        // Every image of the note is passed, with the tapped view's tag as initIndex, so the
        // viewer opens on the tapped image and can move through all of them.
        Router.getInstance().open(v.getContext(),
                new ApiRequest.Builder()
                        .path("/moment/images/view")
                        .param("images", images)
                        .param("action", "save")
                        .param("initIndex", v.getTag())
                        .build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Shows a user's note for a question: an add-or-edit action, the note text, and a vertical column
 * of attached images. initView inflates the layout and has ButterKnife fill contentView and
 * imageContainer through the generated binding, so bind needs initView to have run. bind resets
 * both areas on every call and hands the current note, possibly null, to the caller's handler when
 * the action is tapped. For each non-null attachment it adds an image view that loads the user
 * image URL and opens a shared image viewer on tap.
 */
package com.vallenix.android.question.common.view.solution;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.question.common.R;
import com.vallenix.android.question.common.data.Note;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import unnamed.ApiRequest;
import unnamed.ApiUrls;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.ContextUtils2;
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
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.question_note_view, this);
        ButterKnife.bind(this);
    }

    public void bind(String title, final Note note, final Consumer<Note> noteActionHandler) {
        // A null note and a note whose isContentEmpty is true are treated alike, so the action
        // reads "add note" (添加笔记) instead of "edit note" (编辑笔记).
        boolean isEmpty = note == null || note.isContentEmpty();
        TextView actionView = findViewById(R.id.note_action);
        actionView.setText(isEmpty ? "添加笔记" : "编辑笔记");
        actionView.setOnClickListener(v -> {
            // noteActionHandler must be non-null, and the note it receives may be null when none
            // exists yet.
            noteActionHandler.accept(note);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!isEmpty && !CollectionUtils.isEmpty(note.content)) {
            contentView.setText(note.content);
            contentView.setVisibility(VISIBLE);
        } else {
            contentView.setVisibility(GONE);
        }
        // Old images are removed and the container hidden before the early return, so a note
        // without attachments never shows images left over from a previous bind.
        imageContainer.removeAllViews();
        imageContainer.setVisibility(GONE);
        if (note == null || CollectionUtils.isEmptyArray(note.accessories)) {
            return;
        }
        // This viewer list is built once and shared by every image's click handler. Each view's
        // tag is its position in imageContainer (its index in the list of non-null attachments)
        // and is sent as initIndex, so the viewer opens on the tapped image.
        final ArrayList<Image> images = new ArrayList<>();
        for (Note.ImageAccessary accessory : note.accessories) {
            if (accessory == null) {
                continue;
            }
            Image image = new Image();
            image.setPath(ApiUrls.getUserImageUrl(accessory.getImageId()));
            images.add(image);
        }
        for (int i = 0; i < note.accessories.length; i++) {
            if (note.accessories[i] != null) {
                ImageView image = new ImageView(getContext());
                // The tag is read before the view is added and null entries are skipped, so for
                // attachments [a, null, b] the view for b gets tag 1.
                image.setTag(imageContainer.getChildCount());
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                image.setAdjustViewBounds(true);
                ViewUtils5.addView(imageContainer, image);
                if (i != note.accessories.length - 1) {
                    ViewUtils5.setBottomMargin(image, DensityUtils.dp2px(10.0F));
                }
                // Loading is skipped when ContextUtils2.isAlive reports the context is not alive;
                // the view is still added but left empty.
                if (ContextUtils2.isAlive(getContext())) {
                    Glide.with(getContext()).load(ApiUrls.getUserImageUrl(note.accessories[i].getImageId())).into(image);
                }

                image.setOnClickListener(v -> {
                    Router.getInstance().open(v.getContext(), new ApiRequest.Builder()
                            .setUrl("/moment/images/view")
                            .putParam("images", images)
                            .putParam("action", "save")
                            .putParam("initIndex", v.getTag())
                            .build());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // The container becomes visible only after at least one non-null attachment is
                // added, so an array holding only nulls keeps it hidden.
                imageContainer.setVisibility(VISIBLE);
            }
        }
    }
}

/*
 * Holds the views of video_classroom_note_view: the ConstraintLayout root, a close ImageView, a
 * plain View, and the NotePdfIndicator and NotePdfView children. inflate creates the tree, and
 * bind resolves the four children by id before it builds the holder. pdfContainer is not looked
 * up; it is the root itself under a second name, so rootView and pdfContainer are one object.
 */
package com.vallenix.android.module.video.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.R;
import com.vallenix.android.module.video.live.play.components.classroom.functionlist.note.NotePdfIndicator;
import com.vallenix.android.module.video.live.play.components.classroom.functionlist.note.NotePdfView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoClassroomNoteViewBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView pdfClose;

  @NonNull
  public final ConstraintLayout pdfContainer;

  /**
   * Found by id and typed as NotePdfIndicator; a view of any other class under pdf_indicator
   * throws ClassCastException at the lookup.
   */
  @NonNull
  public final NotePdfIndicator pdfIndicator;

  @NonNull
  public final View pdfSlideBar;

  @NonNull
  public final NotePdfView pdfView;

  public VideoClassroomNoteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pdfClose, @NonNull ConstraintLayout pdfContainer,
      @NonNull NotePdfIndicator pdfIndicator, @NonNull View pdfSlideBar,
      @NonNull NotePdfView pdfView) {
    this.rootView = rootView;
    this.pdfClose = pdfClose;
    this.pdfContainer = pdfContainer;
    this.pdfIndicator = pdfIndicator;
    this.pdfSlideBar = pdfSlideBar;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClassroomNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClassroomNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true with a null parent, addView throws. Otherwise the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.video_classroom_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClassroomNoteViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error names the first missing view. The checks run
    // in the order pdf_close, pdf_indicator, pdf_slide_bar, pdf_view.
    missingId: {
      id = R.id.pdf_close;
      ImageView pdfClose = ViewBindings.findChildViewById(rootView, id);
      if (pdfClose == null) {
        break missingId;
      }

      // The root is cast only after pdf_close is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of producing the missing-id message.
      ConstraintLayout pdfContainer = (ConstraintLayout) rootView;

      id = R.id.pdf_indicator;
      NotePdfIndicator pdfIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pdfIndicator == null) {
        break missingId;
      }

      id = R.id.pdf_slide_bar;
      View pdfSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfSlideBar == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      NotePdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; this gives the same reference as
      // pdfContainer.
      return new VideoClassroomNoteViewBinding((ConstraintLayout) rootView, pdfClose, pdfContainer,
          pdfIndicator, pdfSlideBar, pdfView);
    }
    // Reached only through a break, and getResourceName gives the failing id as its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

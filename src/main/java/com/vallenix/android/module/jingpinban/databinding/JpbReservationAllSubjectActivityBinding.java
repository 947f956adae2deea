/*
 * Binds the reservation all-subject screen to typed fields: a ConstraintLayout root with a
 * TitleBar, five TextViews and an included subject card. The subject card is wrapped in its own
 * JpbReservationSubjectSelectCardBinding. inflate builds the tree and passes it to bind, which
 * looks up each id in turn. bind throws a NullPointerException naming the first missing id, or
 * returns a holder whose fields all point into the same view tree.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbReservationAllSubjectActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hint;

  /**
   * Holds a nested binding rather than a raw view; its own getRoot is the view found under the
   * subject_card id.
   */
  @NonNull
  public final JpbReservationSubjectSelectCardBinding subjectCard;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeName;

  public JpbReservationAllSubjectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull JpbReservationSubjectSelectCardBinding subjectCard,
      @NonNull TextView submit, @NonNull TextView title, @NonNull TitleBar titleBar,
      @NonNull TextView type, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.hint = hint;
    this.subjectCard = subjectCard;
    this.submit = submit;
    this.title = title;
    this.titleBar = titleBar;
    this.type = type;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbReservationAllSubjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbReservationAllSubjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater only uses parent for layout params; when attachToParent is
    // true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.jpb_reservation_all_subject_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbReservationAllSubjectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every null lookup breaks out with id set to the id just searched, so the
    // message after the block names exactly that view.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.subject_card;
      // Looked up as a plain View because the nested binding, not this one, decides the type of
      // the card's root.
      View subjectCard = ViewBindings.findChildViewById(rootView, id);
      if (subjectCard == null) {
        break missingId;
      }
      // The nested bind runs before submit, title and later ids are checked, so any exception it
      // raises surfaces ahead of checks on those views; a missing subject_card itself is reported
      // through the break above.
      JpbReservationSubjectSelectCardBinding binding_subjectCard = JpbReservationSubjectSelectCardBinding.bind(subjectCard);

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up directly as the app's TitleBar type; the generic lookup's return type is
      // inferred from this declaration.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // after all lookups succeed.
      return new JpbReservationAllSubjectActivityBinding((ConstraintLayout) rootView, hint,
          binding_subjectCard, submit, title, titleBar, type, typeName);
    }
    // Example: if hint and subject_card exist but submit does not, id holds submit's id at the
    // break, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

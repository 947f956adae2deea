/*
 * Binds the yingyu_camp_cet_info_activity layout: a title bar, a top image, title and field pairs
 * for name, id, school and address with their line views, and a commit button, where only the name
 * and id fields are editable. inflate turns the layout into a view tree, and bind resolves each of
 * the fourteen children by id in a fixed order before building the object. The first child not
 * found ends the search and becomes a NullPointerException carrying that id's resource name.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuCampCetInfoActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as TextView, as is schoolEt, while idEt and nameEt are EditText. Only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView addressEt;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final EditText idEt;

  /**
   * Held as a plain View, like nameLine and schoolLine, so only View methods apply.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final TextView idTitle;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView nameTitle;

  /**
   * Not a child: bind stores the cast root here, making it the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView schoolEt;

  @NonNull
  public final View schoolLine;

  @NonNull
  public final TextView schoolTitle;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  public YingyuCampCetInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressEt, @NonNull TextView addressTitle, @NonNull TextView commitBtn,
      @NonNull EditText idEt, @NonNull View idLine, @NonNull TextView idTitle,
      @NonNull EditText nameEt, @NonNull View nameLine, @NonNull TextView nameTitle,
      @NonNull ConstraintLayout container, @NonNull TextView schoolEt, @NonNull View schoolLine,
      @NonNull TextView schoolTitle, @NonNull TitleBar titleBar, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressTitle = addressTitle;
    this.commitBtn = commitBtn;
    this.idEt = idEt;
    this.idLine = idLine;
    this.idTitle = idTitle;
    this.nameEt = nameEt;
    this.nameLine = nameLine;
    this.nameTitle = nameTitle;
    this.container = container;
    this.schoolEt = schoolEt;
    this.schoolLine = schoolLine;
    this.schoolTitle = schoolTitle;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuCampCetInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuCampCetInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. false keeps the inflater from attaching, and
    // addView below attaches instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yingyu_camp_cet_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuCampCetInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Searches run in the order address_et, address_title, commit_btn, id_et, id_line, id_title,
    // name_et, name_line, name_title, school_et, school_line, school_title, title_bar, top_bg, and
    // id is updated before each one. If commit_btn is absent, the first two are found, the break
    // leaves id at commit_btn, and the remaining eleven are never searched.
    missingId: {
      id = R.id.address_et;
      TextView addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.id_et;
      EditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.name_title;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout, before
      // school_et is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.school_et;
      TextView schoolEt = ViewBindings.findChildViewById(rootView, id);
      if (schoolEt == null) {
        break missingId;
      }

      id = R.id.school_line;
      View schoolLine = ViewBindings.findChildViewById(rootView, id);
      if (schoolLine == null) {
        break missingId;
      }

      id = R.id.school_title;
      TextView schoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (schoolTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      return new YingyuCampCetInfoActivityBinding((ConstraintLayout) rootView, addressEt,
          addressTitle, commitBtn, idEt, idLine, idTitle, nameEt, nameLine, nameTitle, container,
          schoolEt, schoolLine, schoolTitle, titleBar, topBg);
    }
    // Runs only after a break. The message names the missing id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

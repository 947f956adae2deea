/*
 * Binds the web-info item layout, a ConstraintLayout root with three TextViews, a
 * ShadowConstraintLayout and a Guideline, to typed final fields. The inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind finds all five children by id
 * in a fixed order and builds the holder only when every one is present. Otherwise it throws with
 * the name of the first id not found.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentPositionWebInfoItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ShadowConstraintLayout goToRegist;

  /**
   * Guideline is a ConstraintLayout helper view. It is bound like the other children, so taking it
   * out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public MomentPositionWebInfoItemBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnText, @NonNull ShadowConstraintLayout goToRegist,
      @NonNull Guideline guideline, @NonNull TextView title, @NonNull TextView value) {
    this.root = root;
    this.btnText = btnText;
    this.goToRegist = goToRegist;
    this.guideline = guideline;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentPositionWebInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate but attachToRoot is false, so layout parameters come from
   * parent while adding the view stays under attachToParent. A true flag with a null parent fails
   * at addView.
   */
  @NonNull
  public static MomentPositionWebInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_position_web_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentPositionWebInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_text, go_to_regist, guideline, title, value. If title and value
    // are both missing, the message reports title.
    missingId: {
      id = R.id.btn_text;
      TextView btnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.go_to_regist;
      ShadowConstraintLayout goToRegist = (ShadowConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (goToRegist == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new MomentPositionWebInfoItemBinding((ConstraintLayout) rootView, btnText, goToRegist,
          guideline, title, value);
    }
    // The id left in the variable by the failing step is turned into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

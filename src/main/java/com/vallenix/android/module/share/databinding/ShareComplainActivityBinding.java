/*
 * Holds direct references to the views of the share_complain_activity layout: two RecyclerViews,
 * an EditText, two TextViews, a ShadowView and a ShadowButton, all under a LinearLayout root. bind
 * resolves each of the seven children by ID once and either returns a holder with every field set
 * or throws. Both inflate overloads inflate the layout and delegate to bind, so every creation
 * path ends in the same checks.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.share.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShareComplainActivityBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView complainImages;

  @NonNull
  public final EditText complainInput;

  @NonNull
  public final TextView complainNote;

  @NonNull
  public final RecyclerView complainType;

  @NonNull
  public final ShadowView editBg;

  @NonNull
  public final TextView replenish;

  @NonNull
  public final ShadowButton submit;

  public ShareComplainActivityBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView complainImages, @NonNull EditText complainInput,
      @NonNull TextView complainNote, @NonNull RecyclerView complainType,
      @NonNull ShadowView editBg, @NonNull TextView replenish, @NonNull ShadowButton submit) {
    this.root = root;
    this.complainImages = complainImages;
    this.complainInput = complainInput;
    this.complainNote = complainNote;
    this.complainType = complainType;
    this.editBg = editBg;
    this.replenish = replenish;
    this.submit = submit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareComplainActivityBinding bind(@NonNull View rootView) {
    int id = 0;  // Temporary var to keep track of current failing ID

    // Each lookup breaks out of this labeled block when it returns null, and the success path
    // returns from inside the block, so code after the block runs only on failure. Lookups run in
    // a fixed order, so if several IDs are missing only the first one tried is reported.
    missingId: {
      id = R.id.complain_images;
      RecyclerView complainImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (complainImages == null) {
        break missingId;
      }

      id = R.id.complain_input;
      EditText complainInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (complainInput == null) {
        break missingId;
      }

      id = R.id.complain_note;
      TextView complainNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complainNote == null) {
        break missingId;
      }

      id = R.id.complain_type;
      RecyclerView complainType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (complainType == null) {
        break missingId;
      }

      id = R.id.edit_bg;
      ShadowView editBg = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (editBg == null) {
        break missingId;
      }

      id = R.id.replenish;
      TextView replenish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replenish == null) {
        break missingId;
      }

      id = R.id.submit;
      ShadowButton submit = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException, as does a child whose type does not match its cast above.
      return new ShareComplainActivityBinding((LinearLayout) rootView, complainImages, complainInput,
          complainNote, complainType, editBg, replenish, submit);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(("Missing required view with ID: " + missingId));
  }

  @NonNull
  public static ShareComplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams for, so
    // they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes produce
    // LayoutParams for that parent; addView then attaches the view, which needs a non-null parent
    // when attachToParent is true.
    View view = inflater.inflate(R.layout.share_complain_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}

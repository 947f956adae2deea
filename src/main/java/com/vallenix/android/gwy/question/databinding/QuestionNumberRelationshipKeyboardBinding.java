/*
 * Binds the views of the number-relationship keyboard layout to typed, final fields, so callers
 * reach each key without their own lookups. Either inflate overload inflates the layout and hands
 * the resulting root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one absent. Only when every lookup succeeds is the constructor called, so an
 * instance built through bind holds non-null views from one inflated tree. A missing child ends in
 * a NullPointerException naming that id rather than in a partial binding.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change once built: each field is public, final and assigned once in the
 * constructor. Inflating again yields a new binding, not an updated one.
 */
public final class QuestionNumberRelationshipKeyboardBinding implements RootViewProvider {
  /**
   * The layout's root, cast from the view passed to bind, and the value getRoot returns; bind
   * fails with a ClassCastException if that view is not a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain ImageView rather than one of the shadow view classes the keys use.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ShadowButton key0;

  @NonNull
  public final ShadowButton key1;

  @NonNull
  public final ShadowButton key2;

  @NonNull
  public final ShadowButton key3;

  @NonNull
  public final ShadowButton key4;

  @NonNull
  public final ShadowButton key5;

  @NonNull
  public final ShadowButton key6;

  @NonNull
  public final ShadowButton key7;

  @NonNull
  public final ShadowButton key8;

  @NonNull
  public final ShadowButton key9;

  @NonNull
  public final ShadowButton keyA;

  @NonNull
  public final ShadowButton keyAtLeast;

  @NonNull
  public final ShadowButton keyAtMost;

  @NonNull
  public final ShadowButton keyB;

  @NonNull
  public final ShadowButton keyC;

  @NonNull
  public final ShadowButton keyD;

  /**
   * Unlike the other key fields from key0 to keyZ, this one is a ShadowImageView rather than a
   * ShadowButton, so code that casts or iterates the keys as ShadowButton must treat it apart.
   */
  @NonNull
  public final ShadowImageView keyDelete;

  @NonNull
  public final ShadowButton keyDone;

  @NonNull
  public final ShadowButton keyDot;

  @NonNull
  public final ShadowButton keyGreat;

  @NonNull
  public final ShadowButton keyInter;

  @NonNull
  public final ShadowButton keyLess;

  @NonNull
  public final ShadowButton keyMinus;

  @NonNull
  public final ShadowButton keyMulti;

  @NonNull
  public final ShadowButton keyN;

  @NonNull
  public final ShadowButton keyPlus;

  @NonNull
  public final ShadowButton keySub;

  @NonNull
  public final ShadowButton keyT;

  @NonNull
  public final ShadowButton keyX;

  @NonNull
  public final ShadowButton keyY;

  @NonNull
  public final ShadowButton keyZ;

  /**
   * Found by id beneath the root and required like every other field, so a layout without it fails
   * in bind.
   */
  @NonNull
  public final ConstraintLayout keyboardContent;

  /**
   * keys and keysAlpha are ConstraintLayout Flow helpers, which position the views they reference
   * rather than drawing anything themselves; bind still requires both to be present.
   */
  @NonNull
  public final Flow keys;

  @NonNull
  public final Flow keysAlpha;

  @NonNull
  public final ShadowButton title;

  /**
   * Assigns each argument to its field unchanged and checks nothing; the non-null guarantee rests
   * on bind having already checked each lookup.
   */
  public QuestionNumberRelationshipKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull ShadowButton key0, @NonNull ShadowButton key1,
      @NonNull ShadowButton key2, @NonNull ShadowButton key3, @NonNull ShadowButton key4,
      @NonNull ShadowButton key5, @NonNull ShadowButton key6, @NonNull ShadowButton key7,
      @NonNull ShadowButton key8, @NonNull ShadowButton key9, @NonNull ShadowButton keyA,
      @NonNull ShadowButton keyAtLeast, @NonNull ShadowButton keyAtMost,
      @NonNull ShadowButton keyB, @NonNull ShadowButton keyC,
      @NonNull ShadowButton keyD, @NonNull ShadowImageView keyDelete,
      @NonNull ShadowButton keyDone, @NonNull ShadowButton keyDot,
      @NonNull ShadowButton keyGreat, @NonNull ShadowButton keyInter,
      @NonNull ShadowButton keyLess, @NonNull ShadowButton keyMinus,
      @NonNull ShadowButton keyMulti, @NonNull ShadowButton keyN, @NonNull ShadowButton keyPlus,
      @NonNull ShadowButton keySub, @NonNull ShadowButton keyT, @NonNull ShadowButton keyX,
      @NonNull ShadowButton keyY, @NonNull ShadowButton keyZ,
      @NonNull ConstraintLayout keyboardContent, @NonNull Flow keys, @NonNull Flow keysAlpha,
      @NonNull ShadowButton title) {
    this.rootView = rootView;
    this.close = close;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyA = keyA;
    this.keyAtLeast = keyAtLeast;
    this.keyAtMost = keyAtMost;
    this.keyB = keyB;
    this.keyC = keyC;
    this.keyD = keyD;
    this.keyDelete = keyDelete;
    this.keyDone = keyDone;
    this.keyDot = keyDot;
    this.keyGreat = keyGreat;
    this.keyInter = keyInter;
    this.keyLess = keyLess;
    this.keyMinus = keyMinus;
    this.keyMulti = keyMulti;
    this.keyN = keyN;
    this.keyPlus = keyPlus;
    this.keySub = keySub;
    this.keyT = keyT;
    this.keyX = keyX;
    this.keyY = keyY;
    this.keyZ = keyZ;
    this.keyboardContent = keyboardContent;
    this.keys = keys;
    this.keysAlpha = keysAlpha;
    this.title = title;
  }

  /**
   * Returns the same FrameLayout instance on every call, typed as FrameLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static QuestionNumberRelationshipKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it shapes the root's layout parameters even if attachToParent is
   * false.
   */
  @NonNull
  public static QuestionNumberRelationshipKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true the inflater would return the parent instead of the
    // inflated root, and bind needs the root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.question_number_relationship_keyboard, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as long as it is a FrameLayout with every required id
   * beneath it; it never inflates anything itself.
   */
  @NonNull
  public static QuestionNumberRelationshipKeyboardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; the
    // block otherwise ends in a return, so the throw is reached only through a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported, close before key_0 and so on.
      // ViewBindings.findChildViewById searches beneath the root, not the root itself.
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.key_0;
      ShadowButton key0 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      ShadowButton key1 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      ShadowButton key2 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      ShadowButton key3 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      ShadowButton key4 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      ShadowButton key5 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      ShadowButton key6 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      ShadowButton key7 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      ShadowButton key8 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      ShadowButton key9 = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_a;
      ShadowButton keyA = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyA == null) {
        break missingId;
      }

      id = R.id.key_at_least;
      ShadowButton keyAtLeast = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyAtLeast == null) {
        break missingId;
      }

      id = R.id.key_at_most;
      ShadowButton keyAtMost = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyAtMost == null) {
        break missingId;
      }

      id = R.id.key_b;
      ShadowButton keyB = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyB == null) {
        break missingId;
      }

      id = R.id.key_c;
      ShadowButton keyC = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyC == null) {
        break missingId;
      }

      id = R.id.key_d;
      ShadowButton keyD = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyD == null) {
        break missingId;
      }

      id = R.id.key_delete;
      // A view found under key_delete that is not a ShadowImageView raises ClassCastException here
      // rather than the missing-id error; the same holds for every cast in this block.
      ShadowImageView keyDelete = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      id = R.id.key_done;
      ShadowButton keyDone = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyDone == null) {
        break missingId;
      }

      id = R.id.key_dot;
      ShadowButton keyDot = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyDot == null) {
        break missingId;
      }

      id = R.id.key_great;
      ShadowButton keyGreat = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyGreat == null) {
        break missingId;
      }

      id = R.id.key_inter;
      ShadowButton keyInter = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyInter == null) {
        break missingId;
      }

      id = R.id.key_less;
      ShadowButton keyLess = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyLess == null) {
        break missingId;
      }

      id = R.id.key_minus;
      ShadowButton keyMinus = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyMinus == null) {
        break missingId;
      }

      id = R.id.key_multi;
      ShadowButton keyMulti = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyMulti == null) {
        break missingId;
      }

      id = R.id.key_n;
      ShadowButton keyN = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyN == null) {
        break missingId;
      }

      id = R.id.key_plus;
      ShadowButton keyPlus = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyPlus == null) {
        break missingId;
      }

      id = R.id.key_sub;
      ShadowButton keySub = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keySub == null) {
        break missingId;
      }

      id = R.id.key_t;
      ShadowButton keyT = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyT == null) {
        break missingId;
      }

      id = R.id.key_x;
      ShadowButton keyX = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyX == null) {
        break missingId;
      }

      id = R.id.key_y;
      ShadowButton keyY = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyY == null) {
        break missingId;
      }

      id = R.id.key_z;
      ShadowButton keyZ = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (keyZ == null) {
        break missingId;
      }

      id = R.id.keyboard_content;
      ConstraintLayout keyboardContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyboardContent == null) {
        break missingId;
      }

      id = R.id.keys;
      Flow keys = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (keys == null) {
        break missingId;
      }

      id = R.id.keys_alpha;
      Flow keysAlpha = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (keysAlpha == null) {
        break missingId;
      }

      id = R.id.title;
      ShadowButton title = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root itself is cast to FrameLayout only at
      // this point, after the child lookups.
      return new QuestionNumberRelationshipKeyboardBinding((FrameLayout) rootView, close, key0,
          key1, key2, key3, key4, key5, key6, key7, key8, key9, keyA, keyAtLeast, keyAtMost, keyB,
          keyC, keyD, keyDelete, keyDone, keyDot, keyGreat, keyInter, keyLess, keyMinus, keyMulti,
          keyN, keyPlus, keySub, keyT, keyX, keyY, keyZ, keyboardContent, keys, keysAlpha, title);
    }
    // Example: if key_5 is absent, id still holds R.id.key_5, and getResourceName turns it into a
    // name of the form package:id/key_5 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a binding with null fields keeps the @NonNull annotation
    // on every field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

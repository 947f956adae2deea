/*
 * Builds a typed handle on an inflated keyboard layout that holds a close image, a title, digit,
 * letter, operator and comparison keys, a done key, a delete key, a content ConstraintLayout and
 * two Flow helpers. Control runs from either inflate overload into bind, which looks up each
 * required child by ID in a fixed order and stops at the first one that is absent. If all 36
 * lookups succeed, bind passes them with the root to the constructor, which only stores them. The
 * resulting object has no state beyond these final view references, so it stays tied to the one
 * view tree it was built from.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor. Nothing here adds listeners or changes the
 * views, so all key behaviour must be wired by whoever holds the binding.
 */
public final class SplitQuestionNumberRelationshipKeyboardBinding implements RootViewProvider {
  /**
   * The same object that getRoot returns; bind casts the inflated root to FrameLayout only after
   * every child lookup has succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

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
   * keyDelete is the only key typed as ShadowImageView rather than ShadowButton. The cast in bind
   * must match the layout's view class, or binding fails with a ClassCastException instead of the
   * missing-ID error.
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

  @NonNull
  public final ConstraintLayout keyboardContent;

  /**
   * keys and keysAlpha are ConstraintLayout Flow helpers, which arrange the views they reference
   * inside their ConstraintLayout parent and draw nothing themselves. They are bound like any
   * other required view, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Flow keys;

  @NonNull
  public final Flow keysAlpha;

  /**
   * title is held as a ShadowButton, not a plain text view, so code that sets its text goes
   * through the button type.
   */
  @NonNull
  public final ShadowButton title;

  public SplitQuestionNumberRelationshipKeyboardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull ShadowButton key0, @NonNull ShadowButton key1,
      @NonNull ShadowButton key2, @NonNull ShadowButton key3, @NonNull ShadowButton key4,
      @NonNull ShadowButton key5, @NonNull ShadowButton key6, @NonNull ShadowButton key7,
      @NonNull ShadowButton key8, @NonNull ShadowButton key9, @NonNull ShadowButton keyA,
      @NonNull ShadowButton keyAtLeast, @NonNull ShadowButton keyAtMost,
      @NonNull ShadowButton keyB, @NonNull ShadowButton keyC, @NonNull ShadowButton keyD,
      @NonNull ShadowImageView keyDelete, @NonNull ShadowButton keyDone,
      @NonNull ShadowButton keyDot, @NonNull ShadowButton keyGreat,
      @NonNull ShadowButton keyInter, @NonNull ShadowButton keyLess,
      @NonNull ShadowButton keyMinus, @NonNull ShadowButton keyMulti, @NonNull ShadowButton keyN,
      @NonNull ShadowButton keyPlus, @NonNull ShadowButton keySub, @NonNull ShadowButton keyT,
      @NonNull ShadowButton keyX, @NonNull ShadowButton keyY, @NonNull ShadowButton keyZ,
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
   * Returns the stored root, the view a caller adds to a window or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams from, so the root's
   * layout_* attributes are not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static SplitQuestionNumberRelationshipKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitQuestionNumberRelationshipKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies the LayoutParams. Attaching is then done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.split_question_number_relationship_keyboard, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException at addView, so
    // that combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so if bind throws, the half-built view
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static SplitQuestionNumberRelationshipKeyboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup survives the break and
    // reaches the error message.
    int id;
    // Each lookup sets id first and breaks out of this block on null, jumping straight to the
    // throw below. The return at the end is reached only when every lookup succeeded.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one
      // in the sequence.
      id = R.id.close;
      // findChildViewById searches below rootView for the ID. A view with the right ID but the
      // wrong class fails at this cast with a ClassCastException rather than the missing-ID
      // exception.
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
      ConstraintLayout keyboardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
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

      // Arguments must follow the constructor's parameter order exactly; swapping two views of the
      // same type, for example keyGreat and keyLess, compiles but binds the wrong buttons.
      return new SplitQuestionNumberRelationshipKeyboardBinding((FrameLayout) rootView, close, key0,
          key1, key2, key3, key4, key5, key6, key7, key8, key9, keyA, keyAtLeast, keyAtMost, keyB,
          keyC, keyD, keyDelete, keyDone, keyDot, keyGreat, keyInter, keyLess, keyMinus, keyMulti,
          keyN, keyPlus, keySub, keyT, keyX, keyY, keyZ, keyboardContent, keys, keysAlpha, title);
    }
    // getResourceName turns the numeric ID into the "package:type/entry" form. For example, a
    // layout without key_delete yields "Missing required view with ID: <package>:id/key_delete".
    // An ID that is unknown to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

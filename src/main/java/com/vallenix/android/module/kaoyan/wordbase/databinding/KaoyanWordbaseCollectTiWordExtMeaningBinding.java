/*
 * Binds the word-meaning layout, a LinearLayout root exposing two UbbView fields, sentenceExplain
 * and wordSentence, and two TextViews, sentenceOrigin and wordExplain. inflate passes the created
 * tree to bind, which checks the four ids alphabetically and builds the holder, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseCollectTiWordExtMeaningBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout element behind this id must be a UbbView or a subclass of it for the cast in bind
   * to succeed.
   */
  @NonNull
  public final UbbView sentenceExplain;

  @NonNull
  public final TextView sentenceOrigin;

  @NonNull
  public final TextView wordExplain;

  @NonNull
  public final UbbView wordSentence;

  public KaoyanWordbaseCollectTiWordExtMeaningBinding(@NonNull LinearLayout rootView,
      @NonNull UbbView sentenceExplain, @NonNull TextView sentenceOrigin,
      @NonNull TextView wordExplain, @NonNull UbbView wordSentence) {
    this.rootView = rootView;
    this.sentenceExplain = sentenceExplain;
    this.sentenceOrigin = sentenceOrigin;
    this.wordExplain = wordExplain;
    this.wordSentence = wordSentence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseCollectTiWordExtMeaningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseCollectTiWordExtMeaningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kaoyan_wordbase_collect_ti_word_ext_meaning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseCollectTiWordExtMeaningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sentence_explain;
      // The lookup searches below rootView, so the view may sit at any depth; a match of the wrong
      // class throws ClassCastException instead of the missing-id exception.
      UbbView sentenceExplain = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (sentenceExplain == null) {
        break missingId;
      }

      id = R.id.sentence_origin;
      TextView sentenceOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sentenceOrigin == null) {
        break missingId;
      }

      id = R.id.word_explain;
      TextView wordExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordExplain == null) {
        break missingId;
      }

      id = R.id.word_sentence;
      UbbView wordSentence = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (wordSentence == null) {
        break missingId;
      }

      // rootView is not checked until this cast, so bind on a view that is not a LinearLayout
      // passes all four lookups and then throws ClassCastException.
      return new KaoyanWordbaseCollectTiWordExtMeaningBinding((LinearLayout) rootView,
          sentenceExplain, sentenceOrigin, wordExplain, wordSentence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the kaoyan_wordbase_dict_activity layout, rooted at a ConstraintLayout, to seven typed
 * child references. inflate creates the view tree and passes it to bind, which finds each id in
 * order and throws on the first one that is missing. historyContainer and relateContainer are held
 * as nested bindings rather than views. historyContainer uses KaoyanWordbaseDictHistoryBinding
 * from this package, so its clear, history_title and recycler_view children must also exist for
 * binding to succeed.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.kaoyan.ui.databinding.KaoyanEmptyRecyclerViewBinding;
import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.module.kaoyan.wordbase.detail.WordDetailView;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseDictActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final WordDetailView detailContainer;

  /**
   * Binding of the history_container sub-layout rather than the view itself; its root is reached
   * through getRoot.
   */
  @NonNull
  public final KaoyanWordbaseDictHistoryBinding historyContainer;

  @NonNull
  public final EditText keyWord;

  @NonNull
  public final ShadowFrameLayout keyWordContainer;

  /**
   * Binding of the relate_container sub-layout, kept as a binding object the same way as
   * historyContainer.
   */
  @NonNull
  public final KaoyanEmptyRecyclerViewBinding relateContainer;

  @NonNull
  public final TitleBar titleBar;

  public KaoyanWordbaseDictActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearText, @NonNull WordDetailView detailContainer,
      @NonNull KaoyanWordbaseDictHistoryBinding historyContainer, @NonNull EditText keyWord,
      @NonNull ShadowFrameLayout keyWordContainer,
      @NonNull KaoyanEmptyRecyclerViewBinding relateContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.detailContainer = detailContainer;
    this.historyContainer = historyContainer;
    this.keyWord = keyWord;
    this.keyWordContainer = keyWordContainer;
    this.relateContainer = relateContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseDictActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseDictActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params here; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kaoyan_wordbase_dict_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseDictActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order clear_text, detail_container, history_container, key_word,
    // key_word_container, relate_container, title_bar; the first one that returns null decides the
    // reported id.
    missingId: {
      id = R.id.clear_text;
      ImageView clearText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.detail_container;
      WordDetailView detailContainer = (WordDetailView) ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.history_container;
      View historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }
      // If history_container exists but lacks one of its own children,
      // KaoyanWordbaseDictHistoryBinding.bind throws with that child's id, and the message below
      // is never reached.
      KaoyanWordbaseDictHistoryBinding binding_historyContainer = KaoyanWordbaseDictHistoryBinding.bind(historyContainer);

      id = R.id.key_word;
      EditText keyWord = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.key_word_container;
      ShadowFrameLayout keyWordContainer = (ShadowFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyWordContainer == null) {
        break missingId;
      }

      id = R.id.relate_container;
      View relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }
      KaoyanEmptyRecyclerViewBinding binding_relateContainer = KaoyanEmptyRecyclerViewBinding.bind(relateContainer);

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a ConstraintLayout
      // for this cast.
      return new KaoyanWordbaseDictActivityBinding((ConstraintLayout) rootView, clearText,
          detailContainer, binding_historyContainer, keyWord, keyWordContainer,
          binding_relateContainer, titleBar);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

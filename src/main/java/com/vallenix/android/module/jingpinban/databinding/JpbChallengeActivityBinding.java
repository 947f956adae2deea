/*
 * Binds the jpb_challenge_activity layout, whose root is a ScrollView. It holds fifteen plain
 * views plus one nested binding for the list title section. Both inflate overloads call bind,
 * which looks up every required child by ID in a fixed sequence. Between those lookups it wraps
 * the list title view through JpbTaskChallengeListTitleBinding.bind. The result is either an
 * instance with all seventeen fields set or a NullPointerException naming the first missing ID.
 * getRoot returns the ScrollView type directly, so callers get that type without a cast.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbChallengeActivityBinding implements RootViewProvider {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView hint;

  /**
   * Looked up under R.id.jpb_challenge_header_bg. Several fields here drop the jpb_challenge_
   * prefix of their IDs, so search the layout by ID, not by field name.
   */
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView challengeName;

  @NonNull
  public final TextView rankAllEntry;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final TextView rankTitle;

  @NonNull
  public final ConstraintLayout rankWrapper;

  @NonNull
  public final ExpandableTextView rule;

  @NonNull
  public final ImageView ruleExpandableIcon;

  @NonNull
  public final TextView ruleTitle;

  @NonNull
  public final TextView startEntry;

  @NonNull
  public final TextView taskChallengeHint;

  /**
   * Holds a binding object rather than a raw view, built from the view under
   * R.id.jpb_task_challenge_list_title.
   */
  @NonNull
  public final JpbTaskChallengeListTitleBinding taskChallengeListTitle;

  @NonNull
  public final TextView taskChallengeNoList;

  @NonNull
  public final ConstraintLayout taskChallengeRuleWrapper;

  @NonNull
  public final TitleBar titleBar;

  public JpbChallengeActivityBinding(@NonNull ScrollView rootView, @NonNull TextView hint,
      @NonNull ImageView headerBg, @NonNull TextView challengeName,
      @NonNull TextView rankAllEntry, @NonNull RecyclerView rankList,
      @NonNull TextView rankTitle, @NonNull ConstraintLayout rankWrapper,
      @NonNull ExpandableTextView rule, @NonNull ImageView ruleExpandableIcon,
      @NonNull TextView ruleTitle, @NonNull TextView startEntry,
      @NonNull TextView taskChallengeHint,
      @NonNull JpbTaskChallengeListTitleBinding taskChallengeListTitle,
      @NonNull TextView taskChallengeNoList,
      @NonNull ConstraintLayout taskChallengeRuleWrapper, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.hint = hint;
    this.headerBg = headerBg;
    this.challengeName = challengeName;
    this.rankAllEntry = rankAllEntry;
    this.rankList = rankList;
    this.rankTitle = rankTitle;
    this.rankWrapper = rankWrapper;
    this.rule = rule;
    this.ruleExpandableIcon = ruleExpandableIcon;
    this.ruleTitle = ruleTitle;
    this.startEntry = startEntry;
    this.taskChallengeHint = taskChallengeHint;
    this.taskChallengeListTitle = taskChallengeListTitle;
    this.taskChallengeNoList = taskChallengeNoList;
    this.taskChallengeRuleWrapper = taskChallengeRuleWrapper;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbChallengeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbChallengeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.jpb_challenge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbChallengeActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so a break always leaves id pointing at the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are missing. Moving a
      // block changes the error message, not the outcome.
      id = R.id.jpb_challenge_header_bg;
      ImageView headerBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_name;
      TextView challengeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (challengeName == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_rank_all_entry;
      TextView rankAllEntry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankAllEntry == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_rank_list;
      RecyclerView rankList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_rank_title;
      TextView rankTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_rank_wrapper;
      ConstraintLayout rankWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankWrapper == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_rule;
      ExpandableTextView rule = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_rule_expandable_icon;
      ImageView ruleExpandableIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ruleExpandableIcon == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_rule_title;
      TextView ruleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.jpb_challenge_start_entry;
      TextView startEntry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startEntry == null) {
        break missingId;
      }

      id = R.id.jpb_task_challenge_hint;
      TextView taskChallengeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskChallengeHint == null) {
        break missingId;
      }

      id = R.id.jpb_task_challenge_list_title;
      // Fetched as a plain View, because it is handed to the nested binding instead of being cast
      // to a widget type.
      View taskChallengeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskChallengeListTitle == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises escapes here,
      // and the checks for jpb_task_challenge_no_list, the rule wrapper and title_bar never run.
      JpbTaskChallengeListTitleBinding binding_taskChallengeListTitle = JpbTaskChallengeListTitleBinding.bind(taskChallengeListTitle);

      id = R.id.jpb_task_challenge_no_list;
      TextView taskChallengeNoList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (taskChallengeNoList == null) {
        break missingId;
      }

      id = R.id.jpb_task_challenge_rule_wrapper;
      ConstraintLayout taskChallengeRuleWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskChallengeRuleWrapper == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Cast to TitleBar; a view of another type under title_bar throws ClassCastException instead
      // of the missing-view error.
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed. The nested binding, not the raw
      // title view, is passed to the constructor.
      return new JpbChallengeActivityBinding((ScrollView) rootView, hint, headerBg, challengeName,
          rankAllEntry, rankList, rankTitle, rankWrapper, rule, ruleExpandableIcon, ruleTitle,
          startEntry, taskChallengeHint, binding_taskChallengeListTitle, taskChallengeNoList,
          taskChallengeRuleWrapper, titleBar);
    }
    // Example: if jpb_challenge_rule is absent, the eight earlier lookups succeed and the message
    // names R.id.jpb_challenge_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

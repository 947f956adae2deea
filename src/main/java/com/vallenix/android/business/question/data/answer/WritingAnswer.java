/*
 * Stores a writing answer as text together with a content type, either plain text or smartpen,
 * that is serialized as subjectAnswerType. A smartpen answer counts as done even with no text.
 * Equality compares only the text, so the time fields and the content type do not affect it.
 */
package com.vallenix.android.business.question.data.answer;

import androidx.annotation.Nullable;

import unnamed.CollectionUtils;
import com.squareup.moshi.Json;
import unnamed.JsonHelper;

/**
 * 书写题答案
 */
public class WritingAnswer extends Answer {
  public static final int TYPE_TEXT = 0;
  public static final int TYPE_SMARTPEN = 1;

  public String answer;
  @Json(name = "subjectAnswerType")
  private int contentType;

  public long time;
  public long elapsedTime;

  public WritingAnswer() {
    super(204);
  }

  /**
   * Delegating to the default constructor gives this one the same type code before the text is
   * assigned.
   */
  public WritingAnswer(String text) {
    this();
    answer = text;
  }

  /**
   * Sets the text and returns the same instance so that calls can be chained.
   */
  public WritingAnswer answer(String text) {
    answer = text;
    return this;
  }

  public String getAnswer() {
    return answer;
  }

  @Override
  public boolean isDone() {
    // A smartpen answer has no text to check, so it counts as done however empty answer is.
    if (contentType == TYPE_SMARTPEN) {
      return true;
    }
    return !CollectionUtils.isEmpty(answer);
  }

  public boolean isSmartpenAnswer() {
    return contentType == TYPE_SMARTPEN;
  }

  @Override
  public String writeJson() {
    return JsonHelper.toJsonString(this);
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WritingAnswer)) {
      return false;
    }
    WritingAnswer toComp = (WritingAnswer) obj;
    // Two null texts are equal even if their content types or times differ.
    if (answer == null && toComp.answer == null) {
      return true;
    }
    if (answer == null) {
      return false;
    }
    return answer.equals(toComp.answer);
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setElapsedTime(long elapsedTime) {
    this.elapsedTime = elapsedTime;
  }

  public void setSmartpenAnswer(boolean isSmartpenAnswer) {
    // True selects the smartpen type and false selects the text type, which also changes how
    // isDone judges the answer.
    contentType = isSmartpenAnswer? TYPE_SMARTPEN : TYPE_TEXT;
  }
}

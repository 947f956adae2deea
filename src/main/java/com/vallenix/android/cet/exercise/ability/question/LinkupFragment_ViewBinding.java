/*
 * Connects the five views LinkupFragment declares. The constructor finds each one by id in the
 * source view as its expected type and assigns it to the fragment field. unbind drops the held
 * target and nulls those same five fields, so the fragment keeps no views after unbinding.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.LinkUpGuideView;
import com.vallenix.android.cet.exercise.view.CetLinkUpView;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class LinkupFragment_ViewBinding implements Unbinder {
	public LinkupFragment target;

	@UiThread
	public LinkupFragment_ViewBinding(final LinkupFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws at bind time if an id is missing or has another type,
		// rather than leaving the field null.
		target.linkUpView = Utils.findRequiredViewAsType(source, R.id.linkUpView, "field 'linkUpView'", CetLinkUpView.class);
		target.linkUpGuideView = Utils.findRequiredViewAsType(source, R.id.linkUpGuideView, "field 'linkUpGuideView'", LinkUpGuideView.class);
		target.chapterView = Utils.findRequiredViewAsType(source, R.id.chapterView, "field 'chapterView'", ChapterView.class);
		target.materialUbbView = Utils.findRequiredViewAsType(source, R.id.materialUbbView, "field 'materialUbbView'", UbbView.class);
		target.contentUbbView = Utils.findRequiredViewAsType(source, R.id.contentUbbView, "field 'contentUbbView'", UbbView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The target is kept in a local before the field is cleared, so the assignments below can
		// still reach it.
		LinkupFragment target = this.target;
		this.target = null;

		target.linkUpView = null;
		target.linkUpGuideView = null;
		target.chapterView = null;
		target.materialUbbView = null;
		target.contentUbbView = null;
	}
}

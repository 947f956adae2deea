package com.vallenix.android.question.common.logic;

import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.Response2;

/**
 * The response body is ignored; only ApiObserverNew's own handling applies.
 */
class AnswerSyncObserver extends ApiObserverNew<Response2<Void>> {

	@Override
	public void onData(Response2<Void> data) {
		// do nothing
	}
}

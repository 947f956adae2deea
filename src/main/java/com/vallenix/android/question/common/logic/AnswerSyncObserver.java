/*
 * Observes answer-sync API calls whose Void response data is ignored.
 */
package com.vallenix.android.question.common.logic;

import com.vallenix.android.retrofit.observer.ApiObserverNew;

import retrofit2.Response;

class AnswerSyncObserver extends ApiObserverNew<Response<Void>> {

	@Override
	public void onData(Response<Void> data) {
		// do nothing
	}
}

/*
 * Base for engines that move through a status lifecycle of idle, creating, created, releasing and
 * released, held in an AtomicInteger that any thread can read. Work is posted to the main looper
 * or to the shared CoreDispatcher worker thread. Subclasses implement create, enterRoom,
 * getSpeechOutputLevel and release, and call onEngineReleased once release completes. Listeners
 * are forwarded to the CallbackHandler set through setCallback.
 */
package com.vallenix.android.truman.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.truman.common.data.RoomInfo;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.Acceptor;

public abstract class BaseEngine {
	public static final int STATUS_IDLE = 0;
	public static final int STATUS_CREATING = 1;
	public static final int STATUS_CREATED = 2;
	public static final int STATUS_RELEASING = 3;
	public static final int STATUS_RELEASED = 4;

	public AtomicInteger status = new AtomicInteger(STATUS_IDLE);
	public Acceptor<Boolean> createConsumer;
	public Acceptor<Void> releaseConsumer;

	public Handler mainHandler;
	public CallbackHandler callbackHandler;

	public static int SPEECH_LEVEL_MAX = 10;

	/**
	 * The status is checked when the runnable executes, not when it is posted, so work queued
	 * earlier is skipped if the engine is no longer created by then.
	 */
	public abstract class RunnableWithCheck implements Runnable {

		public abstract void runWithCheck();

		public boolean check() {
			return isCreated();
		}

		@Override
		public final void run() {
			if (check()) {
				runWithCheck();
			}
		}
	}

	public BaseEngine() {
		this.mainHandler = new Handler(Looper.getMainLooper());
	}

	public void postToMainThread(Runnable runnable) {
		// read once: releaseThread() may clear the field concurrently
		Handler handler = mainHandler;
		if (handler == null) {
			return;
		}
		handler.post(runnable);
	}

	public void postToNativeThread(Runnable runnable) {
		CoreDispatcher.getInstance().postToNativeThread(runnable);
	}

	/**
	 * Runs on the main thread and marks the engine released, then invokes releaseConsumer once and
	 * clears it. Only then does it drop mainHandler, so any later postToMainThread call is
	 * silently ignored.
	 */
	public void onEngineReleased() {
		postToMainThread(() -> {
			status.set(STATUS_RELEASED);
			if (releaseConsumer != null) {
				releaseConsumer.accept(null);
				releaseConsumer = null;
			}
			releaseThread();
		});
	}

	public void releaseThread() {
		mainHandler = null;
	}

	public abstract void create(@NonNull Context context, @NonNull String token, @Nullable Acceptor<Boolean> consumer);

	public abstract void enterRoom(@NonNull String appKey, @Nullable Acceptor<Integer> consumer);

	public abstract void getSpeechOutputLevel(int uid, @NonNull Acceptor<Integer> consumer);

	public abstract void release(@Nullable Acceptor<Void> consumer);

	public boolean isCreated() {
		return status.get() == STATUS_CREATED;
	}

	public boolean isCreating() {
		return status.get() == STATUS_CREATING;
	}

	public boolean isIdle() {
		return status.get() == STATUS_IDLE;
	}

	public boolean isReleased() {
		return status.get() == STATUS_RELEASED;
	}

	public boolean isReleasing() {
		return status.get() == STATUS_RELEASING;
	}

	public CallbackHandler getCallbackHandler() {
		return callbackHandler;
	}

	/**
	 * Also gives the handler this engine through setEngine; passing null just clears the field
	 * without that call.
	 */
	public void setCallback(CallbackHandler callbackHandler) {
		this.callbackHandler = callbackHandler;
		if (callbackHandler != null) {
			callbackHandler.setEngine(this);
		}
	}

	public void removeCallbackListener(CallbackListener listener) {
		if (callbackHandler != null) {
			callbackHandler.removeCallbackListener(listener);
		}
	}

	public void addCallbackListener(CallbackListener listener) {
		if (callbackHandler != null) {
			callbackHandler.addCallbackListener(listener);
		}
	}

	/**
	 * Needs setCallback to have been given a non-null handler, since unlike the listener methods
	 * there is no null guard here.
	 */
	public RoomInfo getRoomInfo() {
		return callbackHandler.getRoomInfo();
	}

}

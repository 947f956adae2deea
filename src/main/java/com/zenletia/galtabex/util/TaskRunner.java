package com.zenletia.galtabex.util;

import com.zenletia.common.util.Handlers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task's work off the main thread and hands its result to the task on the main thread.
 */
public class TaskRunner {

    public interface BackgroundTask<T> {
        T doInBackground();

        void onPostExecute(T result);
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static <T> void execute(final BackgroundTask<T> task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final T result = task.doInBackground();
                Handlers.main.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute(result);
                    }
                });
            }
        });
    }
}

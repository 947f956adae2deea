/*
 * Rebinds a RecyclerView when a Set<Long> load result arrives. The set's contents are never read;
 * only the arrival matters.
 */
package com.vallenix.android.gwy.question.exercise.report;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.Set;

class AnswerTimeTypeRenderObserver1
        extends BaseObserver<Set<Long>> {
    public RecyclerView recyclerView;

    AnswerTimeTypeRenderObserver1(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onData(@NonNull Set<Long> set) {
        // Rebind the items so the loaded states are shown
        if (recyclerView.getAdapter() != null) {
            // If no adapter is attached yet, nothing happens here. The adapter attached later
            // reads the current state as it binds.
            recyclerView.swapAdapter(recyclerView.getAdapter(), false);
        }
    }
}

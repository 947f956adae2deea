/*
 * Merges consecutive list update events into one pending insert, remove or change range and
 * forwards it to the wrapped callback. Each incoming event either extends the pending range or
 * flushes it through dispatchLastEvent and becomes the new pending event. Moves flush first and
 * pass straight through. The caller must call dispatchLastEvent after the last event, or the final
 * batch is never delivered.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

/**
 *
 * 列表更新回调批量封装器
 */
public class BatchingListUpdateCallback implements ListUpdateCallback {
    static final int TYPE_NONE = 0;
    static final int TYPE_ADD = 1;
    static final int TYPE_REMOVE = 2;
    static final int TYPE_CHANGE = 3;

    public final ListUpdateCallback callback;

    /**
     * Kind of pending event; TYPE_NONE means nothing is buffered, and position and count are then
     * stale.
     */
    public int type = TYPE_NONE;
    public int position = -1;
    public int count = -1;

    /**
     * 运行时可变载荷，用于{@link #onChanged(int, int, Object)}。
     * 
     */
    public Object payload = null;

    public BatchingListUpdateCallback(@NonNull ListUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * 分发任何挂起的事件到回调; 必须调用该方法，以确保更新事件的及时传送.
     */
    public void dispatchLastEvent() {
        if (type == TYPE_NONE) {
            return;
        }

        switch (type) {
            case TYPE_ADD:
                callback.onInserted(position, count);
                break;
            case TYPE_REMOVE:
                callback.onRemoved(position, count);
                break;
            case TYPE_CHANGE:
                callback.onChanged(position, count, payload);
                break;
        }
        // Clearing payload drops the reference to the delivered payload, and resetting type makes
        // a repeated call a no-op.
        payload = null;
        type = TYPE_NONE;
    }

    @Override
    public void onInserted(int position, int count) {
        // Merge when the new insert starts inside the pending range or right after it, e.g.
        // pending (5,3) then an insert of 2 at 8 becomes (5,5).
        if (type == TYPE_ADD && position >= this.position
                && position <= this.position + this.count) {
            this.count += count;
            this.position = Math.min(position, this.position);
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        type = TYPE_ADD;
    }

    @Override
    public void onRemoved(int position, int count) {
        // Merge when the pending start lies inside the new removal's span, e.g. pending (4,1) then
        // removing (3,2) becomes (3,3).
        if (type == TYPE_REMOVE && this.position >= position
                && this.position <= position + count) {
            this.count += count;
            this.position = position;
            return;
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        type = TYPE_REMOVE;
    }

    @SuppressLint("UnknownNullness")
    @Override
    public void onChanged(int position, int count, Object payload) {
        if (type == TYPE_CHANGE) {
            // Ranges must overlap or touch and carry the same payload object by identity, e.g.
            // pending (2,3) plus (4,4) gives end max(5,8)=8, position 2 and count 6.
            if (position <= this.position + this.count
                    && position + count >= this.position
                    && this.payload == payload) {
                // take the max of lengths
                int previousEnd = this.position + this.count;
                this.position = Math.min(position, this.position);
                this.count = Math.max(previousEnd, position + count) - this.position;
                return;
            }
        }
        dispatchLastEvent();
        this.position = position;
        this.count = count;
        this.payload = payload;
        type = TYPE_CHANGE;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Moves are never batched, so the pending event is flushed first to keep the events in
        // order.
        dispatchLastEvent();
        callback.onMoved(fromPosition, toPosition);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

public abstract class SequencedItem<T> implements Observer<T> {
    public final AtomicInteger index;

    public SequencedItem(LiveData<T> owner) {
        // The index stays -1 when owner is null. Otherwise it starts at the owner's current index.
        index = new AtomicInteger(-1);
        if (owner != null) {
            this.setIndex(owner.getCurrentIndex());
        }
    }

    public int getIndex() {
        return this.index.get();
    }

    public void setIndex(int index) {
        this.index.set(index);
    }
}

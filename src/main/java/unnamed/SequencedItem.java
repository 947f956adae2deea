package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SequencedItem<T> implements Observer3<T> {
    public final AtomicInteger index;

    public SequencedItem(LiveData2<T> owner) {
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

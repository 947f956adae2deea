/*
 * Growable stack of primitive ints, storing values in an array that starts at 32 slots and doubles
 * when full.
 */
package unnamed;

public final class IntStack {

    public int[] data;
    public int size;

    public final void ensureCapacity(int capacity) {
        if (data == null) {
            data = new int[32];
        } else if (data.length <= capacity) {
            int[] newData = new int[data.length * 2];
            System.arraycopy(data, 0, newData, 0, data.length);
            data = newData;
        }
    }

    public void clear() {
        size = 0;
    }

    public void push(int v) {
        ensureCapacity(size + 1);
        data[size++] = v;
    }

    public int pop() {
        // Popping an empty stack throws ArrayIndexOutOfBoundsException, and clear only resets
        // size.
        return data[--size];
    }

    public int getSize() {
        return size;
    }
}

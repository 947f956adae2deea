/*
 * Immutable value paired with a time and its TimeUnit. equals requires the same value, time and
 * unit, and toString shows all three.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedValue2<T> {
    public final T value;
    public final long time;
    public final TimeUnit unit;

    public TimedValue2(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        this.unit = ugb.d(unit, "unit is null");
    }

    public T getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimedValue2)) {
            return false;
        } else {
            TimedValue2<?> other = (TimedValue2) o;
            return ugb.c(value, other.value) && time == other.time && ugb.c(unit, other.unit);
        }
    }

    @Override
    public int hashCode() {
        long h = value != null ? (long) value.hashCode() : 0L;
        // time is folded into an int by XOR with itself shifted right 31 bits. That result is
        // combined with the value hash (0 for null) and the unit hash by multiplying by 31 in long
        // arithmetic, then truncated to int at the end.
        long h2 = h * 31L + (long) ((int) (time ^ time >>> 31));
        h2 = h2 * 31L + (long) unit.hashCode();
        return (int) h2;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}

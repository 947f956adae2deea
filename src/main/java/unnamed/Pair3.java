package unnamed;

import androidx.core.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Pair3<T>
{
	@Nullable
	public T first;
	@Nullable
	public T second;
    public void set(T first, T second)
	{
        this.first = first;
        this.second = second;
    }
    public boolean equals(Object o)
	{
        if (!(o instanceof Pair))
            return false;
        Pair p = (Pair)o;
        return objectsEqual(p.first, this.first) && objectsEqual(p.second, this.second);
    }
    public static boolean objectsEqual(Object a, Object b)
	{
        return ((a == b) || ((a != null) && a.equals(b)));
    }
    public int hashCode()
	{
        return ((this.first == null) ? 0 : this.first.hashCode()) ^ ((this.second == null) ? 0 : this.second.hashCode());
    }
    public String toString()
	{
        return "Pair{" + this.first + " " + this.second + "}";
    }
}

package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ResolvedRecursiveType;

import java.util.ArrayList;

/**
 * A linked stack of classes with the newest entry on top. Entries never change their parent or
 * class once built.
 */
public final class ClassStack
{
    /**
     * Parent node in linked list
     */
    public final ClassStack _parent;

    /**
     * Class for which this state entry is for
     */
    public final Class<?>_current;

    /**
     * List of POJO properties that are self-referential.
     * Only instantiated once a self-reference is added.
     */
    public ArrayList<ResolvedRecursiveType> _selfRefs;

    /**
     * Method to call on stack bottom
     */
    public ClassStack(Class<?> rootType) {
        this(null, rootType);
    }

    public ClassStack(ClassStack parent, Class<?> cls)
    {
        _parent = parent;
        _current = cls;
    }

    /**
     * Creates an entry for {@code cls} on top of this one.
     */
    public ClassStack child(Class<?> cls)
    {
        // This entry is left unchanged; the caller keeps the returned child as the new top.
        return new ClassStack(this, cls);
    }

    /**
     * Records a reference to a type that is still being resolved,
     * so it can be linked once resolution completes.
     */
    public void addSelfReference(ResolvedRecursiveType ref)
    {
        if (_selfRefs == null) {
            _selfRefs = new ArrayList<ResolvedRecursiveType>();
        }
        _selfRefs.add(ref);
    }

    /**
     * Compares classes by identity, from this entry down to the bottom, and returns null if cls is
     * not on the stack.
     */
    public ClassStack find(Class<?> cls)
    {
        if (_current == cls) {
            return this;
        }
        for (ClassStack curr = _parent; curr != null; curr = curr._parent) {
            if (curr._current == cls) {
                return curr;
            }
        }
        return null;
    }

    /**
     * Sets {@code resolved} as the reference of every recorded self-reference.
     */
    public void resolveSelfReference(JavaType resolved)
    {
        if (_selfRefs != null) {
            for (ResolvedRecursiveType ref : _selfRefs) {
                ref.setReference(resolved);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ClassStack (self-refs: ");
        sb.append((_selfRefs == null) ? "0" : String.valueOf(_selfRefs.size()));
        sb.append(')');
        // Names the classes from this entry down to the bottom.
        for (ClassStack curr = this; curr != null; curr = curr._parent) {
            sb.append(' ');
            sb.append(curr._current.getName());
        }
        sb.append(']');
        return sb.toString();
    }
}

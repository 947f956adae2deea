/*
 * A constant whose value is a list of constants. Its type is produced by computeType for the
 * module passed to a, on each call.
 */
package unnamed;

import java.util.List;

public class ListConstantValue extends pw2<List<? extends pw2<?>>> {
    @n8b
    public final je6<uma, dq8> computeType;

    public ListConstantValue(@n8b List<? extends pw2<?>> value, @n8b je6<? super uma, ? extends dq8> computeType) {
        super(value);
        // This unchecked cast narrows the wildcard function so that invoke returns dq8 directly.
        this.computeType = (je6<uma, dq8>) computeType;
    }

    @Override
    @n8b
    public dq8 a(@n8b uma module) {
        dq8 type = this.computeType.invoke(module);
        if (!kotlin.reflect.jvm.internal.impl.builtins.b.c0(type) && !kotlin.reflect.jvm.internal.impl.builtins.b.p0(type)) {
            kotlin.reflect.jvm.internal.impl.builtins.b.C0(type);
        }
        return type;
    }
}

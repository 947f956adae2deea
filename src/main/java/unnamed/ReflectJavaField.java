/*
 * Adapts a java.lang.reflect.Field to the JavaField model, reading enum-entry status and type from
 * the field on each call; isSyntheticField reports false for every field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import org.jetbrains.annotations.NotNull;

public final class ReflectJavaField extends ReflectJavaMember implements JavaField {
    public ReflectJavaField(@NotNull Field member) {
        this.javaField = member;
    }

    @Override
    public boolean isEnumEntry() {
        return this.getMember().isEnumConstant();
    }

    @Override
    public boolean isSyntheticField() {
        return false;
    }

    @NotNull
    @Override
    public java.lang.reflect.Field getMember() {
        return this.javaField;
    }

    @NotNull
    public final Field javaField;

    @NotNull
    @Override
    public ReflectType getType() {
        final ReflectType.Factory factory = ReflectType.Companion;
        // getGenericType keeps type arguments, so a List<String> field is not reduced to a raw
        // List.
        final Type genericType = this.getMember().getGenericType();
        return factory.create(genericType);
    }
}

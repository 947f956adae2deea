package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;

public final class ReflectJavaField extends ReflectJavaMember implements JavaField {
    public ReflectJavaField(@NonNull2 Field member) {
        this.javaField = member;
    }

    @Override
    public boolean isEnumEntry() {
        return this.getMember().isEnumConstant();
    }

    @Override
    public boolean isSyntheticField() {
        // Always false here, whatever Field.isSynthetic would report.
        return false;
    }

    @NonNull2
    @Override
    public java.lang.reflect.Field getMember() {
        return this.javaField;
    }

    @NonNull2
    public final Field javaField;

    @NonNull2
    @Override
    public ReflectType getType() {
        // Uses the generic type, so type arguments and type variables are kept.
        final ReflectType.Factory factory = ReflectType.Companion;
        final Type genericType = this.getMember().getGenericType();
        return factory.create(genericType);
    }
}

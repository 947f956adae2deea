package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Lookups by Name. A missing variable or classifier gives null; missing functions give an empty
 * collection.
 */
public interface DescriptorScope {

    /** 返回此作用域中定义的所有变量的名称 */
    @NonNull
    Set<Name> getVariableNames();


    /**
     * Returns the descriptor of the variable with the given {@code name}, or null if the variable cannot be found.
     * 获取名称为 {@code name} 的变量的描述器，如果找不到返回null
     */
    @Nullable
    VariableDescriptor getVariable(@NonNull Name name);


    /** Returns the names of all functions defined in this scope. */
    @NonNull
    Set<Name> getFunctionNames();


    /**
     * Returns the descriptors of all functions with the given {@code name},
     * or an empty list if no functions with this name can be found.
     */
    @NonNull
    Collection<Signature> getFunctions(@NonNull Name name);


    /** Returns the classifiers of all types defined in this scope. */
    @NonNull
    Set<Name> getClassifierNames();


    /**
     * Returns the descriptor of the type with the given {@code name},
     * or null if the type cannot be found.
     */
    @Nullable
    TypedItem2 getClassifier(@NonNull Name name);


    /**
     * Stateless scope containing nothing; share INSTANCE rather than creating new ones.
     */
    final class EmptyScope implements DescriptorScope {

        @NonNull public static final EmptyScope INSTANCE = new EmptyScope();

        @NonNull
        @Override
        public Set<Name> getFunctionNames() {
            return SetsKt2.emptySet();
        }

        @NonNull
        @Override
        public Set<Name> getVariableNames() {
            return SetsKt2.emptySet();
        }

        @NonNull
        @Override
        public Set<Name> getClassifierNames() {
            return SetsKt2.emptySet();
        }

        @Nullable
        @Override
        public VariableDescriptor getVariable(@NonNull Name name) {
            // The name is still checked, so a null argument throws rather than quietly returning
            // null.
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @Nullable
        @Override
        public TypedItem2 getClassifier(@NonNull Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return null;
        }

        @NonNull
        @Override
        public List<Signature> getFunctions(@NonNull Name name) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Returning List narrows the declared Collection type, which the override allows.
            return CollectionsKt.emptyList();
        }
    }
}

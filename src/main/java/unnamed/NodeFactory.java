package unnamed;

/**
 * Builds an instance from a class descriptor; callers must handle null.
 */
public interface NodeFactory {

    /**
     * 根据给定的 {@link ClassDescriptorInfo} 创建实例
     *
     * @param rawType 类描述
     * @return 创建的实例，可能为 {@code null}
     */
    @Nullable
    ServletInitBase create(@NonNull ClassDescriptorInfo rawType);
}

package unnamed;

import java.util.Collection;

/**
 * 类型参数描述信息
 *
 */
public interface TypeParameterInfo extends DeclarationInfo {

    /**
     * 获取类型参数的上界集合
     *
     * @return 类型参数的上界
     */
    @NonNull2
    Collection<ElementDescriptor> getUpperBounds();
}

package unnamed;

import java.util.Collection;
import org.jetbrains.annotations.NotNull;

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
    @NotNull
    Collection<ElementDescriptor> getUpperBounds();
}

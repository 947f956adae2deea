/*
 * Groups a container's metadata with mutable maps from its property and function metadata to their
 * specs.
 */
package unnamed

import com.squareup.moshi.kotlinpoet.metadata.specs.MethodData

public interface ClassMetadataSpecs {
  public val classData: ContainerMetadata
  public val properties: MutableMap<PropertyMetadata, PropertyInfo>
  public val functions: MutableMap<FunctionMetadata, MethodData>
}

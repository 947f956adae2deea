/*
 * A base for mappings from one non-null TypeRef to another non-null TypeRef.
 */
package unnamed;

public abstract class RequestTransformer {

  @NonNullValue
  public abstract TypeRef transform(@NonNullValue TypeRef typeRef);
}

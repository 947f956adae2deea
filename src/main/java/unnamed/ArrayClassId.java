/*
 * Immutable pair of an element class id and an array dimension count, with equality and hashing
 * over both fields. toString wraps the element in one kotlin/Array<...> per dimension, so 2
 * dimensions around X prints kotlin/Array<kotlin/Array<X>>. A count of zero or less prints just
 * the element.
 */
package unnamed;

public final class ArrayClassId {

  public final int dimensions;
  @NonNull 
  public final ReturnType classId;
  
  public ArrayClassId(@NonNull ReturnType classId, int dimensions) {
    super();
    this.classId = classId;
    this.dimensions = dimensions;    
  }
  
  @NonNull 
  public final ReturnType getClassId() {
    return this.classId;
  }
  
  public final int getDimensions() {
    return this.dimensions;
  }

  /**
   * Returns the same value as getDimensions; getElementClassId likewise mirrors getClassId.
   */
  public final int getDepth() {
    return this.dimensions;    
  }
  @NonNull 
  public final ReturnType getElementClassId() {
    return this.classId;
  }
  
  @Override
  @NonNull 
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < dimensions; i++) {
      sb.append("kotlin/Array<");
    }
    
    sb.append(classId);
    for (int i = 0; i < dimensions; i++) {
      sb.append(">");
    }
    return sb.toString();    
  }
  
  @Override
  public boolean equals(@Nullable3 Object o) {
    if (this == o)
      return true;
    if (!(o instanceof ArrayClassId))
      return false;
    // Instances are equal only when Intrinsics.b passes for the two class ids and the dimension
    // counts match.
    if (!Intrinsics.b(this.classId, ((ArrayClassId)o).classId))
      return false;
    int proto = this.dimensions;
    ArrayClassId other = (ArrayClassId)o;
    if (proto != other.dimensions)
      return false;
    return true;    
  }
  
  @Override
  public int hashCode() {
    // Example: a class id hash of 7 with 2 dimensions gives 7 * 31 + 2 = 219.
    return this.classId.hashCode() * 31 + this.dimensions;    
  }
}

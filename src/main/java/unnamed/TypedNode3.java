/*
 * Node contract exposing its kind, a short code and a copy.
 */
package unnamed;

public interface TypedNode3 extends JsonSerializerMarker {
    
    NodeKind getKind();
    
    short getCode();
    
    TypedNode3 copy();
}

/*
 * Base for numeric JSON nodes: fixes the node type to NUMBER and reports non-floating-point unless
 * a subclass overrides isFloatingPoint.
 */
package unnamed;

import com.fasterxml.jackson.databind.node.JsonNodeType;

public abstract class NumericNodeBase extends TypedJsonNode {

  @Override
  public final JsonNodeType getNodeType() {
    return JsonNodeType.NUMBER;
  }
  
  public boolean isFloatingPoint() { return false; }
}

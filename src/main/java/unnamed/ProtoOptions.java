package unnamed;

import com.google.protobuf.r0;

/**
 * Adds no members to r0 and serves only as a named type.
 */
public interface ProtoOptions extends r0 {
}

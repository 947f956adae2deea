package unnamed;

import com.google.protobuf.r0;

/**
 * Adds no members of its own to r0.
 */
public interface ProtoMessageOrBuilder extends r0 {
}

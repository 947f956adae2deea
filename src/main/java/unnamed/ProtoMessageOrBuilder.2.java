package unnamed;

import com.google.protobuf.r0;

/**
 * Declares no members of its own; it only extends r0.
 */
public interface ProtoMessageOrBuilder extends r0 {
}

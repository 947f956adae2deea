package unnamed;

import com.google.protobuf.r0;

/**
 * Declares nothing of its own. Every member comes from r0.
 */
public interface LiteMessageOrBuilder extends r0 {}

package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Stateless shared instance that serves GeneratedMessageLite subclasses only.
 */
public class ProtoMessageInfoFactory implements MessageInfoFactory {
  public static final ProtoMessageInfoFactory instance = new ProtoMessageInfoFactory();

  /** Gets the singleton instance of this message info factory. */
  public static ProtoMessageInfoFactory getInstance() {
    return instance;
  }

  /**
   * Returns whether the given type is supported by this factory.
   */
  @Override
  public boolean isSupported(Class<?> type) {
    return GeneratedMessageLite.class.isAssignableFrom(type);
  }

  /**
   * Returns the message info for the given type.
   */
  @Override
  public MessageInfo messageInfoFor(Class<?> type) {
    // Any other type is rejected with IllegalArgumentException before any reflection is tried.
    if (!GeneratedMessageLite.class.isAssignableFrom(type)) {
      String name = type.getName();
      throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
    }

    try {
      return (MessageInfo) GeneratedMessageLite.e(type.asSubclass(GeneratedMessageLite.class)).a();
    } catch (Exception e) {
      String name = type.getName();
      throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
    }
  }
}

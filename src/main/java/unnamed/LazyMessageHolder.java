/*
 * Holds a protobuf-lite message either as serialized bytes with an extension registry or as a
 * parsed MessageLite, turning the bytes into a message only on the first getValue. ensureValue
 * does this once under the holder's lock, and setValue replaces the message and drops the bytes.
 */
package unnamed;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public class LazyMessageHolder {

    public ByteString delayedBytes;

    public ExtensionRegistryLite extensionRegistry;

    /**
     * Set only by setValue; a value produced in ensureValue leaves it false.
     */
    public volatile boolean hasValueSet;

    /**
     * volatile so the unlocked null check in ensureValue sees a value published by another thread.
     */
    public volatile MessageLite value;

    public MessageLite getValue(MessageLite messageLite) {
        ensureValue(messageLite);
        return this.value;
    }

    /**
     * The passed message supplies the parser for the bytes, and becomes the value itself when
     * there are no bytes.
     */
    public void ensureValue(MessageLite messageLite) {
        if (this.value != null) {
            return;
        }
        synchronized (this) {
            // Rechecked under the lock so two threads racing past the first check produce the
            // value only once.
            if (this.value != null) {
                return;
            }
            try {
                if (this.delayedBytes != null) {
                    this.value = (MessageLite) messageLite.getParserForType().b(this.delayedBytes, this.extensionRegistry);
                } else {
                    this.value = messageLite;
                }
            } catch (IOException unused) {
                // when the bytes can't be parsed, the passed instance becomes the value
                this.value = messageLite;
            }
        }
    }

    /**
     * Returns the previous value, which may be null if nothing was produced or set before.
     */
    public MessageLite setValue(MessageLite messageLite) {
        MessageLite messageLite2 = this.value;
        this.value = messageLite;
        this.delayedBytes = null;
        this.hasValueSet = true;
        return messageLite2;
    }

    public int getSerializedSize() {
        // A value produced by ensureValue still reports the byte count here, since only setValue
        // sets the flag.
        if (this.hasValueSet) {
            return this.value.getSerializedSize();
        }
        return this.delayedBytes.size();
    }
}

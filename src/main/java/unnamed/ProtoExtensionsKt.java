/*
 * Static helpers that read a protobuf-lite message extension, returning null instead of a value
 * when a singular extension is unset or when a repeated extension's index is not below its element
 * count. Both check their two parameters for null first.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import org.jetbrains.annotations.NotNull;

/*
 * Null-returning accessors for protobuf message extensions.
 */
public final class ProtoExtensionsKt {
	@NullableResult
	public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T 
		getExtensionOrNull(@NotNull final GeneratedMessageLite.ExtendableMessage<M> message, 
							@NotNull final GeneratedMessageLite.GeneratedExtension<M, T> extension) {
		ParameterChecks.checkNotNullParameter(message, "<this>");
		ParameterChecks.checkNotNullParameter(extension, "extension");

		// hasExtension guards getExtension, so an unset extension yields null and a set one yields
		// its value.
		return message.hasExtension(extension)
				? message.getExtension(extension) : null;
	}

	/**
	 * Returns the element at {@code idx} of a repeated extension, or null when the index is past its end.
	 */
	@NullableResult
	public static final <M extends GeneratedMessageLite.ExtendableMessage<M>, T> T 
		getRepeatedExtensionOrNull(@NotNull final GeneratedMessageLite.ExtendableMessage<M> message,
									@NotNull final GeneratedMessageLite.GeneratedExtension<M, List<T>> extension, final int idx) {
			ParameterChecks.checkNotNullParameter(message, "<this>");
			ParameterChecks.checkNotNullParameter(extension, "extension");
			
			// An index equal to the count, for example idx 3 of a three-element list, returns
			// null.
			return idx < message.getExtensionCount(extension) 
					? message.getExtension(extension, idx) : null;
	}
	
}

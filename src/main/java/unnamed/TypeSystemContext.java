/*
 * Exposes the default type-query behaviour of TypeContext to TypeSystemContext code. Every method
 * in Delegates passes its type system and receiver, plus any index or constructor, to the
 * same-named method of TypeContext.Delegates and returns that result unchanged. The nullability
 * annotations on each forwarder declare the contract callers rely on.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeSystemContext extends TypeContext {

	/**
	 * Static holder for the forwarders; it keeps no state of its own.
	 */
	final class Delegates {
		@NotNull
		public static LocaleSetBase typeConstructor(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			// Returns the receiver's type constructor, declared non-null.
			return TypeContext.Delegates.typeConstructor(typeSystem, receiver);
		}

		public static boolean isStubType(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			return TypeContext.Delegates.isStubType(typeSystem, receiver);
		}

		@NotNull
		public static AnnotatedType getArgument(@NotNull TypeSystemContext typeSystem, @NotNull TypeWithArguments receiver, int index) {
			return TypeContext.Delegates.getArgument(typeSystem, receiver, index);
		}

		@Nullable
		public static AnnotatedType getArgumentOrNull(@NotNull TypeSystemContext typeSystem, @NotNull ItemInfo receiver, int index) {
			// Callers must handle a null result here.
			return TypeContext.Delegates.getArgumentOrNull(typeSystem, receiver, index);
		}

		public static boolean isNothingType(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			return TypeContext.Delegates.isNothingType(typeSystem, receiver);
		}

		public static boolean isIntersection(@NotNull TypeSystemContext typeSystem, @NotNull ItemInfo receiver) {
			return TypeContext.Delegates.isIntersection(typeSystem, receiver);
		}

		public static boolean isCapturedType(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			return TypeContext.Delegates.isCapturedType(typeSystem, receiver);
		}

		public static boolean isDenotable(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			return TypeContext.Delegates.isDenotable(typeSystem, receiver);
		}

		public static boolean isSingleClassifierType(@NotNull TypeSystemContext typeSystem, @NotNull ItemInfo receiver) {
			return TypeContext.Delegates.isSingleClassifierType(typeSystem, receiver);
		}

		public static boolean isProjectionNotNull(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			return TypeContext.Delegates.isProjectionNotNull(typeSystem, receiver);
		}

		public static boolean isStubTypeEqualToAnything(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			return TypeContext.Delegates.isStubTypeEqualToAnything(typeSystem, receiver);
		}

		@NotNull
		public static ItemInfo lowerBoundIfFlexible(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			return TypeContext.Delegates.lowerBoundIfFlexible(typeSystem, receiver);
		}

		@NotNull
		public static ItemInfo upperBoundIfFlexible(@NotNull TypeSystemContext typeSystem, @NotNull TypeRef receiver) {
			return TypeContext.Delegates.upperBoundIfFlexible(typeSystem, receiver);
		}

		public static int argumentsCount(@NotNull TypeSystemContext typeSystem, @NotNull TypeWithArguments receiver) {
			// Counts the arguments of a TypeWithArguments receiver.
			return TypeContext.Delegates.argumentsCount(typeSystem, receiver);
		}

		@Nullable
		public static List<ItemInfo> getSupertypes(@NotNull TypeSystemContext typeSystem, @NotNull ItemInfo receiver, @NotNull LocaleSetBase constructor) {
			// Takes an explicit constructor besides the receiver, and the returned list may be
			// null.
			return TypeContext.Delegates.getSupertypes(typeSystem, receiver, constructor);
		}
	}
}

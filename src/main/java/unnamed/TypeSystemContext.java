package unnamed;

import java.util.List;

public interface TypeSystemContext extends TypeContext {

	/**
	 * Static forwarders from TypeSystemContext to TypeContext.Delegates, each passing the context
	 * and receiver through unchanged with no logic of its own. Any change in behaviour belongs in
	 * TypeContext.Delegates.
	 */
	final class Delegates {
		@NonNull2
		public static LocaleSetBase typeConstructor(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.typeConstructor(typeSystem, receiver);
		}

		public static boolean isStubType(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.isStubType(typeSystem, receiver);
		}

		@NonNull2
		public static AnnotatedType getArgument(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeWithArguments receiver, int index) {
			return TypeContext.Delegates.getArgument(typeSystem, receiver, index);
		}

		/**
		 * Unlike getArgument, this may return null and takes an ItemInfo receiver instead of
		 * TypeWithArguments.
		 */
		@Nullable2
		public static AnnotatedType getArgumentOrNull(@NonNull2 TypeSystemContext typeSystem, @NonNull2 ItemInfo receiver, int index) {
			return TypeContext.Delegates.getArgumentOrNull(typeSystem, receiver, index);
		}

		public static boolean isNothingType(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.isNothingType(typeSystem, receiver);
		}

		public static boolean isIntersection(@NonNull2 TypeSystemContext typeSystem, @NonNull2 ItemInfo receiver) {
			return TypeContext.Delegates.isIntersection(typeSystem, receiver);
		}

		public static boolean isCapturedType(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.isCapturedType(typeSystem, receiver);
		}

		public static boolean isDenotable(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.isDenotable(typeSystem, receiver);
		}

		public static boolean isSingleClassifierType(@NonNull2 TypeSystemContext typeSystem, @NonNull2 ItemInfo receiver) {
			return TypeContext.Delegates.isSingleClassifierType(typeSystem, receiver);
		}

		public static boolean isProjectionNotNull(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.isProjectionNotNull(typeSystem, receiver);
		}

		public static boolean isStubTypeEqualToAnything(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.isStubTypeEqualToAnything(typeSystem, receiver);
		}

		/**
		 * Each bound accessor forwards unchanged; any flexible-type handling happens in
		 * TypeContext.Delegates.
		 */
		@NonNull2
		public static ItemInfo lowerBoundIfFlexible(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.lowerBoundIfFlexible(typeSystem, receiver);
		}

		@NonNull2
		public static ItemInfo upperBoundIfFlexible(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeRef receiver) {
			return TypeContext.Delegates.upperBoundIfFlexible(typeSystem, receiver);
		}

		public static int argumentsCount(@NonNull2 TypeSystemContext typeSystem, @NonNull2 TypeWithArguments receiver) {
			return TypeContext.Delegates.argumentsCount(typeSystem, receiver);
		}

		/**
		 * May return null, so callers must check before iterating.
		 */
		@Nullable2
		public static List<ItemInfo> getSupertypes(@NonNull2 TypeSystemContext typeSystem, @NonNull2 ItemInfo receiver, @NonNull2 LocaleSetBase constructor) {
			return TypeContext.Delegates.getSupertypes(typeSystem, receiver, constructor);
		}
	}
}

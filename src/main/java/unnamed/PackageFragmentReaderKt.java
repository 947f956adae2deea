/*
 * Reads a version header from the stream and, only when that version is compatible, parses a
 * package-fragment protobuf with the Kotlin metadata extensions registered. It returns the
 * fragment (or null) paired with the version. The stream is closed on both success and failure.
 */
package unnamed;

import java.io.InputStream;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

public final class PackageFragmentReaderKt {

    @NonNull
    public static final Pair<ProtoBuf$PackageFragment, PackageFragmentVersion> readPackageFragment(@NonNull InputStream stream) {
        try {
            NullChecks.requireParameter(stream, "<this>");
            Pair<ProtoBuf$PackageFragment, PackageFragmentVersion> pair;
            try {
                PackageFragmentVersion version = PackageFragmentVersion.Companion.readFrom(stream);
                ProtoBuf$PackageFragment parseFrom;
                // An incompatible version leaves the rest of the stream unread and the fragment
                // null.
                if (version.isCompatible()) {
                    ExtensionRegistryLite registry = ExtensionRegistryLite.d();
                    KotlinMetadataProtocol.registerExtensions(registry);
                    parseFrom = ProtoBuf$PackageFragment.parseFrom(stream, registry);
                } else {
                    parseFrom = null;
                }
                pair = Pair2.create(parseFrom, version);
            } catch (Throwable th) {
                // On failure the stream is closed with the original throwable, so any close error
                // is attached to it as suppressed before it is rethrown.
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeWithSuppressed(stream, th);
                }
            }
            CloseableUtils.closeWithSuppressed(stream, null);
            return pair;
        } catch (Throwable th) {
            // Checked exceptions pass through unwrapped.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}

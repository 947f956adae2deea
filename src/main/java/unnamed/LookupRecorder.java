/*
 * Defines a contract for recording a name lookup at a file position within a named scope, plus a
 * flag saying whether recording is active. NoOp is a shared instance that reports itself disabled
 * and discards every record.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public interface LookupRecorder {
    void record(@NotNull String filePath, @NotNull Position position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name);

    boolean isEnabled();

    public final class NoOp implements LookupRecorder {
        @NotNull
        public static final NoOp INSTANCE = new NoOp();

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public void record(@NotNull String filePath, @NotNull Position position, @NotNull String scopeFqName, @NotNull ScopeKind scopeKind, @NotNull String name) {
            // The no-op still enforces the non-null contract and throws if any argument is null,
            // then does nothing else.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(position, "position");
            Intrinsics.checkNotNullParameter(scopeFqName, "scopeFqName");
            Intrinsics.checkNotNullParameter(scopeKind, "scopeKind");
            Intrinsics.checkNotNullParameter(name, "name");
        }
    }
}

/*
 * Builds a name resolver from a protobuf string table. The constructor passes the raw strings, the
 * local-name list and the converted record list to AbstractNameResolver.
 */
package unnamed;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import org.jetbrains.annotations.NotNull;

public final class StringTableResolver extends AbstractNameResolver {

    @NotNull
    public final JvmProtoBuf.StringTableTypes types;

    public StringTableResolver(@NotNull JvmProtoBuf.StringTableTypes types, @NotNull String[] strings) {
        // An empty local-name list takes the `zsf.e()` branch. Otherwise the list goes through
        // `CollectionsKt___CollectionsKt.b1`.
        super(strings, types.getLocalNameList().isEmpty() ? zsf.e() : CollectionsKt___CollectionsKt.b1(types.getLocalNameList()), ja8.a(types.getRecordList()));
        this.types = types;
    }
}

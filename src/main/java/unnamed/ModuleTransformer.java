/*
 * Maps a module descriptor to another descriptor, or to null.
 */
package unnamed;

public interface ModuleTransformer
{
    @Nullable
    ModuleDescriptor transform(@NonNull ModuleDescriptor descriptor);
}

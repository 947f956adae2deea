/*
 * A named entity that exposes a collection of mapping strings; the nested extended variant adds no
 * members.
 */
package unnamed;

import java.util.Collection;

public interface MappingsProvider extends NamedEntity {
    Collection<String> getMappings();

    public interface ExtendedMappingsProvider extends MappingsProvider, NamedEntity {
    }
}

package unnamed;

import java.util.List;

/**
 * A view that names its own scratch targets instead of being searched child by child.
 */
public interface ScratchContainer {

    List<ScratchTarget> getScratchTargets();
}

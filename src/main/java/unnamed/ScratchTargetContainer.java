package unnamed;

import java.util.List;

/**
 * A view that names its own scratch targets; Scratch.collectScratchTargets takes these and does not
 * look inside it.
 */
public interface ScratchTargetContainer {
    List<ScratchItem> getScratchTargets();
}

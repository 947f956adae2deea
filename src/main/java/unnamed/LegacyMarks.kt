package unnamed

import com.vallenix.android.ubb.MarkInfo

/**
 * Marks a question or material already had before its processor was made (the older mark store).
 * NoteMarkFactory.createMaterialProcessor copies them into the new processor's cache.
 */
class LegacyMarks private constructor() {

    interface Source {
        /** The marks stored for this material of the question (mainId). */
        fun listMarks(mainId: Long, materialId: Long): List<MarkInfo>

        /** Told of each mark once it stands in the new processor. */
        fun onMarkAdded(mainId: Long, materialId: Long, info: MarkInfo)
    }
}

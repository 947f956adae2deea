/*
 * Annotation list whose items come from the given function. The call is deferred until isEmpty or
 * iterator is first used, through a lazy value from the storage manager.
 */
package unnamed

class LazyAnnotations(storageManager: StorageManager, compute: () -> List<Checkable2>) : AnnotationList {
    private val annotationsLazy = storageManager.createLazyValue(compute)

    private val annotations by annotationsLazy

    override val isEmpty: Boolean
        get() = annotations.isEmpty()

    override fun iterator() = annotations.iterator()
}

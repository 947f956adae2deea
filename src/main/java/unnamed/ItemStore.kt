/*
 * Storage contract for post drafts, keyed by integer id and by uid.
 */
package unnamed

interface ItemStore {
    fun removeById(id: Int)

    fun listByUid(uid: Int): List<PostDraft>

    fun put(draft: PostDraft)

    fun get(id: Int): PostDraft?
}

/*
 * Maps a follow-links flag to NIO link options and file-visit options, returning shared constant
 * arrays and sets.
 */
package unnamed

import java.nio.file.FileVisitOption
import java.nio.file.LinkOption

object LinkOptionsHelper {
    val NO_FOLLOW_LINKS = arrayOf(LinkOption.NOFOLLOW_LINKS)
    val NO_LINK_OPTIONS = arrayOf<LinkOption>()
    val NO_VISIT_OPTIONS: Set<FileVisitOption> = setOf()
    val FOLLOW_VISIT_OPTIONS: Set<FileVisitOption> = setOf(FileVisitOption.FOLLOW_LINKS)

    /**
     * Following links means passing no LinkOption; otherwise NOFOLLOW_LINKS is passed.
     */
    fun linkOptions(followLinks: Boolean): Array<LinkOption> = if (followLinks) NO_LINK_OPTIONS else NO_FOLLOW_LINKS
    fun visitOptions(followLinks: Boolean): Set<FileVisitOption> = if (followLinks) FOLLOW_VISIT_OPTIONS else NO_VISIT_OPTIONS
}

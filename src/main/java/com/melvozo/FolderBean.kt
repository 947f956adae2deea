package com.melvozo

/**
 * An album of the local image picker: its media-store bucket (-1 for the "recent" entry that
 * holds every bucket), name and cover (a content URI on Android Q and later, else a file path).
 */
data class FolderBean(
    val bucketId: Long = -1L,
    val name: String?,
    val cover: String? = null
)

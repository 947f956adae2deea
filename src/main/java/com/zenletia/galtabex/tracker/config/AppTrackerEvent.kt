package com.zenletia.galtabex.tracker.config

/**
 * One tracked event of the kc app: its reported name, its category, a description, and whether it
 * is meant for upload.
 */
interface AppTrackerEvent {
    fun getxName(): String
    fun getxCategory(): String
    fun getxDesc(): String
    fun getxIsUpload(): Boolean
}

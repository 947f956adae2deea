package com.zenletia.galtabex.database.dao

import androidx.room.Dao

/**
 * The app_tracker table's DAO, handed out by TrackerDatabase. Nothing in the tree queries it yet,
 * so it declares no queries.
 */
@Dao
interface TrackerDao

package com.zenletia.galtabex.database.dao

import androidx.room.Dao

/**
 * The major table's DAO, handed out by CollegeAndMajorDatabase. Nothing in the tree queries it
 * yet, so it declares no queries.
 */
@Dao
interface MajorDao

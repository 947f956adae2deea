package com.zenletia.galtabex.database.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of TrackerDao, built by TrackerDatabase_Impl over its database.
 */
public final class TrackerDaoImpl implements TrackerDao {
  private final RoomDatabase __db;

  public TrackerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}

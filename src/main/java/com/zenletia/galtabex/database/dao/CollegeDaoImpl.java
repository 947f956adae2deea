package com.zenletia.galtabex.database.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of CollegeDao, built by CollegeAndMajorDatabase_Impl over its database.
 */
public final class CollegeDaoImpl implements CollegeDao {
  private final RoomDatabase __db;

  public CollegeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}

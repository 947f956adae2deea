package com.zenletia.galtabex.database.dao;

import androidx.room.RoomDatabase;

/**
 * Room's implementation of MajorDao, built by CollegeAndMajorDatabase_Impl over its database.
 */
public final class MajorDaoImpl implements MajorDao {
  private final RoomDatabase __db;

  public MajorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}

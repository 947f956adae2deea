package com.vallenix.android.module.address.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;

/**
 * Room database holding the place table that CityListParser fills.
 */
public abstract class AddressDatabase extends RoomDatabase {

    public static volatile AddressDatabase instance;

    /**
     * Built on the first call over the application context. Queries run on the calling thread, as
     * the address pages read places on the main thread.
     */
    public static AddressDatabase getInstance() {
        if (instance == null) {
            synchronized (AddressDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Utils.getApp(), AddressDatabase.class, "address.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract PlaceDao placeDao();
}

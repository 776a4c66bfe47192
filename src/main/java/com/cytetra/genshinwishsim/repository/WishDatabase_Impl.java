/*
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite open helper. On first
 * creation the delegate builds the `wishes` table and records IDENTITY_HASH. On each open it
 * stores the database and starts the invalidation tracker for `wishes`. wishDao builds one
 * WishDao_Impl lazily and returns that same object on every later call.
 */
package com.cytetra.genshinwishsim.repository;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

/**
 * The implementation that Room.databaseBuilder loads by name for WishDatabase: it creates the
 * `wishes` table that WishEntity and WishDao_Impl name, and hands out WishDao_Impl.
 */
public final class WishDatabase_Impl extends WishDatabase {
    /**
     * Stored in room_master_table when the tables are created, and passed to RoomOpenHelper as
     * both the identity and the legacy hash, so the stored and expected values match. Changing the
     * string changes what is compared on open.
     */
    private static final String IDENTITY_HASH = "wishes-v1";

    /**
     * volatile so that the double-checked lock in wishDao publishes a fully built WishDao_Impl to
     * other threads.
     */
    private volatile WishDao _wishDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The delegate's version 1 must equal the @Database version on WishDatabase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `wishes` (`wishId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `banner` TEXT NOT NULL, `star` TEXT NOT NULL, `name` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `wishes`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stores the opened database and starts invalidation tracking on it; the tracker
                // watches the one table named in createInvalidationTracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Reports success without inspecting the tables, so opening never fails on schema
                // shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; `wishes` is the only table observed.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "wishes");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, so the table must be cleared from a background
        // thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `wishes`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction in finally closes the transaction even if the delete throws. Without
            // setTransactionSuccessful, the delete is rolled back.
            super.endTransaction();
        }
    }

    @Override
    public WishDao wishDao() {
        if (_wishDao == null) {
            synchronized (this) {
                if (_wishDao == null) {
                    _wishDao = new WishDao_Impl(this);
                }
            }
        }
        return _wishDao;
    }
}

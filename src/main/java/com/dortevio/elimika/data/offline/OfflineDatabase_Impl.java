/*
 * Room database implementation over the downloaded_content, cached_sessions, cached_quiz_attempts
 * and bookmarks tables, with a single DAO. Opening goes through a RoomOpenHelper with an
 * OfflineDatabaseCallback, and the invalidation tracker watches the four tables. clearAllTables
 * deletes their rows in one transaction, and getDao builds the DAO lazily.
 */
package com.dortevio.elimika.data.offline;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.OfflineDao;
import unnamed.DownloadDaoImpl;
import unnamed.OfflineDatabaseCallback;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.InvalidationTracker;

public final class OfflineDatabase_Impl extends OfflineDatabase {
  private volatile OfflineDao _offlineDao;

  /**
   * All three list accessors return the same mCallbacks.
   */
  public static List registeredCallbacks(OfflineDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacks(OfflineDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(OfflineDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List callbackList(OfflineDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // OfflineDatabaseCallback receives this database, and both strings go to RoomOpenHelper
    // unchanged.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OfflineDatabaseCallback(this, 1), "4d445ff19e36abfb2bbabc7aab6f1b67", "da84d590d4c2dfb6716430b0d00758c3");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four tables are observed, since no shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloaded_content","cached_sessions","cached_quiz_attempts","bookmarks");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `downloaded_content`");
      _db.execSQL("DELETE FROM `cached_sessions`");
      _db.execSQL("DELETE FROM `cached_quiz_attempts`");
      _db.execSQL("DELETE FROM `bookmarks`");
      // Reached only if all four deletes succeed; otherwise endTransaction rolls them back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally whether or not the deletes succeeded, and the FULL checkpoint copies
      // write-ahead-log pages into the database file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // Skipped while an enclosing transaction is still open, since SQLite forbids VACUUM within
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Widened to public so the open callback in package unnamed can start the invalidation tracker.
   */
  @Override
  public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    super.internalInitInvalidationTracker(db);
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final Set _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // The one DAO needs no type converters.
    _typeConvertersMap.put(OfflineDao.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final OfflineDao getDao() {
    // The volatile fast path avoids locking once the DAO exists, and the re-check inside the lock
    // keeps racing threads from building two DownloadDaoImpl instances.
    if (_offlineDao != null) {
      return _offlineDao;
    } else {
      synchronized(this) {
        if(_offlineDao == null) {
          _offlineDao = new DownloadDaoImpl(this);
        }
        return _offlineDao;
      }
    }
  }
}

/*
 * Room database implementation over the bookmarks, study_progress, downloads and user_stats
 * tables. createOpenHelper wraps an ElimikaOpenCallback in a RoomOpenHelper, the invalidation
 * tracker observes those four tables, and clearAllTables empties them in one transaction. No
 * auto-migrations or type converters are declared. The static accessors expose the callback list
 * and the database slot to code in another package.
 */
package com.dortevio.elimika.data.local;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.BookmarkDao;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.DownloadDao;
import unnamed.ElimikaOpenCallback;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.StudyProgressDao;
import androidx.room.InvalidationTracker;
import unnamed.UserStatsDao;

public final class ElimikaDatabase_Impl extends ElimikaDatabase {
  private volatile BookmarkDao _bookmarkDao;

  private volatile StudyProgressDao _studyProgressDao;

  private volatile DownloadDao _downloadDao;

  private volatile UserStatsDao _userStatsDao;

  /**
   * registeredCallbacks, callbacks and callbackList all return the same mCallbacks list.
   */
  public static List registeredCallbacks(ElimikaDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacks(ElimikaDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbackList(ElimikaDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Writes mDatabase from outside the class.
   */
  public static void setDatabase(ElimikaDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // ElimikaOpenCallback receives this database, and the two strings reach RoomOpenHelper as
    // given.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new ElimikaOpenCallback(this, 1), "1fe80207d157701b8a5e203260abeb66", "1accef1068ff11b54fee4aeed13bb72b");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With empty shadow-table and view maps, only these four table names are observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarks","study_progress","downloads","user_stats");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries are allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deleting inside one transaction means either all four tables are emptied or, if a delete
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `study_progress`");
      _db.execSQL("DELETE FROM `downloads`");
      _db.execSQL("DELETE FROM `user_stats`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL write-ahead-log checkpoint moves logged changes into
      // the main file, and the query's cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it runs only when none is open on this
      // connection.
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
    final List _noConverters = Collections.EMPTY_LIST;
    // Each DAO is listed with an empty converter list.
    _typeConvertersMap.put(BookmarkDao.class, _noConverters);
    _typeConvertersMap.put(StudyProgressDao.class, _noConverters);
    _typeConvertersMap.put(DownloadDao.class, _noConverters);
    _typeConvertersMap.put(UserStatsDao.class, _noConverters);
    return _typeConvertersMap;
  }
}

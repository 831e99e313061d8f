/*
 * Room database implementation over the posts, categories and dictionary tables. createOpenHelper
 * builds the SQLite helper around a RoomOpenHelper and a CreateSchemaCallback. The invalidation
 * tracker observes the same three tables, and clearAllTables empties them. Each DAO getter creates
 * its DAO once, on first use, and the static accessors let code in another package read the
 * callback list and set the open database.
 */
package com.dortevio.elimika.data.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CategoryDao;
import unnamed.CategoryDaoImpl;
import unnamed.CreateSchemaCallback;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.PostDaoImpl;
import unnamed.PostDaoProvider;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.InvalidationTracker;
import unnamed.WordDatabaseHandle;
import unnamed.WordDao;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile WordDatabaseHandle _dictionaryDao;

  private volatile PostDaoProvider _postDao;

  private volatile CategoryDao _categoryDao;

  /**
   * callbacks, callbackList and registeredCallbacks all return the same mCallbacks list.
   */
  public static List callbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbackList(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List registeredCallbacks(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // CreateSchemaCallback receives this database, and the two strings go to RoomOpenHelper as
    // given.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new CreateSchemaCallback(this, 2), "c572dd27b4e57a4264d221683c0d3a6f", "4c70b220f4031591e7c01a804388d457");
    final Context context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);
    // The final helper comes from the factory carried in the configuration, with both boolean
    // options turned off.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so only these three table names are observed for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "posts","categories","dictionary");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries are allowed, this throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so if any of them throws, endTransaction runs
      // without setTransactionSuccessful and the others are rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `categories`");
      _db.execSQL("DELETE FROM `dictionary`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction has ended either way. The FULL checkpoint copies
      // the write-ahead log into the database file, and its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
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
    // Every DAO maps to the same empty list, so none of them needs a type converter.
    _typeConvertersMap.put(PostDaoProvider.class, _noConverters);
    _typeConvertersMap.put(CategoryDao.class, _noConverters);
    _typeConvertersMap.put(WordDatabaseHandle.class, _noConverters);
    return _typeConvertersMap;
  }

  @Override
  public final PostDaoProvider getBadgeDao() {
    // The volatile read skips the lock once the DAO exists, and the second check under the lock
    // keeps racing threads from building two PostDaoImpl instances.
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDaoImpl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public final WordDatabaseHandle getGamificationDao() {
    // Same lazy, locked creation, here for a WordDao.
    if (_dictionaryDao != null) {
      return _dictionaryDao;
    } else {
      synchronized(this) {
        if(_dictionaryDao == null) {
          _dictionaryDao = new WordDao(this);
        }
        return _dictionaryDao;
      }
    }
  }

  @Override
  public final CategoryDao getUserDao() {
    // Same lazy, locked creation, here for a CategoryDaoImpl.
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }
}

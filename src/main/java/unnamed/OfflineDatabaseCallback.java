/*
 * Room open-helper delegate for an offline database with four tables: downloaded content, cached
 * sessions, cached quiz attempts and bookmarks. createAllTables builds the schema, dropAllTables
 * removes it, and onValidateSchema checks each table against the expected layout. onOpen hands the
 * opened database to the owning OfflineDatabase_Impl and its invalidation tracker before notifying
 * registered callbacks. The CREATE statements, the drops and the column maps describe one schema
 * and must change together, along with the stored identity hash.
 */
package unnamed;

import com.dortevio.elimika.data.offline.OfflineDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class OfflineDatabaseCallback extends RoomOpenHelper.Delegate {
  /**
   * The owning database instance; the static accessors on OfflineDatabase_Impl read its callback
   * lists and store its opened database.
   */
  final OfflineDatabase_Impl this$0;

  public OfflineDatabaseCallback(OfflineDatabase_Impl offlineDatabaseImpl, int version) {
    super(version);
    this.this$0 = offlineDatabaseImpl;
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase db) {
    // Nullability here must agree with onValidateSchema. In this table, thumbnailUrl, description
    // and metadata are the only nullable columns, and id is the single-column primary key.
    db.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_content` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subject` TEXT NOT NULL, `contentType` TEXT NOT NULL, `sourceUrl` TEXT NOT NULL, `localFilePath` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `downloadStatus` TEXT NOT NULL, `downloadProgress` INTEGER NOT NULL, `thumbnailUrl` TEXT, `description` TEXT, `metadata` TEXT, `downloadedAt` INTEGER NOT NULL, `lastAccessedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `cached_sessions` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `subject` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `cached_quiz_attempts` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `quizId` TEXT NOT NULL, `score` INTEGER NOT NULL, `totalQuestions` INTEGER NOT NULL, `answersJson` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `contentId` TEXT NOT NULL, `contentType` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `notes` TEXT, `tags` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Room's bookkeeping table keeps the schema identity hash in row 42. INSERT OR REPLACE keeps
    // that single row even if creation runs again.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4d445ff19e36abfb2bbabc7aab6f1b67')");
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase db) {
    // IF EXISTS lets the drops succeed on a database where some tables were never created.
    db.execSQL("DROP TABLE IF EXISTS `downloaded_content`");
    db.execSQL("DROP TABLE IF EXISTS `cached_sessions`");
    db.execSQL("DROP TABLE IF EXISTS `cached_quiz_attempts`");
    db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
    List list = OfflineDatabase_Impl.callbacks(this.this$0);
    // A null list means there are no callbacks, and the loop is skipped.
    if (list != null) {
      Iterator it = list.iterator();
      // Each element is cast to RoomDatabase.Callback, so an element of any other type throws
      // ClassCastException here.
      while (it.hasNext()) {
        // only a null check remains for each registered callback
        ((RoomDatabase.Callback) it.next()).getClass();
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase db) {
    // Room runs this right after createAllTables on a new database. The callback list is walked
    // the same way as in dropAllTables.
    List list = OfflineDatabase_Impl.callbackList(this.this$0);
    if (list != null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        ((RoomDatabase.Callback) it.next()).getClass();
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase db) {
    // Stores db on the owner first, so the tracker setup and the callbacks below work with an
    // instance that already holds it.
    OfflineDatabase_Impl.setDatabase(this.this$0, db);
    // The invalidation tracker is set up before any callback sees the database.
    this.this$0.internalInitInvalidationTracker(db);
    // Here each callback's onOpen actually receives db, in list order.
    List list = OfflineDatabase_Impl.registeredCallbacks(this.this$0);
    if (list != null) {
      Iterator it = list.iterator();
      while (it.hasNext()) {
        ((RoomDatabase.Callback) it.next()).onOpen(db);
      }
    }
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase db) {
    // Removes Room's FTS sync triggers before migrations run. The tables created here include no
    // FTS table.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    // The initial capacity matches the 14 columns. Column arguments are name, type, not-null flag,
    // primary-key position (1 for id, 0 otherwise), default value (none) and origin.
    HashMap hashMap = new HashMap(14);
    hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
    hashMap.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, 1));
    hashMap.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
    hashMap.put("sourceUrl", new TableInfo.Column("sourceUrl", "TEXT", true, 0, null, 1));
    hashMap.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", true, 0, null, 1));
    hashMap.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
    hashMap.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", true, 0, null, 1));
    hashMap.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0, null, 1));
    // notNull false mirrors the nullable TEXT columns in the CREATE statement; changing only one
    // of the two makes validation fail.
    hashMap.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
    hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
    hashMap.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
    hashMap.put("downloadedAt", new TableInfo.Column("downloadedAt", "INTEGER", true, 0, null, 1));
    hashMap.put("lastAccessedAt", new TableInfo.Column("lastAccessedAt", "INTEGER", true, 0, null, 1));
    // The expected foreign keys and indices, both empty for this table.
    HashSet hashSet = new HashSet(0);
    HashSet hashSet2 = new HashSet(0);
    TableInfo tableInfo = new TableInfo("downloaded_content", hashMap, hashSet, hashSet2);
    // Reads the live layout from db; a missing table yields no columns and so cannot equal the
    // expected info.
    TableInfo foundTableInfo = TableInfo.read(db, "downloaded_content");
    // Validation stops at the first mismatching table, so tables after it are not checked.
    if (!tableInfo.equals(foundTableInfo)) {
      // The message names the table and its entity class, then prints the expected and found
      // layouts for comparison.
      return new RoomOpenHelper.ValidationResult(false, "downloaded_content(com.dortevio.elimika.data.offline.DownloadedContent).\n Expected:\n" + tableInfo + "\n Found:\n" + foundTableInfo);
    }
    // cached_sessions follows the same pattern with 8 columns, all NOT NULL.
    HashMap hashMap2 = new HashMap(8);
    hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    hashMap2.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
    hashMap2.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, 1));
    hashMap2.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
    hashMap2.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
    hashMap2.put("durationMinutes", new TableInfo.Column("durationMinutes", "INTEGER", true, 0, null, 1));
    hashMap2.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
    hashMap2.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
    HashSet hashSet3 = new HashSet(0);
    HashSet hashSet4 = new HashSet(0);
    TableInfo tableInfo2 = new TableInfo("cached_sessions", hashMap2, hashSet3, hashSet4);
    TableInfo foundTableInfo2 = TableInfo.read(db, "cached_sessions");
    if (!tableInfo2.equals(foundTableInfo2)) {
      return new RoomOpenHelper.ValidationResult(false, "cached_sessions(com.dortevio.elimika.data.offline.CachedStudySession).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundTableInfo2);
    }
    // cached_quiz_attempts has 9 columns, all NOT NULL.
    HashMap hashMap3 = new HashMap(9);
    hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    hashMap3.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
    hashMap3.put("quizId", new TableInfo.Column("quizId", "TEXT", true, 0, null, 1));
    hashMap3.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
    hashMap3.put("totalQuestions", new TableInfo.Column("totalQuestions", "INTEGER", true, 0, null, 1));
    hashMap3.put("answersJson", new TableInfo.Column("answersJson", "TEXT", true, 0, null, 1));
    hashMap3.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", true, 0, null, 1));
    hashMap3.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
    hashMap3.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
    HashSet hashSet5 = new HashSet(0);
    HashSet hashSet6 = new HashSet(0);
    TableInfo tableInfo3 = new TableInfo("cached_quiz_attempts", hashMap3, hashSet5, hashSet6);
    TableInfo foundTableInfo3 = TableInfo.read(db, "cached_quiz_attempts");
    if (!tableInfo3.equals(foundTableInfo3)) {
      return new RoomOpenHelper.ValidationResult(false, "cached_quiz_attempts(com.dortevio.elimika.data.offline.CachedQuizAttempt).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundTableInfo3);
    }
    // bookmarks has 9 columns; notes and tags are nullable, as in its CREATE statement.
    HashMap hashMap4 = new HashMap(9);
    hashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    hashMap4.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
    hashMap4.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, 1));
    hashMap4.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
    hashMap4.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
    hashMap4.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
    hashMap4.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
    hashMap4.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
    hashMap4.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
    HashSet hashSet7 = new HashSet(0);
    HashSet hashSet8 = new HashSet(0);
    TableInfo tableInfo4 = new TableInfo("bookmarks", hashMap4, hashSet7, hashSet8);
    TableInfo foundTableInfo4 = TableInfo.read(db, "bookmarks");
    if (!tableInfo4.equals(foundTableInfo4)) {
      return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.dortevio.elimika.data.offline.Bookmark).\n Expected:\n" + tableInfo4 + "\n Found:\n" + foundTableInfo4);
    }
    // Reached only when all four tables match, giving success with no message.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}

/*
 * Room open-helper delegate for AppDatabase_Impl that owns the schema of the posts, categories and
 * dictionary tables. createAllTables builds them and records the identity hash in
 * room_master_table, and dropAllTables removes the three data tables. onOpen stores the connection
 * in the database object and initialises its invalidation tracker before running each registered
 * callback's onOpen. onValidateSchema compares the expected TableInfo of each table with what
 * SQLite reports. The CREATE statements and the expected column definitions describe the same
 * columns, so changing one requires the same change in the other.
 */
package unnamed;

import com.dortevio.elimika.data.db.AppDatabase_Impl;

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

public class CreateSchemaCallback extends RoomOpenHelper.Delegate {
  /**
   * Database object whose connection and callback lists the methods below read and set through
   * static accessors.
   */
  final AppDatabase_Impl this$0;

  @Override
  public final void createAllTables(SupportSQLiteDatabase sqliteConnection) {
    // Every column is NOT NULL and localId is the only primary key; these must equal the Column
    // entries in onValidateSchema, or validation reports a mismatch.
    sqliteConnection.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`localId` TEXT NOT NULL, `source` TEXT NOT NULL, `sourceName` TEXT NOT NULL, `sourceColor` INTEGER NOT NULL, `id` INTEGER NOT NULL, `slug` TEXT NOT NULL, `date` TEXT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `contentHtml` TEXT NOT NULL, `poster` TEXT NOT NULL, `categoryLabels` TEXT NOT NULL, PRIMARY KEY(`localId`))");
    sqliteConnection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`localId` TEXT NOT NULL, `source` TEXT NOT NULL, `sourceName` TEXT NOT NULL, `sourceColor` INTEGER NOT NULL, `id` INTEGER NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
    // dictionary is keyed by a text id rather than by localId.
    sqliteConnection.execSQL("CREATE TABLE IF NOT EXISTS `dictionary` (`id` TEXT NOT NULL, `swahili` TEXT NOT NULL, `english` TEXT NOT NULL, `swahiliDefinition` TEXT NOT NULL, `englishDefinition` TEXT NOT NULL, `category` TEXT NOT NULL, `examples` TEXT NOT NULL, `synonyms` TEXT NOT NULL, `difficulty` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // The single row with id 42 stores the schema identity hash, which Room compares on open to
    // detect a changed schema.
    sqliteConnection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    sqliteConnection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c572dd27b4e57a4264d221683c0d3a6f')");
  }

  public CreateSchemaCallback(AppDatabase_Impl appDatabase_Impl, int i) {
    // i is the schema version handed to RoomOpenHelper.Delegate.
    super(i);
    this.this$0 = appDatabase_Impl;
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase sqliteConnection) {
    // Only the data tables are dropped; room_master_table stays.
    sqliteConnection.execSQL("DROP TABLE IF EXISTS `posts`");
    sqliteConnection.execSQL("DROP TABLE IF EXISTS `categories`");
    sqliteConnection.execSQL("DROP TABLE IF EXISTS `dictionary`");

    List callbacks = AppDatabase_Impl.callbacks(this.this$0);
    if (callbacks != null) {
      Iterator it = callbacks.iterator();
      while (((Iterator) it).hasNext()) {
        ((RoomDatabase.Callback) it.next()).getClass();
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase sqliteConnection) {

    List callbacksCopy = AppDatabase_Impl.callbackList(this.this$0);
    if (callbacksCopy != null) {
      Iterator it = callbacksCopy.iterator();
      while (((Iterator) it).hasNext()) {
        ((RoomDatabase.Callback) it.next()).getClass();
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase sqliteConnection) {

    // The connection is stored and the invalidation tracker initialised before any callback's
    // onOpen runs, so callbacks see a ready database.
    AppDatabase_Impl.setDatabase(this.this$0, sqliteConnection);
    this.this$0.internalInitInvalidationTracker(sqliteConnection);
    List callbacksView = AppDatabase_Impl.registeredCallbacks(this.this$0);
    if (callbacksView != null) {
      Iterator it = callbacksView.iterator();
      while (((Iterator) it).hasNext()) {
        ((RoomDatabase.Callback) it.next()).onOpen(sqliteConnection);
      }
    }
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase sqliteConnection) {
    // Removes Room's FTS sync triggers before a migration runs.
    DBUtil.dropFtsSyncTriggers(sqliteConnection);
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase sqliteConnection) {
    // Capacity 13 equals the column count. Each Column gives the name, type affinity, not-null
    // true, primary key position (1 for localId, 0 for the rest) and no default value.
    HashMap hashMap = new HashMap(13);
    hashMap.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
    hashMap.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
    hashMap.put("sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, 1));
    hashMap.put("sourceColor", new TableInfo.Column("sourceColor", "INTEGER", true, 0, null, 1));
    hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
    hashMap.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
    hashMap.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
    hashMap.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
    hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
    hashMap.put("excerpt", new TableInfo.Column("excerpt", "TEXT", true, 0, null, 1));
    hashMap.put("contentHtml", new TableInfo.Column("contentHtml", "TEXT", true, 0, null, 1));
    hashMap.put("poster", new TableInfo.Column("poster", "TEXT", true, 0, null, 1));
    hashMap.put("categoryLabels", new TableInfo.Column("categoryLabels", "TEXT", true, 0, null, 1));
    // Empty sets: the table is expected to have no foreign keys and no indices.
    HashSet hashSet = new HashSet(0);
    HashSet hashSet2 = new HashSet(0);
    TableInfo tableDefinition = new TableInfo("posts", hashMap, hashSet, hashSet2);
    // Reads the actual structure from the open database. The first table that differs ends the
    // check with a false result carrying the expected and found descriptions, so later tables are
    // not checked.
    TableInfo tableDefinitionRead = TableInfo.read(sqliteConnection, "posts");
    if (!tableDefinition.equals(tableDefinitionRead)) {
      return new RoomOpenHelper.ValidationResult(false, "posts(com.dortevio.elimika.data.db.CachedPost).\n Expected:\n" + tableDefinition + "\n Found:\n" + tableDefinitionRead);
    }
    HashMap hashMap2 = new HashMap(8);
    hashMap2.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, 1));
    hashMap2.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
    hashMap2.put("sourceName", new TableInfo.Column("sourceName", "TEXT", true, 0, null, 1));
    hashMap2.put("sourceColor", new TableInfo.Column("sourceColor", "INTEGER", true, 0, null, 1));
    hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
    hashMap2.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
    hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    hashMap2.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
    HashSet hashSet3 = new HashSet(0);
    HashSet hashSet4 = new HashSet(0);
    TableInfo tableDefinition2 = new TableInfo("categories", hashMap2, hashSet3, hashSet4);
    TableInfo tableDefinitionRead2 = TableInfo.read(sqliteConnection, "categories");
    if (!tableDefinition2.equals(tableDefinitionRead2)) {
      return new RoomOpenHelper.ValidationResult(false, "categories(com.dortevio.elimika.data.db.CachedCategory).\n Expected:\n" + tableDefinition2 + "\n Found:\n" + tableDefinitionRead2);
    }
    HashMap hashMap3 = new HashMap(9);
    // Here id is the TEXT primary key, unlike the INTEGER id column of the other two tables.
    hashMap3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
    hashMap3.put("swahili", new TableInfo.Column("swahili", "TEXT", true, 0, null, 1));
    hashMap3.put("english", new TableInfo.Column("english", "TEXT", true, 0, null, 1));
    hashMap3.put("swahiliDefinition", new TableInfo.Column("swahiliDefinition", "TEXT", true, 0, null, 1));
    hashMap3.put("englishDefinition", new TableInfo.Column("englishDefinition", "TEXT", true, 0, null, 1));
    hashMap3.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
    hashMap3.put("examples", new TableInfo.Column("examples", "TEXT", true, 0, null, 1));
    hashMap3.put("synonyms", new TableInfo.Column("synonyms", "TEXT", true, 0, null, 1));
    hashMap3.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", true, 0, null, 1));
    HashSet hashSet5 = new HashSet(0);
    HashSet hashSet6 = new HashSet(0);
    TableInfo tableDefinition3 = new TableInfo("dictionary", hashMap3, hashSet5, hashSet6);
    TableInfo tableDefinitionRead3 = TableInfo.read(sqliteConnection, "dictionary");
    if (!tableDefinition3.equals(tableDefinitionRead3)) {
      return new RoomOpenHelper.ValidationResult(false, "dictionary(com.dortevio.elimika.data.DictionaryEntry).\n Expected:\n" + tableDefinition3 + "\n Found:\n" + tableDefinitionRead3);
    }
    // All three tables matched.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}

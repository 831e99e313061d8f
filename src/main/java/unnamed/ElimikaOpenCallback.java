/*
 * Room open-helper delegate for a database of four tables: bookmarks, study_progress, downloads
 * and user_stats. createAllTables builds them along with room_master_table and stores the schema
 * identity hash, while dropAllTables removes the four data tables. onOpen connects the opened
 * SQLite handle to the shared database object, starts its invalidation tracker and forwards the
 * open to registered callbacks. onValidateSchema rebuilds the expected layout of each table and
 * compares it with what is on disk, so any change to the CREATE statements must be mirrored there,
 * or validation fails.
 */
package unnamed;

import com.dortevio.elimika.data.local.ElimikaDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ElimikaOpenCallback extends RoomOpenHelper.Delegate {
	/**
	 * Shared database object whose callback lists are read here and whose SQLite handle onOpen
	 * sets.
	 */
	final ElimikaDatabase_Impl database;

	public ElimikaOpenCallback(ElimikaDatabase_Impl database, int version) {
		super(version);
		this.database = database;
	}

	@Override
	public final void createAllTables(SupportSQLiteDatabase db) {
		// IF NOT EXISTS makes a repeat call a no-op; postId is the key, so a post can be
		// bookmarked only once, and imageUrl is the only nullable column.
		db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`postId` TEXT NOT NULL, `title` TEXT NOT NULL, `source` TEXT NOT NULL, `slug` TEXT NOT NULL, `topic` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `imageUrl` TEXT, `savedAt` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
		// Keyed by postId, so each post has at most one progress row.
		db.execSQL("CREATE TABLE IF NOT EXISTS `study_progress` (`postId` TEXT NOT NULL, `title` TEXT NOT NULL, `source` TEXT NOT NULL, `topic` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, `studyTimeMinutes` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
		// Keyed by downloadId rather than postId, so one post can have several download rows.
		db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`downloadId` INTEGER NOT NULL, `postId` TEXT NOT NULL, `postTitle` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `localPath` TEXT NOT NULL, `fileSizeBytes` INTEGER NOT NULL, `downloadedAt` INTEGER NOT NULL, `lastAccessedAt` INTEGER NOT NULL, PRIMARY KEY(`downloadId`))");
		db.execSQL("CREATE TABLE IF NOT EXISTS `user_stats` (`id` INTEGER NOT NULL, `totalPoints` INTEGER NOT NULL, `studyStreakDays` INTEGER NOT NULL, `lastStudyDate` TEXT NOT NULL, `papersCompleted` INTEGER NOT NULL, `totalStudyTimeMinutes` INTEGER NOT NULL, `badges` TEXT NOT NULL, `level` INTEGER NOT NULL, `experiencePoints` INTEGER NOT NULL, PRIMARY KEY(`id`))");
		db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// INSERT OR REPLACE overwrites the one row, so the table always holds the current hash
		// rather than piling up old ones.
		db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fe80207d157701b8a5e203260abeb66')");
	}

	@Override
	public final void dropAllTables(SupportSQLiteDatabase db) {
		// room_master_table is left in place; only the four data tables are dropped.
		db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
		db.execSQL("DROP TABLE IF EXISTS `study_progress`");
		db.execSQL("DROP TABLE IF EXISTS `downloads`");
		db.execSQL("DROP TABLE IF EXISTS `user_stats`");
		List _callbacks = ElimikaDatabase_Impl.callbackList(database);
		if (_callbacks != null) {
			for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
				// getClass throws NullPointerException on a null element and does nothing else, so
				// no callback hook runs here.
				_callback.getClass();
			}
		}
	}

	@Override
	public final void onCreate(SupportSQLiteDatabase db) {
		// Same loop shape as in dropAllTables: each registered callback is only touched through
		// getClass.
		List _callbacks = ElimikaDatabase_Impl.registeredCallbacks(database);
		if (_callbacks != null) {
			for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
				_callback.getClass();
			}
		}
	}

	@Override
	public final void onOpen(SupportSQLiteDatabase db) {
		// The handle is stored and the invalidation tracker set up before callbacks run, so each
		// callback's onOpen sees a fully wired database.
		ElimikaDatabase_Impl.setDatabase(database, db);
		database.internalInitInvalidationTracker(db);
		List _callbacks = ElimikaDatabase_Impl.callbacks(database);
		if (_callbacks != null) {
			for (RoomDatabase.Callback _callback : (List<RoomDatabase.Callback>) _callbacks) {
				_callback.onOpen(db);
			}
		}
	}

	@Override
	public final void onPreMigrate(SupportSQLiteDatabase db) {
		// Removes triggers that keep full-text-search tables in sync before migrations run, so
		// they do not fire against tables being rewritten.
		DBUtil.dropFtsSyncTriggers(db);
	}

	@Override
	public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
		HashMap _columnsBookmarks = new HashMap(8);
		// Column arguments are name, type affinity, not-null flag, primary-key position (1 for the
		// key, 0 for the rest), default value, and a trailing 1 used on every column.
		_columnsBookmarks.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
		_columnsBookmarks.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("excerpt", new TableInfo.Column("excerpt", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
		_columnsBookmarks.put("savedAt", new TableInfo.Column("savedAt", "INTEGER", true, 0, null, 1));
		// Empty sets mean the table must have no foreign keys and no indices to match.
		HashSet _foreignKeysBookmarks = new HashSet(0);
		HashSet _indicesBookmarks = new HashSet(0);
		TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
		// Reads the live layout from SQLite; if, for example, a migration left downloads without
		// lastAccessedAt, the column maps differ and equals returns false.
		TableInfo _existingBookmarks = TableInfo.read(db, "bookmarks");
		if (!_infoBookmarks.equals(_existingBookmarks)) {
			// The failure message names the table and its entity class and prints both layouts, so
			// the differing column is visible in the log.
			return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.dortevio.elimika.data.local.BookmarkEntity).\n Expected:\n" + _infoBookmarks + "\n Found:\n" + _existingBookmarks);
		}
		// Checks stop at the first mismatch, so later tables go unchecked once an earlier one
		// fails.
		HashMap _columnsStudyProgress = new HashMap(6);
		_columnsStudyProgress.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, 1));
		_columnsStudyProgress.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
		_columnsStudyProgress.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
		_columnsStudyProgress.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
		_columnsStudyProgress.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", true, 0, null, 1));
		_columnsStudyProgress.put("studyTimeMinutes", new TableInfo.Column("studyTimeMinutes", "INTEGER", true, 0, null, 1));
		HashSet _foreignKeysStudyProgress = new HashSet(0);
		HashSet _indicesStudyProgress = new HashSet(0);
		TableInfo _infoStudyProgress = new TableInfo("study_progress", _columnsStudyProgress, _foreignKeysStudyProgress, _indicesStudyProgress);
		TableInfo _existingStudyProgress = TableInfo.read(db, "study_progress");
		if (!_infoStudyProgress.equals(_existingStudyProgress)) {
			return new RoomOpenHelper.ValidationResult(false, "study_progress(com.dortevio.elimika.data.local.StudyProgressEntity).\n Expected:\n" + _infoStudyProgress + "\n Found:\n" + _existingStudyProgress);
		}
		HashMap _columnsDownloads = new HashMap(9);
		_columnsDownloads.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 1, null, 1));
		_columnsDownloads.put("postId", new TableInfo.Column("postId", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("postTitle", new TableInfo.Column("postTitle", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("localPath", new TableInfo.Column("localPath", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("fileSizeBytes", new TableInfo.Column("fileSizeBytes", "INTEGER", true, 0, null, 1));
		_columnsDownloads.put("downloadedAt", new TableInfo.Column("downloadedAt", "INTEGER", true, 0, null, 1));
		_columnsDownloads.put("lastAccessedAt", new TableInfo.Column("lastAccessedAt", "INTEGER", true, 0, null, 1));
		HashSet _foreignKeysDownloads = new HashSet(0);
		HashSet _indicesDownloads = new HashSet(0);
		TableInfo _infoDownloads = new TableInfo("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
		TableInfo _existingDownloads = TableInfo.read(db, "downloads");
		if (!_infoDownloads.equals(_existingDownloads)) {
			return new RoomOpenHelper.ValidationResult(false, "downloads(com.dortevio.elimika.data.local.DownloadedFileEntity).\n Expected:\n" + _infoDownloads + "\n Found:\n" + _existingDownloads);
		}
		HashMap _columnsUserStats = new HashMap(9);
		_columnsUserStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
		_columnsUserStats.put("totalPoints", new TableInfo.Column("totalPoints", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("studyStreakDays", new TableInfo.Column("studyStreakDays", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("lastStudyDate", new TableInfo.Column("lastStudyDate", "TEXT", true, 0, null, 1));
		_columnsUserStats.put("papersCompleted", new TableInfo.Column("papersCompleted", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("totalStudyTimeMinutes", new TableInfo.Column("totalStudyTimeMinutes", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("badges", new TableInfo.Column("badges", "TEXT", true, 0, null, 1));
		_columnsUserStats.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("experiencePoints", new TableInfo.Column("experiencePoints", "INTEGER", true, 0, null, 1));
		HashSet _foreignKeysUserStats = new HashSet(0);
		HashSet _indicesUserStats = new HashSet(0);
		TableInfo _infoUserStats = new TableInfo("user_stats", _columnsUserStats, _foreignKeysUserStats, _indicesUserStats);
		TableInfo _existingUserStats = TableInfo.read(db, "user_stats");
		if (!_infoUserStats.equals(_existingUserStats)) {
			return new RoomOpenHelper.ValidationResult(false, "user_stats(com.dortevio.elimika.data.local.UserStatsEntity).\n Expected:\n" + _infoUserStats + "\n Found:\n" + _existingUserStats);
		}
		// Valid only when all four tables match their expected layout.
		return new RoomOpenHelper.ValidationResult(true, null);
	}
}

package unnamed;

import com.dortevio.elimika.data.local.ElimikaDatabase_Impl;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ElimikaOpenCallback extends OpenDelegate {
	final ElimikaDatabase_Impl database;

	public ElimikaOpenCallback(ElimikaDatabase_Impl database, int version) {
		super(version);
		this.database = database;
	}

	@Override
	public final void createAllTables(SupportDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`postId` TEXT NOT NULL, `title` TEXT NOT NULL, `source` TEXT NOT NULL, `slug` TEXT NOT NULL, `topic` TEXT NOT NULL, `excerpt` TEXT NOT NULL, `imageUrl` TEXT, `savedAt` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
		db.execSQL("CREATE TABLE IF NOT EXISTS `study_progress` (`postId` TEXT NOT NULL, `title` TEXT NOT NULL, `source` TEXT NOT NULL, `topic` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, `studyTimeMinutes` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
		db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`downloadId` INTEGER NOT NULL, `postId` TEXT NOT NULL, `postTitle` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `localPath` TEXT NOT NULL, `fileSizeBytes` INTEGER NOT NULL, `downloadedAt` INTEGER NOT NULL, `lastAccessedAt` INTEGER NOT NULL, PRIMARY KEY(`downloadId`))");
		db.execSQL("CREATE TABLE IF NOT EXISTS `user_stats` (`id` INTEGER NOT NULL, `totalPoints` INTEGER NOT NULL, `studyStreakDays` INTEGER NOT NULL, `lastStudyDate` TEXT NOT NULL, `papersCompleted` INTEGER NOT NULL, `totalStudyTimeMinutes` INTEGER NOT NULL, `badges` TEXT NOT NULL, `level` INTEGER NOT NULL, `experiencePoints` INTEGER NOT NULL, PRIMARY KEY(`id`))");
		db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1fe80207d157701b8a5e203260abeb66')");
	}

	@Override
	public final void dropAllTables(SupportDatabase db) {
		db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
		db.execSQL("DROP TABLE IF EXISTS `study_progress`");
		db.execSQL("DROP TABLE IF EXISTS `downloads`");
		db.execSQL("DROP TABLE IF EXISTS `user_stats`");
		List _callbacks = ElimikaDatabase_Impl.getCallbacksCopy(database);
		if (_callbacks != null) {
			for (Callback _callback : (List<Callback>) _callbacks) {
				_callback.getClass();
			}
		}
	}

	@Override
	public final void onCreate(SupportDatabase db) {
		List _callbacks = ElimikaDatabase_Impl.getCallbacksView(database);
		if (_callbacks != null) {
			for (Callback _callback : (List<Callback>) _callbacks) {
				_callback.getClass();
			}
		}
	}

	@Override
	public final void onOpen(SupportDatabase db) {
		ElimikaDatabase_Impl.setDatabase(database, db);
		database.initDatabase(db);
		List _callbacks = ElimikaDatabase_Impl.getCallbacks(database);
		if (_callbacks != null) {
			for (Callback _callback : (List<Callback>) _callbacks) {
				_callback.onOpen(db);
			}
		}
	}

	@Override
	public final void onPreMigrate(SupportDatabase db) throws IOException {
		Builders.prepareMigration(db);
	}

	@Override
	public final yS onValidateSchema(SupportDatabase db) throws IOException {
		HashMap _columnsBookmarks = new HashMap(8);
		_columnsBookmarks.put("postId", new io0("postId", "TEXT", true, 1, null, 1));
		_columnsBookmarks.put("title", new io0("title", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("source", new io0("source", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("slug", new io0("slug", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("topic", new io0("topic", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("excerpt", new io0("excerpt", "TEXT", true, 0, null, 1));
		_columnsBookmarks.put("imageUrl", new io0("imageUrl", "TEXT", false, 0, null, 1));
		_columnsBookmarks.put("savedAt", new io0("savedAt", "INTEGER", true, 0, null, 1));
		HashSet _foreignKeysBookmarks = new HashSet(0);
		HashSet _indicesBookmarks = new HashSet(0);
		mo0 _infoBookmarks = new mo0("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
		mo0 _existingBookmarks = mo0.a(db, "bookmarks");
		if (!_infoBookmarks.equals(_existingBookmarks)) {
			return new yS(1, false, "bookmarks(com.dortevio.elimika.data.local.BookmarkEntity).\n Expected:\n" + _infoBookmarks + "\n Found:\n" + _existingBookmarks);
		}
		HashMap _columnsStudyProgress = new HashMap(6);
		_columnsStudyProgress.put("postId", new io0("postId", "TEXT", true, 1, null, 1));
		_columnsStudyProgress.put("title", new io0("title", "TEXT", true, 0, null, 1));
		_columnsStudyProgress.put("source", new io0("source", "TEXT", true, 0, null, 1));
		_columnsStudyProgress.put("topic", new io0("topic", "TEXT", true, 0, null, 1));
		_columnsStudyProgress.put("completedAt", new io0("completedAt", "INTEGER", true, 0, null, 1));
		_columnsStudyProgress.put("studyTimeMinutes", new io0("studyTimeMinutes", "INTEGER", true, 0, null, 1));
		HashSet _foreignKeysStudyProgress = new HashSet(0);
		HashSet _indicesStudyProgress = new HashSet(0);
		mo0 _infoStudyProgress = new mo0("study_progress", _columnsStudyProgress, _foreignKeysStudyProgress, _indicesStudyProgress);
		mo0 _existingStudyProgress = mo0.a(db, "study_progress");
		if (!_infoStudyProgress.equals(_existingStudyProgress)) {
			return new yS(1, false, "study_progress(com.dortevio.elimika.data.local.StudyProgressEntity).\n Expected:\n" + _infoStudyProgress + "\n Found:\n" + _existingStudyProgress);
		}
		HashMap _columnsDownloads = new HashMap(9);
		_columnsDownloads.put("downloadId", new io0("downloadId", "INTEGER", true, 1, null, 1));
		_columnsDownloads.put("postId", new io0("postId", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("postTitle", new io0("postTitle", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("fileName", new io0("fileName", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("fileUrl", new io0("fileUrl", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("localPath", new io0("localPath", "TEXT", true, 0, null, 1));
		_columnsDownloads.put("fileSizeBytes", new io0("fileSizeBytes", "INTEGER", true, 0, null, 1));
		_columnsDownloads.put("downloadedAt", new io0("downloadedAt", "INTEGER", true, 0, null, 1));
		_columnsDownloads.put("lastAccessedAt", new io0("lastAccessedAt", "INTEGER", true, 0, null, 1));
		HashSet _foreignKeysDownloads = new HashSet(0);
		HashSet _indicesDownloads = new HashSet(0);
		mo0 _infoDownloads = new mo0("downloads", _columnsDownloads, _foreignKeysDownloads, _indicesDownloads);
		mo0 _existingDownloads = mo0.a(db, "downloads");
		if (!_infoDownloads.equals(_existingDownloads)) {
			return new yS(1, false, "downloads(com.dortevio.elimika.data.local.DownloadedFileEntity).\n Expected:\n" + _infoDownloads + "\n Found:\n" + _existingDownloads);
		}
		HashMap _columnsUserStats = new HashMap(9);
		_columnsUserStats.put("id", new io0("id", "INTEGER", true, 1, null, 1));
		_columnsUserStats.put("totalPoints", new io0("totalPoints", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("studyStreakDays", new io0("studyStreakDays", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("lastStudyDate", new io0("lastStudyDate", "TEXT", true, 0, null, 1));
		_columnsUserStats.put("papersCompleted", new io0("papersCompleted", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("totalStudyTimeMinutes", new io0("totalStudyTimeMinutes", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("badges", new io0("badges", "TEXT", true, 0, null, 1));
		_columnsUserStats.put("level", new io0("level", "INTEGER", true, 0, null, 1));
		_columnsUserStats.put("experiencePoints", new io0("experiencePoints", "INTEGER", true, 0, null, 1));
		HashSet _foreignKeysUserStats = new HashSet(0);
		HashSet _indicesUserStats = new HashSet(0);
		mo0 _infoUserStats = new mo0("user_stats", _columnsUserStats, _foreignKeysUserStats, _indicesUserStats);
		mo0 _existingUserStats = mo0.a(db, "user_stats");
		if (!_infoUserStats.equals(_existingUserStats)) {
			return new yS(1, false, "user_stats(com.dortevio.elimika.data.local.UserStatsEntity).\n Expected:\n" + _infoUserStats + "\n Found:\n" + _existingUserStats);
		}
		return new yS(1, true, null);
	}
}

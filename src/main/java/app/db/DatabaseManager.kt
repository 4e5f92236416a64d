/*
 * Opens SQLite databases on a background task and caches one helper per file path in a shared map.
 * open rejects an empty path, then OpenTask checks the map under its lock and reuses a cached
 * helper unless it needs reopening. Otherwise it opens the existing file, or first copies or
 * unzips the named asset into place. The callback builds the new helper, which gets the database
 * and is stored, and results and errors reach the callback through onNext and onError.
 */
package app.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import com.galbedex.lib.common.util.FileUtil
import com.galbedex.lib.net.impl.RxAsyncHandler
import io.reactivex.exceptions.Exceptions
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap

object DatabaseManager {
    /**
     * Keyed by database path; every read and write happens while synchronized on this map, so
     * concurrent opens of one path share a single helper.
     */
    private val helperMap: MutableMap<String, DbHelper> = LinkedHashMap<String, DbHelper>()


    /**
     * 打开数据库
     * @param dbName 文件于assets资源中的路径，如databases/daka.db
     */
    fun <T : DbHelper> open(
        context: Context,
        dbPath: String,
        dbName: String,
        onDbOpenCallback: Callback<T>?
    ) {
        if (TextUtils.isEmpty(dbPath)) {
            onDbOpenCallback?.onFail(IOException("path empty"))
            return
        }
        OpenTask(dbPath, context, dbName, onDbOpenCallback).execute()
    }

    interface Callback<T : DbHelper> {
        fun onSuccess(helper: T)
        fun createHelper(): T
        fun onFail(e: Throwable?)
    }

    private class OpenTask<T : DbHelper>(
        private val dbPath: String,
        private val context: Context,
        private val dbName: String,
        private val callback: Callback<T>?
    ) : RxAsyncHandler<T>() {

        override fun doSomethingBackground(): T {
            return synchronized(helperMap) {
                val cached = helperMap.get(dbPath)
                // A missing entry, or one whose needsReopen is true, leads to a fresh open that
                // replaces the map entry.
                if (cached == null || cached.needsReopen()) {
                    val file = File(dbPath)
                    var database: SQLiteDatabase? = null
                    if (file.exists() && file.isFile()) {
                        database = SQLiteDatabase.openOrCreateDatabase(
                            dbPath,
                            null
                        )
                    } else {
                        val parentPath = file.getParentFile().getPath()
                        val stream = context.getResources().getAssets().open(
                            dbName
                        )
                        try {
                            // A .db asset is copied straight to dbPath, while a .zip is extracted
                            // into dbPath's parent folder, so the archive must produce a file
                            // exactly at dbPath or the check below finds nothing; other suffixes
                            // copy nothing.
                            if (dbName.endsWith(".db")) {
                                FileUtil.copyFile(stream, dbPath)
                            } else if (dbName.endsWith(".zip")) {
                                FileUtil.upZipFile(stream, parentPath)
                            }
                            val parent = File(dbPath)
                            if (parent.exists() && parent.isFile()) {
                                database = SQLiteDatabase.openOrCreateDatabase(dbPath, null)
                            }
                        } catch (e: IOException) {
                            throw Exceptions.propagate(e)
                        }
                    }
                    if (database == null) {
                        // Exceptions.propagate wraps the checked IOException so it can leave the
                        // background method and arrive at onError.
                        throw Exceptions.propagate(IOException(" no database"))
                    }
                    // The !! makes a callback mandatory whenever a new helper has to be built.
                    val t: T = callback!!.createHelper()
                    t.setDatabase(database)
                    helperMap[dbPath] = t
                    t
                } else {
                    // The cached helper is returned as T unchecked, so one path is expected to
                    // always be opened with the same helper type.
                    cached as T
                }
            }
        }

        override fun onNext(t: T) {
            callback?.onSuccess(t)
        }

        override fun onError(e: Throwable) {
            // The base class handles the error before the callback is told of the failure.
            super.onError(e)
            callback?.onFail(e)
        }

    }
}

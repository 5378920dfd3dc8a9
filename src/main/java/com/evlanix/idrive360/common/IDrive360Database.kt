/*
 * Defines the Room database over four entity tables and hands out one shared instance per process.
 * It is built lazily on the first getDatabase call, and every DAO accessor reads and writes the
 * same IDrive360.db file.
 */
package com.evlanix.idrive360.common

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evlanix.idrive360.base.data.models.LocalFile
import com.evlanix.idrive360.base.data.models.UploadItem
import com.evlanix.idrive360.base.data.models.search.ServerFile
import com.evlanix.idrive360.dashboard.db.MediaDao
import com.evlanix.idrive360.download.db.dao.DownloadDao
import com.evlanix.idrive360.download.db.models.DownloadDetail
import com.evlanix.idrive360.upload.db.dao.UploadDao

/**
 * Raising this without a migration drops and recreates every table, because the builder falls back
 * to destructive migration.
 */
const val DB_VERSION = 12

@Database(
    entities = [
        ServerFile::class,
        LocalFile::class,
        UploadItem::class,
        DownloadDetail::class],
    version = DB_VERSION,
    exportSchema = false
)
abstract class IDrive360Database : RoomDatabase() {

    abstract fun uploadDao(): UploadDao
    abstract fun downloadDao(): DownloadDao
    abstract fun mediaDao(): MediaDao

    companion object {

        @Volatile
        private var instance: IDrive360Database? = null

        fun getDatabase(context: Context): IDrive360Database {
            // Double-checked locking: the volatile read skips the lock once the database exists,
            // and the second null check inside synchronized stops two threads from each building
            // one.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(appContext: Context): IDrive360Database {
            return Room.databaseBuilder(
                appContext, IDrive360Database::class.java, "IDrive360.db"
            )
                .fallbackToDestructiveMigration()
                .enableMultiInstanceInvalidation()
                .build()
        }
    }
}

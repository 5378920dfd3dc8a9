/*
 * Runs a content provider on an in-memory SQLite database that it creates on first use. The first
 * path segment of each URI names a table. With no path, the authority is used with its dots turned
 * to underscores. insert creates the table and any missing columns before it adds the row. query,
 * update and delete on a table that was never written to return an empty cursor or a count of 0
 * instead of failing.
 */
package com.evlanix.idrive360.restore

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

/**
 * A phone content provider for tests (Robolectric has none for SMS or the calendar): every first
 * path segment is an SQLite table whose columns (typed by their first value) grow with what is inserted.
 */
class TableProvider : ContentProvider() {
    /**
     * The database lives only as long as this provider instance, so each registration starts with
     * no tables.
     */
    private val db: SQLiteDatabase by lazy { SQLiteDatabase.create(null) }

    override fun onCreate() = true

    private fun table(uri: Uri) = uri.pathSegments.firstOrNull() ?: uri.authority!!.replace('.', '_')

    private fun exists(table: String) = db.rawQuery(
        "SELECT 1 FROM sqlite_master WHERE name = ?", arrayOf(table)).use { it.moveToFirst() }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val table = table(uri)
        // A new table holds only _id, which SQLite fills on insert, so the returned URI carries
        // the new row's id.
        if (!exists(table)) db.execSQL("CREATE TABLE `$table` (_id INTEGER PRIMARY KEY)")
        // Column 1 of table_info holds each column's name.
        val columns = db.rawQuery("PRAGMA table_info(`$table`)", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toSet()
        }
        values!!.keySet().filter { it !in columns }.forEach {
            // The column type is taken from this first value: a Number gives INTEGER, and anything
            // else, including null, gives TEXT.
            db.execSQL("ALTER TABLE `$table` ADD COLUMN `$it` " + if (values.get(it) is Number) "INTEGER" else "TEXT")
        }
        return ContentUris.withAppendedId(uri, db.insert(table, null, values))
    }

    /**
     * When the table does not exist yet, the result is an empty cursor with the requested columns,
     * or with none if projection is null.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        if (exists(table(uri))) db.query(table(uri), projection, selection, args, null, null, sort)
        else MatrixCursor(projection ?: arrayOf())

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
        if (exists(table(uri))) db.update(table(uri), values, selection, args) else 0

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) =
        if (exists(table(uri))) db.delete(table(uri), selection, args) else 0

    override fun getType(uri: Uri): String? = null
}

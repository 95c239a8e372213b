/*
 * Stores shortcuts in one SQLite table, keyed by a text id, with a label and an intent string for
 * each row. Callers must call open() before any query, insert or delete, because those methods use
 * the writable database that open() stores. close() closes it through the helper. The helper
 * creates the table on first use. On any version change it drops the table and recreates it, which
 * discards all rows.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ShortcutDatabase {
	public static final String COL_LABEL_STRING = "label";
	public static final String COL_INTENT_STRING = "intent_string";
	public static final String COL_ID = "_id";
	public static final String TABLE_NAME = "shortcuts";
	private static final String DATABASE_NAME = "shortcuts.db";
	private static final int DATABASE_VERSION = 1;
	private SQLiteDatabase mSQLiteDatabase;
	private DatabaseHelper mDatabaseHelper;

	public ShortcutDatabase(Context pContext) {
		mDatabaseHelper = new DatabaseHelper(pContext);
	}

	public ShortcutDatabase open() {
		mSQLiteDatabase = mDatabaseHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		mDatabaseHelper.close();
	}

	/**
	 * Returns true only when at least one row with that id was removed, so an unknown id gives
	 * false.
	 */
	public boolean deleteShortcut(String pId) {
		return mSQLiteDatabase.delete(TABLE_NAME, COL_ID + "=?", new String[] { pId }) > 0;
	}

	/**
	 * Passing null for every argument returns all columns of all rows with no set order, and the
	 * caller owns the returned cursor.
	 */
	public Cursor getAllShortcuts() {
		return mSQLiteDatabase.query(TABLE_NAME, null, null, null, null, null,
				null);
	}

	/**
	 * Only the first matching row is read, and a missing id returns null rather than throwing.
	 */
	public String getShortcut(String pId) {
		Cursor tCursor = mSQLiteDatabase.query(TABLE_NAME, new String[] {
				COL_ID, COL_INTENT_STRING }, COL_ID + " = ?", new String[] { pId }, null,
				null, null);
		if (tCursor.moveToFirst()) {
			return tCursor.getString(tCursor
					.getColumnIndex(ShortcutDatabase.COL_INTENT_STRING));
		}
		return null;
	}

	/**
	 * Because _id is the primary key and label and intent_string are NOT NULL, insertOrThrow
	 * throws SQLException for a repeated id or a null label or intent, rather than replacing the
	 * row.
	 */
	public void saveShortcut(String pId, String pLabel, String pIntent) {
		ContentValues tContentValues = new ContentValues();

		tContentValues.put(COL_ID, pId);
		tContentValues.put(COL_LABEL_STRING, pLabel);
		tContentValues.put(COL_INTENT_STRING, pIntent);

		mSQLiteDatabase.insertOrThrow(TABLE_NAME, null, tContentValues);

		Log.d("nfwf", "saving " + pLabel + " " + pIntent);

	}

	private static class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context pContext) {
			super(pContext, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase pDatabase) {
			pDatabase
					.execSQL("create table shortcuts (_id TEXT PRIMARY KEY,label TEXT NOT NULL,intent_string TEXT NOT NULL);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase pSQLiteDatabase, int pOldVersion,
				int pNewVersion) {
			pSQLiteDatabase.execSQL("DROP TABLE IF EXISTS "
					+ ShortcutDatabase.TABLE_NAME);
			onCreate(pSQLiteDatabase);
		}

	}

}

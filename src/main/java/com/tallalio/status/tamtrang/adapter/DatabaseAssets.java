/*
 * Uses a prebuilt SQLite file shipped in the app's assets, copying it into the app's database
 * directory on first use, and reads quote rows from a named table. Callers run createDatabase
 * before querying; it copies only when the file at the target path cannot be opened. onCreate and
 * onUpgrade are empty, so every table comes from the asset file.
 */
package com.tallalio.status.tamtrang.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseAssets extends SQLiteOpenHelper {

	private static final int DB_VERSION = 3;// version
	/**
	 * This static is reassigned by every constructor to the database directory plus a trailing
	 * slash.
	 */
	private static String DB_PATH;

	private String DB_NAME;

	Context mContext;

	SQLiteDatabase db;

	public DatabaseAssets(Context context, String path) {
		super(context, path, null, DB_VERSION);
		this.mContext = context;
		// The same name is used for the helper's database and for the asset file copied in.
		DB_NAME = path;
		DB_PATH = context.getDatabasePath(path).getParent() + "/";
	}

	public void openDatabase() throws SQLException {
		String myPath = DB_PATH + DB_NAME;
		db = SQLiteDatabase.openDatabase(myPath, null,
				SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public void close() {

		if (db != null)
			db.close();

		super.close();
	}

	/**
	 * Existence is tested by opening the file read-only; a swallowed SQLException means the file
	 * is missing or cannot be opened, and the method returns false.
	 */
	private boolean checkDatabase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);
		} catch (SQLException e) {
		}

		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null;
	}

	/**
	 * Streams the asset in 1024-byte chunks over the target path, and the finally block closes
	 * both streams even when a write fails.
	 */
	private void copyDatabase() throws IOException {
		InputStream myInput = mContext.getAssets().open(DB_NAME);
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		try {
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		} finally {
			myOutput.close();
			myInput.close();
		}
	}

	public void createDatabase() throws IOException {
		boolean dbExist = checkDatabase();
		if (!dbExist) {
			// Opening the helper first creates the database directory and a database at that path,
			// so the FileOutputStream in copyDatabase has a place to write. That database is
			// closed afterwards.
			SQLiteDatabase db = getReadableDatabase();
			try {
				copyDatabase();
			} catch (IOException e) {
				e.printStackTrace();
				// The IOException is turned into an Error, so callers see an unchecked throwable
				// rather than the declared IOException.
				throw new Error("Error copy database");
			} finally {
				db.close();
			}
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	// Getting all funfacts of a table
	public ArrayList<QuotesDTO> getAllFunfact(String tablename) {
		ArrayList<QuotesDTO> listCategory = new ArrayList<QuotesDTO>();
		// Select All Query
		SQLiteDatabase db = getReadableDatabase();
		// Table name quoted as an identifier
		String selectQuery = "SELECT * FROM \"" + String.valueOf(tablename).replace("\"", "\"\"") + "\"";

		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				QuotesDTO quote = new QuotesDTO();
				// Column 0 becomes the ID and column 2 the text; column 1 is skipped. loai, thich
				// and other get fixed values "-1", "0" and "0".
				quote.setID(cursor.getString(0));
				quote.setLoai("-1");
				quote.setFunfact(cursor.getString(2));
				quote.setThich("0");
				quote.setOther("0");
				listCategory.add(quote);
			} while (cursor.moveToNext());
		}
		// An empty table yields an empty list. The database is closed after every call.
		cursor.close();
		db.close();
		return listCategory;
	}
}

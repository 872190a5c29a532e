package app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database that holds the "remotes" table of saved remote names.
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        // The stored version is 1. Raising this number makes the helper run onUpgrade on databases
        // that already exist.
        super(context, "remotes.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The _id column name is the row key that Android cursor adapters expect.
        db.execSQL("CREATE TABLE remotes (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

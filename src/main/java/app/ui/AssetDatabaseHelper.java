/*
 * Opens a prebuilt SQLite database that ships as an app asset by copying the asset byte for byte
 * over the file at the app's database path. onCreate does no schema work, because the tables
 * arrive with the copied file. onUpgrade replaces the file with a fresh copy when the stored
 * version is older than the one passed to the constructor. databasePath is fixed at construction
 * and used by both the copy and the upgrade.
 */
package app.ui;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDatabaseHelper extends SQLiteOpenHelper {
    public static final int INITIAL_FLAG;
    public final Activity activity;
    public final String databasePath;

    static {
        INITIAL_FLAG = 0;
    }

    /**
     * The name and version 1 passed to SQLiteOpenHelper decide when onUpgrade runs, and the asset
     * and the target file use the same name.
     */
    public AssetDatabaseHelper(Activity activity) {
        super(activity, "garud_puran.db", null, 1);
        this.activity = activity;
        this.databasePath = activity.getDatabasePath("garud_puran.db").getPath();
    }

    public final void copyDatabaseFromAssets() throws IOException {
        try (InputStream input = activity.getResources().getAssets().open("garud_puran.db");
             FileOutputStream output = new FileOutputStream(databasePath)) {
            // The buffer is sized from available(), and the loop below keeps reading into it until
            // read reports no bytes, so an asset larger than the buffer is copied in several
            // chunks.
            byte[] buffer = new byte[input.available()];
            while (true) {
                int bytesRead = input.read(buffer);
                if (bytesRead > 0) output.write(buffer, 0, bytesRead);
                else break;
            }
            output.flush();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Only a rise in version triggers the refresh: stored 1 and requested 2 deletes the file
        // and copies the asset again, while an equal or lower version leaves the file untouched.
        if (i2 > i) {
            new File(databasePath).delete();
            // Replace the deleted database with a fresh copy from the assets
            try {
                File file = new File(databasePath);
                if (!file.exists()) {
                    // Opening and closing creates an empty file at the path, which the asset copy
                    // then overwrites through FileOutputStream.
                    SQLiteDatabase.openOrCreateDatabase(file, null).close();
                    try {
                        copyDatabaseFromAssets();
                    } catch (Exception e) {
                        // A failed copy is only printed, so the upgrade returns without
                        // rethrowing.
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

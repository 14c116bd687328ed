package com.prilania.vtbhelpsleep.greendao.daoUtils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The music database. Its first open creates the table and fills it from assets/music.txt, whose
 * lines are kind, type, name and mp3_url separated by tabs.
 */
public class MusicMyDaoUtil {
    private static DbHelper helper;
    private final SQLiteDatabase db;

    public MusicMyDaoUtil(Context context) {
        // One helper for the application, so the database is opened once and stays open.
        if (helper == null || helper.context != context.getApplicationContext()) {
            helper = new DbHelper(context.getApplicationContext());
        }
        // On the first open this runs onCreate(), so the whole music.txt import happens in this
        // constructor on the calling thread.
        db = helper.getWritableDatabase();
    }

    /**
     * The tracks of one kind and type, in file order.
     */
    public List<MusicMyEntity> getList(String kind, String type) {
        List<MusicMyEntity> list = new ArrayList<>();
        // kind and type are bound as parameters, not spliced into the SQL. Ordering by the
        // autoincrement _id gives the lines' order in music.txt.
        Cursor cursor = db.rawQuery("SELECT name, mp3_url FROM music WHERE kind = ? AND type = ? ORDER BY _id",
                new String[]{kind, type});
        while (cursor.moveToNext()) {
            list.add(new MusicMyEntity(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return list;
    }

    private static class DbHelper extends SQLiteOpenHelper {
        /**
         * The application context, needed to read the asset in onCreate().
         */
        private final Context context;

        DbHelper(Context context) {
            // The table is filled only when music.db does not exist yet, so a changed music.txt
            // does not reach an install that already has the database.
            super(context, "music.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE music (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT, type TEXT, name TEXT, mp3_url TEXT)");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    context.getAssets().open("music.txt"), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line must give four tab-separated values for the four placeholders;
                    // String.split drops trailing empty fields, so an empty mp3_url leaves fewer
                    // values than placeholders.
                    db.execSQL("INSERT INTO music (kind, type, name, mp3_url) VALUES (?, ?, ?, ?)", line.split("\t"));
                }
            } catch (IOException e) {
                // Rethrown unchecked so that opening the database fails; SQLiteOpenHelper runs
                // onCreate() inside a transaction, so no half-filled table is kept and the next
                // open tries again.
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

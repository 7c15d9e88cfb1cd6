/*
 * Wraps a prebuilt SQLite file shipped in the app's assets. It holds a country_currency table of
 * flags, names, codes, values and a remote flag, and a favourite table of from/to currency pairs.
 * onCreate and onUpgrade do nothing, so the tables only exist once openDataBase has copied the
 * asset into the app's databases directory. That call must come before the query methods: if
 * getReadableDatabase or getWritableDatabase runs first, it creates an empty file with the same
 * name and the copy is then skipped. Readers map columns by position into Currency and Favourite
 * objects.
 */
package com.evdalia.currencyconverter.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdalia.currencyconverter.model.Currency;
import com.evdalia.currencyconverter.model.Favourite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Class for handling the database interactions
 **/
public class SqlLiteDbHelper extends SQLiteOpenHelper {

    /**
     * Static, so the context of the most recently constructed helper is the one used by every
     * instance and by getDatabasePath.
     */
    static Context ctx;
    private static final String DATABASE_NAME = "currency.sqlite";

    private static final String DB_PATH_SUFFIX = "/databases/";

    /**
     * With version 1 and an empty onUpgrade, raising this number would run no migration.
     */
    private static final int DATABASE_VERSION = 1;


    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /*Gets the list of countries from databse*/
    public List<Currency> getAllCountries() {
        List<Currency> list = new ArrayList<Currency>();
        String query = "SELECT * FROM country_currency";

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        // Columns are read by index: 0 is the flag, 1 the country name and 3 the currency code,
        // and column 2 is skipped. The cursor and database are closed only when at least one row
        // was found.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Currency curr = new Currency();
                curr.setFlag(cursor.getString(0));
                curr.setCountry(cursor.getString(1));
                curr.setCode(cursor.getString(3));

                list.add(curr);

            } while (cursor.moveToNext());
            cursor.close();
            db.close();
        }

        return list;
    }

    /*Gets the details of a particular country*/
    public Currency getCountry(String field, String country) {
        Currency curr = new Currency();
        // The column name is concatenated into the SQL and only the value is bound, so field must
        // be a real column of country_currency; getCountry("currency", "USD") runs "where currency
        // = ?" with USD bound.
        String query = "select * from country_currency " + " where " + field + " = ?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(country)});
        // Besides the list fields, this also reads column 4 as the value and column 17 as the
        // remote flag. When nothing matches, an empty Currency is returned rather than null.
        if (cursor != null && cursor.moveToFirst()) {
            curr.setFlag(cursor.getString(0));
            curr.setCountry(cursor.getString(1));
            curr.setCode(cursor.getString(3));
            curr.setValue(cursor.getString(4));
            curr.setRemote(cursor.getInt(17));
        }
        cursor.close();
        db.close();
        return curr;
    }

    /*Gets the list of favorites from database*/
    public List<Favourite> getAllFavourites() {
        List<Favourite> list = new ArrayList<Favourite>();
        String query = "SELECT * FROM favourite";

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                Favourite fav = new Favourite();
                // Column 0 of favourite is skipped; columns 1 and 2 are the from and to codes that
                // addToFavourites fills by name.
                fav.setFavoriteFrom(cursor.getString(1));
                fav.setFavoriteTo(cursor.getString(2));
                list.add(fav);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return list;
    }

    /*Add a new favorite to the database*/
    public void addToFavourites(Favourite favourite) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fromCurrency", favourite.getFavoriteFrom());
        values.put("toCurrency", favourite.getFavoriteTo());
        // No existence check is made here; whether a repeated pair is stored again depends on the
        // table's own constraints.
        db.insert("favourite", null, values);
    }

    /*Updates the value for a particular currency in the database*/
    public void updateValue(String currVal, String currency) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("update country_currency set value = ? where currency = ?", new Object[]{currVal, currency});
        db.close();
    }

    /*Updates if a currency is from remote or not*/
    public void updateRemote(int val, String currency) {
        SQLiteDatabase db = getWritableDatabase();
        // The int is bound in its string form, so 1 becomes "1", and the column's affinity decides
        // how SQLite stores it.
        db.execSQL("update country_currency set remote = ? where currency = ?", new Object[]{String.valueOf(val), currency});
        db.close();
    }

    /*Deletes a favorite from database*/
    public void deleteFavourite(String from, String to) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + "favourite " + " where fromCurrency = ? AND toCurrency = ?", new Object[]{from, to});
        db.close();
    }

    /*code to copy database from assets folder*/
    public void CopyDataBaseFromAsset() throws IOException {

        // The asset has the same name as the database, so the copy lands where openDataBase and
        // the helper look for it.
        InputStream myInput = ctx.getAssets().open(DATABASE_NAME);
        String outFileName = getDatabasePath();

        // The databases folder is created first because FileOutputStream fails when the parent
        // directory is missing.
        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();

        OutputStream myOutput = new FileOutputStream(outFileName);

        // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DATABASE_NAME;
    }

    /*code to open database*/
    public SQLiteDatabase openDataBase() throws SQLException {

        // The copy happens only when the file is absent, so an existing database, with its updated
        // values and favourites, is not overwritten by the asset.
        File dbFile = ctx.getDatabasePath(DATABASE_NAME);

        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
            } catch (IOException e) {
                // An IO failure is rethrown unchecked, so callers only declare the SQLException of
                // this signature.
                throw new RuntimeException("Error creating source database", e);
            }
        }

        return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.CREATE_IF_NECESSARY
                        | SQLiteDatabase.NO_LOCALIZED_COLLATORS
                        | SQLiteDatabase.OPEN_READWRITE);
    }
}

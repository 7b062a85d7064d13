/*
 * Stores FoodHooplaData translation records in one SQLite table and reads them all back as a list.
 * A shared helper comes from getInstance. Each public operation opens a writable database, then
 * runs one statement through a private insert, update or delete wrapper, or runs a query. It then
 * closes the database again. The cursor, database and values fields are reused by every call
 * rather than passed between methods. Creating and upgrading the database both go through
 * createTable, and an upgrade discards the stored translations.
 */
package com.dorvorio.playerocity.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvorio.playerocity.constants.DBConstants;
import com.dorvorio.playerocity.model.FoodHooplaData;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteDatabase Helper Class
 **/

public class DBHelper extends SQLiteOpenHelper {

    //SQL objects
    private static DBHelper instance = null;
    private Cursor cursor;
    private SQLiteDatabase database;
    private ContentValues values;

    public DBHelper(Context context) {
        super(context, DBConstants.DB_NAME, null, DBConstants.DB_VERSION);
    }

    //returns the instance of the DBHelper if exists else create a new one
    public static DBHelper getInstance(Context context) {
        // The first context passed is kept, and later calls return the same helper whatever
        // context they pass.
        if (instance == null) {
            instance = new DBHelper(context);
        }
        return instance;
    }

    private void open() {
        // Uses the shared instance rather than this, so getInstance must have run first or this
        // throws a NullPointerException.
        database = instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the translations table is dropped and rebuilt, so its rows are lost on each upgrade
        // while the settings table is left alone.
        db.execSQL(DBConstants.TABLE_TRANSLATIONS_DROP_CMD);

        createTable(db);
    }

    private void createTable(SQLiteDatabase db) {
        db.execSQL(DBConstants.TABLE_TRANSLATIONS_CREATE_CMD);
    }

    public void truncateDatabase() {
        // Empties the table by dropping and recreating it, rather than by deleting rows.
        open();
        database.execSQL(DBConstants.TABLE_TRANSLATIONS_DROP_CMD);
        createTable(database);
        close();
    }

    private long insert(String table_name, ContentValues values) {
        open();
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, such as a duplicate id.
        long row_id = database.insert(table_name, null, values);
        close();

        return row_id;
    }

    private long update(String table_name, ContentValues values, String whereClause, String[] whereArgs) {
        open();
        // This is the number of rows changed, not a row id; with id as the primary key it is 0 or
        // 1.
        long row_id = database.update(table_name, values, whereClause, whereArgs);
        close();

        return row_id;
    }

    private int delete(String table_name, String whereClause) {
        open();
        // No where arguments are passed, so the clause must carry any values inline, and a null
        // clause deletes every row.
        int rows = database.delete(table_name, whereClause, null);
        close();

        return rows;
    }

    public long insert(FoodHooplaData foodHooplaData) {

        // A fresh ContentValues for each call keeps columns from an earlier call out of this row.
        values = new ContentValues();

        values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_ID, foodHooplaData.getId());
        values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_KEY, foodHooplaData.getKey());
        values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_EN, foodHooplaData.getEn());
        values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_ES, foodHooplaData.getEs());
        values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_JA, foodHooplaData.getJa());
        values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_PT, foodHooplaData.getPt());


        // Null fields are still added and stored as SQL NULL, unlike update, which skips them.
        return insert(DBConstants.TABLE_TRANSLATIONS, values);
    }

    public long update(FoodHooplaData foodHooplaData) {
        values = new ContentValues();
        String where;
        // Only non-null fields are written, so a partly filled object changes just those columns
        // and leaves the rest as stored.
        if (foodHooplaData.getId() != null) {
            values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_ID, foodHooplaData.getId());
        }

        if (foodHooplaData.getKey() != null) {
            values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_KEY, foodHooplaData.getKey());
        }

        if (foodHooplaData.getEn() != null) {
            values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_EN, foodHooplaData.getEn());

        }
        if (foodHooplaData.getEs() != null) {
            values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_ES, foodHooplaData.getEs());
        }

        if (foodHooplaData.getJa() != null) {
            values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_JA, foodHooplaData.getJa());
        }
        if (foodHooplaData.getPt() != null) {
            values.put(DBConstants.TRANSLATIONS_TABLE_COLUMN_PT, foodHooplaData.getPt());
        }
        where = DBConstants.TRANSLATIONS_TABLE_COLUMN_ID + "=?";

        // The row is matched by id; if getId is null, String.valueOf turns it into the text
        // "null", so only a row whose id is that text would change.
        return update(DBConstants.TABLE_TRANSLATIONS, values, where,
                new String[]{String.valueOf(foodHooplaData.getId())});
    }

    public List<FoodHooplaData> getFoodHooplaDataAllList() {
        List<FoodHooplaData> dataList = new ArrayList<>();

        open();
        // Selects all six columns with no filter or ordering.
        cursor = database.query(DBConstants.TABLE_TRANSLATIONS, new String[]{DBConstants.TRANSLATIONS_TABLE_COLUMN_ID, DBConstants.TRANSLATIONS_TABLE_COLUMN_KEY, DBConstants.TRANSLATIONS_TABLE_COLUMN_EN, DBConstants.TRANSLATIONS_TABLE_COLUMN_ES, DBConstants.TRANSLATIONS_TABLE_COLUMN_JA, DBConstants.TRANSLATIONS_TABLE_COLUMN_PT}, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            FoodHooplaData product = new FoodHooplaData();

            // Columns are found by name on each row; a row with only en set yields an object whose
            // es, ja and pt are null.
            product.setId(cursor.getString(cursor.getColumnIndex(DBConstants.TRANSLATIONS_TABLE_COLUMN_ID)));
            product.setKey(cursor.getString(cursor.getColumnIndex(DBConstants.TRANSLATIONS_TABLE_COLUMN_KEY)));
            product.setEn(cursor.getString(cursor.getColumnIndex(DBConstants.TRANSLATIONS_TABLE_COLUMN_EN)));
            product.setEs(cursor.getString(cursor.getColumnIndex(DBConstants.TRANSLATIONS_TABLE_COLUMN_ES)));
            product.setJa(cursor.getString(cursor.getColumnIndex(DBConstants.TRANSLATIONS_TABLE_COLUMN_JA)));
            product.setPt(cursor.getString(cursor.getColumnIndex(DBConstants.TRANSLATIONS_TABLE_COLUMN_PT)));

            dataList.add(product);
        }
        // The cursor is closed before the database connection is.
        cursor.close();
        close();
        // Returns an empty list, not null, when the table has no rows.
        return dataList;
    }

}

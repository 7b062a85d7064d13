/*
 * Holds the database name, the schema version, and the SQL strings and column names for the
 * translations table, which DBHelper uses to create, drop and query it. The settings table has a
 * name, drop and select commands and a value column here, but no create command.
 */
package com.dorvorio.playerocity.constants;

public class DBConstants {

    public static final String DB_NAME = "foodhoopla";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which drops and recreates the
     * translations table.
     */
    public static final int DB_VERSION = 2;
    //translations TABLE
    public static final String TABLE_TRANSLATIONS = "translations";
    /**
     * Every column is VARCHAR text and id is the primary key, so inserting a second row with the
     * same id fails.
     */
    public static final String TABLE_TRANSLATIONS_CREATE_CMD = "CREATE TABLE IF NOT EXISTS translations(id VARCHAR PRIMARY KEY, key VARCHAR, en VARCHAR, es VARCHAR, ja VARCHAR, pt VARCHAR)";
    public static final String TABLE_TRANSLATIONS_DROP_CMD = "DROP TABLE IF EXISTS translations";
    public static final String TABLE_TRANSLATIONS_SELECT_ALL = "SELECT * FROM translations";

    public static final String TRANSLATIONS_TABLE_COLUMN_ID = "id";
    public static final String TRANSLATIONS_TABLE_COLUMN_KEY = "key";
    public static final String TRANSLATIONS_TABLE_COLUMN_EN = "en";
    public static final String TRANSLATIONS_TABLE_COLUMN_ES = "es";
    public static final String TRANSLATIONS_TABLE_COLUMN_JA = "ja";
    public static final String TRANSLATIONS_TABLE_COLUMN_PT = "pt";

    //settings TABLE
    public static final String TABLE_SETTINGS = "settings";
    public static final String TABLE_SETTINGS_DROP_CMD = "DROP TABLE IF EXISTS settings";
    public static final String TABLE_SETTINGS_SELECT_ALL = "SELECT * FROM settings";
    public static final String SETTINGS_TABLE_COLUMN_VALUE = "value";
}

/*
 * Language codes that match the per-language column names of the translations table.
 */
package com.dorvorio.playerocity.constants;

public class LangConstants {

    public static final String en = "en";
    public static final String es = "es";
    public static final String ja = "ja";
    public static final String pt = "pt";

}

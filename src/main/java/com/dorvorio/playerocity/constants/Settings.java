/*
 * Keys that name which menu entries to show, from the feed and profile menus to logout, upgrade,
 * affiliates and introduction. Each field holds a string identical to its own name, and the fields
 * are static, so every caller reads the same shared values.
 */
package com.dorvorio.playerocity.constants;

public class Settings {
    public static String show_all_feed_menu = "show_all_feed_menu";
    public static String show_my_feed_menu = "show_my_feed_menu";
    public static String show_post_feed_menu = "show_post_feed_menu";
    public static String show_edit_profile_menu = "show_edit_profile_menu";
    public static String show_my_followers_menu = "show_my_followers_menu";
    public static String show_switch_to_other_hoopla_menu = "show_switch_to_other_hoopla_menu";
    public static String show_logout_menu = "show_logout_menu";
    public static String show_upgrade_menu = "show_upgrade_menu";
    public static String show_affiliates_menu = "show_affiliates_menu";
    public static String show_introduction_menu = "show_introduction_menu";
}

/*
 * Holds app-wide static collections for menu entries, settings and membership JSON, and membership
 * types; each starts empty and keeps whatever callers add for the process.
 */
package com.dorvorio.playerocity.util;

import com.dorvorio.playerocity.model.MemberShips;
import com.dorvorio.playerocity.model.MenuData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ConstantData {
    public static ArrayList<MenuData> menuData = new ArrayList<MenuData>();

    public static JSONArray dataSettings = new JSONArray();

    public static JSONArray dataMemberShip = new JSONArray();

    public static List<MemberShips> MemberShipTypes = new ArrayList<>();
}

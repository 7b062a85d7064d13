// Stand-in for the app's own backend server (the ICD part): answers the paths under /api/icd/
// (api.md E40-E47) from the data files stubs/data/icd10.tsv, icd9.tsv and icd_gems.tsv, and keeps
// the users' favourite codes in memory. host.Backend calls handle() for every request.
package host;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IcdApi {

    /** user id -> ICD-10 code ids (the "id" of a code row, e.g. "A00.0") the user has favourited, oldest first. */
    public static final Map<String, List<String>> favourites = new HashMap<>();
    /** user id + "/" + code id -> fav_id (a number as a string, counted from "1" after every reset). */
    public static final Map<String, String> favIds = new LinkedHashMap<>();
    private static int nextFavId = 1;

    // icd10.tsv rows: kind, parent, code, description, includes, use additional code, excludes1, excludes2, note
    private static final List<String[]> chapters = new ArrayList<>();
    private static final List<String[]> blocks = new ArrayList<>();
    private static final List<String[]> categories = new ArrayList<>();
    private static final List<String[]> codes = new ArrayList<>();
    // icd9.tsv rows: code, short description, long description
    private static final List<String[]> icd9 = new ArrayList<>();
    // icd_gems.tsv rows: direction, source, target
    private static final List<String[]> gems = new ArrayList<>();

    static {
        for (String[] r : read("icd10.tsv")) {
            if (r[0].equals("chapter")) chapters.add(r);
            else if (r[0].equals("block")) blocks.add(r);
            else if (r[0].equals("category")) categories.add(r);
            else codes.add(r);
        }
        icd9.addAll(read("icd9.tsv"));
        gems.addAll(read("icd_gems.tsv"));
    }

    private static List<String[]> read(String name) {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/data", name), StandardCharsets.UTF_8)) {
                if (line.length() > 0 && !line.startsWith("#")) rows.add(line.split("\t", -1));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return rows;
    }

    public static synchronized void reset() {
        favourites.clear();
        favIds.clear();
        nextFavId = 1;
    }

    public static synchronized String handle(String path, Map<String, String> form) {
        if (!path.startsWith("/api/icd/")) return null;
        String name = path.substring(9).replace("/", "");
        try {
            String data = form.get("data");
            JSONObject in = new JSONObject(data == null ? "{}" : data);
            switch (name) {
                case "search": return search(in);
                case "icd9": return icd9(in);
                case "gem9to10": return gem("9to10", in.optString("search"));
                case "gem10to9": return gem("10to9", in.optString("search"));
                case "favorite": return favorite(in.optString("users_id"), in.optString("code_id"));
                case "unfavorite": return unfavorite(in.optString("fav_id"));
                case "listfavorite": return listFavorite(in.optString("users_id"));
                case "codeDetails": return codeDetails(in.optString("code_id"));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    // E40: AsyncICDSearchUtil sends users_id + an optional parent filter; the GEMs ICD-10 tab sends user_id.
    private static String search(JSONObject in) throws JSONException {
        String page = in.optString("page");
        String user = in.has("users_id") ? in.optString("users_id") : in.optString("user_id");
        List<String[]> list;
        String parent;
        if (page.equals("icd_chapter")) {
            list = chapters;
            parent = "";
        } else if (page.equals("icd_block")) {
            list = blocks;
            parent = in.optString("chapter_id");
        } else if (page.equals("icd_category")) {
            list = categories;
            parent = in.optString("category_id");
        } else if (page.equals("icd_code")) {
            list = codes;
            parent = in.optString("code_id");
        } else {
            return status(404, null);
        }
        JSONArray details = new JSONArray();
        for (String[] r : pageOf(list, parent, in.optString("search"), in.optInt("page_no"))) {
            JSONObject o = new JSONObject();
            if (list == chapters) {
                o.put("id", r[2]);
                o.put("ch_desc", r[3]);
            } else if (list == blocks) {
                o.put("name", r[2]);
                o.put("block_desc", r[3]);
            } else if (list == categories) {
                o.put("name", r[2]);
                o.put("category_desc", r[3]);
            } else {
                o = codeRow(r, user);
            }
            details.put(o);
        }
        return status(200, details);
    }

    // E41: ICD-9 list of the GEMs screen; "page" is the page number here.
    private static String icd9(JSONObject in) throws JSONException {
        JSONArray details = new JSONArray();
        for (String[] r : pageOf(icd9, "", in.optString("search"), in.optInt("page"))) {
            details.put(icd9Row(r));
        }
        return status(200, details);
    }

    // E42/E43: each row is the mapped (target) code, as an ICD-10 code row (id, code_name,
    // code_desc) or an ICD-9 row (daignosis_code, s_des), with l_des, the long description
    // ICD10GemsDialog shows for a row it opens.
    private static String gem(String direction, String source) throws JSONException {
        JSONArray details = new JSONArray();
        for (String[] g : gems) {
            if (!g[0].equals(direction) || !g[1].equals(source)) continue;
            JSONObject o;
            if (direction.equals("9to10")) {
                String[] c = find(codes, g[2]);
                o = codeRow(c, "");
                o.put("l_des", c[3]);
            } else {
                o = icd9Row(find(icd9, g[2]));
            }
            details.put(o);
        }
        return status(200, details);
    }

    // E44
    private static String favorite(String user, String codeId) throws JSONException {
        if (find(codes, codeId) == null) return status(404, null);
        String key = user + "/" + codeId;
        if (!favIds.containsKey(key)) {
            favIds.put(key, "" + nextFavId++);
            if (!favourites.containsKey(user)) favourites.put(user, new ArrayList<String>());
            favourites.get(user).add(codeId);
        }
        JSONObject o = new JSONObject();
        o.put("status", 200);
        o.put("fav_id", favIds.get(key));
        return o.toString();
    }

    // E45: the request carries only the fav_id.
    private static String unfavorite(String favId) throws JSONException {
        for (Map.Entry<String, String> e : favIds.entrySet()) {
            if (e.getValue().equals(favId)) {
                String key = e.getKey();
                int slash = key.lastIndexOf('/');
                favourites.get(key.substring(0, slash)).remove(key.substring(slash + 1));
                favIds.remove(key);
                return status(200, null);
            }
        }
        return status(404, null);
    }

    // E46
    private static String listFavorite(String user) throws JSONException {
        JSONArray details = new JSONArray();
        if (favourites.containsKey(user)) {
            for (String id : favourites.get(user)) details.put(codeRow(find(codes, id), user));
        }
        return status(200, details);
    }

    // E47: details is an object holding the record under key "0". Each note array gets the
    // code's category notes, then its block's, then its chapter's (notes there apply to every
    // code below), and ["None"] when there are none, since the dialog reads element 0 of each.
    // The dialog's related feeds are not part of this answer: it asks E10 (sort=2, data=code_name).
    private static String codeDetails(String codeId) throws JSONException {
        String[] code = find(codes, codeId);
        if (code == null) return status(404, null);
        String[] category = find(categories, code[1]);
        String[] block = find(blocks, category[1]);
        String[] chapter = find(chapters, block[1]);
        String[][] levels = {category, block, chapter};
        JSONObject o = new JSONObject();
        o.put("id", code[2]);
        o.put("code_name", code[2]);
        o.put("code_desc", code[3]);
        o.put("ch_desc", chapter[3]);
        o.put("block_desc", block[3]);
        o.put("category_desc", category[3]);
        String[] keys = {"includes", "useAdditionalCode", "excludes1", "excludes2"};
        for (int k = 0; k < keys.length; k++) {
            JSONArray a = new JSONArray();
            for (String[] level : levels) {
                for (String item : level[4 + k].split("\\|")) {
                    if (item.length() > 0) a.put(item);
                }
            }
            if (a.length() == 0) a.put("None");
            o.put(keys[k], a);
        }
        String notes = "None";
        for (String[] level : levels) {
            if (level[8].length() > 0) {
                notes = level[8];
                break;
            }
        }
        o.put("notes", notes);
        JSONObject details = new JSONObject();
        details.put("0", o);
        JSONObject out = new JSONObject();
        out.put("status", 200);
        out.put("details", details);
        return out.toString();
    }

    // Rows under the parent ("" = all) whose code or description contains the text (any case),
    // 10 a page, page 0 first.
    private static List<String[]> pageOf(List<String[]> list, String parent, String text, int page) {
        List<String[]> out = new ArrayList<>();
        text = text.toLowerCase();
        int skip = page * 10;
        for (String[] r : list) {
            boolean icd9Row = list == icd9;
            if (!icd9Row && parent.length() > 0 && !r[1].equals(parent)) continue;
            String hay = icd9Row ? r[0] + " " + r[1] + " " + r[2] : r[2] + " " + r[3];
            if (text.length() > 0 && !hay.toLowerCase().contains(text)) continue;
            if (skip-- > 0) continue;
            out.add(r);
            if (out.size() == 10) break;
        }
        return out;
    }

    private static JSONObject codeRow(String[] r, String user) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("id", r[2]);
        o.put("code_name", r[2]);
        o.put("code_desc", r[3]);
        o.put("fav_id", favIds.get(user + "/" + r[2]));
        return o;
    }

    private static JSONObject icd9Row(String[] r) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("daignosis_code", r[0]);
        o.put("s_des", r[1]);
        o.put("l_des", r[2]);
        return o;
    }

    private static String[] find(List<String[]> list, String code) {
        int col = list == icd9 ? 0 : 2;
        for (String[] r : list) {
            if (r[col].equals(code)) return r;
        }
        return null;
    }

    private static String status(int status, JSONArray details) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("status", status);
        o.put("details", details == null ? JSONObject.NULL : details);
        return o.toString();
    }
}

/*
 * Stand-in for the app's own backend server, part 2: feeds, comments, followers and hashtags
 * (api.md E10-E24, E26-E38), computed from Backend's state. Pages hold 10 items, page 0 first.
 */
package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static host.Backend.comments;
import static host.Backend.feeds;
import static host.Backend.find;
import static host.Backend.follows;
import static host.Backend.now;
import static host.Backend.ok;
import static host.Backend.s;
import static host.Backend.users;

final class FeedApi {

    static final int PAGE = 10;
    static final String[] FEED_KEYS = {"id", "user_id", "type", "link", "thumb", "hashtag", "message", "category_id",
            "forum", "feed_type", "keyword", "product_target_url", "followers", "locale", "unix_timestamp", "view_count",
            "url_click_count", "feedviewcounts", "status_by_admin", "status_by_user"};

    private FeedApi() {
    }

    static Object route(String method, String p, String[] seg, Map<String, String> form, JSONObject d,
                        Map<String, String[]> files) throws Exception {
        String last = seg[seg.length - 1];
        if (p.startsWith("/api/feeds/all/")) return details(list(last, "4", "self", "", null, last));
        if (p.startsWith("/api/feeds/")) return feeds(last, form);
        if (p.equals("/api/feed/otherUserFeed")) {
            String other = s(d, "othetUserId");
            return details(list(s(d, "loggedIn"), "4", "self", "", null, other));
        }
        if (p.equals("/api/feed")) return post(d, files);
        if (p.equals("/api/feed/update")) return update(d);
        if (p.equals("/api/feed/delete")) return delete(s(d, "id"));
        if (p.equals("/api/feed/report")) {
            Map<String, String> r = new LinkedHashMap<>();
            r.put("feed_id", s(d, "feed_id"));
            r.put("locale", s(d, "locale"));
            r.put("time", now());
            Backend.reports.add(r);
            return new JSONObject().put("status", 200).put("success", find(feeds, "id", s(d, "feed_id")) != null);
        }
        if (p.startsWith("/api/feed/update/")) return updateCount(last, d);
        if (p.equals("/api/comments")) return comments(form.get("ref_id"), page(form));
        if (p.equals("/api/comment")) return comment(null, d, files);
        if (p.equals("/api/comment/edit")) return comment(find(comments, "id", s(d, "id")), d, files);
        if (p.equals("/api/comment/delete")) {
            Map<String, String> c = find(comments, "id", form.get("id"));
            if (c == null) return fail();
            comments.remove(c);
            return ok();
        }
        if (p.equals("/api/comment/deletemedia")) {
            Map<String, String> c = find(comments, "id", s(d, "id"));
            if (c == null) return fail();
            c.put("link", "");
            c.put("thumb", "");
            c.put("type", "3");
            return ok();
        }
        if (p.equals("/api/followers") && method.equals("POST")) return follow(d);
        if (p.equals("/api/followers")) return people(form, false);
        if (p.equals("/api/following")) return people(form, true);
        if (p.startsWith("/api/hashtags/")) return hashtags(seg.length > 3 && seg[3].equals("popular"));
        return null;
    }

    // ---------------------------------------------------------------- feeds (read)

    /** E10-E13: /api/feeds/{uid}?page&sort&data[&search][&self][&feed_type] */
    private static JSONObject feeds(String uid, Map<String, String> q) throws JSONException {
        String sort = q.get("sort") == null ? "0" : q.get("sort");
        String data = q.get("data") == null ? "" : q.get("data");
        String search = q.get("search") == null ? "" : q.get("search");
        if (sort.equals("4") && search.equals("1") && !data.equals("self")) { // E11: the text is in data
            search = data;
            data = "self";
        }
        List<Map<String, String>> l = list(uid, sort, data, search, q.get("feed_type"), uid);
        int page = page(q);
        return details(l.subList(Math.min(l.size(), page * PAGE), Math.min(l.size(), page * PAGE + PAGE)));
    }

    /** Feeds as seen by viewer, newest first; author is the user for sort 4. */
    private static List<Map<String, String>> list(String viewer, String sort, String data, String search,
                                                  String feedType, String author) {
        List<String> wanted = new ArrayList<>();
        for (String w : data.split(",")) {
            if (!w.trim().isEmpty()) wanted.add(tag(w));
        }
        Map<String, String> me = find(users, "id", viewer);
        boolean admin = me != null && "1".equals(me.get("superadmin"));
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> f : feeds) {
            if (feedType != null && !feedType.isEmpty()) {
                if (!feedType.equals(f.get("feed_type"))) continue;
            } else if (!f.get("feed_type").equals("0")
                    && !(f.get("status_by_admin").equals("1") && f.get("status_by_user").equals("1"))) {
                continue;
            }
            List<String> followers = Arrays.asList(f.get("followers").split(","));
            if (!f.get("followers").isEmpty() && !admin && !f.get("user_id").equals(viewer) && !followers.contains(viewer)) {
                continue;
            }
            if (sort.equals("1") && Collections.disjoint(wanted, Arrays.asList(f.get("category_id").split(",")))) continue;
            if (sort.equals("2") && Collections.disjoint(wanted, Arrays.asList(f.get("hashtag").toLowerCase().split(",")))) continue;
            if (sort.equals("3") && !wanted.contains(f.get("user_id"))) continue;
            if (sort.equals("4") && !f.get("user_id").equals(author)) continue;
            if (!search.isEmpty()) {
                Map<String, String> a = find(users, "id", f.get("user_id"));
                String text = (f.get("message") + " " + f.get("hashtag") + " " + f.get("keyword") + " "
                        + categoryNames(f.get("category_id")) + " " + (a == null ? "" : a.get("f_name") + " " + a.get("l_name")))
                        .toLowerCase();
                if (!text.contains(search.toLowerCase())) continue;
            }
            l.add(f);
        }
        l.sort((a, b) -> {
            int c = Long.compare(Long.parseLong(b.get("unix_timestamp")), Long.parseLong(a.get("unix_timestamp")));
            return c != 0 ? c : Integer.compare(Integer.parseInt(b.get("id")), Integer.parseInt(a.get("id")));
        });
        for (int i = 0; i < l.size(); i++) l.set(i, withViewer(l.get(i), viewer));
        return l;
    }

    /** A copy of the feed with the viewer-dependent keys (the caller sends every key of api.md §4). */
    private static Map<String, String> withViewer(Map<String, String> f, String viewer) {
        Map<String, String> o = new LinkedHashMap<>(f);
        Map<String, String> a = find(users, "id", f.get("user_id"));
        Map<String, String> link = follow(f.get("user_id"), viewer);
        int followers = 0, count = 0;
        for (Map<String, String> r : follows) {
            if (r.get("user_id").equals(f.get("user_id"))) followers++;
        }
        for (Map<String, String> c : comments) {
            if (c.get("ref_id").equals(f.get("id"))) count++;
        }
        o.put("alt_link", "");
        o.put("category", categoryNames(f.get("category_id")));
        o.put("visible_to_all", f.get("followers").isEmpty() ? "1" : "0");
        o.put("user_f_name", a == null ? "" : a.get("f_name"));
        o.put("user_l_name", a == null ? "" : a.get("l_name"));
        o.put("Thumb4Msg", a == null ? "" : a.get("image"));
        o.put("thumb4Msg", o.get("Thumb4Msg"));
        o.put("user_follow_count", "" + followers);
        o.put("user_follow_status", link == null ? "0" : link.get("status"));
        o.put("comments_count", "" + count);
        JSONObject forum = forum(f.get("forum"));
        o.put("forumname", forum == null ? "" : forum.optString("name"));
        o.put("access", forum == null ? "" : forum.optString("access"));
        return o;
    }

    private static JSONObject details(List<Map<String, String>> l) throws JSONException {
        JSONArray a = new JSONArray();
        for (Map<String, String> m : l) a.put(new JSONObject(m));
        return new JSONObject().put("status", 200).put("details", a);
    }

    // ---------------------------------------------------------------- feeds (write)

    static Map<String, String> withDefaults(Map<String, String> f) {
        for (String k : FEED_KEYS) {
            if (!f.containsKey(k)) f.put(k, k.equals("forum") ? "1" : k.equals("unix_timestamp") ? now() : k.endsWith("count")
                    || k.endsWith("counts") || k.startsWith("status") || k.equals("feed_type") ? "0" : "");
        }
        f.put("hashtag", tags(f.get("hashtag")));
        return f;
    }

    private static JSONObject post(JSONObject d, Map<String, String[]> files) throws JSONException {
        if (find(users, "id", s(d, "user_id")) == null) return fail();
        Map<String, String> f = new LinkedHashMap<>();
        f.put("id", Backend.nextId(feeds, "id"));
        for (String k : new String[]{"user_id", "type", "hashtag", "message", "category_id", "forum", "feed_type",
                "keyword", "product_target_url", "followers", "locale"}) {
            if (!s(d, k).isEmpty()) f.put(k, s(d, k));
        }
        f.put("link", files.containsKey("media") ? Backend.UPLOAD_URL + files.get("media")[1] : Backend.MEDIA_URL + "message.png");
        f.put("thumb", files.containsKey("thumb") ? Backend.UPLOAD_URL + files.get("thumb")[1] : f.get("link"));
        feeds.add(withDefaults(f));
        return new JSONObject().put("status", 200).put("success", true).put("link", f.get("link")).put("id", f.get("id"));
    }

    private static JSONObject update(JSONObject d) throws JSONException {
        Map<String, String> f = find(feeds, "id", s(d, "id"));
        if (f == null) return fail();
        for (String k : new String[]{"forum", "category_id", "keyword", "hashtag", "message", "product_target_url"}) {
            if (d.has(k)) f.put(k, s(d, k));
        }
        f.put("hashtag", tags(f.get("hashtag")));
        return ok();
    }

    private static JSONObject delete(String id) throws JSONException {
        Map<String, String> f = find(feeds, "id", id);
        if (f == null) return fail();
        feeds.remove(f);
        comments.removeIf(c -> c.get("ref_id").equals(id));
        return ok();
    }

    /** E21-E24: viewcount, producturlcount, adminstatus, userstatus. */
    private static JSONObject updateCount(String what, JSONObject d) throws JSONException {
        Map<String, String> f = find(feeds, "id", s(d, "feed_id"));
        if (f == null) return fail();
        switch (what) {
            case "viewcount":
                inc(f, "view_count", 1);
                if (f.get("feed_type").equals("1") && f.get("status_by_user").equals("1")) {
                    inc(f, "feedviewcounts", -1);
                    if (Integer.parseInt(f.get("feedviewcounts")) < 0) f.put("status_by_user", "2");
                }
                return ok().put("current_view_count", f.get("view_count"));
            case "producturlcount":
                inc(f, "url_click_count", 1);
                return ok();
            case "adminstatus":
                f.put("status_by_admin", s(d, "status_by_admin"));
                return ok();
            case "userstatus":
                String status = s(d, "status_by_user");
                if (status.equals("1") && (f.get("status_by_user").equals("0") || Integer.parseInt(f.get("feedviewcounts")) < 0)) {
                    inc(f, "feedviewcounts", Integer.parseInt(Backend.settings.get("Number_of_Views_Per_Price")));
                }
                f.put("status_by_user", status);
                return ok();
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- comments

    private static JSONObject comments(String feedId, int page) throws JSONException {
        Map<String, String> f = find(feeds, "id", feedId);
        JSONObject forum = f == null ? null : forum(f.get("forum"));
        List<Map<String, String>> l = new ArrayList<>();
        for (Map<String, String> c : comments) {
            if (c.get("ref_id").equals(feedId)) l.add(0, c); // newest first
        }
        JSONArray a = new JSONArray();
        for (Map<String, String> c : l.subList(Math.min(l.size(), page * PAGE), Math.min(l.size(), page * PAGE + PAGE))) {
            Map<String, String> u = find(users, "id", c.get("user_id"));
            JSONObject o = new JSONObject(c);
            o.put("user_f_name", u == null ? "" : u.get("f_name"));
            o.put("user_l_name", u == null ? "" : u.get("l_name"));
            o.put("user_thumb", u == null ? "" : u.get("image"));
            o.put("forum", f == null ? "1" : f.get("forum"));
            o.put("access", forum == null ? "" : forum.optString("access"));
            a.put(o);
        }
        return new JSONObject().put("status", 200).put("details", a.length() == 0 ? JSONObject.NULL : a);
    }

    /** E27 (c null) and E28. */
    private static JSONObject comment(Map<String, String> c, JSONObject d, Map<String, String[]> files) throws JSONException {
        if (c == null) {
            if (find(feeds, "id", s(d, "ref_id")) == null) return fail();
            c = new LinkedHashMap<>();
            c.put("id", Backend.nextId(comments, "id"));
            c.put("ref_id", s(d, "ref_id"));
            c.put("user_id", s(d, "user_id"));
            c.put("unix_timestamp", now());
            c.put("link", "");
            c.put("thumb", "");
            comments.add(c);
        }
        for (String k : new String[]{"comment", "visiblememberships", "type", "locale"}) c.put(k, s(d, k));
        if (c.get("type").equals("3")) {
            c.put("link", "");
            c.put("thumb", "");
        }
        if (files.containsKey("media")) c.put("link", Backend.UPLOAD_URL + files.get("media")[1]);
        if (files.containsKey("thumb")) c.put("thumb", Backend.UPLOAD_URL + files.get("thumb")[1]);
        return ok().put("id", c.get("id"));
    }

    // ---------------------------------------------------------------- followers

    static Map<String, String> follow(String userId, String followerId) {
        for (Map<String, String> r : follows) {
            if (r.get("user_id").equals(userId) && r.get("follower_id").equals(followerId)) return r;
        }
        return null;
    }

    /** E33/E34: the row user_id (followed) / follower_id gets status; 0 removes it. */
    private static JSONObject follow(JSONObject d) throws JSONException {
        String user = s(d, "user_id"), follower = s(d, "follower_id"), status = s(d, "status");
        if (find(users, "id", user) == null || find(users, "id", follower) == null) return fail();
        Map<String, String> r = follow(user, follower);
        if (status.equals("0")) {
            if (r != null) follows.remove(r);
            return ok();
        }
        if (r == null) {
            r = new LinkedHashMap<>();
            r.put("user_id", user);
            r.put("follower_id", follower);
            follows.add(r);
        }
        r.put("status", status);
        return ok();
    }

    /** E31 (my followers) and E32 (whom I follow). */
    private static JSONObject people(Map<String, String> q, boolean following) throws JSONException {
        String me = q.get("user_id"), search = q.get("search") == null ? "" : q.get("search").toLowerCase();
        List<JSONObject> l = new ArrayList<>();
        for (Map<String, String> r : follows) {
            if (!r.get(following ? "follower_id" : "user_id").equals(me)) continue;
            Map<String, String> u = find(users, "id", r.get(following ? "user_id" : "follower_id"));
            if (u == null || !(u.get("f_name") + " " + u.get("l_name")).toLowerCase().contains(search)) continue;
            l.add(new JSONObject().put("user_id", r.get("user_id")).put("follower_id", r.get("follower_id"))
                    .put("follower_f_name", u.get("f_name")).put("follower_l_name", u.get("l_name"))
                    .put("follower_thumb", u.get("image")).put("status", r.get("status")));
        }
        int page = page(q);
        l = l.subList(Math.min(l.size(), page * PAGE), Math.min(l.size(), page * PAGE + PAGE));
        return new JSONObject().put("status", 200).put("details", l.isEmpty() ? JSONObject.NULL : new JSONArray(l));
    }

    // ---------------------------------------------------------------- hashtags, notify counts

    private static JSONObject hashtags(boolean popular) throws JSONException {
        Map<String, Integer> count = new TreeMap<>();
        for (Map<String, String> f : feeds) {
            for (String t : f.get("hashtag").split(",")) {
                if (!t.isEmpty()) count.merge(t, 1, Integer::sum);
            }
        }
        List<String> l = new ArrayList<>(count.keySet());
        if (popular) {
            l.sort((a, b) -> count.get(b) - count.get(a));
            l = l.subList(0, Math.min(l.size(), 20));
        }
        return new JSONObject().put("status", 200).put("details", l.isEmpty() ? JSONObject.NULL : new JSONArray(l));
    }

    /** Comments by others on the user's feeds since the last login. */
    static int newComments(Map<String, String> u) {
        int n = 0;
        for (Map<String, String> c : comments) {
            Map<String, String> f = find(feeds, "id", c.get("ref_id"));
            if (f != null && f.get("user_id").equals(u.get("id")) && !c.get("user_id").equals(u.get("id"))
                    && Long.parseLong(c.get("unix_timestamp")) > Long.parseLong(u.get("last_login"))) n++;
        }
        return n;
    }

    /** Feeds by the users the user follows since the last login. */
    static int newFeeds(Map<String, String> u) {
        int n = 0;
        for (Map<String, String> f : feeds) {
            if (follow(f.get("user_id"), u.get("id")) != null
                    && Long.parseLong(f.get("unix_timestamp")) > Long.parseLong(u.get("last_login"))) n++;
        }
        return n;
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject fail() throws JSONException {
        return new JSONObject().put("status", 404).put("success", false);
    }

    private static int page(Map<String, String> q) {
        try {
            return Integer.parseInt(q.get("page"));
        } catch (Exception e) {
            return 0;
        }
    }

    private static void inc(Map<String, String> f, String k, int by) {
        f.put(k, "" + (Integer.parseInt(f.get(k)) + by));
    }

    private static String tag(String t) {
        return t.trim().replaceAll("^#+", "").toLowerCase();
    }

    /** "#Goal, Training" -> "Goal,Training" */
    private static String tags(String s) {
        StringBuilder b = new StringBuilder();
        for (String t : s.split(",")) {
            t = t.trim().replaceAll("^#+", "");
            if (!t.isEmpty()) b.append(b.length() > 0 ? "," : "").append(t);
        }
        return b.toString();
    }

    private static String categoryNames(String ids) {
        StringBuilder b = new StringBuilder();
        List<String> l = Arrays.asList(ids.split(","));
        for (int i = 0; i < Backend.categories.length(); i++) {
            JSONObject c = Backend.categories.optJSONObject(i);
            if (l.contains(c.optString("id"))) b.append(b.length() > 0 ? "," : "").append(c.optString("category"));
        }
        return b.toString();
    }

    private static JSONObject forum(String id) {
        for (int i = 0; i < Backend.forums.length(); i++) {
            if (Backend.forums.optJSONObject(i).optString("id").equals(id)) return Backend.forums.optJSONObject(i);
        }
        return null;
    }
}

/*
 * Drives the feed screens end to end under Robolectric. Each test signs a seed user in, reads the
 * feed ListView through its adapter, and taps cards, dialogs and menu items. It then checks cards,
 * toasts and started intents against the in-memory host.Backend lists. Expectations are written as
 * the ordered messages the player sees, because the helpers turn adapter contents into message
 * lists. Changes to Backend.feeds, follows, reports and history, whether made directly or through
 * the app, carry on to later steps of the same test, even after a second user signs in. Once
 * Backend.offline is set, tests expect the server error toast.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvorio.playerocity.dialog.FeedCategoriesDialog;
import com.dorvorio.playerocity.dialog.FeedFollowingsDialog;
import com.dorvorio.playerocity.dialog.FeedHashtagsDialog;
import com.dorvorio.playerocity.dialog.UpgradeDialog;
import com.dorvorio.playerocity.model.Feeds;
import com.dorvorio.playerocity.view.FeedsView;
import com.dorvorio.soccerlife.R;

import host.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 25-38: browsing, filtering and searching feeds, opening, reporting, following, deleting, user stories. */
public class FeedsTest extends JobTestBase {

    // seed feeds (stubs/data/feeds.json), newest first as the player sees them
    static final String BOOTS = "Boots sale at the club shop", PRESSING = "Pressing shape for Pro members",
            BALL = "New ball, new season", WELCOME = "Welcome to Soccer Life!", DRILLS = "Morning drills on the main pitch";
    /**
     * Toast text the tests expect whenever a request is made while Backend.offline is true.
     */
    static final String SERVER_DOWN = "Could not connect to the server";

    /** Signs in a seed user (1 admin, 2 player, 3 coach) from the launcher. */
    static <T extends Activity> T signIn(String id, Class<T> home) {
        // Looks the credentials up in the backend seed so tests name users only by id; an unknown
        // id fails inside user() before any login is tried.
        Map<String, String> u = user(id);
        return login(u.get("email"), u.get("password"), home);
    }

    /**
     * Finds a seed user by id and fails the test with an AssertionError carrying the id if none
     * matches, since a missing user is a broken test, not a result.
     */
    static Map<String, String> user(String id) {
        for (Map<String, String> u : Backend.users) if (u.get("id").equals(id)) return u;
        throw new AssertionError(id);
    }

    /**
     * Returns null rather than failing when no feed has this id, so tests can assertNull after a
     * delete (for example feed("3") once the player's own BALL feed is removed).
     */
    static Map<String, String> feed(String id) {
        for (Map<String, String> f : Backend.feeds) if (f.get("id").equals(id)) return f;
        return null;
    }

    /** Adds text feeds by the coach, older than the seed feeds. */
    static void addFeeds(int n) {
        // Clones feed "2" (the WELCOME feed) for each note, so the copies keep its other fields
        // and only id, author, text and time change. For n = 8 the ids are 101 to 108 and the
        // timestamps run from 1599999999 down to 1599999992, so "Old note 1" is the newest copy
        // and appears first. If feed "2" was already removed, feed() returns null and the
        // LinkedHashMap copy constructor throws a NullPointerException.
        for (int i = 1; i <= n; i++) {
            Map<String, String> f = new LinkedHashMap<>(feed("2"));
            f.put("id", "" + (100 + i));
            f.put("user_id", "3");
            f.put("message", "Old note " + i);
            f.put("unix_timestamp", "" + (1600000000 - i));
            Backend.feeds.add(f);
        }
    }

    /**
     * populateItems makes the shadow ListView lay out its adapter rows as children, so views such
     * as the load-more footer button can be found by id afterwards.
     */
    static ListView listView(Activity a, int id) {
        ListView lv = (ListView) a.findViewById(id);
        shadowOf(lv).populateItems();
        return lv;
    }

    /**
     * Keeps only Feeds items, so footer or other rows the adapter may hold do not enter the list
     * of messages compared by awaitFeeds.
     */
    static List<String> messages(ListView lv) {
        List<String> l = new ArrayList<>();
        ListAdapter ad = lv.getAdapter();
        for (int i = 0; i < ad.getCount(); i++) {
            if (ad.getItem(i) instanceof Feeds) l.add(((Feeds) ad.getItem(i)).getMessage());
        }
        return l;
    }

    static void awaitFeeds(ListView lv, String... expected) {
        // Passes await an exact, ordered comparison: a missing, extra or reordered feed keeps the
        // condition false, and an empty expected array waits for a list with no feeds.
        await("feeds " + Arrays.toString(expected), () -> messages(lv).equals(Arrays.asList(expected)));
    }

    /** The card the list shows for the feed with this message. */
    static FeedsView card(ListView lv, String message) {
        // getView is called with a null convertView, so each call builds a fresh card from the
        // current adapter data. After any list change, tests must call card() again rather than
        // reuse an earlier card.
        int i = messages(lv).indexOf(message);
        assertTrue(message, i >= 0);
        return (FeedsView) lv.getAdapter().getView(i, null, lv);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static <D extends Dialog> D awaitDialog(Class<D> type) {
        // Passes await a check that the most recent dialog is both of the wanted class and
        // showing, so a dialog that was only created, or an older one of another type, does not
        // count.
        await(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    static void tapRow(ListView lv, int position) {
        // Gives performItemClick a freshly built row view and uses the position as the row id as
        // well.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    /**
     * Counts ticked rows by the resource the tick image was created from: only rows showing
     * tick_orange count, whatever other drawable the unticked rows use.
     */
    static int ticked(ListView rows) {
        int n = 0;
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            ImageView tick = (ImageView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.ivTick);
            if (shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.tick_orange) n++;
        }
        return n;
    }

    static void confirm() {
        // Presses the positive button of the last AlertDialog shown; it needs a confirmation
        // dialog to be open, or getLatestAlertDialog returns null and the call fails.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void search(EditText et, String text) {
        // Sends IME_ACTION_SEARCH after setting the text, as the keyboard's search key would, so
        // the screen's editor-action listener runs the search; setting text alone triggers nothing
        // here.
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static void menu(Activity a, int item) {
        // Opens the slider menu first, then looks the item up from the window's decor view rather
        // than the activity content.
        a.findViewById(R.id.ivSliderMenuIcon).performClick();
        a.getWindow().getDecorView().findViewById(item).performClick();
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void job25BrowseAllFeedsTenToAPageWithLoadMore() {
        // 5 seed feeds plus 8 notes make 13: the first page holds 10, which leaves notes 6 to 8
        // for page 2.
        addFeeds(8);
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS, "Old note 1", "Old note 2", "Old note 3", "Old note 4", "Old note 5");
        // A footer is present while more feeds remain; once page 2 brings the last 3 feeds (13 in
        // all), it must be removed.
        assertEquals(1, lv.getFooterViewsCount());
        lv.findViewById(R.id.load_more_bt).performClick();
        await("page 2", () -> messages(lv).size() == 13);
        assertEquals("Old note 8", messages(lv).get(12));
        assertEquals(0, lv.getFooterViewsCount());
        FeedsView card = card(lv, DRILLS);
        assertEquals("Cam Coach", text(card, R.id.tvBy));
        assertEquals("Training", text(card, R.id.tvCategoryName));
        assertEquals("Views: 12", text(card, R.id.tvViews));
        assertEquals("Sponsored", text(card(lv, BOOTS), R.id.tvCategoryName));
    }

    @Test
    public void job26FilterByCategory() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        a.findViewById(R.id.linCategories).performClick();
        FeedCategoriesDialog d = awaitDialog(FeedCategoriesDialog.class);
        ListView rows = (ListView) d.findViewById(R.id.categories_list_lv);
        assertEquals(3, rows.getAdapter().getCount()); // "Pro tactics" is for Pro members only
        tapRow(rows, 1); // Training
        tapRow(rows, 2); // Highlights
        d.findViewById(R.id.save_filter_tv).performClick();
        awaitFeeds(lv, BALL, DRILLS);
    }

    @Test
    public void job27FilterByPopularHashtags() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        a.findViewById(R.id.linHashtags).performClick();
        FeedHashtagsDialog d = awaitDialog(FeedHashtagsDialog.class);
        ListView rows = (ListView) d.findViewById(R.id.feeds_hashtags_list_lv);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) tags.add(text(rows.getAdapter().getView(i, null, rows), R.id.feeds_hashtags_list_item_text));
        assertEquals(Arrays.asList("#goal", "#training", "#drills", "#tactics", "#welcome"), tags); // most used first
        tapRow(rows, 0);
        d.findViewById(R.id.save_filter_tv).performClick();
        awaitFeeds(lv, BOOTS, BALL);
    }

    @Test
    public void job28FilterByFollowingsWithSearchAndSelectAll() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        a.findViewById(R.id.linFollowing).performClick();
        FeedFollowingsDialog d = awaitDialog(FeedFollowingsDialog.class);
        ListView rows = (ListView) d.findViewById(R.id.feeds_following_listview);
        assertEquals(2, rows.getAdapter().getCount()); // Cam Coach and Ada Admin, both ticked
        View selectAll = d.findViewById(R.id.selectAllIv);
        assertEquals(2, ticked(rows));
        selectAll.performClick(); // none ticked
        assertEquals(0, ticked(rows));
        d.findViewById(R.id.save_filter_tv).performClick();
        assertEquals("Please select at least one option", toast());
        d.findViewById(R.id.clear_filter_tv).performClick(); // keeps both rows, a row tap ticks it
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        assertEquals(1, ticked(rows));
        search((EditText) d.findViewById(R.id.etSearch), "cam");
        await("search", () -> rows.getAdapter().getCount() == 1);
        assertEquals("Cam Coach", text(rows.getAdapter().getView(0, null, rows), R.id.tvFollowingName));
        d.findViewById(R.id.save_filter_tv).performClick();
        awaitFeeds(lv, PRESSING, DRILLS);
    }

    @Test
    public void job29SearchAndResetInFeedsAndMyFeeds() {
        addFeeds(6);
        FeedsActivity a = signIn("3", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        String[] page1 = {BOOTS, PRESSING, BALL, WELCOME, DRILLS, "Old note 1", "Old note 2", "Old note 3", "Old note 4", "Old note 5"};
        awaitFeeds(lv, page1);
        EditText et = (EditText) a.findViewById(R.id.etSearch);
        search(et, "new season");
        awaitFeeds(lv, BALL);
        search(et, "Pat Player"); // the author's name
        // A search matches the author's name as well as the message text: "Pat Player" finds BALL,
        // the player's feed.
        awaitFeeds(lv, BALL);
        a.findViewById(R.id.resetIv).performClick();
        awaitFeeds(lv, page1);
        assertEquals("", et.getText().toString());
        lv.findViewById(R.id.load_more_bt).performClick(); // page 2 is not filtered by the old search
        await("page 2", () -> messages(lv).size() == 11);
        assertEquals("Old note 6", messages(lv).get(10));
        // The notes are authored by user 3 (the coach), so they are removed before My Feeds, which
        // would otherwise list them next to PRESSING and DRILLS.
        Backend.feeds.removeIf(f -> f.get("message").startsWith("Old note"));

        menu(a, R.id.my_feeds_rel);
        MyFeedsActivity my = next(MyFeedsActivity.class);
        ListView mine = listView(my, R.id.feeds_listView);
        awaitFeeds(mine, PRESSING, DRILLS);
        search((EditText) my.findViewById(R.id.etSearch), "drills");
        awaitFeeds(mine, DRILLS);
        my.findViewById(R.id.resetIv).performClick();
        awaitFeeds(mine, PRESSING, DRILLS);
    }

    @Test
    public void job30OpenAnImageFeedCountsTheView() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, DRILLS).findViewById(R.id.ivPlay).performClick();
        Intent in = nextIntent();
        assertEquals(DisplayActivity.class.getName(), in.getComponent().getClassName());
        assertEquals("http://app-server.example/media/pitch.png", in.getStringExtra("path"));
        assertEquals("2", in.getStringExtra("type"));
        Robolectric.buildActivity(DisplayActivity.class, in).setup();
        await("view counted", () -> feed("1").get("view_count").equals("13"));
    }

    @Test
    public void job31ReportAFeed() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, WELCOME).findViewById(R.id.ivPlay).performClick();
        DisplayActivity d = next(DisplayActivity.class);
        d.findViewById(R.id.btnReport).performClick();
        confirm();
        awaitToast("Report sent");
        assertEquals("2", Backend.reports.get(0).get("feed_id"));
    }

    @Test
    public void job32FollowAndUnfollowAnAuthor() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        FeedsView card = card(lv, DRILLS);
        assertEquals("Followers: 1", text(card, R.id.tvFollowers));
        assertEquals("Unfollow", text(card, R.id.tvFollows));
        card.findViewById(R.id.linFollows).performClick();
        await("unfollowed", () -> messages(lv).size() == 5 && text(card(lv, DRILLS), R.id.tvFollowers).equals("Followers: 0"));
        assertEquals("Follow", text(card(lv, PRESSING), R.id.tvFollows));
        card(lv, PRESSING).findViewById(R.id.linFollows).performClick();
        await("followed", () -> messages(lv).size() == 5 && text(card(lv, DRILLS), R.id.tvFollowers).equals("Followers: 1"));
        assertEquals("Unfollow", text(card(lv, DRILLS), R.id.tvFollows));
        assertEquals(View.INVISIBLE, card(lv, BALL).findViewById(R.id.linFollows).getVisibility()); // my own feed
    }

    @Test
    public void job33DeleteMyFeedAndAsAdministratorAnyones() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        assertEquals(View.INVISIBLE, card(lv, DRILLS).findViewById(R.id.ivDelete).getVisibility()); // not mine
        card(lv, BALL).findViewById(R.id.ivDelete).performClick();
        confirm();
        awaitFeeds(lv, BOOTS, PRESSING, WELCOME, DRILLS);
        assertNull(feed("3"));

        FeedsActivity admin = signIn("1", FeedsActivity.class);
        ListView all = listView(admin, R.id.feeds_listView);
        awaitFeeds(all, BOOTS, PRESSING, WELCOME, DRILLS);
        card(all, DRILLS).findViewById(R.id.ivDelete).performClick();
        confirm();
        awaitFeeds(all, BOOTS, PRESSING, WELCOME);
        assertNull(feed("1"));
    }

    @Test
    public void job34SeeMyOwnFeeds() {
        FeedsActivity a = signIn("3", FeedsActivity.class);
        menu(a, R.id.my_feeds_rel);
        MyFeedsActivity my = next(MyFeedsActivity.class);
        ListView lv = listView(my, R.id.feeds_listView);
        awaitFeeds(lv, PRESSING, DRILLS);
        assertEquals(View.VISIBLE, card(lv, DRILLS).findViewById(R.id.ivDelete).getVisibility());
    }

    @Test
    public void job35ViewAUsersProfileAndStory() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, DRILLS).findViewById(R.id.tvBy).performClick();
        UserStoryActivity s = next(UserStoryActivity.class);
        View root = s.getWindow().getDecorView();
        await("story", () -> text(root, R.id.tvProfileName).equals("Cam Coach"));
        assertEquals("Pro", text(root, R.id.tvMembershipType));
        LinearLayout data = (LinearLayout) s.findViewById(R.id.MemberShipDataView);
        assertEquals(3, data.getChildCount());
        assertEquals("City", text(data.getChildAt(0), R.id.tvMemberDetail));
    }

    @Test
    public void job36SeeAndSearchAUsersFeeds() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, DRILLS).findViewById(R.id.tvBy).performClick();
        UserStoryActivity s = next(UserStoryActivity.class);
        s.findViewById(R.id.tvUserFeeds).performClick();
        ListView feeds = listView(s, R.id.lvFeed);
        awaitFeeds(feeds, PRESSING, DRILLS);
        search((EditText) s.findViewById(R.id.etSearch), "pressing");
        awaitFeeds(feeds, PRESSING);
    }

    @Test
    public void job37FullStoryAndDeleteMyOwnEntries() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        menu(a, R.id.ivUser);
        UserStoryActivity s = next(UserStoryActivity.class);
        LinearLayout data = (LinearLayout) s.findViewById(R.id.MemberShipDataView);
        await("story", () -> data.getChildCount() == 1);
        data.getChildAt(0).findViewById(110).performClick(); // Full Story
        HistoryActivity h = next(HistoryActivity.class);
        ListView rows = listView(h, R.id.lvStory);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertTrue(text(row, R.id.tvStory).endsWith(": United"));
        row.findViewById(R.id.imgDelete).performClick();
        confirm();
        awaitToast("Data deleted Successfully!");
        assertEquals(0, rows.getAdapter().getCount());
        for (Map<String, String> e : Backend.history) assertFalse(e.get("user_id").equals("2"));
    }

    @Test
    public void job38GatedContentOpensUpgradeThenEditProfile() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, PRESSING).findViewById(R.id.ivPlay).performClick();
        UpgradeDialog d = awaitDialog(UpgradeDialog.class);
        d.findViewById(R.id.btnUpgrade).performClick();
        assertEquals("Please Select At least one Plan.", toast());
        LinearLayout plans = (LinearLayout) d.findViewById(R.id.itemlist);
        assertEquals(1, plans.getChildCount());
        assertEquals("Pro", ((TextView) plans.getChildAt(0)).getText().toString());
        plans.getChildAt(0).performClick();
        d.findViewById(R.id.btnUpgrade).performClick();
        Intent in = nextIntent();
        assertEquals(EditProfileActivity.class.getName(), in.getComponent().getClassName());
        assertEquals("Upgrade", in.getStringExtra("From"));
        assertEquals("2", in.getStringExtra("SelectedOption"));
        assertTrue(a.isFinishing());
    }

    // ---------------------------------------------------------------- rules, branches, errors

    @Test
    public void unreachableServerShowsTheErrorAndLeavesTheListEmpty() {
        // The feeds load first while online, so only the later follow, all-feeds reload and
        // categories requests go to the offline backend.
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        Backend.offline = true;
        card(lv, DRILLS).findViewById(R.id.linFollows).performClick();
        awaitToast(SERVER_DOWN);
        // The follow count stays at its seeded 3, so a failed request leaves follows unchanged.
        assertEquals(3, Backend.follows.size());
        // Resetting the toast record stops the previous server-error toast from satisfying the
        // next awaitToast.
        ShadowToast.reset();
        a.findViewById(R.id.linAllFeeds).performClick();
        awaitToast(SERVER_DOWN);
        assertEquals(0, messages(lv).size());
        ShadowToast.reset();
        a.findViewById(R.id.linCategories).performClick();
        awaitToast(SERVER_DOWN);
        // On failure the categories dialog must not open: the latest dialog is some other dialog
        // or none.
        assertFalse(ShadowDialog.getLatestDialog() instanceof FeedCategoriesDialog);
    }

    @Test
    public void emptyResultsShowNoCardsAndTheirMessages() {
        // The administrator signs in with 13 feeds, so page 1 is full and a footer exists before
        // the search.
        addFeeds(8);
        FeedsActivity a = signIn("1", FeedsActivity.class); // the administrator follows no one
        ListView lv = listView(a, R.id.feeds_listView);
        await("page 1", () -> messages(lv).size() == 10);
        search((EditText) a.findViewById(R.id.etSearch), "no such words");
        awaitFeeds(lv);
        // A search with no matches leaves no cards and no load-more footer.
        assertEquals(0, lv.getFooterViewsCount());
        a.findViewById(R.id.linFollowing).performClick();
        // With no followings, a toast is expected and the followings dialog still opens, with zero
        // rows.
        awaitToast("You are not following anyone yet");
        FeedFollowingsDialog d = awaitDialog(FeedFollowingsDialog.class);
        assertEquals(0, ((ListView) d.findViewById(R.id.feeds_following_listview)).getAdapter().getCount());
        d.findViewById(R.id.ivClose).performClick();
        // With every feed cleared, opening hashtags gives the "No hashtags found" toast.
        Backend.feeds.clear();
        a.findViewById(R.id.linHashtags).performClick();
        awaitToast("No hashtags found");
    }

    @Test
    public void filtersNeedASelectionAndClosingOneKeepsTheSearchOnAllFeeds() {
        // The coach also sees the Pro-only category (4 rows). Saving with nothing chosen is
        // refused and the dialog stays open. Closing it leaves the list on all feeds, where a
        // search still works.
        FeedsActivity a = signIn("3", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        a.findViewById(R.id.linCategories).performClick();
        FeedCategoriesDialog d = awaitDialog(FeedCategoriesDialog.class);
        assertEquals(4, ((ListView) d.findViewById(R.id.categories_list_lv)).getAdapter().getCount()); // Pro tactics too
        d.findViewById(R.id.save_filter_tv).performClick();
        assertEquals("Please select at least one option", toast());
        assertTrue(d.isShowing());
        d.findViewById(R.id.ivClose).performClick();
        search((EditText) a.findViewById(R.id.etSearch), "ball");
        awaitFeeds(lv, BALL);
    }

    @Test
    public void reportOfAFeedThatIsGoneFails() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, WELCOME).findViewById(R.id.ivPlay).performClick();
        DisplayActivity d = next(DisplayActivity.class);
        Backend.feeds.remove(feed("2"));
        d.findViewById(R.id.btnReport).performClick();
        confirm();
        awaitToast("Unable to send the report");
    }

    @Test
    public void othersStoryHasNoDeleteAndItsSearchNeedsText() {
        FeedsActivity a = signIn("2", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, DRILLS).findViewById(R.id.tvBy).performClick();
        UserStoryActivity s = next(UserStoryActivity.class);
        LinearLayout data = (LinearLayout) s.findViewById(R.id.MemberShipDataView);
        await("story", () -> data.getChildCount() == 3);
        data.getChildAt(0).findViewById(110).performClick();
        HistoryActivity h = next(HistoryActivity.class);
        ListView rows = listView(h, R.id.lvStory);
        assertEquals(View.INVISIBLE, rows.getAdapter().getView(0, null, rows).findViewById(R.id.imgDelete).getVisibility());
        s.findViewById(R.id.tvUserFeeds).performClick();
        search((EditText) s.findViewById(R.id.etSearch), "");
        assertEquals("Please Enter Search Text", toast());
    }

    @Test
    public void gatedContentOpensForTheAdministrator() {
        FeedsActivity a = signIn("1", FeedsActivity.class);
        ListView lv = listView(a, R.id.feeds_listView);
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, PRESSING).findViewById(R.id.ivPlay).performClick();
        assertEquals("http://app-server.example/media/trophy.png", next(DisplayActivity.class).getIntent().getStringExtra("path"));
    }
}

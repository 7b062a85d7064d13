/*
 * Exercises the ICD-10 browser under Robolectric: it signs in, opens ICD-10 from the side menu,
 * taps RecyclerView rows with synthetic touch events and runs searches through the search key.
 * Results are checked against the rows on screen, dialogs, toasts and IcdApi.favourites. Before
 * each test, reflection clears the static row lists and page counters of the four browse fragments
 * and resets the search string, so no test sees another's pages. Rows are read as the children of
 * the RecyclerView's first child, and most helpers wait until those rows are laid out before
 * touching them.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvorio.playerocity.dialog.ICD10CodeDialog;
import com.dorvorio.playerocity.dialog.ICD10GemsDialog;
import com.dorvorio.soccerlife.R;

import host.Backend;
import host.IcdApi;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 64-70: the ICD-10 browser, search, code details, favourites and GEMs. */
public class IcdTest extends JobTestBase {
    /**
     * Toast text expected whenever a request is made while Backend.offline is true.
     */
    private static final String NO_SERVER = "Could not connect to the server";

    /** The fragments keep their rows and pages in static fields: a fresh install starts without them. */
    @Before
    public void freshIcdLists() throws Exception {
        // Each of the four fragments must declare all four fields. getDeclaredField throws
        // NoSuchFieldException for a missing one, which fails the whole setup.
        for (Class<?> c : new Class<?>[]{ICDChapterFragment.class, ICDBlockFragment.class, ICDCategoryFragment.class, ICDCodeFragment.class}) {
            for (String name : new String[]{"DATA", "DATASEARCH", "page", "page_search"}) {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                // int fields are page counters and go back to 0. Every other field is cast to a
                // List and emptied in place, so a field of any other type would throw
                // ClassCastException.
                if (f.getType() == int.class) f.setInt(null, 0);
                else ((List<?>) f.get(null)).clear();
            }
        }
        // Clearing the static search text keeps a search from an earlier test from filtering the
        // first list loaded.
        ICD10Activity.SEARCH_STRING = "";
    }

    /** Signs in and opens ICD-10 from the side menu; it shows the chapters. */
    static ICD10Activity openIcd() {
        // The side menu is opened from the feeds screen the login lands on, and the ICD item is
        // clicked in the same activity's views.
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        feeds.findViewById(R.id.ivSliderMenuIcon).performClick();
        feeds.findViewById(R.id.icd_rel).performClick();
        ICD10Activity icd = next(ICD10Activity.class);
        // The first screen must show the chapter rows "1", "4", "9" and "10", in that order.
        awaitRows(icd, "1", "4", "9", "10");
        return icd;
    }

    /** Chapter 1 -> block A00-A09 -> category A00. */
    static ICD10Activity choleraCodes() {
        // Tapping row 0 at each level goes chapter 1, then block A00-A09, then category A00. The
        // middle level is matched only by its count of 10 rows, one page of categories.
        ICD10Activity icd = openIcd();
        tap(list(icd), 0);
        awaitRows(icd, "A00-A09", "A15-A19");
        tap(list(icd), 0);
        await("categories of A00-A09", () -> texts(list(icd)).size() == 10);
        tap(list(icd), 0);
        awaitRows(icd, "A00.0", "A00.1", "A00.9");
        return icd;
    }

    static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.list);
    }

    static View row(RecyclerView rv, int i) {
        // Rows are taken as children of the RecyclerView's first child, not of the RecyclerView
        // itself, so this relies on that wrapper layout.
        return ((ViewGroup) rv.getChildAt(0)).getChildAt(i);
    }

    static List<String> texts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        // Collects each row's txt1 text, the code shown on the row, in screen order.
        for (int i = 0; i < ((ViewGroup) rv.getChildAt(0)).getChildCount(); i++) out.add(text(row(rv, i), R.id.txt1));
        return out;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Waits until the screen's list shows these rows, laid out. */
    static void awaitRows(Activity a, String... rows) {
        // Waits on more than the texts: the last expected row must also have a height above 0.
        // Without this, tap() could compute its y from an unlaid row with top and height 0. The
        // length-0 guard avoids looking up row -1 when an empty list is expected.
        await("rows " + Arrays.asList(rows), () -> list(a) != null && texts(list(a)).equals(Arrays.asList(rows))
                && (rows.length == 0 || row(list(a), rows.length - 1).getHeight() > 0));
    }

    /** A finger's tap on a row (down and up on its left padding), as RecyclerItemClickListener sees it. */
    static void tap(RecyclerView rv, int i) {
        View row = row(rv, i);
        // The y is the row's vertical centre relative to the list: a row with top 120 and height
        // 40, with no scroll, gives y = 140. The x of 2 keeps the touch at the left edge.
        float y = row.getTop() + row.getHeight() / 2f - rv.getScrollY();
        long t = SystemClock.uptimeMillis();
        // Both events share downTime t, and the up event's time is 50 ms later, so the pair reads
        // as one short press-and-release.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 2, y, 0));
    }

    static void search(Activity a, String text) {
        // Sends the search key action after setting the text, since the screens search on that
        // action rather than on each text change.
        EditText box = (EditText) a.findViewById(R.id.searchView);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static int star(RecyclerView rv, int i) {
        // Returns the resource the row's star was created from; the tests treat ic_star1 as empty
        // and ic_star2 as filled.
        return shadowOf(((ImageView) row(rv, i).findViewById(R.id.img)).getDrawable()).getCreatedFromResId();
    }

    /** The n-th ICD10GemsDialog shown (ProgressDialogs come and go between them). */
    static Dialog gemsDialog(int n) {
        // Rebuilds the list on each check from every dialog shown so far, keeping only
        // ICD10GemsDialog instances in shown order. n = 0 is the first one, and n = 1 the one
        // opened from it.
        List<Dialog> found = new ArrayList<>();
        await("gems dialog " + n, () -> {
            found.clear();
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ICD10GemsDialog) found.add(d);
            return found.size() > n;
        });
        return found.get(n);
    }

    static List<String> awaitMapping(Dialog d, int count) {
        RecyclerView rv = (RecyclerView) d.findViewById(R.id.listview);
        // Waits until the mapping list has exactly count rows before reading them, since rows
        // arrive after the dialog opens.
        await("mapping rows", () -> rv.getChildAt(0) != null && ((ViewGroup) rv.getChildAt(0)).getChildCount() == count);
        return texts(rv);
    }

    /** Waits for the answer (the progress dialog closes), then checks the list is empty. */
    static void awaitEmpty(Activity a) {
        // Needs a dialog to have been shown, since getLatestDialog returns null otherwise. The
        // list is checked only once that dialog stops showing, so an answer still loading cannot
        // pass as empty.
        await("answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(list(a)).isEmpty());
    }

    static void awaitNewToast(Runnable action, String text) {
        // Resetting first means an identical toast from an earlier step cannot satisfy the wait
        // for this action's toast.
        ShadowToast.reset();
        action.run();
        awaitToast(text);
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void job64_browseFromChapterToBlockToCategoryToCode() {
        // After three levels of browsing, CURRENT_SCREEN is expected to be 3, and the third code's
        // description comes from txt2.
        ICD10Activity icd = choleraCodes();
        assertEquals(3, ICD10Activity.CURRENT_SCREEN);
        assertEquals("Cholera, unspecified", text(row(list(icd), 2), R.id.txt2));
    }

    @Test
    public void job65_searchEachTab() {
        // Each tab button switches to a full first page of 10 rows, and the next search applies to
        // that tab's level. "respir" finds chapter 10, "hypert" block I10-I16, "asthma" category
        // J45 and "cholera" three codes. For "Cholera, unspecified" exactly one coloured span is
        // expected, starting at 0.
        ICD10Activity icd = openIcd();
        search(icd, "respir");
        awaitRows(icd, "10");
        icd.findViewById(R.id.btn2).performClick();
        await("all blocks", () -> texts(list(icd)).size() == 10);
        search(icd, "hypert");
        awaitRows(icd, "I10-I16");
        icd.findViewById(R.id.btn3).performClick();
        await("all categories", () -> texts(list(icd)).size() == 10);
        search(icd, "asthma");
        awaitRows(icd, "J45");
        icd.findViewById(R.id.btn4).performClick();
        await("all codes", () -> texts(list(icd)).size() == 10);
        search(icd, "cholera");
        awaitRows(icd, "A00.0", "A00.1", "A00.9");
        Spanned desc = (Spanned) ((TextView) row(list(icd), 2).findViewById(R.id.txt2)).getText();
        ForegroundColorSpan[] marks = desc.getSpans(0, desc.length(), ForegroundColorSpan.class);
        assertEquals(1, marks.length); // "Cholera, unspecified": the match is coloured
        assertEquals(0, desc.getSpanStart(marks[0]));
    }

    @Test
    public void job66_codeDetailsAndRelatedFeeds() {
        // Copies the first seed feed as id 99 with hashtag A00.0, so the code dialog finds exactly
        // one related feed.
        Map<String, String> feed = new HashMap<>(Backend.feeds.get(0));
        feed.put("id", "99");
        feed.put("hashtag", "A00.0");
        Backend.feeds.add(feed);
        ICD10Activity icd = choleraCodes();
        // ICD10CodeDialog is started as an activity, so it is taken with next() and closing it is
        // checked with isFinishing.
        row(list(icd), 0).findViewById(R.id.txt2).performClick();
        ICD10CodeDialog d = next(ICD10CodeDialog.class);
        assertEquals("A00.0", text(d.getWindow().getDecorView(), R.id.txt_Title));
        assertEquals("Cholera due to Vibrio cholerae 01, biovar cholerae", text(d.getWindow().getDecorView(), R.id.txt_details));
        assertEquals("Block :Intestinal infectious diseases", text(d.getWindow().getDecorView(), R.id.txt_message2));
        assertEquals("Excludes2: carrier or suspected carrier of infectious disease (Z22.-)", text(d.getWindow().getDecorView(), R.id.txt_message7));
        ListView feeds = (ListView) d.findViewById(R.id.listview);
        await("related feeds", () -> feeds.getAdapter().getCount() == 1);
        // btn2 switches the dialog's panes: v2 becomes visible and v1 gone.
        d.findViewById(R.id.btn2).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.v2).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.v1).getVisibility());
        d.findViewById(R.id.closebtn).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void job67_addACodeToFavouritesAndRemoveIt() {
        // Favourites are stored per user under key "2". Starring A00.0 and then A00.9 and
        // un-starring A00.9 must leave only A00.0, so removal targets the tapped code. Un-starring
        // A00.0 then leaves an empty list, not a missing key.
        ICD10Activity icd = choleraCodes();
        assertEquals(R.drawable.ic_star1, star(list(icd), 0));
        row(list(icd), 0).findViewById(R.id.img).performClick();
        await("star filled", () -> star(list(icd), 0) == R.drawable.ic_star2);
        assertEquals(Arrays.asList("A00.0"), IcdApi.favourites.get("2"));
        row(list(icd), 2).findViewById(R.id.img).performClick();
        await("second star filled", () -> star(list(icd), 2) == R.drawable.ic_star2);
        row(list(icd), 2).findViewById(R.id.img).performClick(); // un-stars exactly the second
        await("second star empty", () -> star(list(icd), 2) == R.drawable.ic_star1);
        assertEquals(Arrays.asList("A00.0"), IcdApi.favourites.get("2"));
        row(list(icd), 0).findViewById(R.id.img).performClick();
        await("star empty", () -> star(list(icd), 0) == R.drawable.ic_star1);
        assertTrue(IcdApi.favourites.get("2").isEmpty());
    }

    @Test
    public void job68_favouritesScreenListsThemAndRemovesOne() {
        // Two codes are starred, then the favourites screen lists both in code order. Un-starring
        // its first row removes A00.0 from both screen and store.
        ICD10Activity icd = choleraCodes();
        row(list(icd), 0).findViewById(R.id.img).performClick();
        await("first favourite", () -> star(list(icd), 0) == R.drawable.ic_star2);
        row(list(icd), 2).findViewById(R.id.img).performClick();
        await("second favourite", () -> star(list(icd), 2) == R.drawable.ic_star2);
        icd.findViewById(R.id.btn13).performClick();
        ICD10FavActivity fav = next(ICD10FavActivity.class);
        awaitRows(fav, "A00.0", "A00.9");
        assertEquals("Cholera, unspecified", text(row(list(fav), 1), R.id.txt2));
        row(list(fav), 0).findViewById(R.id.img).performClick();
        awaitRows(fav, "A00.9");
        assertEquals(Arrays.asList("A00.9"), IcdApi.favourites.get("2"));
    }

    @Test
    public void job69_convertIcd9ToIcd10AndBack() {
        // GEMs opens with a page of 10 ICD-9 codes. "hypert" leaves 401.1 and 401.9. Tapping 401.9
        // opens a dialog mapping it to I10, and tapping I10 opens a second dialog mapping back to
        // 401.9.
        ICD10Activity icd = openIcd();
        icd.findViewById(R.id.btn12).performClick();
        ICD10GemsActivity gems = next(ICD10GemsActivity.class);
        await("ICD-9 codes", () -> texts(list(gems)).size() == 10);
        search(gems, "hypert");
        awaitRows(gems, "401.1", "401.9");
        tap(list(gems), 1);
        Dialog to10 = gemsDialog(0);
        assertEquals("401.9", text(to10.getWindow().getDecorView(), R.id.txt_Title));
        assertEquals("Unspecified essential hypertension", text(to10.getWindow().getDecorView(), R.id.txt_details));
        assertEquals(Arrays.asList("I10"), awaitMapping(to10, 1));
        row((RecyclerView) to10.findViewById(R.id.listview), 0).performClick();
        Dialog to9 = gemsDialog(1);
        assertEquals("I10", text(to9.getWindow().getDecorView(), R.id.txt_Title));
        assertEquals(Arrays.asList("401.9"), awaitMapping(to9, 1));
        to9.findViewById(R.id.closebtn).performClick();
        assertFalse(to9.isShowing());
    }

    @Test
    public void job70_lookCodesUpFromTheGemsScreen() {
        // The second GEMs tab lists ICD-10 codes starting at A00.0. An "asthma" search gives four
        // codes, and tapping J45.909 opens the code dialog with its category.
        ICD10Activity icd = openIcd();
        icd.findViewById(R.id.btn12).performClick();
        ICD10GemsActivity gems = next(ICD10GemsActivity.class);
        await("ICD-9 codes", () -> texts(list(gems)).size() == 10);
        gems.findViewById(R.id.btn2).performClick();
        await("ICD-10 codes", () -> texts(list(gems)).size() == 10 && texts(list(gems)).get(0).equals("A00.0"));
        search(gems, "asthma");
        awaitRows(gems, "J45.20", "J45.901", "J45.902", "J45.909");
        tap(list(gems), 3);
        ICD10CodeDialog d = next(ICD10CodeDialog.class);
        assertEquals("J45.909", text(d.getWindow().getDecorView(), R.id.txt_Title));
        assertEquals("Category : Asthma", text(d.getWindow().getDecorView(), R.id.txt_message3));
        // leaving the search by the other tab, then coming back, lists every code again
        gems.findViewById(R.id.btn1).performClick();
        await("ICD-9 codes again", () -> texts(list(gems)).size() == 10);
        gems.findViewById(R.id.btn2).performClick();
        await("ICD-10 codes again", () -> texts(list(gems)).size() == 10 && texts(list(gems)).get(0).equals("A00.0"));
    }

    // ---------------------------------------------------------------- rules, branches, errors

    @Test
    public void listsLoadTheNextPageWhenScrolledToTheEnd() {
        // Chapter row 1 leads to block E08-E13, then category E11, whose 15 codes fill one page of
        // 10 plus a second of 5. Scrolling by the inner row container's height reaches the end and
        // loads the second page, ending at E11.9.
        ICD10Activity icd = openIcd();
        tap(list(icd), 1);
        awaitRows(icd, "E00-E07", "E08-E13", "E70-E88");
        tap(list(icd), 1);
        awaitRows(icd, "E10", "E11");
        tap(list(icd), 1);
        await("first page of E11", () -> texts(list(icd)).size() == 10 && row(list(icd), 9).getHeight() > 0);
        RecyclerView codes = list(icd);
        codes.scrollTo(0, codes.getChildAt(0).getHeight());
        await("second page of E11", () -> texts(codes).size() == 15);
        assertEquals("E11.9", texts(codes).get(14));
        // the browse list of a tab pages the same way
        icd.findViewById(R.id.btn3).performClick();
        await("first page of categories", () -> texts(list(icd)).size() == 10 && row(list(icd), 9).getHeight() > 0);
        RecyclerView categories = list(icd);
        categories.scrollTo(0, categories.getChildAt(0).getHeight());
        await("second page of categories", () -> texts(categories).size() == 20);
        assertEquals("A15", texts(categories).get(10));
        // so does the GEMs list after its tab is tapped again: one page a scroll
        icd.findViewById(R.id.btn12).performClick();
        ICD10GemsActivity gems = next(ICD10GemsActivity.class);
        await("ICD-9 codes", () -> texts(list(gems)).size() == 10);
        gems.findViewById(R.id.btn2).performClick();
        await("first page of ICD-10 codes", () -> texts(list(gems)).size() == 10 && row(list(gems), 9).getHeight() > 0);
        gems.findViewById(R.id.btn2).performClick();
        await("rows laid out again", () -> !list(gems).isLayoutRequested());
        list(gems).scrollTo(0, list(gems).getChildAt(0).getHeight());
        await("second page of ICD-10 codes", () -> texts(list(gems)).size() >= 20);
        settle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, texts(list(gems)).size());
    }

    @Test
    public void emptyAnswersShowEmptyListsAndNoRelatedFeeds() {
        // Code A00.1 has no related feeds, so the dialog shows the nodata text and hides its list.
        ICD10Activity icd = choleraCodes();
        row(list(icd), 1).findViewById(R.id.txt2).performClick();
        ICD10CodeDialog d = next(ICD10CodeDialog.class);
        TextView nodata = (TextView) d.findViewById(R.id.nodata);
        await("no related feeds", () -> nodata.getVisibility() == View.VISIBLE);
        assertEquals("No related feeds", nodata.getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.listview).getVisibility());
        // Empty answers come from a "zzz" search, from the favourites screen with nothing starred
        // since the fresh start, and from a GEMs search. None of them may raise a toast.
        search(icd, "zzz");
        awaitEmpty(icd);
        icd.findViewById(R.id.btn13).performClick();
        ICD10FavActivity fav = next(ICD10FavActivity.class);
        awaitEmpty(fav);
        fav.findViewById(R.id.btn12).performClick();
        ICD10GemsActivity gems = next(ICD10GemsActivity.class);
        await("ICD-9 codes", () -> texts(list(gems)).size() == 10);
        search(gems, "zzz");
        awaitEmpty(gems);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unreachableServerShowsTheErrorAndChangesNothing() {
        ICD10Activity icd = choleraCodes();
        // The codes loaded while online; from here each action must show the server error and
        // change nothing. The star stays empty and no favourites entry is created. Tapping a code
        // starts no activity. The search and the GEMs screen's first load both end with empty
        // lists.
        Backend.offline = true;
        awaitNewToast(() -> row(list(icd), 0).findViewById(R.id.img).performClick(), NO_SERVER);
        assertEquals(R.drawable.ic_star1, star(list(icd), 0));
        assertFalse(IcdApi.favourites.containsKey("2"));
        awaitNewToast(() -> row(list(icd), 0).findViewById(R.id.txt2).performClick(), NO_SERVER);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        awaitNewToast(() -> search(icd, "cholera"), NO_SERVER);
        awaitEmpty(icd);
        icd.findViewById(R.id.btn12).performClick();
        // A one-element array lets the lambda store the started activity for use after
        // awaitNewToast returns.
        ICD10GemsActivity[] gems = new ICD10GemsActivity[1];
        awaitNewToast(() -> gems[0] = next(ICD10GemsActivity.class), NO_SERVER);
        awaitEmpty(gems[0]);
    }

    @Test
    public void noConnectionOnTheChaptersTabShowsTheMessage() {
        ICD10Activity icd = openIcd();
        // Clearing the active network info makes the app see no connection, so a search on the
        // chapters tab gives the no-internet toast.
        shadowOf((ConnectivityManager) icd.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        awaitNewToast(() -> search(icd, "respir"), "No internet connection");
    }
}

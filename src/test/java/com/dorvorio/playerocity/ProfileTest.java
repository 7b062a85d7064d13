/*
 * Drives the followers, profile, plan-payment and plan-history screens through Robolectric,
 * checking both what the screens show and what ends up in the static Backend tables (users,
 * follows, memberships, cancellations). Each test logs in, opens a screen from the feeds menu,
 * then polls with await, because answers arrive after the click. Confirmations go through
 * positive, which clicks the newest alert dialog and drains the main looper so the work it posted
 * runs before the next step. Tests choose failure or success paths by setting Backend.offline or a
 * Stripe test token, and the token is cleared after each test.
 */
package com.dorvorio.playerocity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvorio.soccerlife.R;
import com.stripe.android.Stripe;

import eu.janmuller.android.simplecropimage.CropImage;

import host.Backend;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 47-52: my followers, my profile, my plan and its history. */
public class ProfileTest extends JobTestBase {
    /**
     * ADMIN is the account with followers and COACH the account with a Pro plan in its history;
     * their passwords are written inline at each login.
     */
    private static final String ADMIN = "admin@backend.test", COACH = "coach@backend.test";

    @After
    public void declineCardsAgain() {
        // Clearing the token after every test means a test that sets one for a successful payment
        // cannot leave it set for the decline test that follows it.
        Stripe.setTestToken(null);
    }

    // ---------------------------------------------------------------- helpers

    private static <T extends Activity> T menu(String email, String password, int item, Class<T> screen) {
        // Logs in, taps the feeds menu entry with the given view id, and returns the screen that
        // click started, typed as screen.
        FeedsActivity feeds = login(email, password, FeedsActivity.class);
        feeds.findViewById(item).performClick();
        return next(screen);
    }

    /** The rows a follower list shows, as the adapter builds them. */
    private static List<View> rows(Activity a, int list) {
        ListView lv = (ListView) a.findViewById(list);
        List<View> l = new ArrayList<>();
        // Builds each row fresh through getView with no recycled view, so rows can be read before
        // the ListView lays out children; a null adapter yields an empty list, so polling before
        // the load ends finds no rows instead of crashing.
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) l.add(lv.getAdapter().getView(i, null, lv));
        return l;
    }

    private static String names(Activity a, int list) {
        StringBuilder b = new StringBuilder();
        // Joins names in adapter order, so two rows give "A, B" and no rows give "", which is how
        // tests state that a list is empty.
        for (View row : rows(a, list)) b.append(b.length() == 0 ? "" : ", ").append(text(row, R.id.tvFollowerName));
        return b.toString();
    }

    private static void awaitLists(Activity a, String favourites, String all) {
        // Checks both lists in one condition so a moment when only one of them has refreshed does
        // not pass.
        await("favourites " + favourites + ", all " + all,
                () -> names(a, R.id.favorite_followers_listView).equals(favourites) && names(a, R.id.all_followers_listView).equals(all));
    }

    /** Taps the row's button (tvFavorite or tvBlock) of the named follower in the "all" list. */
    private static void tapRow(Activity a, String name, int button, String label) {
        for (View row : rows(a, R.id.all_followers_listView)) {
            if (text(row, R.id.tvFollowerName).equals(name)) {
                // Asserting the label first checks the row's current state, such as Favorite
                // before a tap and Unfavorite after, so a toggle that went the wrong way fails
                // here.
                assertEquals(label, text(row, button));
                row.findViewById(button).performClick();
                return;
            }
        }
        // Fails with the follower's name when no row carries it.
        throw new AssertionError(name);
    }

    private static String status(String user, String follower) {
        // Matches on user id then follower id, and the first matching row wins; the tests show
        // status 1 for plain, 2 for favourite and 3 for blocked.
        for (Map<String, String> r : Backend.follows) {
            if (r.get("user_id").equals(user) && r.get("follower_id").equals(follower)) return r.get("status");
        }
        // Null means the table has no row for that pair.
        return null;
    }

    private static String text(View v, int id) {
        // Any TextView subclass works here, including EditText and Button, and any other view type
        // throws ClassCastException.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static EditProfileActivity editProfile(String email, String password, String firstName) {
        EditProfileActivity edit = menu(email, password, R.id.edit_profile_rel, EditProfileActivity.class);
        // Waits for the loaded first name so typing that follows does not race the profile load.
        await("profile loaded", () -> text(edit.getWindow().getDecorView(), R.id.etEditFName).equals(firstName));
        return edit;
    }

    private static void positive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs what the click posted, such as a request callback or the next dialog;
        // toPayment depends on this to find its second confirmation.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Map<String, String> user(String email) {
        // The first user with that email wins, and no match fails with the email.
        for (Map<String, String> u : Backend.users) if (u.get("email").equals(email)) return u;
        throw new AssertionError(email);
    }

    /** Picks the plan in the spinner; its extra fields are built for it. */
    private static void choosePlan(EditProfileActivity edit, int position, int fields) {
        ((Spinner) edit.findViewById(R.id.spMemebership)).setSelection(position);
        ViewGroup extra = (ViewGroup) edit.findViewById(R.id.linearAdditional);
        // The tests pair position 1 (Pro) with 3 extra fields and position 0 with 1.
        await("plan fields", () -> extra.getChildCount() == fields);
    }

    /** Edit profile, then "membership history", once its rows show. */
    private static MemberHistoryActivity history(EditProfileActivity edit) {
        edit.findViewById(R.id.tvHistory).performClick();
        MemberHistoryActivity h = next(MemberHistoryActivity.class);
        // Waits for at least one row so callers can read child 0.
        await("history rows", () -> historyRows(h).getChildCount() > 0);
        return h;
    }

    /** The rows of the history list (the RecyclerView stand-in holds them in one LinearLayout). */
    private static ViewGroup historyRows(MemberHistoryActivity h) {
        // Child 0 of the list view is the group holding the rows, so row i is getChildAt(i) of it.
        return (ViewGroup) ((ViewGroup) h.findViewById(R.id.list)).getChildAt(0);
    }

    /** The player picks the Pro plan, names a team, saves and confirms twice: the card screen. */
    private static PaymentSignUpActivity toPayment(EditProfileActivity edit) {
        choosePlan(edit, 1, 3);
        // The view with id 990 is one of the plan's extra fields; the required-field test checks
        // its error.
        type(edit, 990, "Rovers");
        edit.findViewById(R.id.tvSave).performClick();
        positive(); // change the plan?
        positive(); // Pro for $9.99 for 30?
        return next(PaymentSignUpActivity.class);
    }

    private static void fillCard(PaymentSignUpActivity payment, String number) {
        // Text is typed as given, so an empty number reaches the screen's blank-card alert.
        type(payment, R.id.cardNumber, number);
        type(payment, R.id.month, "12");
        type(payment, R.id.year, "2030");
        type(payment, R.id.cvc, "123");
        ArrayList<View> pay = new ArrayList<>();
        // Finds the pay control by its visible text rather than by id; findViewsWithText matches
        // any view whose text contains "Pay", ignoring case.
        payment.getWindow().getDecorView().findViewsWithText(pay, "Pay", View.FIND_VIEWS_WITH_TEXT);
        // Only Button matches are clicked, so plain labels containing the word are skipped.
        for (View v : pay) if (v instanceof Button) v.performClick();
    }

    // ---------------------------------------------------------------- followers

    @Test
    public void job47SeeAndSearchMyFollowers() {
        MyFollowersActivity f = menu(ADMIN, "admin123", R.id.my_followers_rel, MyFollowersActivity.class);
        awaitLists(f, "Pat Player", "Pat Player, Cam Coach");
        type(f, R.id.etSearch, "Cam Coach");
        // The filter runs on the keyboard's search action sent to the field.
        f.<EditText>findViewById(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only the searched follower remains, and since that follower is no favourite, the
        // favourites list goes empty.
        awaitLists(f, "", "Cam Coach");
        // The reset icon brings back both full lists.
        f.findViewById(R.id.resetIv).performClick();
        awaitLists(f, "Pat Player", "Pat Player, Cam Coach");
    }

    @Test
    public void job48FavouriteAndBlockFollowersAndUndo() {
        MyFollowersActivity f = menu(ADMIN, "admin123", R.id.my_followers_rel, MyFollowersActivity.class);
        awaitLists(f, "Pat Player", "Pat Player, Cam Coach");
        tapRow(f, "Cam Coach", R.id.tvFavorite, "Favorite");
        awaitLists(f, "Pat Player, Cam Coach", "Pat Player, Cam Coach");
        // Favouriting moves the row for user 1 and follower 3 to status 2.
        assertEquals("2", status("1", "3"));
        tapRow(f, "Cam Coach", R.id.tvFavorite, "Unfavorite");
        awaitLists(f, "Pat Player", "Pat Player, Cam Coach");
        // Unfavouriting returns it to status 1.
        assertEquals("1", status("1", "3"));
        tapRow(f, "Pat Player", R.id.tvBlock, "Block");
        // Blocking drops the follower from favourites but keeps them in the all list.
        awaitLists(f, "", "Pat Player, Cam Coach");
        assertEquals("3", status("1", "2"));
        tapRow(f, "Pat Player", R.id.tvBlock, "Unblock");
        // Unblocking is awaited on the table, not the lists, because the lists look the same
        // before and after.
        await("unblocked", () -> "1".equals(status("1", "2")));
        awaitLists(f, "", "Pat Player, Cam Coach");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // lays text out in lines
    public void aFollowerNameThatWrapsStillShowsWholeInTheList() {
        String name = "Cam Coach of the under-nineteens and the reserve squad at the riverside ground";
        // substring(4) drops the first name and its space, so the shown full name is the long
        // string; users index 2 is the account listed second.
        Backend.users.get(2).put("l_name", name.substring(4));
        MyFollowersActivity f = menu(ADMIN, "admin123", R.id.my_followers_rel, MyFollowersActivity.class);
        awaitLists(f, "Pat Player", "Pat Player, " + name);
        ListView all = (ListView) f.findViewById(R.id.all_followers_listView);
        // Row heights exist only after layout, so the test waits for both children.
        await("both rows laid out", () -> all.getChildCount() == 2);
        // A taller second row shows that the name wrapped onto more lines.
        assertTrue(all.getChildAt(1).getHeight() > all.getChildAt(0).getHeight());
        // The row ending inside the list's height shows that it is not clipped at the bottom.
        assertTrue(all.getChildAt(1).getBottom() <= all.getHeight());
    }

    @Test
    public void followersEmptyAnswerAndUnreachableServer() {
        // no one follows the player: the toast, and empty lists
        MyFollowersActivity f = menu(USER, PASSWORD, R.id.my_followers_rel, MyFollowersActivity.class);
        awaitToast("No followers found");
        // An empty list compares as "" through names.
        assertEquals("", names(f, R.id.all_followers_listView));
        // the admin's change does not reach the server: the error, and nothing changes
        MyFollowersActivity a = menu(ADMIN, "admin123", R.id.my_followers_rel, MyFollowersActivity.class);
        awaitLists(a, "Pat Player", "Pat Player, Cam Coach");
        // From here every request fails as if the server could not be reached.
        Backend.offline = true;
        tapRow(a, "Cam Coach", R.id.tvFavorite, "Favorite");
        awaitToast("Could not connect to the server");
        // The follow row and the favourites list must both stay as they were.
        assertEquals("1", status("1", "3"));
        assertEquals("Pat Player", names(a, R.id.favorite_followers_listView));
    }

    // ---------------------------------------------------------------- profile

    @Test
    public void job49EditNamePhonePhotoAndPassword() throws Exception {
        EditProfileActivity edit = editProfile(USER, PASSWORD, "Pat");
        type(edit, R.id.etEditFName, "Patrick");
        type(edit, R.id.etEditPhone, "5559999");
        // a new photo from the camera, cropped
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        edit.findViewById(R.id.ivEditImg).performClick();
        // Item 0 of the photo dialog leads to the capture intent asserted next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = nextIntent();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Writes a real 300 by 300 PNG to the path the capture intent names, so cropping and
        // upload have content; the stored upload is later checked to be non-empty.
        try (FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = nextIntent();
        // Runs the crop screen in full and feeds its own result code back instead of assuming
        // success.
        CropImage cropped = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        shadowOf(edit).receiveResult(crop, shadowOf(cropped).getResultCode(), null);
        // the password: the old one and the new one twice
        edit.findViewById(R.id.tvEditPass).performClick();
        type(edit, R.id.etEditOldPass, PASSWORD);
        type(edit, R.id.etEditNPass, "secret77");
        type(edit, R.id.etEditCPass, "secret77");
        edit.findViewById(R.id.tvSave).performClick();
        // Saving restarts the profile screen.
        EditProfileActivity again = next(EditProfileActivity.class);
        // The profile message may appear among earlier toasts, while the password message must be
        // the one toast() returns.
        assertTrue(ShadowToast.showedToast("User profile is updated successfully"));
        assertEquals("Password is changed successfully", toast());
        Map<String, String> u = user(USER);
        assertEquals("Patrick", u.get("f_name"));
        assertEquals("5559999", u.get("phone"));
        assertEquals("secret77", u.get("password"));
        assertTrue(u.get("image").startsWith("http://app-server.example/uploads/"));
        // The stored file is named by the last path segment of the image address, under a
        // directory relative to the working directory.
        File stored = new File("target/backend-uploads", u.get("image").substring(u.get("image").lastIndexOf('/') + 1));
        assertTrue(stored.length() > 0);
        // The restarted screen reloads and shows the new first name.
        await("new profile shown", () -> text(again.getWindow().getDecorView(), R.id.etEditFName).equals("Patrick"));
    }

    @Test
    public void profileRefusesMismatchAndBlankRequiredFieldAndKeepsPasswordOnWrongOldOne() {
        EditProfileActivity edit = editProfile(USER, PASSWORD, "Pat");
        edit.findViewById(R.id.tvEditPass).performClick();
        type(edit, R.id.etEditOldPass, PASSWORD);
        type(edit, R.id.etEditNPass, "secret77");
        type(edit, R.id.etEditCPass, "secret78");
        edit.findViewById(R.id.tvSave).performClick();
        // A mismatch stops the save with an error on the confirm field.
        assertEquals("Passwords do not match", ((EditText) edit.findViewById(R.id.etEditCPass)).getError().toString());
        // the Pro plan's favourite team is required
        type(edit, R.id.etEditCPass, "secret77");
        choosePlan(edit, 1, 3);
        // Kept so the assertSame below proves no new dialog opened.
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        edit.findViewById(R.id.tvSave).performClick();
        assertEquals("This field is required", ((EditText) edit.findViewById(990)).getError().toString());
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog()); // no plan change asked
        // a wrong old password: the profile is saved, the password is not
        choosePlan(edit, 0, 1);
        type(edit, R.id.etEditOldPass, "wrong");
        type(edit, R.id.etEditLName, "Pace");
        edit.findViewById(R.id.tvSave).performClick();
        next(EditProfileActivity.class);
        assertEquals("User profile is updated successfully, but password is not changed", toast());
        assertEquals("Pace", user(USER).get("l_name"));
        // A wrong old password still saves the other fields but keeps the stored password.
        assertEquals(PASSWORD, user(USER).get("password"));
    }

    // ---------------------------------------------------------------- plan

    @Test
    public void job50UpgradeToProPayingByCard() {
        EditProfileActivity edit = editProfile(USER, PASSWORD, "Pat");
        PaymentSignUpActivity payment = toPayment(edit);
        // The card screen shows the player's full name.
        assertEquals("Pat Player", text(payment.getWindow().getDecorView(), R.id.nameTxt));
        Stripe.setTestToken("tok_visa");
        fillCard(payment, "4242424242424242");
        // A successful payment finishes the card screen; Robolectric does not deliver the result
        // by itself, so it is handed to the profile screen by hand.
        assertTrue(payment.isFinishing());
        shadowOf(edit).receiveResult(payment.getIntent(), shadowOf(payment).getResultCode(), null);
        next(EditProfileActivity.class);
        Map<String, String> u = user(USER);
        assertEquals("2", u.get("membership_id"));
        // The newest memberships row must be this purchase: the user's historyId, plan 2, customer
        // and subscription ids, and the amount in cents (9.99 stored as 999).
        Map<String, String> m = Backend.memberships.get(Backend.memberships.size() - 1);
        assertEquals(u.get("historyId"), m.get("historyId"));
        assertEquals("2", m.get("memberships_id"));
        assertEquals("cus_2", m.get("cust_StripId"));
        assertEquals("999", m.get("amount"));
        assertTrue(m.get("subscriptionsId").startsWith("sub_"));
        // The team name typed into the extra field is saved with the membership data.
        assertTrue(u.get("membership_data").contains("Rovers"));
    }

    @Test
    public void paymentRefusesBlankCardAndDeclinedCardAndFreePlanNeedsNoCard() {
        // a blank card number, then a card the stand-in declines: the plan stays
        PaymentSignUpActivity payment = toPayment(editProfile(USER, PASSWORD, "Pat"));
        fillCard(payment, "");
        assertEquals("Please Enter Card Number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        fillCard(payment, "4000000000000002");
        assertEquals("Your card was declined.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A declined card leaves the screen open and the plan at 1.
        assertFalse(payment.isFinishing());
        assertEquals("1", user(USER).get("membership_id"));
        // the coach moves to the free plan: no card asked
        EditProfileActivity coach = editProfile(COACH, "coach123", "Cam");
        choosePlan(coach, 0, 1);
        coach.findViewById(R.id.tvSave).performClick();
        // One confirmation is enough here, while the Pro path needs two before the card screen.
        positive();
        next(EditProfileActivity.class);
        assertEquals("1", user(COACH).get("membership_id"));
    }

    // ---------------------------------------------------------------- history and cancel

    @Test
    public void job51SeeMyPlanHistory() {
        MemberHistoryActivity h = history(editProfile(COACH, "coach123", "Cam"));
        View row = historyRows(h).getChildAt(0);
        // The coach's first history row is the Pro plan at 9.99 with its cancel control showing.
        assertEquals("Membership: Pro", text(row, R.id.txt2));
        assertEquals("Cost: 9.99", text(row, R.id.txt3));
        assertEquals(View.VISIBLE, row.findViewById(R.id.auto_switch).getVisibility());
        assertEquals("Cancel Subscription", text(row, R.id.auto_switch));
    }

    @Test
    public void job52CancelMySubscription() {
        EditProfileActivity edit = editProfile(COACH, "coach123", "Cam");
        MemberHistoryActivity h = history(edit);
        historyRows(h).getChildAt(0).findViewById(R.id.auto_switch).performClick();
        positive();
        // A confirmed cancel closes the history screen.
        await("history closed", h::isFinishing);
        assertEquals(1, Backend.cancellations.size());
        // Exactly one cancellation is recorded, carrying the subscription and customer ids of that
        // history row.
        assertEquals("sub_3", Backend.cancellations.get(0).get("subscriptionId"));
        assertEquals("cus_3", Backend.cancellations.get(0).get("customerStripeID"));
        // History reopened from the same profile screen marks the row cancelled.
        assertEquals("Membership: Pro (cancelled)", text(historyRows(history(edit)).getChildAt(0), R.id.txt2));
    }

    @Test
    public void historyAndCancelWithTheServerUnreachable() {
        EditProfileActivity edit = editProfile(COACH, "coach123", "Cam");
        MemberHistoryActivity h = history(edit);
        // Going offline only after the rows load leaves a row to tap.
        Backend.offline = true;
        historyRows(h).getChildAt(0).findViewById(R.id.auto_switch).performClick();
        positive();
        awaitToast("Could not connect to the server");
        assertFalse(h.isFinishing());
        // The failed cancel keeps the screen open and records nothing.
        assertTrue(Backend.cancellations.isEmpty());
        // Clears recorded toasts so the next awaitToast cannot pass on the earlier message.
        ShadowToast.reset();
        edit.findViewById(R.id.tvHistory).performClick();
        // Opened by hand rather than through history, whose wait for rows would never end while
        // offline.
        MemberHistoryActivity empty = next(MemberHistoryActivity.class);
        awaitToast("Could not connect to the server");
        // With the server unreachable, the history list has no rows.
        assertEquals(0, historyRows(empty).getChildCount());
    }
}

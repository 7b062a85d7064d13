package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvorio.soccerlife.R;
import com.stripe.android.Stripe;
import com.stripe.model.Charge;

import host.Backend;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 53-63: promote your business, and the advertising administrator. */
public class PromoteTest extends JobTestBase {
    /**
     * The administrator account; only its login shows the admin menu entry that adminList() opens.
     */
    private static final String ADMIN = "admin@backend.test", ADMIN_PASSWORD = "admin123";

    /**
     * Runs after every test so card payments decline again by default: no Stripe token and an
     * unpaid charge. The declined-card test depends on starting from that state.
     */
    @After
    public void declineCardsAgain() {
        Stripe.setTestToken(null);
        Charge.setTestPaid(false);
    }

    /**
     * Returns the English text of a translation key. A missing key fails with the key as the
     * message, so a renamed key cannot pass by comparing against null.
     */
    private static String en(String key) {
        for (Map<String, String> t : Backend.translations) if (t.get("key").equals(key)) return t.get("en");
        throw new AssertionError(key);
    }

    /** A promotion of the player (categories 1 and 2), with the given states and views left. */
    private static Map<String, String> promo(String id, String admin, String user, String views) {
        // Copies the seed promotion at index 4 so the new one keeps its other fields, such as the
        // link and the keywords "boots,shop". The copy leaves the seed entry untouched.
        Map<String, String> f = new LinkedHashMap<>(Backend.feeds.get(4)); // the seed promotion
        f.put("id", id);
        // Owned by user 2, the account that USER logs in as, so it appears under that user's
        // promotions.
        f.put("user_id", "2");
        f.put("message", "Promo " + id);
        f.put("category_id", "1,2");
        // For id "20" this gives "1700000520" and for "21" it gives "1700000521". A higher id is
        // therefore newer and is listed first.
        f.put("unix_timestamp", "17000005" + id);
        // status_by_admin is 0 pending, 1 accepted, 2 declined. status_by_user is 0 not started, 1
        // running, 2 stopped. feedviewcounts holds the paid views left.
        f.put("status_by_admin", admin);
        f.put("status_by_user", user);
        f.put("feedviewcounts", views);
        // Added to the shared feed list, so feed() finds it and the feed count grows past the 5
        // seed feeds.
        Backend.feeds.add(f);
        return f;
    }

    /**
     * Null when no feed has the id; tests use that to assert a deletion.
     */
    private static Map<String, String> feed(String id) {
        for (Map<String, String> f : Backend.feeds) if (f.get("id").equals(id)) return f;
        return null;
    }

    /**
     * Opens the slider menu first, because the entry can only be tapped from it. Then it expects
     * the given screen to start.
     */
    private static <T extends Activity> T menu(Activity from, int entry, Class<T> screen) {
        from.findViewById(R.id.ivSliderMenuIcon).performClick();
        from.findViewById(entry).performClick();
        return next(screen);
    }

    private static PromoteBusinessActivity myPromotions() {
        return myPromotions(USER, PASSWORD);
    }

    private static PromoteBusinessActivity myPromotions(String email, String password) {
        return menu(login(email, password, FeedsActivity.class), R.id.all_feeds_bb_rel, PromoteBusinessActivity.class);
    }

    private static AdminListActivity adminList() {
        return menu(login(ADMIN, ADMIN_PASSWORD, FeedsActivity.class), R.id.admin_rel, AdminListActivity.class);
    }

    /** The list's rows once it holds count of them (newest first). */
    private static ViewGroup rows(Activity a, int count) {
        // The rows sit in the list's first child and arrive asynchronously, so the row count is
        // awaited before any row is read.
        ViewGroup rows = (ViewGroup) ((ViewGroup) a.findViewById(R.id.list)).getChildAt(0);
        await(count + " rows", () -> rows.getChildCount() == count);
        return rows;
    }

    private static View row(Activity a, int count, int position) {
        return rows(a, count).getChildAt(position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Waits until the adapter exists and holds at least size items. Clicking earlier would hit an
     * empty or missing adapter.
     */
    private static ListView list(Activity a, int listId, int size) {
        ListView list = (ListView) a.findViewById(listId);
        await("list rows", () -> list.getAdapter() != null && list.getAdapter().getCount() >= size);
        return list;
    }

    /**
     * Clicks the row at position, building its view from the adapter. Clicking an already ticked
     * row unticks it, which several tests rely on.
     */
    private static void tick(Activity a, int listId, int position) {
        ListView list = list(a, listId, position + 1);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * The pay button is the last child of the form two levels above the CVC field. Moving either
     * in the layout breaks this lookup.
     */
    private static View pay(Activity payment) {
        ViewGroup form = (ViewGroup) payment.findViewById(R.id.cvc).getParent().getParent();
        return form.getChildAt(form.getChildCount() - 1);
    }

    /** From my promotions to the promotion options of a text message in category 1. */
    private static OptionActivity options(String email, String password) {
        myPromotions(email, password).findViewById(R.id.btn3).performClick();
        HomeActivity home = next(HomeActivity.class);
        // HomeActivity asks for permissions when it starts. That request is read here so the
        // next() after the message tap reaches the category screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextIntent().getAction()); // the camera: not needed
        home.findViewById(R.id.ivMessage).performClick();
        ChooseCategoryActivity choose = next(ChooseCategoryActivity.class);
        // Ticks the first category, which is category 1.
        tick(choose, R.id.categories_list_lv, 0);
        choose.findViewById(R.id.save_filter_tv).performClick();
        PostFeedActivity post = next(PostFeedActivity.class);
        type(post, R.id.message_et, "Boots sale at the shop");
        post.findViewById(R.id.post_feed_tv).performClick();
        return next(OptionActivity.class);
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void job53MyPromotionsShowTheirStates() {
        promo("20", "0", "0", "0");
        promo("21", "1", "1", "100");
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        assertEquals(View.GONE, feeds.findViewById(R.id.admin_rel).getVisibility()); // not an administrator
        ViewGroup rows = rows(menu(feeds, R.id.all_feeds_bb_rel, PromoteBusinessActivity.class), 2); // not the admin's
        assertEquals("Promo 21", text(rows.getChildAt(0), R.id.tvMessage));
        assertEquals("Approved", text(rows.getChildAt(0), R.id.tvApproved));
        assertEquals("Running", text(rows.getChildAt(0), R.id.tvStopped));
        assertEquals("Promo 20", text(rows.getChildAt(1), R.id.tvMessage));
        assertEquals("Pending", text(rows.getChildAt(1), R.id.tvApproved));
        assertEquals("Start", text(rows.getChildAt(1), R.id.tvStopped));
    }

    @Test
    public void job54ReadHowPromotionWorks() {
        myPromotions().findViewById(R.id.btn2).performClick();
        PromoteBusinessInfoActivity info = next(PromoteBusinessInfoActivity.class);
        assertEquals(en("Business_info_screen_heading_text"), text(info.getWindow().getDecorView(), R.id.user_feed_heading));
        WebView web = (WebView) info.findViewById(R.id.webview);
        assertEquals(en("business_promotion_info"), shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void job55CreateAPromotionWithOptions() {
        OptionActivity option = options(USER, PASSWORD);
        // Adds the second category, giving category_id "1,2".
        tick(option, R.id.categories_list_lv, 1);
        tick(option, R.id.feeds_hashtags_list_lv, 0);
        // Eleven comma-separated keywords, one over the limit of 10.
        type(option, R.id.keywordsEt, "a,b,c,d,e,f,g,h,i,j,k");
        option.findViewById(R.id.next_btn).performClick(); // refused: the picks are not kept twice
        assertEquals(en("Option_page_enter_only_10_keywords_txt"), toast());
        type(option, R.id.keywordsEt, "boots,shop");
        type(option, R.id.urlEt, "http://shop.example/boots");
        option.findViewById(R.id.next_btn).performClick();
        View row = row(next(PromoteBusinessActivity.class), 1, 0);
        assertEquals("Boots sale at the shop", text(row, R.id.tvMessage));
        assertEquals("Pending", text(row, R.id.tvApproved));
        // The seed list holds five feeds, so the new promotion gets id 6.
        Map<String, String> f = feed("6");
        assertEquals("2", f.get("user_id"));
        assertEquals("1", f.get("feed_type"));
        assertEquals("3", f.get("type"));
        assertEquals("1,2", f.get("category_id"));
        assertEquals("goal", f.get("hashtag")); // the most used hashtag, first in the list
        assertEquals("boots,shop", f.get("keyword"));
        assertEquals("http://shop.example/boots", f.get("product_target_url"));
    }

    @Test
    public void job56PayForAPromotionAndStartIt() {
        promo("20", "1", "0", "0");
        PromoteBusinessActivity p = myPromotions();
        // "Start" on an accepted promotion that was never started opens the payment screen.
        row(p, 1, 0).findViewById(R.id.tvStopped).performClick();
        PaymentActivity payment = next(PaymentActivity.class);
        Stripe.setTestToken("tok_promo");
        Charge.setTestPaid(true);
        type(payment, R.id.cardNumber, "4242424242424242");
        type(payment, R.id.month, "12");
        type(payment, R.id.year, "2030");
        type(payment, R.id.cvc, "123");
        pay(payment).performClick();
        await("paid and started", payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals("1", feed("20").get("status_by_user"));
        assertEquals("100", feed("20").get("feedviewcounts")); // Number_of_Views_Per_Price
        // The payment result is delivered to the list by hand.
        shadowOf(p).receiveResult(payment.getIntent(), Activity.RESULT_OK, null); // the list reloads
        await("running", () -> "Running".equals(text(row(p, 1, 0), R.id.tvStopped)));
    }

    @Test
    public void job57StopAndRestartAPromotion() {
        promo("20", "1", "1", "40");
        // Tapping "Running" stops the promotion and reloads the list; a second tap restarts it.
        row(myPromotions(), 1, 0).findViewById(R.id.tvStopped).performClick();
        PromoteBusinessActivity p = next(PromoteBusinessActivity.class);
        assertEquals("2", feed("20").get("status_by_user"));
        assertEquals("Stopped", text(row(p, 1, 0), R.id.tvStopped));
        row(p, 1, 0).findViewById(R.id.tvStopped).performClick();
        p = next(PromoteBusinessActivity.class);
        assertEquals("1", feed("20").get("status_by_user"));
        assertEquals("40", feed("20").get("feedviewcounts")); // views left: no new payment
        assertEquals("Running", text(row(p, 1, 0), R.id.tvStopped));
    }

    @Test
    public void job58EditOrDeleteAPromotion() {
        promo("20", "1", "1", "40");
        PromoteBusinessActivity p = myPromotions();
        row(p, 1, 0).findViewById(R.id.tvEdit).performClick();
        OptionEditActivity edit = next(OptionEditActivity.class);
        assertEquals("boots,shop", ((EditText) edit.findViewById(R.id.keywordsEt)).getText().toString());
        list(edit, R.id.categories_list_lv, 1);
        list(edit, R.id.feeds_hashtags_list_lv, 1);
        type(edit, R.id.keywordsEt, "a,b,c,d,e,f,g,h,i,j,k");
        edit.findViewById(R.id.next_btn).performClick(); // refused: the hashtags are not kept twice
        assertEquals(en("Option_page_enter_only_10_keywords_txt"), toast());
        type(edit, R.id.keywordsEt, "boots,shop,sale");
        edit.findViewById(R.id.next_btn).performClick();
        p = next(PromoteBusinessActivity.class);
        assertEquals("boots,shop,sale", feed("20").get("keyword"));
        assertEquals("1,2", feed("20").get("category_id")); // the promotion's choices stay ticked
        assertEquals("goal", feed("20").get("hashtag"));
        row(p, 1, 0).findViewById(R.id.tvEdit).performClick();
        next(OptionEditActivity.class).findViewById(R.id.delete_btn).performClick();
        next(PromoteBusinessActivity.class);
        assertEquals(en("delete_feed_text"), toast());
        assertNull(feed("20"));
    }

    @Test
    public void job59SeeAPromotionsStatistics() {
        // The statistics dialog reads view_count and url_click_count from the feed itself.
        Map<String, String> f = promo("20", "1", "1", "40");
        f.put("view_count", "60");
        f.put("url_click_count", "7");
        row(myPromotions(), 1, 0).findViewById(R.id.tvStatistics).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Views: 60", text(d.getWindow().getDecorView(), R.id.tvStatisticViews));
        assertEquals("Comments: 0", text(d.getWindow().getDecorView(), R.id.tvStatisticComments));
        assertEquals("URL Clicks: 7", text(d.getWindow().getDecorView(), R.id.tvStatisticUrlClicks));
        d.findViewById(R.id.closebtn).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void job60ViewAPromotionsMedia() {
        promo("20", "1", "1", "40");
        row(myPromotions(), 1, 0).findViewById(R.id.ivFeedVideoImage).performClick();
        DisplayAdminActivity display = next(DisplayAdminActivity.class);
        ImageView image = (ImageView) display.findViewById(R.id.iv_disp);
        assertEquals(View.VISIBLE, image.getVisibility());
        await("the image", () -> display.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertTrue(image.getDrawable() instanceof BitmapDrawable); // the promotion's image, not the placeholder
        assertEquals(feed("20").get("link"), display.getIntent().getStringExtra("path"));
    }

    @Test
    public void job61AdminAcceptsOrDeclinesPendingPromotions() {
        promo("20", "0", "0", "0");
        promo("21", "0", "0", "0");
        AdminListActivity admin = adminList();
        // Three rows, newest first: promo 21, promo 20, then the seed promotion.
        row(admin, 3, 0).findViewById(R.id.tvEdit).performClick(); // accept promo 21
        await("accepted", () -> en("Admin_advertise_accepted_label").equals(text(row(admin, 3, 0), R.id.tvEdit)));
        assertEquals("1", feed("21").get("status_by_admin"));
        row(admin, 3, 1).findViewById(R.id.tvStopped).performClick(); // decline promo 20
        await("declined", () -> en("Admin_advertise_declined_label").equals(text(row(admin, 3, 1), R.id.tvStopped)));
        assertEquals("2", feed("20").get("status_by_admin"));
    }

    @Test
    public void job62AdminEditsOrDeletesAPendingPromotion() {
        promo("20", "0", "0", "0");
        // On the admin list, tvApproved opens the editor rather than approving.
        row(adminList(), 2, 0).findViewById(R.id.tvApproved).performClick();
        OptionEditActivity edit = next(OptionEditActivity.class);
        // Promo 20 has categories "1,2", so this tap leaves only category 1.
        tick(edit, R.id.categories_list_lv, 1); // unticks Training
        type(edit, R.id.urlEt, "http://shop.example/");
        edit.findViewById(R.id.next_btn).performClick();
        AdminListActivity admin = next(AdminListActivity.class);
        assertEquals("1", feed("20").get("category_id"));
        assertEquals("http://shop.example/", feed("20").get("product_target_url"));
        row(admin, 2, 0).findViewById(R.id.tvApproved).performClick();
        next(OptionEditActivity.class).findViewById(R.id.delete_btn).performClick();
        rows(next(AdminListActivity.class), 1);
        assertNull(feed("20"));
    }

    @Test
    public void job63AdminSetsThePriceAndViews() {
        AdminListActivity admin = adminList();
        // The default price is "5" and the default views per price is "100".
        assertEquals("5", ((EditText) admin.findViewById(R.id.Price_for_Advertising_et)).getText().toString());
        type(admin, R.id.Price_for_Advertising_et, "7.5");
        type(admin, R.id.Number_of_Views_Per_Price_et, "250");
        admin.findViewById(R.id.savebtn).performClick();
        awaitToast("Successful Update ");
        assertEquals("7.5", Backend.settings.get("Price_for_Advertising"));
        assertEquals("250", Backend.settings.get("Number_of_Views_Per_Price"));
    }

    // ---------------------------------------------------------------- rules, branches, errors

    @Test
    public void optionLimitsStopTheUpload() {
        // Four categories are offered here, one more than the limit of 3 allows.
        OptionActivity option = options("coach@backend.test", "coach123"); // a Pro member sees 4 categories
        for (int i = 0; i < 4; i++) tick(option, R.id.categories_list_lv, i);
        option.findViewById(R.id.next_btn).performClick();
        assertEquals(en("Option_page_enter_only_3_category_txt"), toast());
        // Unticks the fourth category so that only the hashtag rule fails next.
        tick(option, R.id.categories_list_lv, 3);
        for (int i = 0; i < 4; i++) tick(option, R.id.feeds_hashtags_list_lv, i);
        option.findViewById(R.id.next_btn).performClick();
        assertEquals(en("Option_page_enter_only_3_Hashtags_txt"), toast());
        // Unticks the fourth hashtag so that only the keyword rule fails next.
        tick(option, R.id.feeds_hashtags_list_lv, 3);
        type(option, R.id.keywordsEt, "a,b,c,d,e,f,g,h,i,j,k");
        option.findViewById(R.id.next_btn).performClick();
        assertEquals(en("Option_page_enter_only_10_keywords_txt"), toast());
        // Still the five seed feeds: nothing was uploaded and no screen was started.
        assertEquals(5, Backend.feeds.size());
        assertNull(shadowOf(option).getNextStartedActivity());
    }

    @Test
    public void editNeedsACategoryAndAnExistingPromotion() {
        promo("20", "0", "0", "0");
        row(myPromotions(), 1, 0).findViewById(R.id.tvEdit).performClick();
        OptionEditActivity edit = next(OptionEditActivity.class);
        list(edit, R.id.feeds_hashtags_list_lv, 1);
        // Unticks both of the promotion's categories, 1 and 2, leaving none.
        tick(edit, R.id.categories_list_lv, 0);
        tick(edit, R.id.categories_list_lv, 1);
        edit.findViewById(R.id.next_btn).performClick();
        assertEquals("Please Select At least one Category.", toast());
        // Ticks a third category so the category rule passes and the save reaches the missing
        // promotion.
        tick(edit, R.id.categories_list_lv, 2);
        Backend.feeds.remove(feed("20")); // deleted meanwhile (by the administrator)
        edit.findViewById(R.id.next_btn).performClick();
        awaitToast(en("error_message_failed_upload_feed"));
        assertFalse(edit.isFinishing());
    }

    @Test
    public void startButtonFollowsTheStates() {
        // With a price of 0 the payment screen finishes without a card.
        Backend.settings.put("Price_for_Advertising", "0"); // promotions are free
        promo("20", "0", "0", "0");
        promo("21", "2", "0", "0");
        promo("22", "1", "2", "-1"); // stopped: its paid views are used up
        PromoteBusinessActivity p = myPromotions();
        // Rows are promo 22, 21, 20. Row 2 is promo 20, still pending with the administrator.
        row(p, 3, 2).findViewById(R.id.tvStopped).performClick();
        assertEquals(en("Pending_promo_alert"), toast());
        row(p, 3, 1).findViewById(R.id.tvStopped).performClick();
        assertEquals(en("Promo_rejected_alert"), toast());
        // Row 0 is promo 22, accepted and stopped, so it goes to payment again.
        row(p, 3, 0).findViewById(R.id.tvStopped).performClick();
        PaymentActivity payment = next(PaymentActivity.class); // pay again; free, so it starts at once
        await("started", payment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals("1", feed("22").get("status_by_user"));
        // The -1 views left plus 100 Number_of_Views_Per_Price gives 99.
        assertEquals("99", feed("22").get("feedviewcounts"));
        assertEquals("0", feed("20").get("status_by_user"));
        assertEquals("0", feed("21").get("status_by_user"));
    }

    @Test
    public void cardIsCheckedAndDeclinedUnlessPaid() {
        promo("20", "1", "0", "0");
        row(myPromotions(), 1, 0).findViewById(R.id.tvStopped).performClick();
        PaymentActivity payment = next(PaymentActivity.class);
        // The card holder's name is prefilled with the user's name.
        assertEquals("Pat Player", ((EditText) payment.findViewById(R.id.nameTxt)).getText().toString());
        pay(payment).performClick();
        assertEquals("Please Enter Card Number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // This number gets no Stripe token, because no test token is set yet.
        type(payment, R.id.cardNumber, "4000000000000002");
        type(payment, R.id.month, "12");
        type(payment, R.id.year, "2030");
        type(payment, R.id.cvc, "123");
        pay(payment).performClick(); // Stripe gives no token
        assertEquals("Your card was declined.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        Stripe.setTestToken("tok_promo");
        pay(payment).performClick(); // a token, but the charge is declined
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits for the progress dialog to close, which marks the end of the charge attempt.
        await("the charge", () -> !progress.isShowing());
        assertFalse(payment.isFinishing());
        assertEquals("0", feed("20").get("status_by_user"));
        assertEquals("0", feed("20").get("feedviewcounts"));
    }

    @Test
    public void unreachableServerLeavesThePromotionAsItWas() {
        promo("20", "1", "1", "40");
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        // Goes offline before opening the list so the first load fails.
        Backend.offline = true;
        PromoteBusinessActivity p = menu(feeds, R.id.all_feeds_bb_rel, PromoteBusinessActivity.class);
        awaitToast(en("error_server_connect"));
        assertEquals(0, rows(p, 0).getChildCount());
        Backend.offline = false;
        ((EditText) p.findViewById(R.id.searchView)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View row = row(p, 1, 0);
        // Clears the earlier connection toast so the await below can only match a new one.
        ShadowToast.reset();
        Backend.offline = true;
        row.findViewById(R.id.tvStopped).performClick();
        awaitToast(en("error_server_connect"));
        assertEquals("1", feed("20").get("status_by_user"));
        // Neither the stop request nor a new screen went through.
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void adminPriceFormNeedsBothValues() {
        AdminListActivity admin = adminList();
        // Both fields empty gives one combined message, and each missing field has its own
        // message.
        type(admin, R.id.Price_for_Advertising_et, "");
        type(admin, R.id.Number_of_Views_Per_Price_et, "");
        admin.findViewById(R.id.savebtn).performClick();
        assertEquals(en("Admin_advertise_price_and_view_txt"), toast());
        type(admin, R.id.Number_of_Views_Per_Price_et, "250");
        admin.findViewById(R.id.savebtn).performClick();
        assertEquals(en("Admin_advertise_enter_price_value_txt"), toast());
        type(admin, R.id.Price_for_Advertising_et, "7.5");
        type(admin, R.id.Number_of_Views_Per_Price_et, "");
        admin.findViewById(R.id.savebtn).performClick();
        assertEquals(en("Admin_advertise_enter_no_of_view_txt"), toast());
        // The refused saves leave both settings at their defaults.
        assertEquals("5", Backend.settings.get("Price_for_Advertising"));
        assertEquals("100", Backend.settings.get("Number_of_Views_Per_Price"));
    }
}

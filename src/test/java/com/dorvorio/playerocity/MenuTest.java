/*
 * Drives the side menu that the feeds screen opens and checks which entries show and which screen
 * each one starts. Every test signs in through menu, which clicks the slider icon and hands back
 * the feeds screen, so entries are found and clicked on that screen. The app reads Backend state,
 * so each test sets it before the step that reads it: settings before signing in, the offline flag
 * only after sign-in, so that only the apps screen's own request runs against it. Each nextIntent
 * call takes the started intent, so the next call sees only the next screen.
 */
package com.dorvorio.playerocity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.dorvorio.soccerlife.R;

import host.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 71-72 and the side menu: sibling apps, the configured web page, each menu entry's screen. */
public class MenuTest extends ShareTestBase {

    /** Signs in, opens the side menu and taps an entry. */
    private static FeedsActivity menu(String email, String password) {
        // The feeds screen is returned, not a menu view, because the menu's entries are looked up
        // by id on it.
        FeedsActivity feeds = login(email, password, FeedsActivity.class);
        feeds.findViewById(R.id.ivSliderMenuIcon).performClick();
        return feeds;
    }

    @Test
    public void job71_siblingAppsListInstalledFirstAndOpenTheAppOrItsStorePage() throws Exception {
        // An app that answers MAIN with the LAUNCHER category counts as installed, so it can be
        // started by its package.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        installApp("com.dorvorio.tennislife", launcher);
        menu(USER, PASSWORD).findViewById(R.id.hoopla_apps_rel).performClick();
        HooplaAppsActivity apps = next(HooplaAppsActivity.class);
        GridView grid = (GridView) apps.findViewById(R.id.gallery_gv);
        await("apps listed", () -> grid.getAdapter() != null);
        // Two entries: the installed app comes first (index 0), and the one not installed comes
        // after it (index 1).
        assertEquals(2, grid.getAdapter().getCount());
        View tennis = grid.getAdapter().getView(0, null, grid), basket = grid.getAdapter().getView(1, null, grid);
        assertEquals("Tennis Life", ((TextView) tennis.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("Basket Life", ((TextView) basket.findViewById(R.id.tvAppName)).getText().toString());
        tennis.performClick();
        // An installed sibling app is started by its package name.
        assertEquals("com.dorvorio.tennislife", nextIntent().getComponent().getPackageName());
        basket.performClick();
        // A sibling app that is not installed opens its store page through a market URI that holds
        // its package id.
        assertEquals("market://details?id=com.dorvorio.basketlife", nextIntent().getDataString());
    }

    @Test
    public void siblingAppsWithoutTheServerShowTheErrorAndAnEmptyGrid() {
        FeedsActivity feeds = menu(USER, PASSWORD);
        // Going offline only after sign-in means only the apps screen's own request reaches an
        // offline server.
        Backend.offline = true;
        feeds.findViewById(R.id.hoopla_apps_rel).performClick();
        HooplaAppsActivity apps = next(HooplaAppsActivity.class);
        awaitToast("Could not connect to the server");
        // On the error the grid never gets an adapter, rather than getting an empty one.
        assertNull(((GridView) apps.findViewById(R.id.gallery_gv)).getAdapter());
    }

    @Test
    public void job72_webEntryOpensTheConfiguredPage() {
        menu(USER, PASSWORD).findViewById(R.id.icd_rel_new).performClick();
        WebViewActivity web = next(WebViewActivity.class);
        // The page loaded is whatever URL the backend settings hold under webview_screen_url.
        assertEquals(Backend.settings.get("webview_screen_url"), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("Website", ((TextView) web.findViewById(R.id.user_feed_heading)).getText().toString());
    }

    @Test
    public void sideMenuEntriesTheSettingsShowOpenTheirScreens() {
        FeedsActivity feeds = menu("admin@backend.test", "admin123");
        // Each row pairs an entry's view id with the screen it must start; admin_rel is on this
        // list because this account is an admin.
        Object[][] entries = {{R.id.ivUser, UserStoryActivity.class}, {R.id.record_feed_rel, HomeActivity.class},
                {R.id.all_feeds_rel, FeedsActivity.class}, {R.id.my_feeds_rel, MyFeedsActivity.class},
                {R.id.my_followers_rel, MyFollowersActivity.class}, {R.id.edit_profile_rel, EditProfileActivity.class},
                {R.id.all_feeds_bb_rel, PromoteBusinessActivity.class}, {R.id.admin_rel, AdminListActivity.class},
                {R.id.icd_rel, ICD10Activity.class}, {R.id.icd_rel_new, WebViewActivity.class},
                {R.id.hoopla_apps_rel, HooplaAppsActivity.class}};
        // Every entry must be visible, and a click on it must start exactly its own screen;
        // nextIntent consumes that intent, so one entry's screen cannot satisfy the next entry's
        // check.
        for (Object[] e : entries) {
            View entry = feeds.findViewById((Integer) e[0]);
            assertEquals(View.VISIBLE, entry.getVisibility());
            entry.performClick();
            assertEquals(((Class<?>) e[1]).getName(), nextIntent().getComponent().getClassName());
        }
        // Logging out starts no screen; it first asks for confirmation in an alert titled Logout.
        feeds.findViewById(R.id.log_out_rel).performClick();
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Logout", shadowOf(logout).getTitle().toString());
        // Under the default settings, the upgrade, introduction and affiliates entries stay hidden
        // even for the admin.
        for (int id : new int[]{R.id.upgrade_rel, R.id.introduction_rel, R.id.affiliates_rel}) {
            assertEquals(View.GONE, feeds.findViewById(id).getVisibility());
        }
    }

    @Test
    public void sideMenuHidesWhatTheSettingsOrTheUserTypeTurnOff() {
        // A setting of "0" hides its entry and "1" shows it; these are put before sign-in so the
        // menu is built with them.
        Backend.settings.put("show_webview_menu", "0");
        Backend.settings.put("show_switch_to_other_hoopla_menu", "0");
        Backend.settings.put("show_upgrade_menu", "1");
        FeedsActivity feeds = menu(USER, PASSWORD);
        // admin_rel is hidden here because of the user type, not a setting: this account is not an
        // admin.
        for (int id : new int[]{R.id.icd_rel_new, R.id.hoopla_apps_rel, R.id.admin_rel}) {
            assertEquals(View.GONE, feeds.findViewById(id).getVisibility());
        }
        View upgrade = feeds.findViewById(R.id.upgrade_rel);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        // Tapping upgrade starts no screen at all.
        assertNull(shadowOf(feeds).getNextStartedActivity());
    }
}

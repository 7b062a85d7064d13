/*
 * Robolectric tests that drive the share screen, the e-mail screen and the feed list by clicking
 * their views, then check the started intents, toasts, dialogs and what the Backend class
 * recorded. Each test builds its state with helpers inherited from ShareTestBase, such as reshare,
 * login, next, nextIntent, toast and await. LinkedIn success is switched through static flags on
 * LISessionManager and APIHelper, and those flags are shared by every test in the run. A small
 * ContentProvider registered under the contacts authority answers the contact lookup in the e-mail
 * test.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.soccerlife.R;
import com.linkedin.platform.APIHelper;
import com.linkedin.platform.LISessionManager;

import host.Backend;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19-24: re-sharing a feed by SMS, server e-mail, social apps and LinkedIn; AppLovin ads. */
public class ShareTest extends ShareTestBase {

    /**
     * The LinkedIn flags are static and outlive a test, so a test that turns them on would
     * otherwise leak success into linkedInSignInOrPostFailureShowsTheError, which expects both to
     * start off.
     */
    @After
    public void resetStandIns() {
        LISessionManager.setTestAuthSuccess(false);
        APIHelper.setTestApiSuccess(false);
    }

    @Test
    public void job19_textsAVideoFeedWithItsPlayLink() {
        addVideoFeed();
        ShareActivity share = reshare("6");
        share.findViewById(R.id.send_text_tv).performClick();
        Intent sms = nextIntent();
        // nextIntent has already taken the SMS intent, so an empty queue here shows the click
        // started exactly one activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // one messaging screen
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("Pat Player shared a feed with you on Playerocity"));
        assertTrue(body, body.contains("Watch the video: http://videos.brightfield.example/playvideo.php?id=6"));
        assertTrue(body, body.contains("Free kick from the training match"));
    }

    @Test
    public void textingWithoutAMessagingAppShowsTheFailure() throws Exception {
        // Only a chooser package is installed, so nothing resolves the SMS view intent and the
        // screen must fall back to its failure toast.
        installApp("com.android.intentresolver", new IntentFilter(Intent.ACTION_CHOOSER));
        ShareActivity share = reshare("1");
        // Turned on only after reshare, so opening the share screen itself is not subject to the
        // resolution check, only the SMS launch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.send_text_tv).performClick();
        assertEquals("Could not send the message", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void job20_serverMailsTheFeedToTypedAndPickedAddresses() {
        // Registering the provider under the contacts authority lets the e-mail screen resolve the
        // picked data URI to an address.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ShareActivity share = reshare("3");
        share.findViewById(R.id.send_email_tv).performClick();
        SendEmailActivity mail = next(SendEmailActivity.class);
        EditText address = (EditText) mail.findViewById(R.id.send_email_et);
        ListView recipients = (ListView) mail.findViewById(R.id.recipient_list_lv);
        address.setText("coach@club.test");
        mail.findViewById(R.id.tvAddRecipient).performClick();
        mail.findViewById(R.id.ivAddInternalRecipient).performClick();
        Intent pick = nextIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(mail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/21")));
        assertEquals("keeper@club.test", address.getText().toString());
        mail.findViewById(R.id.tvAddRecipient).performClick();
        address.setText("typo@club.test");
        mail.findViewById(R.id.tvAddRecipient).performClick();
        // The list now holds coach, keeper and typo in that order, so position 2 is the typo;
        // deleting it leaves a count of 2.
        View third = recipients.getAdapter().getView(2, null, recipients);
        assertEquals("typo@club.test", ((TextView) third.findViewById(R.id.tvRecipient)).getText().toString());
        third.findViewById(R.id.ivDeleteRecipient).performClick();
        assertEquals(2, recipients.getAdapter().getCount());
        mail.findViewById(R.id.send_tv).performClick();
        await("mail sent", mail::isFinishing);
        // Robolectric does not pass a finished activity's result back on its own, so the mail
        // screen's result code and intent are handed to the share screen here, which then shows
        // the toast.
        shadowOf(share).receiveResult(mail.getIntent(), shadowOf(mail).getResultCode(), shadowOf(mail).getResultIntent());
        assertEquals("Email sent", toast());
        // One mail is recorded per recipient, in the order they were added, each carrying the feed
        // id.
        assertEquals(2, Backend.mails.size());
        assertEquals("coach@club.test", Backend.mails.get(0).get("to"));
        assertEquals("keeper@club.test", Backend.mails.get(1).get("to"));
        assertEquals("3", Backend.mails.get(1).get("feed_id"));
    }

    @Test
    public void emailScreenRefusesMissingOrInvalidAddressesAndReportsAFailedServer() {
        ShareActivity share = reshare("3");
        share.findViewById(R.id.send_email_tv).performClick();
        SendEmailActivity mail = next(SendEmailActivity.class);
        EditText address = (EditText) mail.findViewById(R.id.send_email_et);
        mail.findViewById(R.id.tvAddRecipient).performClick();
        assertEquals("Please add an email address", toast());
        // An address with no dot after the at sign is rejected as invalid rather than as missing.
        address.setText("keeper@club");
        mail.findViewById(R.id.tvAddRecipient).performClick();
        assertEquals("Please enter a valid email address", toast());
        // Sending with an empty recipient list gives the same message as adding an empty field.
        mail.findViewById(R.id.send_tv).performClick();
        assertEquals("Please add an email address", toast());
        address.setText("keeper@club.test");
        mail.findViewById(R.id.tvAddRecipient).performClick();
        // With the server offline the send fails asynchronously, so the toast is awaited rather
        // than read at once.
        Backend.offline = true;
        mail.findViewById(R.id.send_tv).performClick();
        awaitToast("Could not connect to the server");
        // A failed send keeps the screen open and records no mail.
        assertTrue(!mail.isFinishing() && Backend.mails.isEmpty());
    }

    @Test
    public void job21_sharesTheMediaToAnInstalledSocialApp() throws Exception {
        installApp("com.facebook.katana", sendFilter());
        ShareActivity share = reshare("1");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.share_facebook_tv).performClick();
        Intent send = nextIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.facebook.katana", send.getPackage());
        assertEquals("image/*", send.getType());
        // The media is staged as mediaTemp.jpg in the external cache, and the shared stream URI
        // must point at that file.
        assertEquals(new File(share.getExternalCacheDir(), "mediaTemp.jpg").getPath(),
                ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("Morning drills on the main pitch", send.getStringExtra(Intent.EXTRA_TEXT));
        // A RESULT_OK coming back from the social app is what produces the Feed shared toast.
        shadowOf(share).receiveResult(send, Activity.RESULT_OK, null);
        assertEquals("Feed shared", toast());
    }

    @Test
    public void missingSocialAppOffersItsStorePage() throws Exception {
        // Only the store app, which handles market: URIs, is installed, so Twitter and Instagram
        // are both absent.
        installApp("com.android.vending", viewFilter("market"));
        ShareActivity share = reshare("1");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.share_twitter_tv).performClick();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Twitter not installed", shadowOf(offer).getTitle().toString());
        // The negative button only dismisses the offer, leaving the share screen usable for the
        // next tap.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        share.findViewById(R.id.share_instagram_tv).performClick();
        offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Instagram not installed", shadowOf(offer).getTitle().toString());
        assertEquals("Please install Instagram to share this feed", shadowOf(offer).getMessage().toString());
        // The positive button opens the store page for the Instagram package.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.instagram.android", nextIntent().getDataString());
    }

    @Test
    public void job22_sharesToLinkedIn() {
        // With both sign-in and the post succeeding, the share ends with the success toast.
        LISessionManager.setTestAuthSuccess(true);
        APIHelper.setTestApiSuccess(true);
        ShareActivity share = reshare("1");
        signed();
        share.findViewById(R.id.share_linkedin_tv).performClick();
        assertEquals("Successful Share on Linkedin!", toast());
    }

    @Test
    public void linkedInSignInOrPostFailureShowsTheError() {
        ShareActivity share = reshare("1");
        signed();
        // With both flags off, sign-in fails first; turning only sign-in on then lets the post
        // fail, which shows Error!.
        share.findViewById(R.id.share_linkedin_tv).performClick();
        assertEquals("LinkedIn sign-in is not available", toast());
        LISessionManager.setTestAuthSuccess(true);
        share.findViewById(R.id.share_linkedin_tv).performClick();
        assertEquals("Error!", toast());
    }

    @Test
    public void job23_reshareDownloadsTheFeedMediaThenOpensSharing() throws Exception {
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        // The share icon downloads the feed's media before opening the share screen, and the list
        // finishes itself.
        feedRow(feeds, "1").findViewById(R.id.ivShare).performClick();
        ShareActivity share = next(ShareActivity.class);
        assertTrue(feeds.isFinishing());
        assertEquals("1", share.getIntent().getStringExtra("fid"));
        assertEquals(View.INVISIBLE, share.findViewById(R.id.shareMsg).getVisibility());
        Hashtag h = (Hashtag) share.getIntent().getSerializableExtra("hashtag");
        assertEquals(new File(share.getExternalCacheDir(), "mediaTemp.jpg").getPath(), h.getMedia_path());
        // The staged file must match the stub image byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/media/pitch.png")), Files.readAllBytes(Paths.get(h.getMedia_path())));
    }

    @Test
    public void failedDownloadStaysOnTheListWithATellingToast() {
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        View row = feedRow(feeds, "1");
        // Going offline after the list is loaded means only the media download fails.
        Backend.offline = true;
        row.findViewById(R.id.ivShare).performClick();
        awaitToast("Could not load the file");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void job24_interstitialShowsOnTheMediaAndShareScreensWhenEnabled() {
        // With the setting at 1, one interstitial is expected on the media screen and one on the
        // share screen.
        Backend.settings.put("enable_AppLovin_ad", "1");
        assertEquals(2, adsShownOnMediaAndShare());
    }

    @Test
    public void noInterstitialWhileTheSettingIsOff() {
        // Without the setting, neither screen shows an ad.
        assertEquals(0, adsShownOnMediaAndShare());
    }

    /** Opens a feed's media, then shares it and taps Finish twice (the second tap goes back to the list). */
    private static int adsShownOnMediaAndShare() {
        // Counting from the current value makes the result independent of ads shown by earlier
        // tests.
        int before = AppLovinInterstitialAdDialog.getTestShowCount();
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        feedRow(feeds, "1").findViewById(R.id.ivPlay).performClick();
        next(DisplayActivity.class);
        // The list activity object is still alive after opening the media screen, so its row can
        // be clicked again.
        feedRow(feeds, "1").findViewById(R.id.ivShare).performClick();
        ShareActivity share = next(ShareActivity.class);
        share.findViewById(R.id.done_tv).performClick();
        // Idling the main looper runs the posted ad work before the second Finish tap.
        shadowOf(Looper.getMainLooper()).idle(); // the ad arrives
        share.findViewById(R.id.done_tv).performClick();
        next(FeedsActivity.class);
        return AppLovinInterstitialAdDialog.getTestShowCount() - before;
    }

    /** An installed app is signed (the LinkedIn share logs the app's signing hash first). */
    private static void signed() {
        // Edits the package info Robolectric's package manager holds for the app's own package, so
        // later lookups see one signature.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.dorvorio.soccerlife").signatures = new Signature[]{new Signature("00")};
    }

    private static IntentFilter sendFilter() throws Exception {
        IntentFilter f = new IntentFilter(Intent.ACTION_SEND);
        f.addDataType("*/*");
        return f;
    }

    private static IntentFilter viewFilter(String scheme) {
        // Matched by scheme alone, so any market: URI resolves to the installed package.
        IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
        f.addDataScheme(scheme);
        return f;
    }

    /** The phone's contacts: data row 21 belongs to contact 7, whose e-mail is keeper@club.test. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded so Robolectric keeps it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Two lookups are told apart by the selection: none means a data URI lookup returning
            // the contact id, and a selection means an e-mail lookup by the contact id in args[0].
            if (selection == null) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Data.CONTACT_ID});
                // Any data row other than 21 yields an empty cursor.
                if (uri.getLastPathSegment().equals("21")) c.addRow(new Object[]{"7"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS});
            // Any contact other than 7 yields an empty cursor.
            if (args[0].equals("7")) c.addRow(new Object[]{"keeper@club.test"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any URI.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Write operations change nothing: insert yields null, delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

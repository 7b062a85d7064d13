/*
 * Robolectric tests for a feed's comment dialog, driven through the real screens: sign in, open
 * the dialog, then read, add, edit, delete, restrict, link and view media. The helpers share
 * static state: tests seed and inspect `Backend.comments`, `Backend.settings` and
 * `Backend.offline`. Each test runs with camera 0 registered, and
 * `ConfirmVideoRecordActivity.DATA` is cleared afterwards. Network work is asynchronous, so every
 * check that follows an action polls with `await` or `awaitRows` rather than reading at once.
 * Photos come from the `PhotoCamera` shadow, which turns a shutter click into real JPEG bytes.
 */
package com.dorvorio.playerocity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvorio.playerocity.dialog.FeedsCommentsDialog;
import com.dorvorio.soccerlife.R;

import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.dorvorio.playerocity.FeedsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 39-46: a feed's comments: read, write (text, photo, who may see it), edit, delete, product link, media. */
@Config(shadows = CommentsTest.PhotoCamera.class)
public class CommentsTest extends JobTestBase {

    /** Robolectric's camera, whose sensor hands over a JPEG (the stock shadow gives no bytes). */
    @Implements(Camera.class)
    public static class PhotoCamera extends ShadowCamera {
        /**
         * Compresses an 8x8 ARGB bitmap to JPEG at quality 90 and posts the bytes to the jpeg
         * callback on the main looper. The callback therefore runs when the looper is idled, not
         * inside the click that asked for the picture. The shutter and raw callbacks are never
         * called, and the second argument passed to the jpeg callback is null.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(out.toByteArray(), null));
        }
    }

    /**
     * Runs before each test. It registers camera id 0 with a default CameraInfo and grants CAMERA,
     * so the app's camera and permission checks pass.
     */
    @Before
    public void camera() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Both of these are static and outlive a test. `DATA` is the result that job43 hands back
     * after deleting media, so it must be reset here.
     */
    @After
    public void noCamera() {
        ShadowCamera.clearCameraInfo();
        ConfirmVideoRecordActivity.DATA = null;
    }

    // ---------------------------------------------------------------- steps

    /** Signs in a seed user (1 admin, 2 player, 3 coach) and opens a feed's comments from the feed list. */
    static FeedsCommentsDialog comments(String user, String message) {
        // Waits until the feed list contains the message before picking its card, then clicks that
        // card's comments control. The dialog's comments still load afterwards, so callers must
        // await rows.
        ListView lv = listView(signIn(user, FeedsActivity.class), R.id.feeds_listView);
        await("feed " + message, () -> messages(lv).contains(message));
        card(lv, message).findViewById(R.id.linComments).performClick();
        return next(FeedsCommentsDialog.class);
    }

    /** The list's rows: row 0 is the feed, then the comments. */
    static ViewGroup rows(Activity screen, int id) {
        // The recycler's first child holds every row, so counts and indexes refer to that child's
        // children, not to the recycler's own.
        return (ViewGroup) ((RecyclerView) screen.findViewById(id)).getChildAt(0);
    }

    static void awaitRows(Activity screen, int n) {
        // The count includes the feed row: one feed plus k comments gives k+1.
        await(n + " rows", () -> rows(screen, R.id.feed_comments_listView).getChildCount() == n);
    }

    static View row(Activity screen, int i) {
        return rows(screen, R.id.feed_comments_listView).getChildAt(i);
    }

    /**
     * Only fills the input and clicks send; nothing here waits for the server.
     */
    static void write(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.etComment)).setText(text);
        screen.findViewById(R.id.add_comment_tv).performClick();
    }

    /** ivCamera: HomeActivity in comment mode takes a photo, the confirm screen hands it back. */
    static void attachPhoto(FeedsCommentsDialog screen) {
        // Clicking the camera here starts HomeActivity in comment mode. Its intent must carry
        // `From` set to `Comment`.
        screen.findViewById(R.id.ivCamera).performClick();
        Intent request = nextIntent();
        assertEquals("Comment", request.getStringExtra("From"));
        // Robolectric records started intents instead of launching them, so each screen in this
        // flow is built by hand from the captured intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, request).setup().get();
        SurfaceView view = (SurfaceView) ((ViewGroup) home.findViewById(R.id.linCamera)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // The fake holder never creates a surface, so `surfaceCreated` is called by hand. It loops
        // over a copy so callbacks that add or remove themselves don't disturb the loop.
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
        home.findViewById(R.id.ivTakePhoto).performClick();
        // The shutter click leads, through the posted JPEG, to the confirm screen, and Home must
        // already be finishing.
        ConfirmVideoRecordActivity confirm = next(ConfirmVideoRecordActivity.class);
        assertTrue(home.isFinishing());
        confirm.findViewById(R.id.ivConfirmVideo).performClick();
        assertTrue(confirm.isFinishing());
        // Home finished first; its (cancelled) result reaches the screen when it shows again
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null);
    }

    static Map<String, String> comment(String id) {
        // Linear search by `id`; it returns null when the comment is gone, which the delete tests
        // rely on.
        for (Map<String, String> c : Backend.comments) if (c.get("id").equals(id)) return c;
        return null;
    }

    static Map<String, String> addComment(String id, String feed, String user, String text) {
        // Copies the first stored comment as a template, so the new one inherits its other fields
        // such as type, link and thumb. `Backend.comments` must therefore be non-empty. The live
        // map is returned, so callers can change more fields before the dialog loads.
        Map<String, String> c = new LinkedHashMap<>(Backend.comments.get(0));
        c.put("id", id);
        c.put("ref_id", feed);
        c.put("user_id", user);
        c.put("comment", text);
        Backend.comments.add(c);
        return c;
    }

    /** The last question shown (a ProgressDialog is an AlertDialog too). */
    static AlertDialog alert() {
        // Scans newest-first and skips progress spinners, so a pending spinner never hides the
        // question. It throws when no question was shown.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) return (AlertDialog) shown.get(i);
        }
        throw new AssertionError("no question shown");
    }

    static AlertDialog confirm() {
        AlertDialog alert = alert();
        // After the positive click, idling the main looper runs the work the dialog posted before
        // the caller checks the result. The dialog is returned so its title can be read.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return alert;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void job39_readCommentsPagedFromTheFeedList() {
        // Twelve comments with ids 101 to 112 on feed 2, written by user 3.
        for (int i = 1; i <= 12; i++) addComment("" + (100 + i), "2", "3", "Note " + i);
        FeedsCommentsDialog screen = comments("2", WELCOME);
        // Eleven rows is the feed plus the first ten comments.
        awaitRows(screen, 11);
        assertEquals(WELCOME, text(row(screen, 0), R.id.tvFeedMessage_t));
        // Newest first: `Note 12` heads the list under the coach's name.
        assertEquals("Note 12", text(row(screen, 1), R.id.tvComment));
        assertEquals("Cam Coach", text(row(screen, 1), R.id.tvAvtarName));
        screen.findViewById(R.id.load_more_bt).performClick();
        // Fourteen rows is the feed plus all 13 comments: the 12 added and the one seeded, which
        // is the oldest and comes last.
        awaitRows(screen, 14);
        assertEquals("Glad to be here", text(row(screen, 13), R.id.tvComment));
    }

    @Test
    public void job39_commentsOpenFromDisplayAndFromThePromotionRows() {
        FeedsActivity feeds = signIn("1", FeedsActivity.class);
        ListView lv = listView(feeds, R.id.feeds_listView);
        // Waits for all five feeds before clicking, so the DRILLS card exists.
        awaitFeeds(lv, BOOTS, PRESSING, BALL, WELCOME, DRILLS);
        card(lv, DRILLS).findViewById(R.id.ivPlay).performClick();
        next(DisplayActivity.class).findViewById(R.id.btnComments).performClick();
        FeedsCommentsDialog screen = next(FeedsCommentsDialog.class);
        // Two rows: DRILLS and its single seeded comment.
        awaitRows(screen, 2);
        assertEquals("Great session!", text(row(screen, 1), R.id.tvComment));

        // Added to feed 5 (BOOTS) before the promotions screen loads, so that load sees it.
        addComment("9", "5", "2", "Where is the shop?");
        feeds.findViewById(R.id.all_feeds_bb_rel).performClick(); // the admin's promotions
        PromoteBusinessActivity promote = next(PromoteBusinessActivity.class);
        // The admin's promotion list must show exactly one row before its comments control is
        // clicked.
        await("promotions", () -> rows(promote, R.id.list).getChildCount() == 1);
        rows(promote, R.id.list).getChildAt(0).findViewById(R.id.linComments).performClick();
        screen = next(FeedsCommentsDialog.class);
        awaitRows(screen, 2);
        assertEquals(BOOTS, text(row(screen, 0), R.id.tvFeedMessage_t));
        assertEquals("Where is the shop?", text(row(screen, 1), R.id.tvComment));
    }

    @Test
    public void job40_commentWithText() {
        FeedsCommentsDialog screen = comments("2", WELCOME);
        awaitRows(screen, 2);
        write(screen, "Thanks, glad to join");
        awaitRows(screen, 3);
        assertEquals("Thanks, glad to join", text(row(screen, 1), R.id.tvComment));
        // The last stored comment is the one just sent. A text-only comment stores an empty link.
        Map<String, String> c = Backend.comments.get(Backend.comments.size() - 1);
        assertEquals("2", c.get("ref_id"));
        assertEquals("2", c.get("user_id"));
        assertEquals("", c.get("link"));
        // The input is cleared after a successful send.
        assertEquals("", ((EditText) screen.findViewById(R.id.etComment)).getText().toString());
        int stored = Backend.comments.size();
        write(screen, ""); // an empty comment, after the first one, is still refused
        assertEquals("Please enter a comment", toast());
        // Still three rows, so nothing was added locally either.
        awaitRows(screen, 3);
        assertEquals(stored, Backend.comments.size());
    }

    @Test
    public void job41_commentWithAPhotoFromTheCamera() {
        FeedsCommentsDialog screen = comments("2", WELCOME);
        awaitRows(screen, 2);
        attachPhoto(screen);
        // the camera again reopens the attached photo in the confirm screen
        screen.findViewById(R.id.ivCamera).performClick();
        // With a photo already attached, the camera now passes the saved file's path instead of
        // opening Home again.
        assertTrue(nextIntent().getStringExtra("path").endsWith("IMG.jpg"));
        write(screen, "Look at this");
        awaitRows(screen, 3);
        Map<String, String> c = Backend.comments.get(Backend.comments.size() - 1);
        // Type `2` marks a photo comment. The message argument prints the link if the check fails.
        assertEquals("2", c.get("type"));
        assertTrue(c.get("link"), c.get("link").startsWith("http://app-server.example/uploads/") && c.get("link").endsWith("IMG.jpg"));
        assertTrue(c.get("thumb"), c.get("thumb").endsWith("IMG_THUMB.jpg"));
        assertEquals(View.VISIBLE, row(screen, 1).findViewById(R.id.rlPlayView).getVisibility());
    }

    @Test
    public void job42_commentOnlyProMembersMaySee() {
        FeedsCommentsDialog screen = comments("3", DRILLS);
        awaitRows(screen, 2);
        // The coach sees the who-may-see-it selector.
        View access = screen.findViewById(R.id.MemberAccessET);
        assertEquals(View.VISIBLE, access.getVisibility());
        access.performClick();
        // Position 1 of the question's list is `Pro`, stored below as membership `2`.
        alert().getListView().performItemClick(null, 1, 1); // Pro
        confirm();
        await("Pro shown", () -> text(access, android.R.id.text1).equals("Pro"));
        write(screen, "Pro tip: press high");
        awaitRows(screen, 3);
        assertEquals("2", Backend.comments.get(Backend.comments.size() - 1).get("visiblememberships"));
        assertEquals("Pro tip: press high", text(row(screen, 1), R.id.tvComment));

        // the player (Free) sees the upgrade prompt in its place, and cannot limit his own comments
        screen = comments("2", DRILLS);
        awaitRows(screen, 3);
        assertEquals(View.GONE, screen.findViewById(R.id.MemberAccessET).getVisibility());
        // For the Free player, the Pro-only comment's text is replaced by the prompt.
        assertEquals("Only Pro members can comment on this feed", text(row(screen, 1), R.id.tvComment));
        View upgrade = row(screen, 1).findViewById(R.id.tvUpgrade);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        // Row 2 is the seeded comment, which everyone may see, so it has no upgrade button.
        assertEquals(View.GONE, row(screen, 2).findViewById(R.id.tvUpgrade).getVisibility());
        upgrade.performClick();
        assertEquals(EditProfileActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Upgrading opens profile editing and closes the dialog.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void job43_editMyCommentThenChangeAndRemoveItsMedia() {
        FeedsCommentsDialog screen = comments("2", DRILLS);
        awaitRows(screen, 2);
        row(screen, 1).findViewById(R.id.ivEdit).performClick();
        // Edit fills the input with the existing text.
        assertEquals("Great session!", ((EditText) screen.findViewById(R.id.etComment)).getText().toString());
        attachPhoto(screen); // a text comment: the camera opens
        write(screen, "Great session, see the photo");
        Map<String, String> c = comment("1");
        await("edited", () -> c.get("comment").equals("Great session, see the photo"));
        assertEquals("2", c.get("type"));
        assertTrue(c.get("link"), c.get("link").endsWith("IMG.jpg"));
        // Two stored comments, the same count as before the edit.
        assertEquals(2, Backend.comments.size()); // edited, not added
        await("the photo shown", () -> rows(screen, R.id.feed_comments_listView).getChildCount() == 2
                && row(screen, 1).findViewById(R.id.rlPlayView).getVisibility() == View.VISIBLE);

        // its media: the confirm screen shows it, its delete button removes it
        row(screen, 1).findViewById(R.id.ivEdit).performClick();
        screen.findViewById(R.id.ivCamera).performClick();
        Intent shown = nextIntent();
        // The stored link is passed as the path, so the confirm screen shows the uploaded media.
        assertEquals(c.get("link"), shown.getStringExtra("path"));
        ConfirmVideoRecordActivity media = Robolectric.buildActivity(ConfirmVideoRecordActivity.class, shown).setup().get();
        media.findViewById(R.id.deleteBtn).performClick();
        confirm();
        // The delete flow leaves its result in `DATA`, which is handed back as an OK result.
        shadowOf(screen).receiveResult(shown, Activity.RESULT_OK, ConfirmVideoRecordActivity.DATA);
        write(screen, "Great session!");
        await("media removed", () -> comment("1").get("link").isEmpty());
        // Type `3` is a comment whose media was removed, with an empty link.
        assertEquals("3", comment("1").get("type"));
        assertEquals("Great session!", comment("1").get("comment"));
        await("no media shown", () -> rows(screen, R.id.feed_comments_listView).getChildCount() == 2
                && row(screen, 1).findViewById(R.id.rlPlayView).getVisibility() == View.GONE);
    }

    @Test
    public void job44_deleteMyCommentAndAsAdminAnyones() {
        // Feed 2 now has the player's new comment (row 1, newest) and the coach's seeded comment 2
        // (row 2).
        addComment("9", "2", "2", "Oops, wrong feed");
        FeedsCommentsDialog screen = comments("2", WELCOME);
        awaitRows(screen, 3);
        // The player cannot delete the coach's comment.
        assertEquals(View.GONE, row(screen, 2).findViewById(R.id.ivDelete).getVisibility()); // the coach's
        row(screen, 1).findViewById(R.id.ivDelete).performClick();
        confirm();
        awaitRows(screen, 2);
        assertNull(comment("9"));

        // the administrator deletes the coach's comment
        screen = comments("1", WELCOME);
        awaitRows(screen, 2);
        row(screen, 1).findViewById(R.id.ivDelete).performClick();
        confirm();
        // After the feed's last comment is deleted, the toast appears and only the feed row
        // remains.
        awaitToast("No comments yet");
        assertNull(comment("2"));
        assertEquals(1, rows(screen, R.id.feed_comments_listView).getChildCount());
    }

    @Test
    public void job45_productLinkCountsTheClickAndOpensTheBrowser() {
        FeedsCommentsDialog screen = comments("2", BOOTS);
        View link = screen.findViewById(R.id.linkbtn);
        assertEquals(View.VISIBLE, link.getVisibility());
        // The button's label comes from the `comment_screen_url_btn_label` setting.
        assertEquals(Backend.settings.get("comment_screen_url_btn_label"), ((TextView) link).getText().toString());
        link.performClick();
        Intent browser = nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://backend.example/page.html", browser.getDataString());
        // A single click leaves feed 5's stored click count at `1`.
        assertEquals("1", feed("5").get("url_click_count"));
    }

    @Test
    public void job46_commentMediaOpensFullSize() {
        Map<String, String> c = addComment("9", "2", "3", "The new kit");
        // Type `2` with a link and an identical thumb makes comment 9 a photo comment.
        c.put("type", "2");
        c.put("link", "http://app-server.example/media/ball.png");
        c.put("thumb", c.get("link"));
        FeedsCommentsDialog screen = comments("2", WELCOME);
        awaitRows(screen, 3);
        row(screen, 1).findViewById(R.id.ivThumb).performClick();
        DisplayAdminActivity display = next(DisplayAdminActivity.class);
        // The full-size viewer is opened with `ref_flag` `3`.
        assertEquals("3", display.getIntent().getStringExtra("ref_flag"));
        ImageView image = (ImageView) display.findViewById(R.id.iv_disp);
        assertEquals(View.VISIBLE, image.getVisibility());
        await("the photo shown", () -> image.getDrawable() instanceof BitmapDrawable); // not the placeholder shape
        // The spinner is hidden once the image has loaded.
        assertEquals(View.GONE, display.findViewById(R.id.progressBar).getVisibility());
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void blankCommentIsRefusedAndNothingIsSent() {
        addComment("9", "2", "2", "Typo").put("type", "3"); // its media was removed
        FeedsCommentsDialog screen = comments("2", WELCOME);
        awaitRows(screen, 3);
        write(screen, "");
        assertEquals("Please enter a comment", toast());
        // Three is the two seeded comments plus comment 9, so the blank send stored nothing.
        assertEquals(3, Backend.comments.size());

        // editing my comment down to nothing (no media) asks to delete it instead
        row(screen, 1).findViewById(R.id.ivEdit).performClick();
        write(screen, "");
        // `confirm` accepts the delete question and returns it, so its title can be checked.
        assertEquals("Comment deleted", shadowOf(confirm()).getTitle().toString());
        await("deleted", () -> comment("9") == null);
    }

    @Test
    public void feedWithoutCommentsOrLinkShowsOnlyTheFeed() {
        // BALL has neither comments nor a link.
        FeedsCommentsDialog screen = comments("2", BALL);
        awaitToast("No comments yet");
        awaitRows(screen, 1);
        assertEquals(BALL, text(row(screen, 0), R.id.tvFeedMessage_t));
        assertEquals(View.GONE, screen.findViewById(R.id.linkbtn).getVisibility());
    }

    @Test
    public void unreachableServerShowsTheErrorAndKeepsTheComment() {
        FeedsCommentsDialog screen = comments("2", WELCOME);
        awaitRows(screen, 2);
        // Set only after the dialog has loaded, so only the send and the load-more request fail.
        Backend.offline = true;
        write(screen, "Lost in the air");
        awaitToast("Could not connect to the server");
        // The unsent text stays in the input so it can be sent again.
        assertEquals("Lost in the air", ((EditText) screen.findViewById(R.id.etComment)).getText().toString());
        assertEquals(2, Backend.comments.size());
        // Clears earlier toasts so the next wait sees a new one from load-more.
        ShadowToast.reset();
        screen.findViewById(R.id.load_more_bt).performClick();
        awaitToast("Could not connect to the server");
        // Still two rows: the failed load-more added nothing.
        assertEquals(2, rows(screen, R.id.feed_comments_listView).getChildCount());
    }
}

/*
 * Runs the posting flows of the app end to end: a photo from the camera, a recorded video, an item
 * picked from the gallery, and a plain message, each taken through category choice and the post
 * screen to the share screen. Camera and MediaRecorder are replaced by the two nested shadows
 * named in @Config. Gallery is a content provider that a test registers itself and fills with real
 * files. device() sets up two cameras, their video profiles and granted permissions before each
 * test, and noDevice() clears that static state, and the gallery's map, afterwards. The steps
 * helpers chain screens with next(), and results are checked on the last entry of Backend.feeds
 * and on the bytes served at its links.
 */
package com.dorvorio.playerocity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvorio.playerocity.dialog.MyFollowersDialog;
import com.dorvorio.playerocity.model.Category;
import com.dorvorio.soccerlife.R;

import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11-18: take a photo, record a video, pick from the gallery or type a message, and post it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PostTest.SensorCamera.class, PostTest.Recorder.class})
public class PostTest extends JobTestBase {
    // Bytes written into every recorded or gallery clip; tests compare the served video link
    // against them byte for byte.
    static final byte[] CLIP = "a short clip from the camera".getBytes();

    /** Robolectric's camera, whose sensor hands over a real JPEG (the stock shadow gives no bytes). */
    @Implements(Camera.class)
    public static class SensorCamera extends ShadowCamera {
        /**
         * The callbacks are posted to the main looper instead of being called directly, so the app
         * gets them on a later looper turn, after its takePicture call has returned; the raw
         * callback is never called.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // A 64x48 solid green bitmap, compressed as JPEG at quality 90, gives the app a real
            // decodable picture.
            picture(64, 48, Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 90, out);
            new Handler(Looper.getMainLooper()).post(() -> {
                shutter.onShutter();
                jpeg.onPictureTaken(out.toByteArray(), null);
            });
        }
    }

    /** Robolectric's recorder, which also writes the clip to its output file when it stops. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        /**
         * super.stop() runs first, so the shadow keeps its usual state handling; then the output
         * file gets the clip bytes and the metadata that thumbnailing reads.
         */
        @Implementation
        protected void stop() {
            super.stop();
            clip(new File(getOutputPath()));
        }
    }

    /** The device's media store: the gallery's items and their files. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, keyed by content URI, and read by both query and openFile; noDevice clears it so
         * no test sees another's items. A URI that is not in the map gives null, and getPath on it
         * throws NullPointerException.
         */
        static final Map<Uri, File> items = new HashMap<>();

        public boolean onCreate() { return true; }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A single DATA column with one row holding the file's path, so code that resolves a
            // URI through its _data column gets a real file.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{items.get(uri).getPath()});
            return c;
        }

        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Always opens read-only, whatever mode is asked for.
            return ParcelFileDescriptor.open(items.get(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        /**
         * The remaining members do nothing and return null or 0: the gallery is only ever read.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    static Bitmap picture(int width, int height, int color) {
        // ARGB_8888 with eraseColor fills every pixel with the one color, so width and height are
        // all a test can tell the pictures apart by.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /** A video file whose frames the media framework can read. */
    static void clip(File f) {
        try {
            // Any I/O failure is rethrown unchecked, so the test fails right there.
            Files.write(f.toPath(), CLIP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Metadata is keyed by the file's path: 64x48 and a duration of 1000 ms.
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // One blue frame at 500000 microseconds, that is 0.5 s, the middle of the one-second clip,
        // so a thumbnail taken from the clip finds a frame.
        ShadowMediaMetadataRetriever.addFrame(f.getPath(), 500000, picture(64, 48, Color.BLUE));
    }

    /** A device with a back and a front camera and a video profile, the permissions granted. */
    @Before
    public void device() {
        // Camera id 0 faces back (facing 0) and id 1 faces front (facing 1); their sensor
        // orientations are 90 and 270 degrees.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = id == 0 ? 90 : 270;
            ShadowCamera.addCameraInfo(id, info);
            // Each camera gets a QUALITY_HIGH profile of 640x480 at 30 fps, so recording can set
            // up its recorder from the profile.
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(
                    10, 1, CamcorderProfile.QUALITY_HIGH, 2, 2, 1000000, 30, 640, 480, 3, 64000, 1));
        }
        // Both permissions start out granted; cameraAndMicrophoneNeedPermission denies them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void noDevice() {
        // These shadow registries are static and would otherwise carry the last test's cameras,
        // profiles and metadata into the next test.
        ShadowCamera.clearCameraInfo();
        ShadowCamcorderProfile.reset();
        ShadowMediaMetadataRetriever.reset();
        Gallery.items.clear();
    }

    // ---------------------------------------------------------------- steps

    static HomeActivity home(String email, String password) {
        // The camera screen is reached from the feeds screen through its record_feed entry.
        FeedsActivity feeds = login(email, password, FeedsActivity.class);
        feeds.findViewById(R.id.record_feed_rel).performClick();
        return next(HomeActivity.class);
    }

    /** The system creates the camera preview's surface, which starts the preview. */
    static void surfaceCreated(Activity screen) {
        // The preview SurfaceView is taken as the first child of the linCamera container.
        SurfaceView view = (SurfaceView) ((ViewGroup) screen.findViewById(R.id.linCamera)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        // The callbacks are copied first, so a callback that adds or removes callbacks does not
        // break the loop with a ConcurrentModificationException.
        for (SurfaceHolder.Callback c : new ArrayList<>(holder.getCallbacks())) c.surfaceCreated(holder);
    }

    static ConfirmVideoRecordActivity takePhoto(HomeActivity home) {
        // The surface is created before the shutter is tapped, so the preview is running when the
        // picture is taken.
        surfaceCreated(home);
        home.findViewById(R.id.ivTakePhoto).performClick();
        return next(ConfirmVideoRecordActivity.class);
    }

    static RecordVideoActivity startRecording(HomeActivity home) {
        home.findViewById(R.id.ivRecordVideo).performClick();
        RecordVideoActivity record = next(RecordVideoActivity.class);
        // For video the surface belongs to the recording screen, so it is created only after that
        // screen opens.
        surfaceCreated(record);
        return record;
    }

    static ListView categories(ChooseCategoryActivity choose) {
        ListView list = (ListView) choose.findViewById(R.id.categories_list_lv);
        // Categories arrive asynchronously; an empty list means they have not loaded yet.
        await("categories", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** Ticks a category and goes on to the post screen. */
    static PostFeedActivity choose(ChooseCategoryActivity choose, int row) {
        // The row is passed as both the position and the id.
        categories(choose).performItemClick(null, row, row);
        choose.findViewById(R.id.save_filter_tv).performClick();
        return next(PostFeedActivity.class);
    }

    static PostFeedActivity textPost(HomeActivity home) {
        home.findViewById(R.id.ivMessage).performClick();
        // A message goes straight to category choice with no confirm screen, and takes the first
        // category.
        return choose(next(ChooseCategoryActivity.class), 0);
    }

    /** Types at the cursor, one key at a time. */
    static void type(EditText box, String text) {
        box.requestFocus();
        // The cursor goes to the end, and each character is inserted at the selection start as a
        // keypress would be, so text watchers run once per character; the hashtag suggestions in
        // job16 depend on this.
        box.setSelection(box.length());
        for (char c : text.toCharArray()) box.getText().insert(box.getSelectionStart(), "" + c);
    }

    static ShareActivity post(PostFeedActivity post) {
        // Waiting for the share screen also waits for the upload, since that screen opens only
        // after the post is done.
        post.findViewById(R.id.post_feed_tv).performClick();
        return next(ShareActivity.class);
    }

    static Map<String, String> lastFeed() {
        // The newest feed is the last one in the list; if the list is empty this throws.
        return Backend.feeds.get(Backend.feeds.size() - 1);
    }

    /** What the stand-in serves at the address. */
    static byte[] served(String url) throws Exception {
        // Reads everything the URL serves and closes the stream even if reading fails.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    static Bitmap image(byte[] b) {
        // Returns null if the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }

    /** No screen of the app's opens (the system's permission prompts aside). */
    static void assertNoNewScreen() {
        // Idling first lets any pending click start its screen, so a screen that opens late is
        // still caught.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Permission-request intents are skipped; any other intent that remains fails the
        // assertion.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.getAction()));
        assertNull(started);
    }

    static String textOf(int id, Activity screen) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Collects the text of every TextView depth-first, parent before children, including
    // EditTexts, which are TextViews too.
    static List<String> texts(View v, List<String> into) {
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void job11TakePhotoWithTheFrontCameraAndPostIt() throws Exception {
        HomeActivity home = home(USER, PASSWORD);
        home.findViewById(R.id.ivFrontCam).performClick();
        // The front-camera button opens camera id 1, the front-facing one.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        ConfirmVideoRecordActivity confirm = takePhoto(home);
        assertNotNull(((android.widget.ImageView) confirm.findViewById(R.id.confirm_image_display)).getDrawable());
        File photo = new File(confirm.getIntent().getStringExtra("path"));
        confirm.findViewById(R.id.ivConfirmVideo).performClick();
        PostFeedActivity post = choose(next(ChooseCategoryActivity.class), 1);
        type((EditText) post.findViewById(R.id.message_et), "Saturday match #goal");
        ShareActivity share = post(post);

        // The latest dialog is the upload's progress HUD; by the time the share screen shows, it
        // must already be closed.
        Dialog hud = ShadowDialog.getLatestDialog(); // the upload's progress HUD, closed when done
        assertFalse(hud.isShowing());
        List<String> shown = texts(hud.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("Please wait", shown.get(0));
        // The progress text is a percentage from 1% to 99%, for example "42%".
        assertTrue(shown.get(1).matches("[1-9][0-9]?%"));
        assertEquals("Your feed has been posted", textOf(R.id.shareMsg, share));
        Map<String, String> f = lastFeed();
        assertEquals("2", f.get("type"));
        // The second category row (row 1) posts with category_id "2".
        assertEquals("2", f.get("category_id"));
        assertEquals("Saturday match #goal", f.get("message"));
        // The hashtag is sent without its #.
        assertEquals("goal", f.get("hashtag"));
        byte[] media = served(f.get("link"));
        // The uploaded photo is exactly the file that the confirm screen was given.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), media);
        // The front camera reports a 270-degree orientation, so the 64x48 picture turned upright
        // is 48 wide.
        assertEquals(48, image(media).getWidth()); // the front camera's picture turned upright
        // The thumbnail is scaled to a width of 150.
        assertEquals(150, image(served(f.get("thumb"))).getWidth());
    }

    @Test
    public void job12RecordVideoUntilTheTimeIsUpAndPostIt() throws Exception {
        RecordVideoActivity record = startRecording(home(USER, PASSWORD));
        assertEquals("You can record up to 30 seconds", textOf(R.id.recording_info_txt_tv, record));
        // Moving the clock 33 s passes the 30 s limit, so recording stops by itself and the
        // confirm screen opens without a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(33));
        assertEquals("Done", textOf(R.id.process_status_tv, record));
        ConfirmVideoRecordActivity confirm = next(ConfirmVideoRecordActivity.class);
        confirm.findViewById(R.id.ivConfirmVideo).performClick();
        post(choose(next(ChooseCategoryActivity.class), 0));

        Map<String, String> f = lastFeed();
        // Feed types are "1" for video, "2" for photo and "3" for text.
        assertEquals("1", f.get("type"));
        assertArrayEquals(CLIP, served(f.get("link")));
        assertNotNull(image(served(f.get("thumb"))));
    }

    @Test
    public void job13PostAPhotoOrAVideoFromTheGallery() throws Exception {
        // The files are real files in the public DCIM directory; the provider only maps their URIs
        // to them.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        File photo = new File(dcim, "kick.jpg"), video = new File(dcim, "match.mp4");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture(80, 60, Color.RED).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        clip(video);
        Uri photoUri = Uri.parse("content://media/external/images/media/7"), videoUri = Uri.parse("content://media/external/video/media/8");
        Gallery.items.put(photoUri, photo);
        Gallery.items.put(videoUri, video);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        HomeActivity home = home(USER, PASSWORD);
        home.findViewById(R.id.ivGallery).performClick();
        // The gallery click starts the picker; the test answers that intent with the picked URI,
        // as the picker would.
        shadowOf(home).receiveResult(nextIntent(), Activity.RESULT_OK, new Intent().setData(photoUri)); // the picker answers
        ConfirmVideoRecordActivity confirm = next(ConfirmVideoRecordActivity.class);
        assertEquals("2", confirm.getIntent().getStringExtra("m_type"));
        // The confirm screen gets a path that decodes to the 80-pixel-wide red photo, so the
        // content URI was resolved to the file.
        assertEquals(80, BitmapFactory.decodeFile(confirm.getIntent().getStringExtra("path")).getWidth());
        // Retake on a picked photo goes back to the camera screen.
        confirm.findViewById(R.id.ivRetakeVideo).performClick(); // not this one

        home = next(HomeActivity.class);
        home.findViewById(R.id.ivGallery).performClick();
        shadowOf(home).receiveResult(nextIntent(), Activity.RESULT_OK, new Intent().setData(videoUri));
        confirm = next(ConfirmVideoRecordActivity.class);
        assertEquals("1", confirm.getIntent().getStringExtra("m_type"));
        confirm.findViewById(R.id.ivConfirmVideo).performClick();
        post(choose(next(ChooseCategoryActivity.class), 0));

        Map<String, String> f = lastFeed();
        assertEquals("1", f.get("type"));
        // The video link keeps the gallery file's name.
        assertTrue(f.get("link").endsWith("match.mp4"));
        assertArrayEquals(CLIP, served(f.get("link")));
        assertNotNull(image(served(f.get("thumb"))));
    }

    @Test
    public void job14PostATextMessageThatThenShowsInTheFeeds() throws Exception {
        PostFeedActivity post = textPost(home(USER, PASSWORD));
        type((EditText) post.findViewById(R.id.message_et), "Training moved to six");
        // Counting the uploads before posting shows that a text post adds none.
        int uploads = Backend.uploads.size();
        ShareActivity share = post(post);

        Map<String, String> f = lastFeed();
        assertEquals("3", f.get("type"));
        assertEquals("Training moved to six", f.get("message"));
        assertEquals(uploads, Backend.uploads.size()); // text only: no media sent
        share.findViewById(R.id.done_tv).performClick();
        share.findViewById(R.id.done_tv).performClick();
        FeedsActivity feeds = next(FeedsActivity.class);
        ListView list = (ListView) feeds.findViewById(R.id.feeds_listView);
        await("feeds", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // The new text post appears in the first row of the feeds list.
        assertTrue(texts(list.getAdapter().getView(0, null, list), new ArrayList<>()).contains("Training moved to six"));
    }

    @Test
    public void job15RetakeOrDiscardTheCapturedMedia() {
        HomeActivity home = home(USER, PASSWORD);
        int feeds = Backend.feeds.size();
        ConfirmVideoRecordActivity confirm = takePhoto(home);
        confirm.findViewById(R.id.ivConfirmVideo).performClick();
        PostFeedActivity post = choose(next(ChooseCategoryActivity.class), 0);
        // Closing the post screen returns to the camera screen and adds no feed.
        post.findViewById(R.id.ivClose).performClick(); // drop the post
        home = next(HomeActivity.class);
        assertEquals(feeds, Backend.feeds.size());
        confirm = takePhoto(home);
        confirm.findViewById(R.id.ivRetakeVideo).performClick();
        home = next(HomeActivity.class);

        RecordVideoActivity record = startRecording(home);
        // Finishing early opens the confirm screen with the clip recorded so far.
        record.findViewById(R.id.finish_recording_video_iv).performClick();
        confirm = next(ConfirmVideoRecordActivity.class);
        File clip = new File(confirm.getIntent().getStringExtra("path"));
        assertTrue(clip.exists());
        // Retake on a video returns to recording and deletes the recorded file.
        confirm.findViewById(R.id.ivRetakeVideo).performClick();
        next(RecordVideoActivity.class);
        assertFalse(clip.exists());
    }

    @Test
    public void job16MessageOneCategoryAndHashtagsWithSuggestions() {
        HomeActivity home = home(USER, PASSWORD);
        home.findViewById(R.id.ivMessage).performClick();
        ChooseCategoryActivity choose = next(ChooseCategoryActivity.class);
        ListView list = categories(choose);
        // This user gets three categories.
        assertEquals(3, list.getAdapter().getCount()); // "Pro tactics" is for Pro members only
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 2, 2); // one category at a time: the second replaces the first
        assertFalse(((Category) list.getAdapter().getItem(0)).isChecked());
        assertTrue(((Category) list.getAdapter().getItem(2)).isChecked());
        choose.findViewById(R.id.save_filter_tv).performClick();
        PostFeedActivity post = next(PostFeedActivity.class);

        post.findViewById(R.id.add_message_rel).performClick();
        Dialog message = ShadowDialog.getLatestDialog();
        ((EditText) message.findViewById(R.id.message_et)).setText("Big game");
        message.findViewById(R.id.save_tv).performClick();
        assertEquals(View.VISIBLE, post.findViewById(R.id.ivTickMessage).getVisibility());
        post.findViewById(R.id.add_hashtag_rel).performClick();
        Dialog hashtag = ShadowDialog.getLatestDialog();
        ((EditText) hashtag.findViewById(R.id.hashtag_et)).setText("derby day");
        hashtag.findViewById(R.id.save_tv).performClick();
        // A space is rejected; the dialog stays open with the text for correction.
        assertEquals("Hashtags may contain only letters, digits, - and _", toast());
        assertTrue(hashtag.isShowing());
        ((EditText) hashtag.findViewById(R.id.hashtag_et)).setText("derby_day");
        hashtag.findViewById(R.id.save_tv).performClick();
        assertFalse(hashtag.isShowing());
        assertEquals(View.VISIBLE, post.findViewById(R.id.ivTickHashtag).getVisibility());

        EditText box = (EditText) post.findViewById(R.id.message_et);
        type(box, "Derby day #go");
        ListView suggestions = (ListView) post.findViewById(R.id.lvHashTag);
        // Typing "#go" offers one suggestion, "goal".
        assertEquals(1, suggestions.getAdapter().getCount());
        assertEquals("goal", suggestions.getAdapter().getItem(0));
        suggestions.performItemClick(null, 0, 0);
        // Picking the suggestion replaces the partial tag with the whole one and adds a trailing
        // space.
        assertEquals("Derby day #goal ", box.getText().toString());
        type(box, "#training");
        post(post);

        Map<String, String> f = lastFeed();
        assertEquals("3", f.get("category_id"));
        // The message dialog's "Big game" is not sent; the post carries what is typed in the box.
        assertEquals("Derby day #goal #training", f.get("message")); // Next reads the text box
        // Hashtags are taken from the message in order, without #, joined with commas; "derby_day"
        // from the hashtag dialog does not appear.
        assertEquals("goal,training", f.get("hashtag"));
    }

    @Test
    public void job17PostIntoAMembershipForum() {
        PostFeedActivity post = textPost(home(USER, PASSWORD));
        Spinner forums = (Spinner) post.findViewById(R.id.MemberAccessET);
        assertEquals(View.VISIBLE, forums.getVisibility());
        // The forum list loads asynchronously; index 0 is the "Select Forum" prompt, not a forum.
        await("forums", () -> forums.getAdapter() != null && forums.getAdapter().getCount() == 3);
        assertEquals("Select Forum", forums.getAdapter().getItem(0));
        assertEquals("Pro members", forums.getAdapter().getItem(2));
        // Selecting position 2 sends forum "2".
        forums.setSelection(2);
        // Idling lets the spinner's selection listener run before the post is sent.
        shadowOf(Looper.getMainLooper()).idle();
        type((EditText) post.findViewById(R.id.message_et), "Members only drill");
        post(post);
        assertEquals("2", lastFeed().get("forum"));
    }

    @Test
    public void job18ShareOnlyWithChosenFollowers() {
        PostFeedActivity post = textPost(home("admin@backend.test", "admin123"));
        View pick = post.findViewById(R.id.select_followers_rel);
        // The followers picker is hidden while the post is public.
        assertEquals(View.GONE, pick.getVisibility());
        Dialog dialog = followers(post);
        assertEquals(View.VISIBLE, pick.getVisibility());
        ListView all = (ListView) dialog.findViewById(R.id.all_followers_listView);
        assertTrue(texts(all.getAdapter().getView(1, null, all), new ArrayList<>()).contains("Cam Coach"));
        // All followers start ticked, so this click unticks Cam, the second row, leaving follower
        // id 2.
        all.getAdapter().getView(1, null, all).performClick(); // all come ticked: untick Cam
        dialog.findViewById(R.id.save_followers_tv).performClick();
        assertEquals(View.VISIBLE, post.findViewById(R.id.ivTickFollower).getVisibility());
        type((EditText) post.findViewById(R.id.message_et), "For Pat only");
        post(post);
        assertEquals("2", lastFeed().get("followers"));

        post = textPost(home("admin@backend.test", "admin123"));
        dialog = followers(post);
        // Select-all is a toggle: the first tap unticks everyone, the second ticks everyone again.
        dialog.findViewById(R.id.allSelectAllIv).performClick(); // all come ticked: none
        dialog.findViewById(R.id.allSelectAllIv).performClick(); // all again
        dialog.findViewById(R.id.save_followers_tv).performClick();
        type((EditText) post.findViewById(R.id.message_et), "For all my followers");
        post(post);
        // With all followers chosen, their ids are sent joined with commas.
        assertEquals("2,3", lastFeed().get("followers"));
    }

    /** Unticks "public" and opens the followers dialog once it lists the two followers. */
    private static Dialog followers(PostFeedActivity post) {
        post.findViewById(R.id.publicShareTickIv).performClick(); // not public
        post.findViewById(R.id.select_followers_rel).performClick();
        Dialog dialog = null;
        // The last MyFollowersDialog among the shown dialogs is used, because the latest dialog
        // may be another one; if none was shown, the next line throws NullPointerException.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof MyFollowersDialog) dialog = d;
        ListView all = (ListView) dialog.findViewById(R.id.all_followers_listView);
        await("followers", () -> all.getAdapter() != null && all.getAdapter().getCount() == 2);
        return dialog;
    }

    // ---------------------------------------------------------------- rules and errors

    @Test
    public void aPostNeedsACategoryAndAMessageWithNoMedia() {
        HomeActivity home = home(USER, PASSWORD);
        home.findViewById(R.id.ivMessage).performClick();
        ChooseCategoryActivity choose = next(ChooseCategoryActivity.class);
        categories(choose);
        // Saving with no category ticked only shows a toast and opens no screen.
        choose.findViewById(R.id.save_filter_tv).performClick();
        assertEquals("Please select a category", toast());
        assertNoNewScreen();
        PostFeedActivity post = choose(choose, 0);
        int feeds = Backend.feeds.size();
        // A message of only spaces counts as blank.
        type((EditText) post.findViewById(R.id.message_et), "   ");
        post.findViewById(R.id.post_feed_tv).performClick();
        assertEquals("This field cannot be blank", toast());
        assertNoNewScreen();
        assertEquals(feeds, Backend.feeds.size());
    }

    @Test
    public void aRefusedOrUnsentUploadKeepsThePostScreen() {
        PostFeedActivity post = textPost(home(USER, PASSWORD));
        type((EditText) post.findViewById(R.id.message_et), "Kick-off at noon");
        int feeds = Backend.feeds.size();
        // Removing the author from the server's users makes the upload fail without going offline.
        Map<String, String> me = Backend.users.remove(1); // the server no longer knows the author
        post.findViewById(R.id.post_feed_tv).performClick();
        awaitToast("Failed to upload the feed");
        // Putting the author back at index 1 restores the list, so only the offline flag causes
        // the next failure.
        Backend.users.add(1, me);
        Backend.offline = true;
        post.findViewById(R.id.post_feed_tv).performClick();
        awaitToast("Could not connect to the server");
        // After a failure the progress dialog is closed and the post screen stays for a retry.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNoNewScreen();
        assertEquals(feeds, Backend.feeds.size());
        Backend.offline = false;
        // Back online, the same screen posts the kept message.
        post(post);
        assertEquals("Kick-off at noon", lastFeed().get("message"));
    }

    @Test
    public void cameraAndMicrophoneNeedPermission() {
        String camera = Manifest.permission.CAMERA, mic = Manifest.permission.RECORD_AUDIO;
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // The denial overrides the grant made in device().
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(camera, mic);
        HomeActivity home = home(USER, PASSWORD);
        // Without the camera permission no preview is added.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.linCamera)).getChildCount()); // no preview
        assertEquals(camera, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The permission results are fed in directly: request code 2 is for the camera and code 1
        // for the microphone.
        home.onRequestPermissionsResult(2, new String[]{camera}, denied);
        assertEquals("Permission Denied, Please enable CAMERA Permission.", toast());
        home.findViewById(R.id.ivRecordVideo).performClick();
        assertEquals(mic, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        home.onRequestPermissionsResult(1, new String[]{mic}, denied);
        assertEquals("Permission Denied, Please enable RECORD_AUDIO Permission.", toast());
        assertNoNewScreen();
        // Granting the microphone afterwards opens the recording screen without another tap.
        home.onRequestPermissionsResult(1, new String[]{mic}, new int[]{PackageManager.PERMISSION_GRANTED});
        next(RecordVideoActivity.class);
    }
}

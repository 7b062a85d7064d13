package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import com.dorvorio.soccerlife.R;

import com.dorvorio.playerocity.database.DBHelper;
import com.dorvorio.playerocity.preferences.FoodHooplaDataPrefs;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.preferences.NotificationPrefs;
import com.dorvorio.playerocity.util.ConstantData;

import host.Backend;
import host.HostRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as a user does: the launcher, the screens it opens, against the stand-in backend. */
@RunWith(HostRunner.class)
public abstract class JobTestBase {
    public static final String USER = "player@backend.test", PASSWORD = "player123";

    /** Each test is a fresh install: the app's singletons forget the last test's context. */
    @Before
    public void freshInstall() throws Exception {
        // Backend state goes first, so nothing from the last test is served while the app's
        // singletons are rebuilt.
        Backend.reset();
        for (Class<?> c : new Class<?>[]{DBHelper.class, FoodHooplaDataPrefs.class, FoodHooplaPrefs.class, NotificationPrefs.class}) {
            // Each listed class must keep its singleton in a static field named "instance"; a
            // rename makes getDeclaredField throw and every test fail in setup.
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            // The first null is the target object, which only works because the field is static.
            f.set(null, null);
        }
        // These static lists outlive a test in the same JVM, so leftovers would count in the next
        // one.
        ConstantData.menuData.clear();
        ConstantData.MemberShipTypes.clear();
    }

    /** The test's background work ends within the test, so none of it reaches the next test. */
    @After
    public void settle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Both must hold: a queued task is not yet active, so an idle pool alone does not mean the
        // work is done.
        await("background work done", () -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
    }

    /** Lets the main looper run until the condition holds (AsyncTasks work on real threads). */
    public static void await(String what, BooleanSupplier condition) {
        // At most 1000 rounds: 15 s of looper clock and at least 15 s of real sleep before the
        // test fails.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15)); // the clock moves on too
            if (condition.getAsBoolean()) return;
            // Real sleep gives the AsyncTask threads time to run; an interrupt is rethrown
            // unchecked because await declares no exceptions.
            try { Thread.sleep(15); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("timed out waiting: " + what);
    }

    /** The next screen the app started, created and resumed as the system would. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = nextIntent();
        // Compares class names first, so a wrong screen fails here with both names rather than
        // building the wrong activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent nextIntent() {
        final Intent[] started = new Intent[1];
        // Reading the next started activity removes it from the queue, so the first non-null
        // result is kept in the array.
        await("a started activity", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Starts the app at the login: a user still signed in logs out first (job 8). */
    public static LoginActivity start() {
        FoodHooplaPrefs prefs = FoodHooplaPrefs.getInstance(RuntimeEnvironment.getApplication());
        // An empty id counts as signed out.
        if (!prefs.getId().isEmpty()) prefs.logOut();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        return next(LoginActivity.class);
    }

    /** Starts the app and signs in; the home_page setting opens the feeds. */
    public static <T extends Activity> T login(String email, String password, Class<T> home) {
        LoginActivity login = start();
        ((EditText) login.findViewById(R.id.etLoginEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etLoginPass)).setText(password);
        login.findViewById(R.id.tvLogin).performClick();
        return next(home);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitToast(String text) {
        // Written as text.equals(...) so a null result, before any toast shows, just keeps
        // waiting.
        await("toast " + text, () -> text.equals(toast()));
    }
}

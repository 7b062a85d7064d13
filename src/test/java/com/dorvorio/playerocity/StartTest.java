package com.dorvorio.playerocity;

import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.database.DBHelper;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import host.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the launcher loads texts, settings, plans and logo, then opens the login. */
public class StartTest extends JobTestBase {

    private static String text(String key) {
        for (Map<String, String> t : Backend.translations) if (t.get("key").equals(key)) return t.get("en");
        throw new AssertionError(key);
    }

    @Test
    public void launcherLoadsEverythingAndOpensLoginWithServerTexts() {
        LoginActivity login = start();
        assertEquals(text("login_screen_sign_in_with_email_bt"), ((TextView) login.findViewById(R.id.tvLogin)).getText().toString());
        assertEquals(text("login_screen_email_et"), ((TextView) login.findViewById(R.id.etLoginEmail)).getHint().toString());
        assertEquals(Backend.translations.size(), DBHelper.getInstance(login).getFoodHooplaDataAllList().size());
        assertEquals(Backend.settings.size(), ConstantData.menuData.size());
        assertEquals(2, ConstantData.MemberShipTypes.size());
        assertEquals("Pro", ConstantData.MemberShipTypes.get(1).getType());
        assertTrue(new File(login.getExternalCacheDir(), "logo.png").length() > 0);
        ImageView logo = (ImageView) login.findViewById(R.id.logo);
        await("logo shown", () -> logo.getDrawable() != null);
    }

    @Test
    public void aStoredUserStartsOnTheHomePageScreen_noneOrARefusedSignUpOnTheLogin() {
        FoodHooplaPrefs prefs = FoodHooplaPrefs.getInstance(login(USER, PASSWORD, FeedsActivity.class));
        Robolectric.buildActivity(LauncherActivity.class).setup();
        next(FeedsActivity.class);
        Backend.settings.put("home_page", "show_my_feed_menu");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        next(MyFeedsActivity.class);
        prefs.setId("0");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        next(LoginActivity.class);
        prefs.logOut();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        next(LoginActivity.class);
    }

    @Test
    public void textsFollowTheLanguageInPrefsAndFallBackToEnglish() {
        for (Map<String, String> t : Backend.translations) {
            if (t.get("key").equals("login_screen_sign_in_with_email_bt")) t.put("es", "Entrar con correo");
        }
        FoodHooplaPrefs.getInstance(RuntimeEnvironment.getApplication()).setLangType("es");
        LoginActivity login = start();
        assertEquals("Entrar con correo", ((TextView) login.findViewById(R.id.tvLogin)).getText().toString());
        assertEquals(text("login_screen_join_for_free_text_link"), ((TextView) login.findViewById(R.id.tvJoinUs)).getText().toString());
        assertEquals("Entrar con correo", new FoodHooplaVariableData(login).getLogin_screen_sign_in_with_email_bt());
    }

    @Test
    public void unreachableServerShowsTheErrorAndKeepsTheStoredTexts() {
        LoginActivity first = start();
        int stored = DBHelper.getInstance(first).getFoodHooplaDataAllList().size();
        Backend.offline = true;
        Robolectric.buildActivity(LauncherActivity.class).setup();
        awaitToast("Could not connect to server");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(stored, DBHelper.getInstance(first).getFoodHooplaDataAllList().size());
        assertEquals(text("login_screen_sign_in_with_email_bt"), new FoodHooplaVariableData(first).getLogin_screen_sign_in_with_email_bt());
    }
}

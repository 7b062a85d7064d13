package com.dorvorio.playerocity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.preferences.NotificationPrefs;
import com.dorvorio.playerocity.receiver.PushBroadcastReceiver;
import com.dorvorio.soccerlife.R;
import com.facebook.login.LoginManager;
import com.onesignal.OneSignal;
import com.stripe.android.Stripe;

import eu.janmuller.android.simplecropimage.CropImage;

import host.Backend;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-10: log in (e-mail, Facebook), reset the password, sign up (free, paid), read the terms, log out, push id, exit. */
public class AccountTest extends JobTestBase {

    @After
    public void resetStandIns() {
        LoginManager.clearTestAccount();
        Stripe.setTestToken(null);
    }

    // ---------------------------------------------------------------- helpers

    private static String text(String key) {
        for (Map<String, String> t : Backend.translations) if (t.get("key").equals(key)) return t.get("en");
        throw new AssertionError(key);
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Starts the app and taps "sign in" with these credentials. */
    private static LoginActivity signIn(String email, String password) {
        LoginActivity login = start();
        type(login, R.id.etLoginEmail, email);
        type(login, R.id.etLoginPass, password);
        login.findViewById(R.id.tvLogin).performClick();
        return login;
    }

    private static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    private static Map<String, String> user(String email) {
        for (Map<String, String> u : Backend.users) if (u.get("email").equals(email)) return u;
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The side menu the SlidingMenu stand-in put on top of the window. */
    private static View menu(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** Sign-up from the login link, with the fields filled. */
    private static SignUpActivity signUp(String email, String password, String confirm) {
        start().findViewById(R.id.tvJoinUs).performClick();
        SignUpActivity signUp = next(SignUpActivity.class);
        type(signUp, R.id.etFirstName, "Sam");
        type(signUp, R.id.etLastName, "Striker");
        type(signUp, R.id.etEmail, email);
        type(signUp, R.id.etPass, password);
        type(signUp, R.id.etConfirmPass, confirm);
        type(signUp, R.id.etPhone, "5550099");
        return signUp;
    }

    /** The same, with a camera photo that the CropImage stand-in crops. */
    private static SignUpActivity signUpWithPhoto(String email) throws Exception {
        SignUpActivity signUp = signUp(email, "secret1", "secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signUp.findViewById(R.id.ivSelectImg).performClick();
        shadowOf(dialog()).clickOnItem(0); // camera
        Intent camera = nextIntent();
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF2E7D32);
        try (FileOutputStream out = new FileOutputStream(new File(signUp.getExternalCacheDir(), "temp_file.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(signUp).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = nextIntent();
        assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
        CropImage cropper = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        shadowOf(signUp).receiveResult(crop, shadowOf(cropper).getResultCode(), null);
        return signUp;
    }

    /** Picks the Pro plan and asks to sign up; returns the payment screen's intent once confirmed. */
    private static Intent choosePro(SignUpActivity signUp, String mandatoryField) {
        ((Spinner) signUp.findViewById(R.id.spMemebership)).setSelection(1);
        idle();
        ((EditText) signUp.findViewById(990)).setText(mandatoryField); // the Pro plan's mandatory field
        signUp.findViewById(R.id.tvSignUp).performClick();
        if (mandatoryField.isEmpty()) return null;
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return nextIntent();
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void job2_loginOpensHomePageWithBadges_wrongPasswordShowsToast() {
        signIn("coach@backend.test", "wrong1");
        awaitToast(text("error_message_invalid_credentials"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // since the coach's last sign-in: a player's comment on a coach's feed, and 2 feeds by the followed player
        long now = System.currentTimeMillis() / 1000;
        user("coach@backend.test").put("last_login", "" + now);
        Backend.follows.add(new HashMap<>(Map.of("user_id", "2", "follower_id", "3", "status", "1")));
        for (String id : new String[]{"901", "902", "903"}) {
            Map<String, String> feed = new HashMap<>(Backend.feeds.get(0));
            feed.putAll(Map.of("id", id, "user_id", id.equals("901") ? "3" : "2", "unix_timestamp", "" + (now + 60)));
            Backend.feeds.add(feed);
        }
        Map<String, String> comment = new HashMap<>(Backend.comments.get(0));
        comment.putAll(Map.of("id", "901", "ref_id", "901", "user_id", "2", "unix_timestamp", "" + (now + 60)));
        Backend.comments.add(comment);

        FeedsActivity feeds = login("coach@backend.test", "coach123", FeedsActivity.class);
        assertEquals("3", FoodHooplaPrefs.getInstance(feeds).getId());
        assertEquals(1, NotificationPrefs.getInstance(feeds).getCommentNotificationCount());
        assertEquals(2, NotificationPrefs.getInstance(feeds).getFeedNotificationCount());
        assertEquals("1", ((TextView) menu(feeds).findViewById(R.id.tvNoOfComments)).getText().toString());
        assertEquals(View.VISIBLE, menu(feeds).findViewById(R.id.tvNoOfComments).getVisibility());
        assertEquals("2", ((TextView) feeds.findViewById(R.id.tvNoOfComments)).getText().toString());
    }

    @Test
    public void job3_facebookKnownAccountOpensFeeds_unknownOpensFilledSignUp_cancelDoesNothing() {
        LoginActivity login = start();
        login.findViewById(R.id.tvLoginFacebook).performClick(); // the stand-in cancels by default
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());

        LoginManager.setTestAccount("fb-200", USER, "Pat", "Player", "5550002", null);
        login.findViewById(R.id.tvLoginFacebook).performClick();
        FeedsActivity feeds = next(FeedsActivity.class);
        assertEquals("2", FoodHooplaPrefs.getInstance(feeds).getId());
        assertEquals("fb-200", user(USER).get("facebookID"));

        LoginManager.setTestAccount("fb-300", "new.fan@backend.test", "Nia", "Fan", "5550300", null);
        start().findViewById(R.id.tvLoginFacebook).performClick();
        SignUpActivity signUp = next(SignUpActivity.class);
        assertEquals("Nia", ((EditText) signUp.findViewById(R.id.etFirstName)).getText().toString());
        assertEquals("Fan", ((EditText) signUp.findViewById(R.id.etLastName)).getText().toString());
        assertEquals("new.fan@backend.test", ((EditText) signUp.findViewById(R.id.etEmail)).getText().toString());
        assertEquals("5550300", ((EditText) signUp.findViewById(R.id.etPhone)).getText().toString());
        assertNull(user("new.fan@backend.test"));
    }

    @Test
    public void job4_forgotPasswordMailsTheUser() {
        start().findViewById(R.id.tvForgotPassword).performClick();
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.etEnterMail)).setText(USER);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast(text("error_message_reset_pass_info"));
        assertEquals(1, Backend.mails.size());
        assertEquals(USER, Backend.mails.get(0).get("to"));
    }

    @Test
    public void job5_signUpWithCroppedPhotoOnFreePlan_thenLogInAgain_takenEmailRefused() throws Exception {
        SignUpActivity signUp = signUpWithPhoto("sam@club.test");
        signUp.findViewById(R.id.tvSignUp).performClick();
        FeedsActivity feeds = next(FeedsActivity.class);
        Map<String, String> u = user("sam@club.test");
        assertEquals("Sam", u.get("f_name"));
        assertEquals("1", u.get("membership_id"));
        assertEquals(u.get("id"), FoodHooplaPrefs.getInstance(feeds).getId());
        Bitmap stored = BitmapFactory.decodeFile("target/backend-uploads/" + Backend.uploads.get(0).get("name"));
        assertEquals(3 * stored.getHeight(), 4 * stored.getWidth()); // cropped to 3:4

        FoodHooplaPrefs.getInstance(feeds).logOut();
        login("sam@club.test", "secret1", FeedsActivity.class);

        signUpWithPhoto("sam@club.test").findViewById(R.id.tvSignUp).performClick();
        awaitToast(text("error_message_email_exists"));
        assertEquals(4, Backend.users.size());
    }

    @Test
    public void job6_paidPlanPaysByCard_declinedByDefault_tokenSentWithPlan() throws Exception {
        SignUpActivity signUp = signUpWithPhoto("pro@club.test");
        Intent pay = choosePro(signUp, "Rovers");
        PaymentSignUpActivity payment = Robolectric.buildActivity(PaymentSignUpActivity.class, pay).setup().get();
        assertEquals("Sam Striker", ((EditText) payment.findViewById(R.id.nameTxt)).getText().toString());
        type(payment, R.id.cardNumber, "4242424242424242");
        type(payment, R.id.month, "12");
        type(payment, R.id.year, "2030");
        type(payment, R.id.cvc, "123");
        View payButton = ((ViewGroup) payment.findViewById(R.id.cvc).getParent().getParent()).getChildAt(3);
        payButton.performClick();
        assertEquals("Your card was declined.", shadowOf(dialog()).getMessage().toString());
        assertFalse(payment.isFinishing());

        Stripe.setTestToken("tok_visa");
        payButton.performClick();
        assertTrue(payment.isFinishing());
        shadowOf(signUp).receiveResult(pay, shadowOf(payment).getResultCode(), null);
        next(FeedsActivity.class);
        Map<String, String> u = user("pro@club.test");
        assertEquals("2", u.get("membership_id"));
        Map<String, String> m = Backend.memberships.get(Backend.memberships.size() - 1);
        assertEquals(u.get("id"), m.get("user_id"));
        assertTrue(m.get("subscriptionsId").startsWith("sub_"));
        assertEquals("cus_" + u.get("id"), m.get("cust_StripId"));
    }

    @Test
    public void job7_readAgreementAndPolicyFromSignUpAndEditProfile() {
        start().findViewById(R.id.tvJoinUs).performClick();
        next(SignUpActivity.class).findViewById(R.id.tvUserAgreement).performClick();
        UserAgrementActivity agreement = next(UserAgrementActivity.class);
        assertEquals(text("user_agreement"), ((TextView) agreement.findViewById(R.id.user_agreement_tv)).getText().toString());
        agreement.findViewById(R.id.ivClose).performClick();
        next(SignUpActivity.class).findViewById(R.id.tvPrivacyPolicy).performClick();
        PrivacyPolicyActivity policy = next(PrivacyPolicyActivity.class);
        assertEquals(text("privacy"), ((TextView) policy.findViewById(R.id.privacy_policy_tv)).getText().toString());
        policy.findViewById(R.id.ivClose).performClick();
        next(SignUpActivity.class);

        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        menu(feeds).findViewById(R.id.edit_profile_rel).performClick();
        next(EditProfileActivity.class).findViewById(R.id.tvPrivacyPolicy).performClick();
        next(PrivacyPolicyActivity.class).findViewById(R.id.ivClose).performClick();
        next(EditProfileActivity.class).findViewById(R.id.tvUserAgreement).performClick();
        next(UserAgrementActivity.class).findViewById(R.id.ivClose).performClick();
        next(EditProfileActivity.class);
    }

    @Test
    public void job8_logoutFromSideMenuReturnsToLogin() {
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        menu(feeds).findViewById(R.id.log_out_rel).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(LoginActivity.class);
        assertTrue(feeds.isFinishing());
        assertEquals("", FoodHooplaPrefs.getInstance(feeds).getId());
        assertEquals("", user(USER).get("objectID"));
    }

    @Test
    public void job9_pushIdIsTakenAtStartAndSentWithEachFirstSignIn_receiverDeclared() throws Exception {
        final String[] id = new String[1];
        OneSignal.idsAvailable((userId, registrationId) -> id[0] = userId);
        LoginManager.setTestAccount("fb-200", USER, "Pat", "Player", "5550002", null);
        start().findViewById(R.id.tvLoginFacebook).performClick();
        next(FeedsActivity.class);
        assertEquals(id[0], user(USER).get("objectID"));

        signUpWithPhoto("sam@club.test").findViewById(R.id.tvSignUp).performClick();
        next(FeedsActivity.class);
        assertEquals(id[0], user("sam@club.test").get("objectID"));

        user(USER).put("objectID", "");
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        assertEquals(id[0], FoodHooplaPrefs.getInstance(feeds).getOneSignalID());
        assertEquals(id[0], user(USER).get("objectID"));

        menu(feeds).findViewById(R.id.log_out_rel).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(LoginActivity.class).findViewById(R.id.tvLoginFacebook).performClick();
        next(FeedsActivity.class);
        assertEquals(id[0], user(USER).get("objectID"));
        assertNotNull(feeds.getPackageManager().getReceiverInfo(new ComponentName(feeds, PushBroadcastReceiver.class), 0));
    }

    @Test
    public void job10_backOnRootScreenAsksBeforeClosing() {
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        feeds.onBackPressed();
        assertEquals(text("closing_dialog_screen_info_text"), shadowOf(dialog()).getMessage().toString());
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(feeds.isFinishing());
        feeds.onBackPressed();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(feeds.isFinishing());
    }

    // ---------------------------------------------------------------- rules, branches, errors

    @Test
    public void loginChecksItsFieldsBeforeAsking() {
        LoginActivity login = start();
        type(login, R.id.etLoginEmail, USER);
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals(text("error_message_no_blank"), error(login, R.id.etLoginPass));
        type(login, R.id.etLoginEmail, "");
        type(login, R.id.etLoginPass, PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals(text("error_message_no_blank"), error(login, R.id.etLoginEmail));
        type(login, R.id.etLoginEmail, "player@backend");
        login.findViewById(R.id.tvLogin).performClick();
        assertEquals(text("error_message_valid_email"), error(login, R.id.etLoginEmail));
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("0", user(USER).get("last_login"));
    }

    @Test
    public void homePageSettingChoosesTheFirstScreen_missingSettingFailsTheSignIn() {
        Backend.settings.put("home_page", "show_my_feed_menu");
        signIn(USER, PASSWORD);
        assertEquals(MyFeedsActivity.class.getName(), nextIntent().getComponent().getClassName());

        Backend.settings.put("home_page", "show_post_feed_menu");
        signIn(USER, PASSWORD);
        assertEquals(HomeActivity.class.getName(), nextIntent().getComponent().getClassName());

        Backend.settings.remove("home_page");
        signIn(USER, PASSWORD);
        awaitToast(text("invalid_sign_in_message"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unreachableServerOnTheLoginScreenShowsTheError() {
        LoginActivity login = start();
        Backend.offline = true;
        type(login, R.id.etLoginEmail, USER);
        type(login, R.id.etLoginPass, PASSWORD);
        login.findViewById(R.id.tvLogin).performClick();
        awaitToast(text("error_server_connect"));

        ShadowToast.reset();
        LoginManager.setTestAccount("fb-200", USER, "Pat", "Player", "5550002", null);
        login.findViewById(R.id.tvLoginFacebook).performClick();
        awaitToast(text("error_server_connect"));

        ShadowToast.reset();
        login.findViewById(R.id.tvForgotPassword).performClick();
        ((EditText) dialog().findViewById(R.id.etEnterMail)).setText(USER);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast(text("error_server_connect"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(Backend.mails.isEmpty());
    }

    @Test
    public void forgotPasswordRefusesAnUnknownOrEmptyAddress() {
        LoginActivity login = start();
        login.findViewById(R.id.tvForgotPassword).performClick();
        ((EditText) dialog().findViewById(R.id.etEnterMail)).setText("nobody@backend.test");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast(text("error_message_valid_email"));

        login.findViewById(R.id.tvForgotPassword).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast(text("error_message_internet_connection")); // the only message the code has for it
        assertTrue(Backend.mails.isEmpty());
    }

    @Test
    public void signUpChecksItsFieldsInOrder() throws Exception {
        SignUpActivity signUp = signUp("bad", "abc", "abc");
        type(signUp, R.id.etFirstName, "");
        signUp.findViewById(R.id.tvSignUp).performClick();
        assertEquals(text("error_message_fields_mandatory"), error(signUp, R.id.etFirstName));
        type(signUp, R.id.etFirstName, "Sam");
        signUp.findViewById(R.id.tvSignUp).performClick();
        assertEquals(text("error_message_valid_email"), error(signUp, R.id.etEmail));
        type(signUp, R.id.etEmail, "sam@club.test");
        signUp.findViewById(R.id.tvSignUp).performClick();
        assertEquals(text("error_message_password_length"), error(signUp, R.id.etPass));
        type(signUp, R.id.etPass, "secret1");
        signUp.findViewById(R.id.tvSignUp).performClick();
        assertEquals(text("error_message_password_mismatch"), error(signUp, R.id.etConfirmPass));
        type(signUp, R.id.etConfirmPass, "secret1");
        signUp.findViewById(R.id.tvSignUp).performClick();
        assertEquals(text("error_message_select_profile_pic"), toast());

        signUp = signUpWithPhoto("sam@club.test");
        AlertDialog photoChooser = dialog();
        assertNull(choosePro(signUp, "")); // the Pro plan's favourite team is mandatory
        assertEquals(text("error_message_fields_mandatory"), ((EditText) signUp.findViewById(990)).getError());
        assertSame(photoChooser, dialog()); // no plan confirmation
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void paymentChecksTheCardFields_cancelledPaymentSignsNobodyUp() throws Exception {
        SignUpActivity signUp = signUpWithPhoto("pro@club.test");
        Intent pay = choosePro(signUp, "Rovers");
        PaymentSignUpActivity payment = Robolectric.buildActivity(PaymentSignUpActivity.class, pay).setup().get();
        type(payment, R.id.cardNumber, "4242424242424242");
        View payButton = ((ViewGroup) payment.findViewById(R.id.cvc).getParent().getParent()).getChildAt(3);
        payButton.performClick();
        assertEquals("Please Enter Card Expiring Month", shadowOf(dialog()).getMessage().toString());
        assertEquals(text("error_message_fields_mandatory"), error(payment, R.id.month));

        payment.findViewById(R.id.ivSliderMenuIcon).performClick();
        assertTrue(payment.isFinishing());
        shadowOf(signUp).receiveResult(pay, shadowOf(payment).getResultCode(), null);
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(user("pro@club.test"));
    }

    @Test
    public void signUpAgainstAnUnreachableServerShowsTheError() throws Exception {
        SignUpActivity signUp = signUpWithPhoto("sam@club.test");
        Backend.offline = true;
        signUp.findViewById(R.id.tvSignUp).performClick();
        awaitToast(text("error_server_connect"));
        assertNull(user("sam@club.test"));
    }

    @Test
    public void logoutStaysSignedInWhenDeclinedOrTheServerFails() {
        FeedsActivity feeds = login(USER, PASSWORD, FeedsActivity.class);
        menu(feeds).findViewById(R.id.log_out_rel).performClick();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Backend.offline = true;
        menu(feeds).findViewById(R.id.log_out_rel).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast(text("error_server_connect"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(feeds.isFinishing());
        assertEquals("2", FoodHooplaPrefs.getInstance(feeds).getId());
    }
}

/*
 * Launches the game activity under Robolectric and checks start-up settings, store and share
 * intents, in-app review, sign-in gating for leaderboards and scores, analytics and the language
 * check. Results are read from started intents, activities started for result and log messages:
 * logs() joins every message with newlines so tests can search for text, and installPackage
 * registers a package with the shadow package manager so the activity sees it as installed. Each
 * launch builds a new activity with setup().
 */
package com.torlaria.dropblockpuzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.WindowManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static String logs() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    private static void installPackage(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void startSetsUpTheActivityAndTheSdks() {
        AppActivity activity = launch();
        // getInstance returns the activity just launched.
        assertEquals(activity, AppActivity.getInstance());
        // Short-edges mode lets the window extend into a display cutout on the short edges.
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        String log = logs();
        // Both SDK init steps log the app key taken from resources.
        assertTrue(log.contains("preInit: " + activity.getString(R.string.umeng_appkey)));
        assertTrue(log.contains("init: " + activity.getString(R.string.umeng_appkey)));
        assertTrue(log.contains("setPageCollectionMode: AUTO"));
        // Without the games package installed, no sign-in is logged.
        assertFalse(log.contains("===login"));
    }

    @Test
    public void startSignsInSilentlyWhenPlayGamesIsInstalled() {
        // Installing the package before launch makes the start attempt a silent sign-in.
        installPackage("com.google.android.play.games");
        launch();
        assertTrue(logs().contains("===login"));
    }

    @Test
    public void rateOpensTheStorePage() {
        ShadowActivity activity = shadowOf(launch());
        AppActivity.rate();
        Intent intent = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torlaria.dropblockpuzzle",
                intent.getDataString());
    }

    @Test
    public void shareOffersTheMessage() {
        ShadowActivity activity = shadowOf(launch());
        AppActivity.share();
        Intent chooser = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("I am playing Drop Block Puzzle."));
    }

    @Test
    public void rateDialogLaunchesTheReviewFlowOrLogsTheFailure() {
        launch();
        AppActivity.showRateDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the store package the review request fails and logs code 3 with its message.
        assertTrue(logs().contains("inAppReview: 3:Play Store is not installed"));

        installPackage("com.android.vending");
        AppActivity.showRateDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the store package is installed, the review flow launches for this package and logs
        // 2.
        assertTrue(logs().contains("launchReviewFlow for com.torlaria.dropblockpuzzle"));
        assertTrue(logs().contains("inAppReview: 2"));
    }

    @Test
    public void leaderboardAndScoreNeedASignedInAccount() {
        AppActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);
        String leaderboard = activity.getString(R.string.leaderboard_id);

        AppActivity.submitScore(120);
        // Before sign-in, submitScore logs that the account is null.
        assertTrue(logs().contains("submitScore: lastSignedInAccount is null"));
        AppActivity.showLeaderBoard();
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        // Without an account the leaderboard request starts sign-in for result with request code
        // 7.
        assertEquals(7, signIn.requestCode);

        // A result without an account signs nobody in.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        AppActivity.showLeaderBoard();
        // So the next leaderboard request asks for sign-in again.
        assertEquals(7, shadow.getNextStartedActivityForResult().requestCode);

        // A result carrying an email signs that account in.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInAccount.EXTRA_EMAIL, "player@example.com"));
        AppActivity.showLeaderBoard();
        ShadowActivity.IntentForResult board = shadow.getNextStartedActivityForResult();
        // Signed in, the leaderboard opens for result with code 9004 and the leaderboard id from
        // resources.
        assertEquals(9004, board.requestCode);
        assertEquals(leaderboard, board.intent.getStringExtra("leaderboardId"));
        AppActivity.submitScore(120);
        // The submitted score is logged with board id, value and account email.
        assertTrue(logs().contains("submitScore: " + leaderboard + " 120 by player@example.com"));
    }

    @Test
    public void firebaseEventIsLoggedWithAnEmptyBundle() {
        launch();
        AppActivity.logFirebaseEvent("level_complete");
        shadowOf(Looper.getMainLooper()).idle();
        // The event is logged once the main looper runs, with no parameters.
        assertTrue(logs().contains("logEvent: level_complete, 0 params"));
    }

    @Test
    public void isZhChecksTheLanguageCode() {
        assertTrue(AppActivity.isZh(inLanguage("zh")));
        assertFalse(AppActivity.isZh(inLanguage("en")));
    }

    private static android.content.Context inLanguage(String language) {
        Configuration configuration = new Configuration();
        configuration.setLocale(new Locale(language));
        // A configuration context uses the given locale without changing the application's own
        // configuration.
        return RuntimeEnvironment.getApplication().createConfigurationContext(configuration);
    }
}

/*
 * Runs the game's ad wrapper on Robolectric's paused main looper and learns which callbacks fired
 * by counting log messages. idle(n) moves the looper clock forward n seconds, running posted work
 * and delayed reloads, so each check of a callback or a reload sits behind the matching idle.
 * Tests cover banner placement and re-showing, the interstitial cooldown, reward delivery, the
 * open ad held back behind another ad, failed shows and failed loads.
 */
package com.torlaria.ad;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.torlaria.dropblockpuzzle.AppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ads as the game calls them. AdSDK keeps the first activity of the process and its ads, so
 * each test reloads them and starts outside the cooldown.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {
    private AdSDK sdk;

    @Before
    public void launchAndLoad() {
        Robolectric.buildActivity(AppActivity.class).setup();
        sdk = AdSDK.getInstance();
        // Runs work posted during activity setup before the ads load.
        idle(0);
        sdk.loadAllAds();
        idle(0);
        sdk.lastCloseTime = 0;
        // Clearing after loading keeps setup's load messages out of every count.
        ShadowLog.clear();
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int count(String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Each entry counts once if its message contains the text anywhere.
            n += item.msg.contains(text) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void bannerSitsAtTheBottomAndRequestsAnAd() {
        AdSDK.showBanner();
        idle(0);
        assertEquals(1, count("onLoadSuccess: banner"));
        ViewGroup frame = sdk.banner.appActivity.getFrameLayOut();
        // The banner wrapper is expected as the frame's last child.
        RelativeLayout wrap = (RelativeLayout) frame.getChildAt(frame.getChildCount() - 1);
        assertTrue(wrap.getChildAt(0) instanceof AdView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) wrap.getChildAt(0).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_BOTTOM));

        // A hidden banner shows again with the next request.
        sdk.banner.hide();
        AdSDK.showBanner();
        idle(0);
        assertEquals(View.VISIBLE, wrap.getChildAt(0).getVisibility());
    }

    @Test
    public void interstitialShowsOutsideTheCooldownAndReloadsAfterDismissal() {
        // Inside the cooldown a show is ignored.
        sdk.lastCloseTime = System.currentTimeMillis();
        // Inside the cooldown the ready check is false although the ad has loaded.
        assertFalse(AdSDK.isInterstitialReady());
        AdSDK.showInterstitial();
        assertEquals(0, count("The ad was shown."));

        sdk.lastCloseTime = 0;
        assertTrue(AdSDK.isInterstitialReady());
        AdSDK.showInterstitial();
        assertEquals(1, count("The ad was shown."));
        idle(0);
        // Dismissal is logged only after idle(0) runs it; the ad is then not ready until the
        // reload one second later.
        assertEquals(1, count("The ad was dismissed."));
        assertFalse(sdk.interstitial.isReady());
        idle(1);
        assertTrue(sdk.interstitial.isReady());
    }

    @Test
    public void rewardedTellsTheGameTheRewardWasEarned() {
        assertTrue(AdSDK.isRewardedReady());
        AdSDK.showRewarded();
        idle(0);
        assertEquals(1, count("The user earned the reward."));
        // The close message carries 1 here; the failed show in a later test logs 0.
        assertEquals(1, count("rewardedClosed: 1"));
        idle(1);
        assertTrue(sdk.rewarded.isReady());
    }

    @Test
    public void openAdIsHeldBackWhileAnotherAdShows() {
        AdSDK.showInterstitial();
        sdk.lastCloseTime = 0;
        // With the interstitial showing, the open ad is not ready even after the cooldown is
        // reset.
        assertFalse(AdSDK.isOpenADReady());
        idle(1);

        sdk.lastCloseTime = 0;
        assertTrue(AdSDK.isOpenADReady());
        AdSDK.showOpenAD();
        assertEquals(1, count("Will show ad."));
        idle(0);
        assertFalse(sdk.openad.isReady());
        idle(1);
        assertTrue(sdk.openad.isReady());
    }

    @Test
    public void aFailedShowClosesTheAdAndFetchesAnother() {
        // A separate activity is finished here, leaving the one AdSDK keeps untouched.
        AppActivity finishing = Robolectric.buildActivity(AppActivity.class).setup().get();
        AdmobOP op = new AdmobOP(finishing, "op_unit", "op");
        AdmobRewardVideo video = new AdmobRewardVideo(finishing, "rewarded_unit", "video");
        op.loadAd();
        video.loadAd();
        idle(0);
        finishing.finish();
        op.showAd();
        video.showAd();
        // Showing on a finishing activity fails at once: nothing is showing or ready and the
        // rewarded close logs 0; both reload one second later.
        assertFalse(op.isShowing || video.isShowing);
        assertFalse(op.isReady() || video.isReady());
        assertEquals(1, count("rewardedClosed: 0"));
        idle(1);
        assertTrue(op.isReady() && video.isReady());
    }

    @Test
    public void openAdTriesItsUnitIdsFromTheLast() {
        AdmobOP op = new AdmobOP(sdk.banner.appActivity, "first_unit", "op");
        // Adds an empty second unit id; the load starts from the last id.
        op.push_ad("");
        op.loadAd();
        idle(0);
        // The last id, empty, fails first; then the first one loads.
        assertEquals(1, count("onAdFailedToLoad"));
        assertTrue(op.isReady());
    }

    @Test
    public void failedLoadRetriesAfterFiveSeconds() {
        // An empty unit id makes every load fail.
        AdmobInterstitial broken = new AdmobInterstitial(sdk.banner.appActivity, "", "broken");
        broken.loadAd();
        idle(0);
        assertEquals(1, count("onLoadFailed: broken"));
        // No retry before five seconds have passed; the fifth second brings exactly one.
        idle(4);
        assertEquals(1, count("onLoadFailed: broken"));
        idle(1);
        assertEquals(2, count("onLoadFailed: broken"));
    }
}

/*
 * Robolectric tests for ads. Banners and the exit-dialog ad appear only with consent, the home and
 * story screens keep, show and reload full-screen ads as their counters dictate, a failed load
 * leaves no ad, and Il and ll emit the events the tests expect. Assertions come after idle(), so
 * queued loads and callbacks have run first. Consent set through SharedBase.adConsent() is
 * withdrawn after each test.
 */
package com.zallerio.hindcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Ai;
import com.google.android.gms.internal.ads.Il;
import com.google.android.gms.internal.ads.Lg;
import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.Ws;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.nt;
import com.google.android.gms.internal.ads.qi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import adsupport.AdLoadRequest;
import app.ui.InterstitialAdCallback;
import builders.RequestBuilder;
import core.SharedBase;
import interstitial.FullScreenAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Keeps granted consent from carrying over into later tests.
     */
    @After
    public void withdrawConsent() {
        SharedBase.adConsent().given = false;
    }

    /**
     * Runs everything queued on the main looper, including ad loads and their callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shown means visible with a request given; hidden means GONE with no request.
     */
    static void assertBanner(boolean shown, View view) {
        AdView banner = (AdView) view;
        assertEquals(shown ? View.VISIBLE : View.GONE, banner.getVisibility());
        assertEquals(shown, banner.request != null);
    }

    @Test
    public void bannersShowOnlyWithConsent() {
        for (boolean consent : new boolean[] {false, true}) {
            SharedBase.adConsent().given = consent;
            HomeActivity home = HomeActivityTest.start();
            assertBanner(consent, home.findViewById(R.id.adView));
            home.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            // The exit dialog holds a medium ad view only with consent.
            assertEquals(consent, dialog.findViewById(R.id.adView_medium) != null);
            DescriptionActivity story = DescriptionActivityTest.open(0).get();
            assertBanner(consent, story.findViewById(R.id.banner_ad_easymode));
            assertBanner(consent, ((ViewGroup) story.findViewById(R.id.content)).getChildAt(0));
        }
    }

    @Test
    public void homeShowsLoadedAdEveryThirdResumeElseLoadsOne() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        HomeActivity home = controller.get();
        assertNotNull(home.interstitialAd);
        // setup has already resumed once. Two more resumes clear the loaded ad, and later resumes
        // with no ad queue a load that lands only after idle().
        controller.pause().resume().pause().resume();
        assertNull(home.interstitialAd);
        controller.pause().resume().pause().resume().pause().resume();
        idle();
        assertNotNull(home.interstitialAd);
    }

    @Test
    public void failedLoadClearsAd() {
        HomeActivity home = HomeActivityTest.start();
        // This load is expected to fail, and the failure callback must leave interstitialAd null.
        FullScreenAd.load(home, "", new AdLoadRequest(new RequestBuilder(13)), new InterstitialAdCallback(home, 1));
        idle();
        assertNull(home.interstitialAd);
    }

    @Test
    public void storyCounterShowsAdThenLoadsAnother() {
        DescriptionActivity story = DescriptionActivityTest.open(1).get();
        FullScreenAd first = story.consentInformation;
        assertNotNull(first);
        // One Next click sets the counter to 3 and keeps the same ad. The second click shows and
        // clears it, and after idle() a different ad is loaded while the counter reads 3 again.
        story.findViewById(R.id.action_b).performClick();
        assertEquals(3, story.getAdCounter());
        assertTrue(first == story.consentInformation);
        story.findViewById(R.id.action_b).performClick();
        assertNull(story.consentInformation);
        idle();
        assertNotSame(first, story.consentInformation);
        assertNotNull(story.consentInformation);
        assertEquals(3, story.getAdCounter());
    }

    @Test
    public void ilSendsLoadFailureOpenedAndClosedEvents() {
        List<Object> events = new ArrayList<>();
        // Events are appended in send order, so the indexes follow the calls below.
        Ai sink = events::add;
        Wc reported = new Wc("reported", 3);
        new Il(sink, new Ws(new Wc("configured", 2), "a", "b")).L0(reported);
        new Il(sink, new Ws(null, "a", "b")).L0(reported);
        Il plain = new Il(sink, new Ws(null, "a", "b"));
        plain.L0(null);
        plain.p();
        plain.q();
        // The test expects the error set on Ws to win over the one passed to L0. When Ws has none,
        // the passed one is used, and when neither exists the failure has an empty message and
        // code 1.
        String[] messages = {"configured", "reported", ""};
        int[] codes = {2, 3, 1};
        for (int i = 0; i < 3; i++) {
            nt failure = (nt) events.get(i);
            assertEquals(messages[i], failure.error.message);
            assertEquals(codes[i], failure.error.code);
            assertEquals("a", failure.first);
            assertEquals("b", failure.second);
        }
        assertEquals(5, ((qi) events.get(3)).type);
        assertEquals(6, ((qi) events.get(4)).type);
    }

    @Test
    public void llRaisesFlagBeforeNotifyingOrClearsIt() {
        // A one-element array lets the anonymous class record r at the moment a() runs.
        boolean[] seen = new boolean[1];
        Lg state = new Lg() {
            @Override
            public void a() {
                seen[0] = r;
            }
        };
        // With 0 the test expects r to be raised before a() runs and left set; with 4, r is
        // cleared.
        new ll(new ml(state), 0).m(null, null);
        assertTrue(seen[0] && state.r);
        new ll(new ml(state), 4).m(null, null);
        assertFalse(state.r);
    }
}

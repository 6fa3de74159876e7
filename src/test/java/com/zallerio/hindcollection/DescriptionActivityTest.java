/*
 * Robolectric tests for the story screen. The screen is opened through a tap on the home list,
 * then its views, navigation buttons, copy, share, font dialog, saved state and Up handling are
 * checked. AdsTest reuses open() to reach a story. Font size is kept in the account_sett
 * preferences under FONT_VALUE_KEY and checked as rendered pixels through sp().
 */
package com.zallerio.hindcollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {
    /**
     * Expected full text of story 1; its blank line separates the two paragraphs the screen shows.
     */
    static final String BODY = "नदी के बीच एक भारी पत्थर पड़ा था जो पानी को रोकना चाहता था।\n\n"
            + "बरसों बाद पत्थर गोल और चिकना हो गया, और नदी पहले की तरह बहती रही।";

    // Opens the story at this row as the home screen does
    static ActivityController<DescriptionActivity> open(int row) {
        // The story is opened from a fresh home screen's row, so its intent carries the same
        // extras a real tap sends.
        HomeActivity home = HomeActivityTest.start();
        HomeActivityTest.row(home, row).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<DescriptionActivity> controller = Robolectric.buildActivity(DescriptionActivity.class, intent).setup();
        // Lets loads queued during setup, such as the screen's ad, finish before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static String title(DescriptionActivity story) {
        return ((TextView) story.findViewById(R.id.title)).getText().toString();
    }

    static TextView paragraph(DescriptionActivity story, int index) {
        // Child 0 of content is the banner, so paragraph n sits at child n + 1.
        return (TextView) ((ViewGroup) story.findViewById(R.id.content)).getChildAt(index + 1);
    }

    static float sp(int size) {
        // getTextSize reports pixels, so expected sizes are converted from sp with the test
        // display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, RuntimeEnvironment.getApplication().getResources().getDisplayMetrics());
    }

    static SharedPreferences prefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("account_sett", 0);
    }

    static AlertDialog openFontDialog(DescriptionActivity story) {
        shadowOf(story).clickMenuItem(R.id.menu_set);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void showsStoryAsParagraphsAtSavedSize() {
        DescriptionActivity story = open(1).get();
        ViewGroup content = story.findViewById(R.id.content);
        assertEquals(HomeActivityTest.TITLES[1], title(story));
        // Three children: the banner and two paragraphs.
        assertEquals(3, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof AdView);
        assertEquals(BODY.split("\n\n")[0], paragraph(story, 0).getText().toString());
        assertEquals(BODY.split("\n\n")[1], paragraph(story, 1).getText().toString());
        // With nothing stored, the paragraphs use 24sp.
        assertEquals(sp(24), paragraph(story, 1).getTextSize(), 0.01f);
        assertEquals(0, ((ScrollView) story.findViewById(R.id.scrollview)).getScrollY());
    }

    @Test
    public void intentWithoutNumberOpensFirstStory() {
        // Its result is unused; it runs so that the home screen has set up the story database.
        HomeActivityTest.start();
        // The intent has no KahaniNumber extra, so the story index falls back to 0.
        Intent intent = new Intent().putExtra("title", "x");
        DescriptionActivity story = Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
        assertEquals(HomeActivityTest.TITLES[0], title(story));
    }

    @Test
    public void previousAndNextStopAtTheEnds() {
        DescriptionActivity story = open(1).get();
        story.findViewById(R.id.action_b).performClick();
        assertEquals(HomeActivityTest.TITLES[2], title(story));
        // On the last story, Next only shows a toast and leaves the index at 2; Previous likewise
        // stops at 0.
        story.findViewById(R.id.action_b).performClick();
        assertEquals("Reached at End.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, story.getStoryIndex());
        story.findViewById(R.id.action_a).performClick();
        story.findViewById(R.id.action_a).performClick();
        assertEquals(HomeActivityTest.TITLES[0], title(story));
        story.findViewById(R.id.action_a).performClick();
        assertEquals("Reached at first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, story.getStoryIndex());
    }

    @Test
    public void copyPutsBodyOnClipboard() {
        DescriptionActivity story = open(1).get();
        // The whole body goes to the clipboard, blank line included, not a single paragraph.
        story.findViewById(R.id.action_c).performClick();
        ClipboardManager clipboard = (ClipboardManager) story.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(BODY, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copies", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsBodyAndDownloadLine() {
        DescriptionActivity story = open(1).get();
        story.findViewById(R.id.action_d).performClick();
        Intent chooser = shadowOf(story).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Hind Collection", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the body, a blank line, then the download line with the store link.
        assertEquals(BODY + "\n\nDownload Hind Collection for android phone  Free Download now !!! \n"
                + "http://play.google.com/store/apps/details?id=com.zallerio.hindcollection", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fontDialogAppliesPickedSize() {
        DescriptionActivity story = open(1).get();
        AlertDialog dialog = openFontDialog(story);
        assertEquals("Choose Font", shadowOf(dialog).getTitle().toString());
        assertEquals(4, dialog.getListView().getCount());
        assertEquals("Medium", dialog.getListView().getItemAtPosition(1).toString());
        // Medium, at position 1, is checked while nothing is stored, matching the 24sp default.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking item 3 stores 30 but renders at 32sp, so the stored number is not the sp size
        // itself.
        assertEquals(30, prefs(story).getInt("FONT_VALUE_KEY", 0));
        assertEquals(sp(32), paragraph(story, 0).getTextSize(), 0.01f);
    }

    @Test
    public void fontDialogCancelOrNothingPickedStoresNothing() {
        DescriptionActivity story = open(1).get();
        AlertDialog dialog = openFontDialog(story);
        shadowOf(dialog).clickOnItem(0);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        openFontDialog(story).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Neither cancelling after a pick nor confirming with no pick writes the key.
        assertFalse(prefs(story).contains("FONT_VALUE_KEY"));
    }

    @Test
    public void upFinishesWithFadeAndIndexIsSaved() {
        ActivityController<DescriptionActivity> controller = open(1);
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The story index is saved as the text 1 under indexSelected, not as an int.
        assertEquals("1", state.getCharSequence("indexSelected").toString());
        shadowOf(controller.get()).clickMenuItem(android.R.id.home);
        assertTrue(controller.get().isFinishing());
        // Up finishes the screen with fade_in as its enter transition.
        assertEquals(R.anim.fade_in, shadowOf(controller.get()).getPendingTransitionEnterAnimationResourceId());
    }
}

/*
 * Robolectric tests of DetailActivity, each opened with the three extras from
 * LoadingActivityTest.extras, covering its title and image, the rating prompt on first open, where
 * each star rating leads, the launch button and the back button. The prompt's "already shown"
 * state lives in the shared preferences named DetailActivity.PREFS_NAME, so it carries over
 * between opens within one test, and rate clears it to act as a new install. Started activities
 * and toasts are read back from the application's shadow, which records them for every activity
 * the test opens.
 */
package com.calnorix.dragon_modaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * The application whose shadow records every started activity, so intents launched from the
     * dialog or the activity are read from one place.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private DetailActivity open() {
        // setup() runs create, start and resume, so the rating prompt and views exist when this
        // returns.
        return Robolectric.buildActivity(DetailActivity.class, LoadingActivityTest.extras(new Intent())).setup().get();
    }

    /** Opens the screen as a new install does, answers the rating prompt and returns what started. */
    private Intent rate(float stars) {
        // Clearing removes the flag an earlier open stored, so the prompt appears again; commit
        // writes it before open reads it.
        app.getSharedPreferences(DetailActivity.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
        open();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) prompt.findViewById(R.id.F3n4aees1o2k)).setRating(stars);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work queued on the main looper by the click, so the started intent or toast exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, as the three-star case expects; rate(3) ignores
        // the result.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void showsTitleImageAndRatingPromptOnFirstOpenOnly() {
        DetailActivity activity = open();
        assertEquals("Title 3", ((TextView) activity.findViewById(R.id.ikbc6jcmn)).getText().toString());
        // The image is checked by the drawable resource it was created from, not by pixels.
        assertEquals(R.drawable.lhbebduxsybaol0z320,
                shadowOf(((ImageView) activity.findViewById(R.id.mhcvvu008)).getDrawable()).getCreatedFromResId());
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(prompt.findViewById(R.id.F3n4aees1o2k));
        // A second open keeps the stored flag, so no new dialog is built and the latest dialog is
        // still the first prompt.
        open();
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void highRatingsOpenStoreAndLowRatingsThank() {
        String id = "?id=com.calnorix.dragon_modaddon";
        // Four stars starts a view intent on the store's market URI; activity checking is still
        // off here, so the start goes through without a handler.
        assertEquals(Uri.parse("market://details" + id), rate(4).getData());

        Uri web = Uri.parse("http://play.google.com/store/apps/details" + id);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        // Registers a browser only for the web URL, so after checking is on the market intent has
        // no handler and the test expects the web URL instead for five stars.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(app).checkActivities(true);
        assertEquals(web, rate(5).getData());

        // Three stars should start nothing and show the thank-you toast; checking stays on from
        // above, which does not matter when nothing starts.
        rate(3);
        assertEquals(app.getString(R.string.Brzjpavi0mlbu), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchButtonStartsInstalledGameOrSaysNotInstalled() {
        DetailActivity activity = open();
        activity.findViewById(R.id.dhi1olkyuu).performClick();
        // With no game package known to the package manager, the click shows an alert whose
        // message is read from the platform message view.
        AlertDialog notInstalled = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.Vtpeplmwn6tonhnv),
                ((TextView) notInstalled.findViewById(android.R.id.message)).getText().toString());

        String game = app.getString(R.string.Mkn57uqtgqvz);
        ComponentName main = new ComponentName(game, game + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Adding the activity and a MAIN/LAUNCHER filter lets the package manager return a launch
        // intent for the game package, which the second click starts.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        activity.findViewById(R.id.dhi1olkyuu).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        // The started intent must carry FLAG_ACTIVITY_NEW_TASK as well as the game's main
        // component.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void backButtonOpensHome() {
        open().findViewById(R.id.jgh7xcb).performClick();
        // The on-screen back button opens MainActivity rather than only finishing.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}

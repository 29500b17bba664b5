/*
 * Robolectric tests of MainActivity: it is the launcher activity, it configures the ad SDK and
 * user consent on create, system back reaches the ad SDK and finishes, and each of its eight
 * categories opens LoadingActivity. The four arrays are parallel, entry i of each belonging to
 * category i, which sends the number i + 1 as a string. The ad SDK's state is read from static
 * fields, so tests preset them or compare against an earlier value because statics outlive one
 * activity.
 */
package com.calnorix.dragon_modaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order is the category order: index 0 must map to number "1", so reordering any array breaks
     * the extras test.
     */
    static final int[] BUTTONS = {R.id.Dqozzwwegfu5x, R.id.Efcsqbflxrg, R.id.z2k8fhydrg, R.id.Shz8waa99603,
            R.id.Orrlxj4jl9p1n, R.id.qgre6mv, R.id.ehuwq1zqj, R.id.Gorchuznz8l};
    static final int[] LAYOUTS = {R.id.F0mslcuuxa4v1, R.id.F0mslcuuxa4v2, R.id.F0mslcuuxa4v3, R.id.F0mslcuuxa4v4,
            R.id.F0mslcuuxa4v5, R.id.F0mslcuuxa4v6, R.id.F0mslcuuxa4v7, R.id.F0mslcuuxa4v8};
    static final int[] TITLES = {R.string.Yzj6rgu9cfft, R.string.Nxs7prqxd, R.string.bjbtny5az0vt, R.string.jjhbjinigdhmgng,
            R.string.Emwls5xb8, R.string.wt3fqry7qmeeqfa1, R.string.ehccr2ierevq, R.string.yk9j11nequvopztqq};
    static final int[] SUBTITLES = {R.string.ijomujqwq, R.string.hkukzju, R.string.mxmjgwm8amy6oin7, R.string.Abes0jxaf0sjn,
            R.string.obgn31u18enuukldd, R.string.Zzqcmixvc, R.string.Xrwrua3gajcj2igr, R.string.l4dy5e542tij};

    @Test
    public void launcherIntentOpensHomeWithEightCategoryButtons() throws Exception {
        // Start.launch resolves whatever the manifest marks as the launcher, so this checks
        // MainActivity is that entry.
        Activity activity = Start.launch();
        assertEquals(MainActivity.class, activity.getClass());
        for (int i = 0; i < 8; i++) {
            assertEquals(activity.getString(TITLES[i]), ((Button) activity.findViewById(BUTTONS[i])).getText().toString());
        }
    }

    @Test
    public void startTurnsOnAutoInterstitialsAndRecordsConsentNotGiven() {
        // Presetting the opposite values proves the activity's create sets them, not a leftover
        // from another test.
        StartAppAd.autoInterstitialEnabled = false;
        StartAppSDK.consentValue = true;
        long before = System.currentTimeMillis();
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(StartAppAd.autoInterstitialEnabled);
        // Auto interstitials are set to wait 50 seconds between ads.
        assertEquals(50, StartAppAd.autoInterstitialPreferences.secondsBetweenAds);
        assertFalse(StartAppSDK.consentValue);
        // Consent is recorded as not given, stamped with the current time bounded by before and
        // now.
        assertTrue(StartAppSDK.consentTimestamp >= before && StartAppSDK.consentTimestamp <= System.currentTimeMillis());
    }

    @Test
    public void systemBackReachesAdSdkAndFinishes() {
        // Both MainActivity and DetailActivity are checked; DetailActivity's rating prompt does
        // not stop the key from reaching the activity.
        for (Activity activity : new Activity[] {Robolectric.setupActivity(MainActivity.class), Robolectric.setupActivity(DetailActivity.class)}) {
            int presses = StartAppAd.backPresses;
            // A full down then up is sent, because the platform reports back on the up event of a
            // press it saw go down.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            // Compared with the count before this activity, since backPresses is static and shared
            // across the loop and tests.
            assertEquals(presses + 1, StartAppAd.backPresses);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void everyCategoryButtonAndLayoutOpensLoadingWithItsExtras() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < 8; i++) {
            // Each category's button and its surrounding layout must start the same intent.
            for (int id : new int[] {BUTTONS[i], LAYOUTS[i]}) {
                activity.findViewById(id).performClick();
                // getNextStartedActivity removes the intent it returns, so each click's intent is
                // read once and the next pass sees only its own.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(LoadingActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(activity.getString(TITLES[i]), started.getStringExtra("Okjvkid"));
                assertEquals(String.valueOf(i + 1), started.getStringExtra("ldeat6i0qftmq"));
                assertEquals(activity.getString(SUBTITLES[i]), started.getStringExtra("Q5skfc9ei3pxaim0"));
            }
        }
    }
}

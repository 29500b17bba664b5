/*
 * Robolectric test of LoadingActivity: it opens with fixed extras, checks title and image, presses
 * start, waits until the count reaches 100, then presses retry and checks both the reset and the
 * DetailActivity it opens. extras is shared with DetailActivityTest so both screens see the same
 * title, number and subtitle.
 */
package com.calnorix.dragon_modaddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    static Intent extras(Intent intent) {
        // Value "3" is the number MainActivity sends for its third category button, with matching
        // title and subtitle.
        return intent.putExtra("Okjvkid", "Title 3").putExtra("ldeat6i0qftmq", "3").putExtra("Q5skfc9ei3pxaim0", "Subtitle 3");
    }

    @Test
    public void countsToHundredThenRetryResetsAndOpensDetail() throws InterruptedException {
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class,
                extras(new Intent())).setup().get();
        assertEquals("Title 3", ((TextView) activity.findViewById(R.id.ikbc6jcmn)).getText().toString());
        assertEquals(R.drawable.lhbebduxsybaol0z310,
                shadowOf(((ImageView) activity.findViewById(R.id.mhcvvu008)).getDrawable()).getCreatedFromResId());
        View start = activity.findViewById(R.id.jvb1sddcnb70leic);
        View retry = activity.findViewById(R.id.gntrcmoidoltvtvjm);
        TextView status = activity.findViewById(R.id.Lswmw0h);
        TextView percent = activity.findViewById(R.id.Xlhowf0uzn48e);
        ProgressBar bar = activity.findViewById(R.id.Juohe4f);

        start.performClick();
        assertEquals(View.INVISIBLE, retry.getVisibility());
        assertFalse(start.isEnabled());
        // Right after start, retry is hidden, start is disabled and the status shows the
        // in-progress text.
        assertEquals(activity.getString(R.string.Wts84hipadd), status.getText().toString());
        // Progress needs real time and posted main-looper work, so each pass sleeps 10 ms and
        // idles the looper; the loop gives up after 1000 passes, about 10 seconds, and the asserts
        // below then fail.
        for (int i = 0; i < 1000 && retry.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(activity.getString(R.string.Sjstl5z), status.getText().toString());
        assertEquals("100%", percent.getText().toString());
        assertEquals(100, bar.getProgress());

        // Retry re-enables start, hides status, percent, bar and itself, and opens the detail
        // screen in one click.
        retry.performClick();
        assertTrue(start.isEnabled());
        for (View view : new View[] {status, percent, bar, retry}) assertEquals(View.INVISIBLE, view.getVisibility());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent must forward all three incoming extras unchanged.
        assertEquals("Title 3", detail.getStringExtra("Okjvkid"));
        assertEquals("3", detail.getStringExtra("ldeat6i0qftmq"));
        assertEquals("Subtitle 3", detail.getStringExtra("Q5skfc9ei3pxaim0"));
    }
}

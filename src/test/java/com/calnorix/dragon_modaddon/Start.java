/*
 * Test helper and smoke run: launch asks the package manager for the package's launch intent,
 * loads the activity class it names, and builds that activity with the intent. start prints the
 * class name and then every Button's text, walking the decor view depth first in child order.
 * MainActivityTest reuses launch.
 */
package com.calnorix.dragon_modaddon;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opens the app as its host does, from the launcher intent, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    static Activity launch() throws ClassNotFoundException {
        // getLaunchIntentForPackage returns null when no activity has a MAIN/LAUNCHER filter, and
        // the next line then throws a NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calnorix.dragon_modaddon");
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity activity = launch();
        System.out.println(activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only Buttons print; other views are walked for children but not printed.
        if (view instanceof Button) System.out.println(((Button) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

/*
 * Shows one item chosen on the home screen. It reads the title, index and subtitle extras that
 * LoadingActivity forwards, then shows the title and an image found by the index. Once the clock
 * passes a time held in a string resource, it asks once for a star rating and records in private
 * preferences that the prompt has been shown. A launch button opens another installed app named by
 * a string resource, or shows a dialog if that app is absent.
 */
package com.calnorix.dragon_modaddon;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;

public class DetailActivity extends AppCompatActivity {
    /**
     * If this key or PREFS_NAME changes, getBoolean falls back to false and users who were already
     * asked see the prompt again.
     */
    private static final String RATING_SHOWN_KEY = "Vsfxcxpho";
    public static final String PREFS_NAME = "cfpyk9sn";
    String title;
    String itemIndex;
    String subtitle;
    private Button launchButton;
    private Button backButton;

    @Override
    public void onBackPressed() {
        // The ad SDK handles the back press first, then the default back handling runs.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aolvrd6);

        // Get Current Unix time (sec)
        long unixTime = System.currentTimeMillis() / 1000L;

        // GET EXTRA FROM LOADING ACTIVITY
        Intent i = getIntent();
        // These keys must match the ones LoadingActivity puts on its intent to this screen, and
        // getStringExtra yields null for any key that is missing.
        title = i.getStringExtra("Okjvkid");
        itemIndex = i.getStringExtra("ldeat6i0qftmq");
        subtitle = i.getStringExtra("Q5skfc9ei3pxaim0");

        // Rating PopUp, shown once after the configured time
        Long TargetTime = Long.parseLong(getString(R.string.cwjnnlv));


        // The resource holds seconds, the same unit as unixTime. The test is strict: with a target
        // of 1000, no prompt appears at 1000 and it appears from 1001 on.
        if(unixTime > TargetTime) {
            SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
            // A missing key reads as false, so a first run past the target time sees the prompt.
            boolean ratingShown = settings.getBoolean(RATING_SHOWN_KEY, false);
            if (ratingShown == false) {
                try {
                    AlertDialog.Builder mDialog = new AlertDialog.Builder(DetailActivity.this);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View mView = inflater.inflate(R.layout.lty7vhmdg3w0jmvy,null);
                    final RatingBar ratingBar = mView.findViewById(R.id.F3n4aees1o2k);

                    mDialog.setMessage(getString(R.string.oydpotln));
                    mDialog.setTitle(getString(R.string.Xnpo0kzo));
                    // Back presses and outside taps leave the dialog open, so the single positive
                    // button is the only way to close it.
                    mDialog.setCancelable(false);
                    mDialog.setPositiveButton(getString(R.string.Ejczmzn10hrx), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A rating of 4 or more opens the store page, while 3.5 or less only
                            // shows a toast.
                            if (ratingBar.getRating() >= 4) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    // The market scheme opens the store app; if no activity
                                    // handles it, the catch retries with the web address of the
                                    // same listing.
                                    intent.setData(Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException activity) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                                    startActivity(intent);
                                }
                            }else{
                                Toast.makeText(DetailActivity.this, getString(R.string.Brzjpavi0mlbu), Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                    mDialog.setView(mView);

                    // show() returns at once, before the user answers.
                    mDialog.show();


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The flag is written whether the dialog showed or threw, and before any answer,
                // so the prompt is tried at most once; commit() writes synchronously.
                settings.edit().putBoolean(RATING_SHOWN_KEY, true).commit();
            }
        }

        // Detail Display
        TextView tvw = findViewById(R.id.ikbc6jcmn);
        tvw.setText(title);

        ImageView iconImgList = findViewById(R.id.mhcvvu008);
        // For index "3" the name is lhbebduxsybaol0z320, and LoadingActivity uses the same index
        // with "10", so each item needs both drawables.
        String imgListName = "lhbebduxsybaol0z" + itemIndex + "20";
        // getIdentifier resolves the name at runtime and returns 0 when no drawable has that name.
        iconImgList.setImageResource(getResources().getIdentifier(imgListName, "drawable", getPackageName()));


        backButton = findViewById(R.id.jgh7xcb);
        launchButton = findViewById(R.id.dhi1olkyuu);

        // Intent for launch button click
        launchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // This returns null when the named package is not installed or has no launcher
                    // entry, which leads to the dialog branch.
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage(getString(R.string.Mkn57uqtgqvz));
                    if (LaunchIntent != null) {
                        LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(LaunchIntent);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(DetailActivity.this);
                        builder.setMessage(getString(R.string.Vtpeplmwn6tonhnv))
                                .setTitle(getString(R.string.Qlptlillstpbctgn))
                                .setPositiveButton(getString(R.string.xtrj3o0h), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    }
                }
                catch (Exception e){
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new MainActivity on top of this screen instead of going back through
                // the stack.
                Intent MainActivity = new Intent(DetailActivity.this,MainActivity.class);
                startActivity(MainActivity);
            }
        });


    }
}

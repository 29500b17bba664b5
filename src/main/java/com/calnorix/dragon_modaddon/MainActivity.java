/*
 * Starts the home screen. It sets up automatic interstitial ads and records ad consent before
 * inflating the layout. It then looks up sixteen views by ID and attaches a click handler to each
 * one. Every handler starts LoadingActivity with a title resource, an index from "1" to "8" and a
 * subtitle resource. LoadingActivity passes these on to DetailActivity, which uses the index to
 * build drawable names and the title as its heading.
 */
package com.calnorix.dragon_modaddon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.startapp.sdk.adsbase.AutoInterstitialPreferences;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Home screen with eight categories. Each category has a button and a layout, and both open
 * LoadingActivity with the same three extras. Any change to one handler must be copied to its
 * twin and to the other seven pairs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // The ad SDK handles the back press before the default behaviour, as it does in
        // DetailActivity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enable Automatic InterstitialAds
        StartAppAd.enableAutoInterstitial();
        // Automatic interstitials must be enabled, and their spacing here is set to 50 seconds
        // between ads.
        StartAppAd.setAutoInterstitialPreferences(new AutoInterstitialPreferences().setSecondsBetweenAds(50));

        // The user has not been asked, so consent is recorded as not given, with the current time in
        // milliseconds. It is set before the layout is inflated, so it is in place before any screen
        // content appears.
        StartAppSDK.setUserConsent (this,
                "pas",
                System.currentTimeMillis(),
                false);

        // Layout
        setContentView(R.layout.activity_main);

        // Each ID must exist in activity_main, because findViewById returns null for an unknown ID
        // and the setOnClickListener call below would then throw.
        Button CategoryBtn1 = findViewById(R.id.Dqozzwwegfu5x);
        Button CategoryBtn2 = findViewById(R.id.Efcsqbflxrg);
        Button CategoryBtn3 = findViewById(R.id.z2k8fhydrg);
        Button CategoryBtn4 = findViewById(R.id.Shz8waa99603);
        Button CategoryBtn5 = findViewById(R.id.Orrlxj4jl9p1n);
        Button CategoryBtn6 = findViewById(R.id.qgre6mv);
        Button CategoryBtn7 = findViewById(R.id.ehuwq1zqj);
        Button CategoryBtn8 = findViewById(R.id.Gorchuznz8l);

        // The layout IDs differ only in their last digit, which matches the category index that
        // each handler sends.
        ConstraintLayout CategoryLayout1 = findViewById(R.id.F0mslcuuxa4v1);
        ConstraintLayout CategoryLayout2 = findViewById(R.id.F0mslcuuxa4v2);
        ConstraintLayout CategoryLayout3 = findViewById(R.id.F0mslcuuxa4v3);
        ConstraintLayout CategoryLayout4 = findViewById(R.id.F0mslcuuxa4v4);
        ConstraintLayout CategoryLayout5 = findViewById(R.id.F0mslcuuxa4v5);
        ConstraintLayout CategoryLayout6 = findViewById(R.id.F0mslcuuxa4v6);
        ConstraintLayout CategoryLayout7 = findViewById(R.id.F0mslcuuxa4v7);
        ConstraintLayout CategoryLayout8 = findViewById(R.id.F0mslcuuxa4v8);

        // Each tap builds a new intent, and getString resolves the text at click time from the
        // current resources.
        CategoryBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                // LoadingActivity and DetailActivity both put this title into a text view with the
                // same ID.
                myIntent.putExtra("Okjvkid", getString(R.string.Yzj6rgu9cfft));
                // The index must be a String: the receivers read it with getStringExtra, which
                // would return null for an int extra. "1" leads to lhbebduxsybaol0z110 on the
                // loading screen and lhbebduxsybaol0z120 on the detail screen.
                myIntent.putExtra("ldeat6i0qftmq", "1");
                // LoadingActivity only carries the subtitle and forwards it unchanged to
                // DetailActivity.
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.ijomujqwq));
                startActivity(myIntent);
            }
        });


        // A tap anywhere on the first row has the same effect as its button, so these three values
        // must stay equal to the ones above.
        CategoryLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.Yzj6rgu9cfft));
                myIntent.putExtra("ldeat6i0qftmq", "1");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.ijomujqwq));
                startActivity(myIntent);
            }
        });


        // Category 2 pairs title Nxs7prqxd with subtitle hkukzju, and its images end in 210 and
        // 220.
        CategoryBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.Nxs7prqxd));
                myIntent.putExtra("ldeat6i0qftmq", "2");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.hkukzju));
                startActivity(myIntent);
            }
        });


        // If this row and button 2 ever differ, the same category opens two different items
        // depending on where the user taps.
        CategoryLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.Nxs7prqxd));
                myIntent.putExtra("ldeat6i0qftmq", "2");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.hkukzju));
                startActivity(myIntent);
            }
        });


        // Index "3" makes the two receivers look for drawables ending in 310 and 320.
        CategoryBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.bjbtny5az0vt));
                myIntent.putExtra("ldeat6i0qftmq", "3");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.mxmjgwm8amy6oin7));
                startActivity(myIntent);
            }
        });


        CategoryLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.bjbtny5az0vt));
                myIntent.putExtra("ldeat6i0qftmq", "3");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.mxmjgwm8amy6oin7));
                startActivity(myIntent);
            }
        });


        // Category 4 pairs title jjhbjinigdhmgng with subtitle Abes0jxaf0sjn.
        CategoryBtn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.jjhbjinigdhmgng));
                myIntent.putExtra("ldeat6i0qftmq", "4");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.Abes0jxaf0sjn));
                startActivity(myIntent);
            }
        });


        CategoryLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.jjhbjinigdhmgng));
                myIntent.putExtra("ldeat6i0qftmq", "4");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.Abes0jxaf0sjn));
                startActivity(myIntent);
            }
        });


        // The receivers use "5" only inside drawable names, so a new category needs drawables
        // ending in 510 and 520 and no list entry.
        CategoryBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.Emwls5xb8));
                myIntent.putExtra("ldeat6i0qftmq", "5");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.obgn31u18enuukldd));
                startActivity(myIntent);
            }
        });


        CategoryLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.Emwls5xb8));
                myIntent.putExtra("ldeat6i0qftmq", "5");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.obgn31u18enuukldd));
                startActivity(myIntent);
            }
        });


        // Category 6 pairs title wt3fqry7qmeeqfa1 with subtitle Zzqcmixvc, and its images end in
        // 610 and 620.
        CategoryBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.wt3fqry7qmeeqfa1));
                myIntent.putExtra("ldeat6i0qftmq", "6");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.Zzqcmixvc));
                startActivity(myIntent);
            }
        });


        CategoryLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.wt3fqry7qmeeqfa1));
                myIntent.putExtra("ldeat6i0qftmq", "6");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.Zzqcmixvc));
                startActivity(myIntent);
            }
        });


        // Category 7 pairs title ehccr2ierevq with subtitle Xrwrua3gajcj2igr.
        CategoryBtn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.ehccr2ierevq));
                myIntent.putExtra("ldeat6i0qftmq", "7");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.Xrwrua3gajcj2igr));
                startActivity(myIntent);
            }
        });


        CategoryLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.ehccr2ierevq));
                myIntent.putExtra("ldeat6i0qftmq", "7");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.Xrwrua3gajcj2igr));
                startActivity(myIntent);
            }
        });


        // A ninth category would need a new button ID and layout ID in activity_main, a handler
        // for each, and drawables ending in 910 and 920.
        CategoryBtn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.yk9j11nequvopztqq));
                myIntent.putExtra("ldeat6i0qftmq", "8");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.l4dy5e542tij));
                startActivity(myIntent);
            }
        });


        // This row handler is the twin of button 8 and sends the same index "8".
        CategoryLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, LoadingActivity.class);
                myIntent.putExtra("Okjvkid", getString(R.string.yk9j11nequvopztqq));
                myIntent.putExtra("ldeat6i0qftmq", "8");
                myIntent.putExtra("Q5skfc9ei3pxaim0", getString(R.string.l4dy5e542tij));
                startActivity(myIntent);
            }
        });

    }
}

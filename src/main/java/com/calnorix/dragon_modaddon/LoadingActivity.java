package com.calnorix.dragon_modaddon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Runs a progress count from 0 to 100, then shows a retry button that opens DetailActivity with
 * the same three extras.
 */
public class LoadingActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    private int progress = 0;
    String title;
    String itemIndex;   // Item index, used in the drawable name
    String subtitle;    // Passed on to DetailActivity

    private TextView percentText;
    private Button retryButton;
    private Button startButton;

    private TextView statusText;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n7srn5g8krw1ji4ww);

        // GET EXTRAS
        Intent i = getIntent();
        title = i.getStringExtra("Okjvkid");
        itemIndex = i.getStringExtra("ldeat6i0qftmq");
        subtitle = i.getStringExtra("Q5skfc9ei3pxaim0");

        // SET DETAILS
        TextView tvw = findViewById(R.id.ikbc6jcmn);
        tvw.setText(title);

        ImageView iconImgList = findViewById(R.id.mhcvvu008);
        // The suffix "10" differs from the "20" used in DetailActivity.
        String imgListName = "lhbebduxsybaol0z" + itemIndex + "10";
        iconImgList.setImageResource(getResources().getIdentifier(imgListName, "drawable", getPackageName()));


        statusText = findViewById(R.id.Lswmw0h);
        percentText = findViewById(R.id.Xlhowf0uzn48e);

        progressBar = findViewById(R.id.Juohe4f);
        startButton = findViewById(R.id.jvb1sddcnb70leic);
        retryButton = findViewById(R.id.gntrcmoidoltvtvjm);

        // hide the retry button
        retryButton.setVisibility(View.INVISIBLE);

        // increment the variable "progress" in a separate thread until it reaches 100 (%)
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // There is a 503 ms pause first. Each step then sleeps 4 + nextInt(60), which
                // is 4 to 63 ms. The 100 steps take about 0.4 to 6.3 s, around 3.9 s on average
                // including the pause.
                SystemClock.sleep(503);
                while (progress < 100) {
                    SystemClock.sleep(4 + new Random().nextInt(60));
                    // Thread delay when a progress bar is loading.

                    progress++;

                    // This loop runs on a background thread, so views are only touched through
                    // handler.post. The handler was created on the main thread as a field. The
                    // posted code reads progress when it runs, so the shown value can skip
                    // numbers.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // change the TextView
                            percentText.setText(String.valueOf(progress) + "%");
                            progressBar.setProgress(progress);
                        }
                    });
                }

                // on 100 progress...
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // change the TextView
                        statusText.setText(getString(R.string.Sjstl5z));

                        // reset progress
                        progress = 0;
                        percentText.setText("100%");
                        // show the retry button
                        retryButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        };

        // install listeners
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // prepare the UI, hide the retry button
                progressBar.setProgress(0);
                progressBar.setVisibility(View.VISIBLE);
                percentText.setVisibility(View.VISIBLE);
                // Start stays disabled while the thread runs, so only one counting thread exists
                // at a time. Retry re-enables it.
                startButton.setEnabled(false);
                retryButton.setVisibility(View.INVISIBLE);
                statusText.setText(getString(R.string.Wts84hipadd));
                statusText.setVisibility(View.VISIBLE);
                // start the process of increasing progress in a separate thread
                new Thread(runnable).start();
            }
        });

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry returns the screen to its initial state before moving on, so coming back
                // here shows the start button ready.
                progress = 0;
                percentText.setText("");
                startButton.setEnabled(true);
                statusText.setVisibility(View.INVISIBLE);
                retryButton.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                percentText.setVisibility(View.INVISIBLE);

                Intent Activity = new Intent(LoadingActivity.this,DetailActivity.class);
                Activity.putExtra("Okjvkid", title);
                Activity.putExtra("ldeat6i0qftmq", itemIndex);
                Activity.putExtra("Q5skfc9ei3pxaim0", subtitle);
                startActivity(Activity);
            }
        });
    }
}

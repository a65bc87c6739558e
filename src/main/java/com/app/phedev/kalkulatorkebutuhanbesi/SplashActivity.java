/*
 * Shows the splash layout, then a background thread waits 3.5 seconds before opening ListActivity
 * and finishing the splash so it is not left on the back stack.
 */
package com.app.phedev.kalkulatorkebutuhanbesi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.app.phedev.kalkulatorkebutuhanbesi.activity.ListActivity;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3500);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }finally{
                    // Because this is in finally, the navigation still happens if the sleep is
                    // interrupted.
                    startActivity(new Intent(SplashActivity.this, ListActivity.class));
                    finish();

                }

            }
        };
        thread.start();

    }
}

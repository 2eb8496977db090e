/*
 * Splash screen that plays three fades one after another: the logo, then the number text, then the
 * binary text. Each animation's end listener starts the next one. When the last fade ends, the
 * screen opens WelcomeActivity if PrefManager reports a first launch, or Home otherwise, and
 * finishes itself in both cases.
 */
package com.seltavik.numberconverterplus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class SplashScreen extends android.support.v7.app.AppCompatActivity {
    TextView numberText, binaryText;
    ImageView logoImage;
    Animation fadeLongAnimation, fadeAnimation, fadeLongAnimation2;
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        prefManager = new PrefManager(this);

        logoImage = (ImageView) findViewById(R.id.launcherlogo);
        numberText = (TextView) findViewById(R.id.tnumber);
        binaryText = (TextView) findViewById(R.id.tbinary);
        // All three views start invisible, so each appears only when its own fade begins.
        numberText.setVisibility(View.INVISIBLE);
        binaryText.setVisibility(View.INVISIBLE);
        logoImage.setVisibility(View.INVISIBLE);

        fadeLongAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fadelong);
        fadeAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fade);
        fadeLongAnimation2 = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fadelong2);

        // onCreate already runs on the UI thread, so this block runs immediately rather than being
        // queued from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                logoImage.startAnimation(fadeLongAnimation);
                logoImage.setVisibility(View.VISIBLE);


                // The listener is attached after the logo fade has been started but before it can
                // end, so onAnimationEnd still fires and starts the number text fade.
                fadeLongAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        numberText.startAnimation(fadeAnimation);
                        numberText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                fadeAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binaryText.startAnimation(fadeLongAnimation2);
                        binaryText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                fadeLongAnimation2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // WelcomeActivity clears this flag in its launchHome, so later launches go
                        // straight to Home.
                        if(prefManager.isFirstTimeLaunch()) {
                            startActivity(new Intent(SplashScreen.this, WelcomeActivity.class));
                            finish();
                        }
                        else {
                            // finish does not stop this method, so the Home activity is still
                            // started after it.
                            finish();
                            Intent intent = new Intent(getBaseContext(), Home.class);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }
}

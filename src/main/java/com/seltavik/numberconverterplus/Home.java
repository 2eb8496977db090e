/*
 * Main screen with a navigation drawer, a toolbar menu, two image buttons that lead to the two
 * converter screens, and a banner ad. onCreate wires the drawer toggle, long-press hint toasts,
 * the banner, and a version dialog that is shown only when PrefManager reports a first launch.
 * onBackPressed uses a flag with a delayed reset, so leaving needs two presses within 3.5 seconds.
 * onDestroy releases the banner that onCreate created.
 */
package com.seltavik.numberconverterplus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Home extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * A long press on either button shows a hint toast, and a normal tap reaches opencalc or
     * openconv.
     */
    ImageView simpleConvButton,complexConvButton;
    Dialog versionDialog;
    /**
     * Set by the first back press and cleared by a main-thread callback 3500 ms later. Only a
     * press that arrives while it is true leaves the screen.
     */
    boolean exitArmed =false;
    /**
     * This class only asks whether this is a first launch; how that answer is stored belongs to
     * PrefManager.
     */
    private PrefManager versionChecker;
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Each id is tested in its own if statement. Whatever matches, every path closes the
        // drawer and returns true, so the item counts as handled.
        int id = item.getItemId();

        if (id == R.id.nav_about) {


            Intent intent = new Intent(Home.this, About.class);
            startActivity(intent);
        }

        if (id == R.id.nav_rate) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // A market URI opens the app's page in an installed store app instead of a browser.
            sendIntent.setData(Uri.parse("market://details?id=com.seltavik.numberconverterplus"));
            startActivity(sendIntent);

        }

        if (id == R.id.nav_app) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("http://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
            startActivity(sendIntent);
        }

        if (id == R.id.nav_feed) {
            Intent intent = new Intent(Home.this, Feed.class);
            startActivity(intent);
        }

        if(id==R.id.nav_withoutradix){
            Intent intent = new Intent(Home.this, NewConvertMode.class);
            startActivity(intent);

        }

        if(id==R.id.nav_radix){
            Intent intent = new Intent(Home.this,LearnToConvert.class);
            startActivity(intent);
        }


        // The drawer closes after any selection, including ids that match no branch.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {

        // Check if armed
        if (exitArmed) {
            // This is a second press inside the 3.5 s window, so it performs the default back
            // action, which finishes this screen.
            super.onBackPressed();
        } else {
            // Arm
            exitArmed = true;
            //do stuff when you press it once

            AppRater.maybeShowPrompt(this);

            //Show a toast to apprise the user.
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // De-Arm in around 3.5 sec.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread after the delay, so any later press starts the
                    // two-step exit again.
                    exitArmed = false;
                }
            }, 3500);
            // The drawer is closed only in this arming branch, together with the toast and the
            // rating prompt.
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Created before the first-launch check below, which uses it.
        versionDialog = new Dialog(this);
        simpleConvButton = (ImageView) findViewById(R.id.simpleconv);
        simpleConvButton.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The toast uses the application context, and its view background is swapped for a
                // custom drawable before it is shown.
                Toast toast= Toast.makeText(getApplicationContext(),
                        "Convert(Binary, Octal, Decimal, Hexadecimal)", Toast.LENGTH_SHORT);
                View view = toast.getView();
                view.setBackgroundResource(R.drawable.toastback1);
                toast.show();
                // Returning true consumes the long press, so the normal click does not also fire.
                return true;
            }
        });

        complexConvButton = (ImageView) findViewById(R.id.complexconv);
        complexConvButton.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                Toast toast= Toast.makeText(getApplicationContext(),
                        "Learn to Convert by Yourself", Toast.LENGTH_SHORT);
                View view = toast.getView();
                view.setBackgroundResource(R.drawable.toastback1);
                toast.show();
                return true;
            }
        });


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle connects the toolbar's drawer icon to the drawer, and syncState makes the
        // icon match the drawer's current open or closed state.
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        // The banner is built in code and added to the container before loading; its field is
        // declared further down and released in onDestroy.
        adBanner = new com.facebook.ads.AdView(this,"YOUR_HOME_BANNER_PLACEMENT_ID", com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adBanner);
        adBanner.loadAd();

        versionChecker = new PrefManager(this);

        // On a first launch the version dialog appears. show() runs before setContentView, so the
        // layout and close listener are applied to a dialog that is already visible.
        if (versionChecker.isFirstTimeLaunch()) {

            versionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            versionDialog.show();
            versionDialog.setContentView(R.layout.current_version_view);
            TextView txtClose = versionDialog.findViewById(R.id.cross);
            txtClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    versionDialog.dismiss();
                }
            });
        }


        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }



    /**
     * Kept as a field so onDestroy can release the ad view that onCreate created.
     */
    private com.facebook.ads.AdView adBanner;

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate never got as far as creating the banner.
        if (adBanner != null) {
            adBanner.destroy();
        }
        super.onDestroy();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent sendIntent;

        // Share sends plain promotional text through a chooser and returns true at once.
        if (id == R.id.share) {
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi, Number Converter App for converting binary, decimal, octal and hexadecimal numbers at one click and fast. Download - https://play.google.com/store/apps/details?id=com.seltavik.numberconverterplus ");
            startActivity(Intent.createChooser(sendIntent, "Share With,"));
            return true;
        }
        // Unlike the share and update branches, this one does not return. The remaining checks
        // fail, and the call ends in the superclass handler.
        if (id == R.id.rate) {
            Intent sendIntent1 = new Intent(Intent.ACTION_VIEW);
            sendIntent1.setData(Uri.parse("market://details?id=com.seltavik.numberconverterplus"));
            startActivity(sendIntent1);
        }

        // The update check just opens the same store page as rate.
        if (id == R.id.updateCheck) {

            sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("market://details?id=com.seltavik.numberconverterplus"));
            startActivity(sendIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the blink animation on the tapped view and immediately launches LearnToConvert,
     * without waiting for the animation to finish.
     */
    public void opencalc(View view) {
        Animation animblink2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        view.startAnimation(animblink2);
        Intent intent = new Intent(Home.this, LearnToConvert.class);
        startActivity(intent);
    }

    /**
     * Same blink-then-launch pattern as opencalc, but it starts NewConvertMode.
     */
    public void openconv(View view) {
        Animation animblink1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        view.startAnimation(animblink1);
        Intent intent = new Intent(Home.this, NewConvertMode.class);
        startActivity(intent);
    }
}

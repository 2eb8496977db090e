/*
 * Shows the about screen, whose public handlers each take the tapped View and either open an
 * external page, open an email chooser, or show one of three popup dialogs (changelog, license,
 * current version). onCreate creates the dialogs once and they are then reused, so it must run
 * before any Show method is called. Each Show call sets its dialog's layout again, attaches a
 * dismiss listener to that layout's close cross, makes the window background transparent and then
 * shows the dialog.
 */
package com.seltavik.numberconverterplus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class About extends AppCompatActivity {
    Dialog spareDialog,changelogDialog,licenseDialog,versionDialog;

    /**
     * Hands a view intent for the social profile link to whichever installed app can open it.
     */
    public void OpenAndro(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("https://social.example/appmaker"));
        startActivity(sendIntent);
    }

    public void OpenEmail(View v) {
        // SENDTO with a mailto URI limits the chooser to mail apps. Because setData runs after
        // setType and clears the type, matching rests on the mailto scheme alone.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setType("Text/Plain");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "About Number Converter");
        emailIntent.setData(Uri.parse("mailto:" + "feedback@appmaker.example"));
        // The chooser makes the user pick a mail app on every tap instead of reusing a default.
        startActivity(Intent.createChooser(emailIntent, "Send feedback"));


    }

    public void OpenFacebook(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("https://social.example/appmaker"));
        startActivity(sendIntent);

    }

    /**
     * Opens the website link through a plain view intent, in the same way as the social links.
     */
    public void OpenWebSite(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse("https://appmaker.example"));
        startActivity(sendIntent);
    }

    public void ShowChangelog(View view) {
        // The layout is inflated again on each call, so the close listener is attached to the new
        // cross view and not to one from an earlier showing.
        changelogDialog.setContentView(R.layout.change_log_view);
        TextView txtClose = changelogDialog.findViewById(R.id.cross);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changelogDialog.dismiss();
            }
        });
        // The transparent window background hides the default dialog frame, so only the layout's
        // own drawing is visible.
        changelogDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        changelogDialog.show();

    }

    public void ShowLicense(View view) {

        licenseDialog.setContentView(R.layout.license_view);
        TextView txtClose = licenseDialog.findViewById(R.id.cross);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                licenseDialog.dismiss();
            }
        });
        licenseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        licenseDialog.show();

    }

    public void ShowVersion(View view) {

        versionDialog.setContentView(R.layout.current_version_view);
        TextView txtClose = versionDialog.findViewById(R.id.cross);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                versionDialog.dismiss();
            }
        });
        versionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        versionDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Each dialog is bound to this activity, and the Show methods expect these fields to be
        // non-null.
        versionDialog = new Dialog(this);
        changelogDialog = new Dialog(this);
        licenseDialog = new Dialog(this);
        spareDialog = new Dialog(this);


    }
}

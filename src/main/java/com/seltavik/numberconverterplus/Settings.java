package com.seltavik.numberconverterplus;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.FragmentTransaction;

/**
 * Hosts SettingsFragment plus a separate double-click switch. The switch state is kept in its own
 * "Prefs" file, not in the default preferences that BasicCov reads.
 */
public class Settings extends AppCompatActivity {

    Switch doubleClickSwitch;
    private boolean doubleClickEnabled;

    private void showSettingsFragment() {
        SettingsFragment preferenceFragment = new SettingsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.pref_container, preferenceFragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        //Displays back icons in settings
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Integrate Switch Button
        //get a handler on the switch
        doubleClickSwitch = (Switch) findViewById(R.id.doubleClickSwitch);
        //add listener to the switch to watch the event
        doubleClickSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveSwitchState();
            }
        });
        // The listener is attached before the saved state is applied. If the saved state differs
        // from the switch, setChecked fires the listener and writes that value back.
        loadSwitchState();
        applySwitchState();

        showSettingsFragment();
    }

    //Press back button in action bar to close the activity
    @Override
    public boolean onSupportNavigateUp() {
        // Finishes instead of navigating to a parent, so the previous screen resumes and re-reads
        // its preferences.
        finish();
        return true;
    }

    //write switch state in preference
    private void saveSwitchState() {
        SharedPreferences sharedPreferences = getSharedPreferences("Prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //write the checked state of the switch to sharedpreference
        editor.putBoolean("Swtch", doubleClickSwitch.isChecked());
        editor.apply();
    }

    //get the current state of the switch from preference
    private void loadSwitchState() {
        SharedPreferences sharedPreferences = getSharedPreferences("Prefs", MODE_PRIVATE);
        //getting the checked state of switch from sharedpreference
        doubleClickEnabled = sharedPreferences.getBoolean("Swtch", true);
    }

    //Apply the saved state of the switch to the switch button
    private void applySwitchState() {
        doubleClickSwitch.setChecked(doubleClickEnabled);
    }

}

package com.seltavik.numberconverterplus;

import android.os.Bundle;
import android.support.v7.preference.PreferenceFragmentCompat;

/**
 * Shows the decimal-places preference, which is stored in the default shared preferences that
 * BasicCov reads.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}

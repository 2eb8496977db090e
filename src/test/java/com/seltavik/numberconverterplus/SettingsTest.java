/*
 * Launches the settings activity and checks that its decimal-places seek bar starts at 20 and
 * writes to the default shared preferences. The key comes from a string resource, and the home
 * menu item must finish the activity. A second test checks that the double-click switch's state
 * carries over to a new instance of the screen.
 */
package com.seltavik.numberconverterplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.support.v7.preference.SeekBarPreference;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void decimalPlacesLandInDefaultPreferencesAndUpCloses() {
        Settings settings = Robolectric.setupActivity(Settings.class);
        // The preference fragment is looked up by the id of the container it is placed in.
        SettingsFragment fragment = (SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.pref_container);
        String key = settings.getString(R.string.pref_decimal_places);
        SeekBarPreference places = (SeekBarPreference) fragment.findPreference(key);
        assertEquals(20, places.getValue());
        places.setValue(7);
        // The read uses 20 as its default, so getting 7 can only come from the stored value.
        assertEquals(7, PreferenceManager.getDefaultSharedPreferences(settings).getInt(key, 20));

        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void doubleClickSwitchKeepsItsState() {
        Switch doubleClick = Robolectric.setupActivity(Settings.class).findViewById(R.id.doubleClickSwitch);
        assertTrue(doubleClick.isChecked());
        doubleClick.setChecked(false);
        // A second activity in the same test reads the same preferences, so it must show the
        // unchecked state.
        Switch again = Robolectric.setupActivity(Settings.class).findViewById(R.id.doubleClickSwitch);
        assertFalse(again.isChecked());
    }
}

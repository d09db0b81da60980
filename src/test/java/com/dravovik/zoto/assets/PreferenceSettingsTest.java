/*
 * Checks how the stored coins, best distances and bought cars and stages behave. Each test starts
 * from an emptied preferences file, so only defaults apply at first.
 */
package com.dravovik.zoto.assets;

import com.dravovik.zoto.Headless;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PreferenceSettingsTest {

    @Before
    public void freshPreferences() {
        Headless.start();
        // Clearing and then flushing removes values written by earlier tests or runs from disk,
        // not just from memory.
        PreferenceSettings.prefs.clear();
        PreferenceSettings.prefs.flush();
    }

    @Test
    public void coinsStartAt1000AndOnlySavedChangesPersist() {
        // With nothing stored, init sets the coins to 1000.
        PreferenceSettings.init();
        assertEquals(1000, PreferenceSettings.getCoinsAll());
        // With false, only the count in memory changes, so the next init reads back the stored
        // 1000.
        PreferenceSettings.updateCoins(-300, false);
        assertEquals(700, PreferenceSettings.getCoinsAll());
        PreferenceSettings.init();
        assertEquals(1000, PreferenceSettings.getCoinsAll());
        // With true, the change is saved, so 1000 plus 250 is still there after init.
        PreferenceSettings.updateCoins(250, true);
        PreferenceSettings.init();
        assertEquals(1250, PreferenceSettings.getCoinsAll());
    }

    @Test
    public void bestDistanceNeverGoesDown() {
        PreferenceSettings.updateBestMeter(Var.Stages.GOBI, 1600);
        // The lower 900 is ignored and 1600 stays. A stage never played reads 0.
        PreferenceSettings.updateBestMeter(Var.Stages.GOBI, 900);
        assertEquals(1600, PreferenceSettings.getBestMeter(Var.Stages.GOBI));
        assertEquals(0, PreferenceSettings.getBestMeter(Var.Stages.CAVE));
    }

    @Test
    public void defaultCarAndForestAreOwnedOthersOnceBought() {
        // Car 0 and FOREST count as owned with nothing stored; other cars and stages count only
        // after updateCarBought or setStageBought.
        assertTrue(PreferenceSettings.isCarBought(0));
        assertFalse(PreferenceSettings.isCarBought(2));
        PreferenceSettings.updateCarBought(2);
        assertTrue(PreferenceSettings.isCarBought(2));
        assertTrue(PreferenceSettings.isStageBought(Var.Stages.FOREST));
        assertFalse(PreferenceSettings.isStageBought(Var.Stages.ARCTIC));
        PreferenceSettings.setStageBought(Var.Stages.ARCTIC);
        assertTrue(PreferenceSettings.isStageBought(Var.Stages.ARCTIC));
    }
}

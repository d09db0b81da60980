/*
 * Stores player progress and settings in the libGDX preferences file .hillclimb, using static
 * methods over one shared Preferences object. Each setter flushes at once, so a value is on disk
 * when the call returns. Coins are the exception: they are cached in totalCoins, which init fills
 * from the file, and updateCoins changes the cache and writes it only when asked. The prefs field
 * is created when the class is first used, through Gdx.app, so that must already be set.
 */
package com.dravovik.zoto.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.junerking.dragon.sound.AudioController;
import com.dravovik.zoto.screen.Level;

public class PreferenceSettings {
    static final String tag = "PreferenceSettings";
    public static final String file = ".hillclimb";
    public static final String LIMIT_EVENT_START = "LimitEventStart";
    public static final String RATE_SHOW = "RateShow";
    public static final String RATE_COUNT = "RateCount";
    public static final String LOGIN_DAYS = "LoginDays";
    public static final String LAST_LOGIN_DATE = "LastLoginDate";
    public static final String AD_FREE = "AdsFree";
    public static final String Gold = "SkillGold";
    public static final String Power = "SkillPower";
    public static final String Speed = "SkillSpeed";
    public static final String Oil = "SkillOil";
    public static final String Boom = "SkillBoom";
    /**
     * Holds 0 until init runs, and getCoinsAll returns this cached value, not the stored one.
     */
    static long totalCoins;
    public static Preferences prefs = Gdx.app.getPreferences(file);

    public static boolean getSkillShow(String type) {
        // Reads as true for any type never passed to setSkillShow, so each skill shows until first
        // marked.
        return prefs.getBoolean(type, true);
    }

    public static void setSkillShow(String type) {
        prefs.putBoolean(type, false);
        prefs.flush();
    }

    public static long getLimitEventStart() {
        // -1 means never stored. The first call stores the current time in milliseconds, and later
        // calls return that same time.
        long res = prefs.getLong(LIMIT_EVENT_START, -1);
        if (res < 0) {
            res = System.currentTimeMillis();
            prefs.putLong(LIMIT_EVENT_START, res);
            prefs.flush();
        }
        return res;
    }

    public static boolean isRateShow() {
        boolean res = prefs.getBoolean(RATE_SHOW, false);
        Gdx.app.log(tag, "isRateShow: " + res);
        return res;
    }

    public static void setRateShow() {
        prefs.putBoolean(RATE_SHOW, true);
        prefs.flush();
    }

    public static int getRateCount() {
        return prefs.getInteger(RATE_COUNT, 0);
    }

    public static void addRateCount() {
        // Reads the stored value and writes it back plus one, starting from 0.
        int cnt = getRateCount();
        prefs.putInteger(RATE_COUNT, cnt + 1);
        prefs.flush();
    }

    public static int getLoginDays() {
        return prefs.getInteger(LOGIN_DAYS, 0);
    }

    public static void setLoginDays(int loginDays) {
        prefs.putInteger(LOGIN_DAYS, loginDays);
        prefs.flush();
    }

    public static int getLastLoginDate() {
        return prefs.getInteger(LAST_LOGIN_DATE, 0);
    }

    public static void setLastLoginDate(int lastDate) {
        prefs.putInteger(LAST_LOGIN_DATE, lastDate);
        prefs.flush();
    }

    public static boolean isAdsFree() {
        boolean res = prefs.getBoolean(AD_FREE, false);
        Gdx.app.log(tag, "isAdFree: " + res);
        return res;
    }

    public static void setAdsFree() {
        prefs.putBoolean(AD_FREE, true);
        prefs.flush();
    }

    public static boolean isTeachFinished() {
        boolean res = prefs.getBoolean("teach", false);
        Gdx.app.log(tag, "isTeachFinished: " + res);
        return res;
    }

    public static void setTeachFinish() {
        Gdx.app.log(tag, "setTeachFinish: true");
        prefs.putBoolean("teach", true);
        prefs.flush();
    }

    public static boolean isWomanDriverBought() {
        boolean res = prefs.getBoolean("womanbought", false);
        Gdx.app.log(tag, "isWomanDriverBought: " + res);
        return res;
    }

    public static void buyWomanDriver() {
        Gdx.app.log(tag, "buyWomanDriver: true");
        prefs.putBoolean("womanbought", true);
        prefs.flush();
    }

    public static boolean isLastDriverMan() {
        boolean res = prefs.getBoolean("lastDriver", true);
        Gdx.app.log(tag, "isLastDriverMan: " + res);
        return res;
    }

    public static void updateLastDriverMan(boolean isMan) {
        Gdx.app.log(tag, "updateLastDriverMan: " + isMan);
        prefs.putBoolean("lastDriver", isMan);
        prefs.flush();
    }

    public static void init() {
        totalCoins = getCoinsFromFile();
    }

    public static long getCoinsAll() {
        return totalCoins;
    }

    private static long getCoinsFromFile() {
        // A save with no stored coin value starts with 1000.
        long coins = prefs.getLong("coin", 1000);
        Gdx.app.log(tag, "getCoinsAll: " + coins);
        return coins;
    }

    /**
     * For example, with totalCoins 1000, updateCoins(-300, false) leaves 700 only in memory until
     * a later call with save true writes the total. Only positive updates play sound 10.
     */
    public static void updateCoins(int update, boolean save) {
        Gdx.app.log(tag, "updateCoins: " + update);
        totalCoins += update;
        if (update > 0)
            AudioController.getInstance().playSound(10);
        if (save) {
            prefs.putLong("coin", totalCoins);
            prefs.flush();
        }
    }

    public static int getBestMeter(Var.Stages name) {
        // The key is the stage's toString, the same key updateBestMeter writes.
        int bestMeter = prefs.getInteger(name.toString(), 0);
        Gdx.app.log(tag, "getBestMeter: " + bestMeter);
        return bestMeter;
    }

    public static void updateBestMeter(Var.Stages name, int meter) {
        Gdx.app.log(tag, "updateBestMeter: " + name + " " + meter);
        // Writes only when meter is at least the stored best. For example, with 500 stored, 480
        // changes nothing and 520 replaces it.
        if (prefs.getInteger(name.toString(), 0) <= meter) {
            if (name.ordinal() < Level.stageUnlockMeters.length) {
                if ((getBestMeter(name) < Level.stageUnlockMeters[name.ordinal()])
                        && (meter >= Level.stageUnlockMeters[name.ordinal()])) {
                    // unlock
                }
            }
            prefs.putInteger(name.toString(), meter);
            prefs.flush();
        }
    }

    public static boolean isCarBought(int carIndex) {
        Gdx.app.log(tag, "isCarBought: " + carIndex);
        // Index 0 counts as bought without reading the file.
        if (carIndex == 0) {
            // default car
            return true;
        }
        // Each car has its own key, for example carBought3 for index 3.
        return prefs.getBoolean("carBought" + carIndex, false);
    }

    public static void updateCarBought(int carIndex) {
        Gdx.app.log(tag, "updateCarBought: " + carIndex);
        prefs.putBoolean("carBought" + carIndex, true);
        prefs.flush();
    }

    public static boolean isStageBought(Var.Stages stage) {
        boolean res = false;
        // FOREST counts as bought without reading the file. Other stages use their toString
        // followed by bought as the key.
        if (stage == Var.Stages.FOREST) {
            res = true;
        } else {
            res = prefs.getBoolean(stage.toString() + "bought", false);
            Gdx.app.log(tag, "isStageBought: " + res);
        }
        return res;
    }

    public static void setStageBought(Var.Stages stage) {
        Gdx.app.log(tag, "setStageBought: " + stage);
        prefs.putBoolean(stage.toString() + "bought", true);
        prefs.flush();
    }
}

/*
 * Stand-in for the sound library's SoundConstants, which no package registry serves: the names of
 * the sound files under ms/, indexed by the sound IDs that AudioController.playSound takes.
 */
package com.junerking.dragon.sound;

public class SoundConstants {
    // Index 10 is the sound PreferenceSettings.updateCoins plays when coins are gained.
    public static final String[] sound_files = new String[]{"sound0.wav", "sound1.wav", "sound2.wav",
            "sound3.wav", "sound4.wav", "sound5.wav", "sound6.wav", "sound7.wav", "sound8.wav",
            "sound9.wav", "coin.wav"};
}

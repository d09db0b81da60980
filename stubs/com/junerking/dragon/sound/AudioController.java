/*
 * Stand-in for the sound library's AudioController, which no package registry serves. It plays
 * ms/<SoundConstants.sound_files[id]> through the engine's audio, keeping each Sound once made.
 */
package com.junerking.dragon.sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.IntMap;

public class AudioController {
    private static AudioController instance;
    private final IntMap<Sound> sounds = new IntMap<Sound>();

    public static AudioController getInstance() {
        if (instance == null) {
            instance = new AudioController();
        }
        return instance;
    }

    public void playSound(int id) {
        Sound sound = sounds.get(id);
        if (sound == null) {
            sound = Gdx.audio.newSound(Gdx.files.internal("ms/" + SoundConstants.sound_files[id]));
            sounds.put(id, sound);
        }
        sound.play();
    }
}

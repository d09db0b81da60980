package com.dravovik.zoto;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import static org.mockito.Mockito.mock;

/**
 * Starts one headless application for every test in the JVM. It has no GL, so GL20 is a mock, and
 * its preferences live apart from the game's own (under ~/.prefs/zoto-test/).
 */
public class Headless {
    public static void start() {
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = ".prefs/zoto-test/";
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
            Gdx.gl = Gdx.gl20 = mock(GL20.class);
        }
    }
}

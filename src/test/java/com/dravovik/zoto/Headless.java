/*
 * Gives tests the Gdx globals without a window or GPU. start does its work only while Gdx.app is
 * null, so every test class can call it in setup and all of them share one application and one
 * mock GL.
 */
package com.dravovik.zoto;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

import java.util.concurrent.atomic.AtomicInteger;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Starts one headless application for every test in the JVM. It has no GL, so GL20 is a mock that
 * hands out a new texture handle each time, and its preferences live apart from the game's own
 * (under ~/.prefs/zoto-test/).
 */
public class Headless {
    public static void start() {
        if (Gdx.app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // Test preferences go to this folder, so clearing them leaves the game's stored values
            // alone.
            config.preferencesDirectory = ".prefs/zoto-test/";
            new HeadlessApplication(new ApplicationAdapter() {
            }, config);
            GL20 gl = mock(GL20.class);
            AtomicInteger handles = new AtomicInteger();
            // Unstubbed Mockito int methods return 0, so without this every texture would get
            // handle 0. The counter gives 1, 2, 3 and so on, so a newly generated texture always
            // has a distinct nonzero handle.
            when(gl.glGenTexture()).thenAnswer(call -> handles.incrementAndGet());
            // Both globals point at the mock. Every other GL call does nothing and returns Mockito
            // defaults.
            Gdx.gl = Gdx.gl20 = gl;
        }
    }
}

/*
 * Starts the game in an 800 by 480 desktop window titled zoto, through the LWJGL3 backend.
 */
package com.dravovik.zoto.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dravovik.zoto.ZotoGame;

public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("zoto");
        config.setWindowedMode(800, 480);
        // The constructor runs the game loop and returns only after the window closes.
        new Lwjgl3Application(new ZotoGame(), config);
    }
}

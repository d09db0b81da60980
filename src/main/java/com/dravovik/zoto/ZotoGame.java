/*
 * Ties asset loading to the libGDX lifecycle. create must run first, because render and dispose
 * both use the Assets object it makes.
 */
package com.dravovik.zoto;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.utils.ScreenUtils;
import com.dravovik.zoto.assets.Assets;
import com.dravovik.zoto.assets.PreferenceSettings;

/**
 * Reads the stored coins, makes the Assets and queues the menu. Each frame lets the asset manager
 * load a little more, so a failed load surfaces as the engine's exception.
 */
public class ZotoGame extends ApplicationAdapter {
    /**
     * Package-private so that code in this package, such as the game test, can reach the manager.
     */
    Assets assets;

    @Override
    public void create() {
        PreferenceSettings.init();
        assets = new Assets();
        assets.loadMenu();
    }

    @Override
    public void render() {
        // Clears to opaque black. The result of update, which says whether loading is done, is
        // ignored, so render keeps calling it after loading ends.
        ScreenUtils.clear(0, 0, 0, 1);
        assets.getManager().update();
    }

    @Override
    public void dispose() {
        assets.dispose();
    }
}

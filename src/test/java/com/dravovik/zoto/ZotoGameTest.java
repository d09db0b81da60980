/*
 * Calls the game's create and render by hand, with no loop running, to show that render alone
 * carries the queued menu through to loaded.
 */
package com.dravovik.zoto;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ZotoGameTest {

    @Test
    public void createQueuesTheMenuAndRenderLoadsIt() {
        Headless.start();
        ZotoGame game = new ZotoGame();
        game.create();
        // Each render moves the load forward one step. A failed load throws out of render and
        // fails the test.
        while (!game.assets.getManager().isFinished()) {
            game.render();
        }
        assertTrue(game.assets.getManager().isLoaded("cars/menu.atlas", TextureAtlas.class));
        game.dispose();
    }
}

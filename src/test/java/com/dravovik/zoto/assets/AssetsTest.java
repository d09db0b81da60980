/*
 * Checks Assets against the real asset files on the headless app: what loadMenu and loadLevel
 * leave loaded, that going back to the menu reuses its kept page texture with a fresh GL handle,
 * that bad map data fails the load, and that disposing Assets drops the ZombieModelLoader. Each
 * test makes its own Assets and disposes of it afterwards, so loaded assets never carry over to
 * the next test. finishLoading follows every queue, so the assertions always see a settled
 * manager.
 */
package com.dravovik.zoto.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.dravovik.zoto.Cars.CarFileReader;
import com.dravovik.zoto.Headless;
import com.dravovik.zoto.Managers.MapLoader;
import com.dravovik.zoto.Managers.ZombieModelLoader;
import com.junerking.dragon.sound.SoundConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import skeleton.objects.Skeleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class AssetsTest {
    private Assets assets;
    private AssetManager manager;

    @Before
    public void newAssets() {
        // The headless app and its mock GL are shared by all tests, but Assets is new each time.
        Headless.start();
        assets = new Assets();
        manager = assets.getManager();
    }

    @After
    public void dispose() {
        // The zombie test disposes once and then replaces assets, so this disposes of the
        // replacement.
        assets.dispose();
    }

    private boolean loaded(String name, Class<?> type) {
        return manager.isLoaded(name, type);
    }

    @Test
    public void menuLoadsItsAtlasesCarsSkeletonAndSounds() {
        assets.loadMenu();
        manager.finishLoading();
        assertTrue(loaded("cars/menu.atlas", TextureAtlas.class));
        assertTrue(loaded("cars/font.atlas", TextureAtlas.class));
        // jeep is the first line of cars/cars.txt, the default car.
        assertEquals("jeep", manager.get("cars", CarFileReader.class).names[0]);
        // The first bone is the first line of skeleton/skeleton.txt.
        assertEquals("bob_tou", manager.get("skeleton", Skeleton.class).bones[0]);
        // Every sound is expected to be loaded up front under ms/, under the same names the audio
        // code plays.
        for (String sound : SoundConstants.sound_files) {
            assertTrue(sound, loaded("ms/" + sound, Sound.class));
        }
    }

    @Test
    public void levelLoadsItsAtlasesAndMapDataInPlaceOfTheMenu() {
        assets.loadMenu();
        manager.finishLoading();
        // The menu must be loaded first, so the test sees the level replace it.
        assets.loadLevel(Var.Stages.CAVE);
        manager.finishLoading();
        for (String atlas : new String[]{"zombie", "gameUI", "bomb", "mine"}) {
            assertTrue(atlas, loaded("cars/" + atlas + ".atlas", TextureAtlas.class));
        }
        assertFalse(loaded("cars/menu.atlas", TextureAtlas.class));
        // CAVE's map files live under cars/mine and are named mine. Only the road file carries a
        // 1, in mine1_polyline.txt.
        assertTrue(loaded("cars/mine/mine_hillclimb.txt", MapLoader.RoadSurface.class));
        assertTrue(loaded("cars/mine/mine_surface(wq).txt", MapLoader.RoadBackGround.class));
        Vector2[] road = manager.get("cars/mine/mine1_polyline.txt", MapLoader.RoadData.class).points;
        // The polyline file holds eight numbers, which make four points; the third is x 200, y -5.
        assertEquals(4, road.length);
        assertEquals(new Vector2(200, -5), road[2]);

        // Going from one level straight to another: TEACH brings the forest atlas and its own
        // teach map files.
        assets.loadLevel(Var.Stages.TEACH);
        manager.finishLoading();
        assertTrue(loaded("cars/forest.atlas", TextureAtlas.class));
        assertTrue(loaded("cars/teach/teach_polyline.txt", MapLoader.RoadData.class));
    }

    @Test
    public void backToTheMenuReloadsTheKeptMenuTexture() {
        assets.loadMenu();
        manager.finishLoading();
        // Counted while only the menu is loaded, including its atlas.
        int menuAssets = manager.getLoadedAssets();
        Texture page = manager.get("cars/menu.atlas", TextureAtlas.class).getTextures().first();
        // The handle the page had when the menu was first loaded.
        int handle = page.getTextureObjectHandle();
        assets.loadLevel(Var.Stages.CAVE);
        manager.finishLoading();
        // Taken while the four level atlases' pages are loaded.
        int managed = Texture.getNumManagedTextures();

        assets.loadMenu();
        manager.finishLoading();
        // Every level asset is gone and the menu page is back, but not its atlas.
        assertEquals(menuAssets - 1, manager.getLoadedAssets());
        // The page is now loaded under its own file name and is the very same Texture object, so
        // references kept from the first menu stay valid.
        assertSame(page, manager.get("cars/menu.png", Texture.class));
        assertNotEquals(0, page.getTextureObjectHandle());
        // The handle is nonzero and different, so a new GL texture was generated for the old
        // object.
        assertNotEquals(handle, page.getTextureObjectHandle());
        // The four level atlases' pages left the managed textures and the menu page came back.
        assertEquals(managed - 4 + 1, Texture.getNumManagedTextures());

        assets.loadLevel(Var.Stages.GOBI);
        manager.finishLoading();
        // Leaving the menu again releases the kept page as well.
        assertFalse(manager.isLoaded("cars/menu.png"));
    }

    @Test
    public void missingOrMalformedMapDataFailsTheLoad() {
        // There is no such file, so reading the resolved handle throws.
        manager.load("cars/none_polyline.txt", MapLoader.RoadData.class);
        // The AssetManager rethrows the loader's failure from finishLoading as a
        // GdxRuntimeException.
        assertThrows(GdxRuntimeException.class, manager::finishLoading);
        // The file named odd holds an odd count of numbers, which MapLoader.Line rejects.
        manager.load("odd_polyline.txt", MapLoader.RoadData.class);
        assertThrows(GdxRuntimeException.class, manager::finishLoading);
    }

    @Test
    public void zombieModelsAreCopiesAndDisposeReleasesTheLoader() {
        ZombieModelLoader loader = ZombieModelLoader.getInstance();
        Vector2[] head = loader.getModelVectors("head");
        // The third head point is (0.2, 0.2).
        assertEquals(new Vector2(0.2f, 0.2f), head[2]);
        head[2].set(9, 9);
        // Changing a returned vector leaves the loader's model as it was, so each call hands out
        // new vectors.
        assertEquals(new Vector2(0.2f, 0.2f), loader.getModelVectors("head")[2]);

        assets.dispose();
        assets = new Assets();
        // After Assets is disposed, a new Assets gets a loader other than the old one.
        assertNotSame(loader, ZombieModelLoader.getInstance());
    }
}

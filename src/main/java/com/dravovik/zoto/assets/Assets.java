/*
 * Wraps a libGDX AssetManager and decides which atlases, map data files, sounds, car data and
 * skeleton data are queued or unloaded as the game moves between the menu and a level. The
 * constructor registers the custom loaders, parses the zombie models and queues the alpha atlas.
 * loadMenu first unloads level assets and loadLevel first unloads menu assets, so only one of the
 * two sets is requested at a time. AssetManager.load only queues a file, so loading finishes only
 * when the manager is updated by its caller. Every load is guarded by isLoaded, so repeated calls
 * do not raise the manager's reference count above one, and one unload frees the asset.
 */
package com.dravovik.zoto.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureAccess;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.junerking.dragon.sound.SoundConstants;
import com.dravovik.zoto.Cars.CarFileReader;
import com.dravovik.zoto.Cars.CarFileReaderLoader;
import com.dravovik.zoto.Managers.MapLoader;
import com.dravovik.zoto.Managers.RoadBackGroundLoader;
import com.dravovik.zoto.Managers.RoadDataLoader;
import com.dravovik.zoto.Managers.RoadSurfaceLoader;
import com.dravovik.zoto.Managers.ZombieModelLoader;

import java.util.ArrayList;

import skeleton.objects.Skeleton;

public class Assets {
    /**
     * Atlas names unloadMap checks. TEACH has no atlas of its own because it uses the forest
     * atlas.
     */
    static final String[] levelMapNames = new String[]{"forest", "gobi", "mine", "snow", "road", "space"};
    /**
     * Data folder and prefix names unloadMap checks. This list adds teach, because the tutorial
     * has its own map data.
     */
    static final String[] levelMapDataNames = new String[]{"teach", "forest", "gobi", "mine", "snow", "road", "space"};
    /**
     * Empty until unloadMenu first finds the menu atlas loaded. Nothing here clears it, so once
     * filled it switches both loadMenu and unloadMenu to working texture by texture for the rest
     * of this object's life.
     */
    ArrayList<Texture> menuTextures = new ArrayList<Texture>();
    private AssetManager manager;

    public AssetManager getManager() {
        return manager;
    }

    public Assets() {
        Gdx.app.log(getClass().getName(), "new");
        manager = new AssetManager();
        manager.setLoader(MapLoader.RoadData.class,
                new RoadDataLoader(new InternalFileHandleResolver()));
        manager.setLoader(MapLoader.RoadSurface.class,
                new RoadSurfaceLoader(new InternalFileHandleResolver()));
        manager.setLoader(MapLoader.RoadBackGround.class,
                new RoadBackGroundLoader(new InternalFileHandleResolver()));
        manager.setLoader(CarFileReader.class,
                new CarFileReaderLoader(new InternalFileHandleResolver()));
        manager.setLoader(Skeleton.class,
                new SkeletonLoader(new InternalFileHandleResolver()));
        Texture.setAssetManager(manager);
        //load zombie models data
        ZombieModelLoader.getInstance();

        // Nothing in this class unloads the alpha atlas except dispose.
        manager.load("cars/alpha.atlas", TextureAtlas.class);
    }

    public void loadMenu() {

        Gdx.app.log(getClass().getName(), "loadMenu");
        unloadLevel();

        // An empty menuTextures means the menu atlas has never been unloaded, so it is loaded by
        // path. After that, the textures kept from that atlas are re-queued one by one.
        if (menuTextures.size() == 0) {
            if (!manager.isLoaded("cars/menu.atlas")) {
                Gdx.app.log(getClass().getName(), "menu not load");
                manager.load("cars/menu.atlas", TextureAtlas.class);
            }
            if (!manager.isLoaded("cars/font.atlas")) {
                manager.load("cars/font.atlas", TextureAtlas.class);
            }
            // Queues the key "cars" as a CarFileReader, which the custom loader registered above
            // resolves.
            if (!manager.isLoaded("cars")) {
                manager.load("cars", CarFileReader.class);
            }
            if (!manager.isLoaded("skeleton")) {
                manager.load("skeleton", Skeleton.class);
            }
            // Each sound is queued under ms/ plus its file name. The same key is checked first so
            // a sound is queued only once.
            for (int i = 0; i < SoundConstants.sound_files.length; i++) {
                if (!manager.isLoaded("ms/" + SoundConstants.sound_files[i])) {
                    manager.load("ms/" + SoundConstants.sound_files[i], Sound.class);
                }
            }
        } else {
            for (Texture texture : menuTextures) {
                Gdx.app.log(getClass().getName(), "load t: " + getFileName(texture) + " " + texture.getTextureObjectHandle());
                TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
                parameter.textureData = texture.getTextureData();
                parameter.minFilter = texture.getMinFilter();
                parameter.magFilter = texture.getMagFilter();
                parameter.wrapU = texture.getUWrap();
                parameter.wrapV = texture.getVWrap();
                parameter.genMipMaps = texture.getTextureData().useMipMaps();
                // Setting parameter.texture makes the texture loader fill this same Texture object
                // instead of creating a new one. The data, filters, wrap and mipmap settings are
                // copied from it, so regions still pointing at the texture get the same image
                // back.
                parameter.texture = texture;

                // The texture gets a newly generated GL texture name before it is queued again.
                TextureAccess.setGLHandle(texture, Gdx.gl.glGenTexture());
                // The key is cars/ plus the page file name, for example cars/menu.png, the same
                // key unloadMenu uses to unload it.
                manager.load("cars/" + getFileName(texture), Texture.class, parameter);
                TextureAccess.addManagedTexture(Gdx.app, texture);
            }
        }
    }

    public void unloadMenu() {
        Gdx.app.log(getClass().getName(), "unloadMenu");
        // On the first call the menu atlas's textures are saved into menuTextures before the atlas
        // is unloaded. Later calls unload those textures by file name, because the atlas itself is
        // no longer loaded.
        if (menuTextures.size() == 0) {
            if (manager.isLoaded("cars/menu.atlas", TextureAtlas.class)) {
                Gdx.app.log(getClass().getName(), "menu ready unload");
                TextureAtlas atlas = manager.get("cars/menu.atlas", TextureAtlas.class);
                for (Texture t : atlas.getTextures()) {
                    menuTextures.add(t);
                    Gdx.app.log(getClass().getName(), "add texture to list: " + getFileName(t) + " " + t.getTextureObjectHandle());
                }
                manager.unload("cars/menu.atlas");
            }
        } else {
            for (Texture texture : menuTextures) {
                if (manager.isLoaded("cars/" + getFileName(texture))) {
                    Gdx.app.log(getClass().getName(), "unload t: " + getFileName(texture) + " " + texture.getTextureObjectHandle());
                    manager.unload("cars/" + getFileName(texture));
                }
            }
        }
    }

    /**
     * The page image's name without its folder, e.g. menu.png for the page of cars/menu.atlas.
     */
    private static String getFileName(Texture texture) {
        // Expects file-backed texture data; any other TextureData type makes this cast throw
        // ClassCastException.
        return ((FileTextureData) texture.getTextureData()).getFileHandle().name();
    }

    /**
     * Each unload is guarded by isLoaded, so this can run when no level was ever loaded, as on the
     * first loadMenu.
     */
    private void unloadLevel() {
        Gdx.app.log(getClass().getName(), "unloadLevel");
        unloadMap();
        if (manager.isLoaded("cars/zombie.atlas", TextureAtlas.class)) {
            manager.unload("cars/zombie.atlas");
        }
        if (manager.isLoaded("cars/gameUI.atlas", TextureAtlas.class)) {
            manager.unload("cars/gameUI.atlas");
        }
        if (manager.isLoaded("cars/bomb.atlas", TextureAtlas.class)) {
            manager.unload("cars/bomb.atlas");
        }
    }

    /**
     * TEACH and FOREST both give forest, and CAVE gives mine. A stage not listed gives the empty
     * string.
     */
    public static String getMapNameByLevel(Var.Stages level) {
        String mapName = "";
        switch (level) {
            case TEACH:
            case FOREST:
                mapName = "forest";
                break;
            case GOBI:
                mapName = "gobi";
                break;
            case CAVE:
                mapName = "mine";
                break;
            case ARCTIC:
                mapName = "snow";
                break;
            case ROAD:
                mapName = "road";
                break;
            case ALIEN_PLANET:
                mapName = "space";
                break;
            default:
                break;
        }
        return mapName;
    }

    /**
     * For example, ("mine", "mine1") gives cars/mine/mine1_polyline.txt.
     */
    private void loadMapData(String folderName, String filePrefix) {
        Gdx.app.log(getClass().getName(), "loadMapData mapName: " + folderName + " " + filePrefix);
        String polylineName = "cars/" + folderName + "/" + filePrefix + "_polyline.txt";
        // Every file uses the same folder/prefix pattern. Pairs loaded here must match what
        // unloadMapData builds, or the files stay loaded.
        if (!manager.isLoaded(polylineName)) {
            manager.load(polylineName, MapLoader.RoadData.class);
        }
        String surfaceName = "cars/" + folderName + "/" + filePrefix + "_hillclimb.txt";
        if (!manager.isLoaded(surfaceName)) {
            manager.load(surfaceName, MapLoader.RoadSurface.class);
        }
        String roadBackGroundName = "cars/" + folderName + "/" + filePrefix + "_surface(wq).txt";
        if (!manager.isLoaded(roadBackGroundName)) {
            manager.load(roadBackGroundName, MapLoader.RoadBackGround.class);
        }
    }

    /**
     * Builds the same three names as loadMapData and unloads only those that have finished
     * loading.
     */
    private void unloadMapData(String folderName, String filePrefix) {
        Gdx.app.log(getClass().getName(), "unloadMapData mapName: " + folderName + " " + filePrefix);
        String polylineName = "cars/" + folderName + "/" + filePrefix + "_polyline.txt";
        if (manager.isLoaded(polylineName)) {
            manager.unload(polylineName);
        }
        String surfaceName = "cars/" + folderName + "/" + filePrefix + "_hillclimb.txt";
        if (manager.isLoaded(surfaceName)) {
            manager.unload(surfaceName);
        }
        String roadBackGroundName = "cars/" + folderName + "/" + filePrefix + "_surface(wq).txt";
        if (manager.isLoaded(roadBackGroundName)) {
            manager.unload(roadBackGroundName);
        }
    }

    /**
     * For example, CAVE queues cars/mine.atlas plus the mine and mine1 data sets, while TEACH
     * queues cars/forest.atlas plus teach/teach.
     */
    private void loadMap(Var.Stages level) {
        Gdx.app.log(getClass().getName(), "loadMap: " + level);
        String mapName = getMapNameByLevel(level);
        String picName = "cars/" + mapName + ".atlas";
        if (!manager.isLoaded(picName)) {
            manager.load(picName, TextureAtlas.class);
        }
        if (level == Var.Stages.TEACH) {
            loadMapData("teach", "teach");
        } else {
            loadMapData(mapName, mapName);
            if (mapName.equals("mine")) {
                loadMapData("mine", "mine1");
            }
        }
    }

    /**
     * Checks every known map atlas and data set instead of tracking the current level, so it needs
     * no record of what loadMap queued.
     */
    private void unloadMap() {
        Gdx.app.log(getClass().getName(), "unloadMap");
        for (String levelName : levelMapNames) {
            String atlasName = "cars/" + levelName + ".atlas";
            if (manager.isLoaded(atlasName, TextureAtlas.class)) {
                manager.unload(atlasName);
            }
        }
        for (String levelName : levelMapDataNames) {
            unloadMapData(levelName, levelName);
            if (levelName.equals("mine")) {
                // The extra mine1 set is unloaded here because loadMap adds it for the mine map.
                unloadMapData("mine", "mine1");
            }
        }
    }

    /**
     * Menu assets are unloaded before the zombie, game UI and bomb atlases and the map are queued.
     */
    public void loadLevel(Var.Stages level) {

        Gdx.app.log(getClass().getName(), "loadLevel: " + level);
        unloadMenu();
        if (!manager.isLoaded("cars/zombie.atlas", TextureAtlas.class)) {
            manager.load("cars/zombie.atlas", TextureAtlas.class);
        }
        if (!manager.isLoaded("cars/gameUI.atlas", TextureAtlas.class)) {
            manager.load("cars/gameUI.atlas", TextureAtlas.class);
        }
        if (!manager.isLoaded("cars/bomb.atlas", TextureAtlas.class)) {
            manager.load("cars/bomb.atlas", TextureAtlas.class);
        }
        loadMap(level);
    }

    /**
     * Drops the model singleton, so a new Assets parses the models file again. It also disposes
     * every asset the manager holds. The manager field is null afterwards.
     */
    public synchronized void dispose() {
        Gdx.app.log(getClass().getName(), "dispose");
        ZombieModelLoader.releaseZombieModelLoader();
        manager.dispose();
        manager = null;
    }

}

/*
 * Builds a RoadBackGround from the resolved _surface(wq).txt file through the shared point parser
 * in Line.
 */
package com.dravovik.zoto.Managers;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.dravovik.zoto.assets.FileAssetLoader;

public class RoadBackGroundLoader extends FileAssetLoader<MapLoader.RoadBackGround> {
    public RoadBackGroundLoader(FileHandleResolver resolver) {
        super(resolver, MapLoader.RoadBackGround::new);
    }
}

/*
 * Builds a RoadSurface from the resolved _hillclimb.txt file through the shared point parser in
 * Line.
 */
package com.dravovik.zoto.Managers;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.dravovik.zoto.assets.FileAssetLoader;

public class RoadSurfaceLoader extends FileAssetLoader<MapLoader.RoadSurface> {
    public RoadSurfaceLoader(FileHandleResolver resolver) {
        super(resolver, MapLoader.RoadSurface::new);
    }
}

/*
 * Builds a RoadData, the road's own points, from the resolved _polyline.txt file.
 */
package com.dravovik.zoto.Managers;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.dravovik.zoto.assets.FileAssetLoader;

public class RoadDataLoader extends FileAssetLoader<MapLoader.RoadData> {
    public RoadDataLoader(FileHandleResolver resolver) {
        super(resolver, MapLoader.RoadData::new);
    }
}

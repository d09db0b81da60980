/*
 * Lets the AssetManager build a CarFileReader by handing the constructor the file resolved from
 * the asset name.
 */
package com.dravovik.zoto.Cars;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.dravovik.zoto.assets.FileAssetLoader;

public class CarFileReaderLoader extends FileAssetLoader<CarFileReader> {
    public CarFileReaderLoader(FileHandleResolver resolver) {
        super(resolver, CarFileReader::new);
    }
}

/*
 * Adapts any function from file to object into a libGDX SynchronousAssetLoader, so each data type
 * needs only a subclass that names its constructor. The AssetManager resolves the asset name
 * through the resolver and calls load on the thread that runs update. Whatever read returns
 * becomes the loaded asset.
 */
package com.dravovik.zoto.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.util.function.Function;

/**
 * Loads an asset that depends on nothing else by handing its resolved file to read. An exception
 * thrown there fails the load through the AssetManager.
 */
public class FileAssetLoader<T> extends SynchronousAssetLoader<T, AssetLoaderParameters<T>> {
    /**
     * Builds the asset from its file. It is given once at construction and used for every asset
     * this loader handles.
     */
    private final Function<FileHandle, T> read;

    public FileAssetLoader(FileHandleResolver resolver, Function<FileHandle, T> read) {
        super(resolver);
        this.read = read;
    }

    @Override
    public T load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
        // The manager and the parameters are ignored. The file is whatever the resolver made of
        // fileName, even a missing one, in which case read fails when it reads it.
        return read.apply(file);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
        // Returning null tells the AssetManager there is nothing to load first.
        return null;
    }
}

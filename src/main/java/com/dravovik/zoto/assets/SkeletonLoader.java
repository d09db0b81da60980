/*
 * Lets the AssetManager build a Skeleton by passing the resolved file to its constructor.
 */
package com.dravovik.zoto.assets;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;

import skeleton.objects.Skeleton;

public class SkeletonLoader extends FileAssetLoader<Skeleton> {
    public SkeletonLoader(FileHandleResolver resolver) {
        super(resolver, Skeleton::new);
    }
}

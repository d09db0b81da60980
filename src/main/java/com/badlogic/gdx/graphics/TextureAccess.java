/*
 * Writes two package-private parts of a libGDX Texture from outside the package: one texture's int
 * GL handle, and the static list, kept per Application, of textures the engine reloads after a
 * context loss.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.Array;

/**
 * The project's own class in the engine's package, for the Texture members that libGDX keeps
 * package-private. Assets uses it to queue a menu texture again after it was disposed.
 */
public class TextureAccess {

    public static void setGLHandle(Texture texture, int glHandle) {
        texture.glHandle = glHandle;
    }

    /** Lets the engine reload the texture when the GL context is lost, as it does for the others. */
    public static void addManagedTexture(Application app, Texture texture) {
        // The list for an app is created on first use, so adding a texture needs no earlier setup.
        Array<Texture> textures = Texture.managedTextures.get(app);
        if (textures == null) {
            textures = new Array<Texture>();
            Texture.managedTextures.put(app, textures);
        }
        textures.add(texture);
    }
}

/*
 * Stand-in for the skeletal-animation runtime's Skeleton, which no package registry serves. It
 * animates nothing: it only holds the bone names that skeleton.txt in the given folder lists,
 * one a line.
 */
package skeleton.objects;

import com.badlogic.gdx.files.FileHandle;

public class Skeleton {
    public final String[] bones;

    public Skeleton(FileHandle folder) {
        bones = folder.child("skeleton.txt").readString().trim().split("\\s*\\n\\s*");
    }
}

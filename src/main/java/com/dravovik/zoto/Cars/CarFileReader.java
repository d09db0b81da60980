/*
 * Holds the car names listed in a folder's cars.txt, with index 0 first.
 */
package com.dravovik.zoto.Cars;

import com.badlogic.gdx.files.FileHandle;

/**
 * Reads cars.txt from the folder it is given: one car name a line, in car index order, so that
 * line 0 is the default car.
 */
public class CarFileReader {
    public final String[] names;

    public CarFileReader(FileHandle folder) {
        // The text is trimmed and then split at each line break and the whitespace around it, so
        // jeep, a blank line, then bus gives just jeep and bus.
        names = folder.child("cars.txt").readString().trim().split("\\s*\\n\\s*");
    }
}

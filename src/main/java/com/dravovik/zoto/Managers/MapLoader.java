/*
 * Turns a text file of whitespace-separated numbers into points by pairing them in order as x and
 * y. Line does all the parsing. The three subclasses only give each kind of map line its own type,
 * so each can have its own loader, because the AssetManager picks a loader by type.
 */
package com.dravovik.zoto.Managers;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * The data files of one map. Each holds the points of one line of the map as x y pairs separated
 * by spaces or line breaks: _polyline.txt is the RoadData, _hillclimb.txt the RoadSurface and
 * _surface(wq).txt the RoadBackGround.
 */
public class MapLoader {

    public static class Line {
        public final Vector2[] points;

        Line(FileHandle file) {
            // After trimming, the text is split on any run of whitespace, so "0 0" then a line
            // break then "100 5" gives four strings and two points, (0,0) and (100,5).
            String[] values = file.readString().trim().split("\\s+");
            // An empty file or an x without its y is malformed.
            if (values.length % 2 != 0) {
                throw new GdxRuntimeException("Odd number of coordinates in " + file);
            }
            // Point i takes the numbers at 2i and 2i+1.
            points = new Vector2[values.length / 2];
            for (int i = 0; i < points.length; i++) {
                // A token that is not a number makes parseFloat throw, and that also fails the
                // load.
                points[i] = new Vector2(Float.parseFloat(values[i * 2]), Float.parseFloat(values[i * 2 + 1]));
            }
        }
    }

    public static class RoadData extends Line {
        public RoadData(FileHandle file) {
            super(file);
        }
    }

    public static class RoadSurface extends Line {
        public RoadSurface(FileHandle file) {
            super(file);
        }
    }

    public static class RoadBackGround extends Line {
        public RoadBackGround(FileHandle file) {
            super(file);
        }
    }
}

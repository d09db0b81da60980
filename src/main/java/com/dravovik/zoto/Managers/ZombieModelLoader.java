/*
 * Reads polygon outlines for named models from cars/ModelsData.txt once, when the single instance
 * is built, and keeps them in a map keyed by model name. The file is read as blocks of three
 * lines: a name, a point count, then that many space-separated x y pairs. Blank lines and lines
 * starting with # are skipped only where a name line is expected. getModelVectors hands out fresh
 * Vector2 copies, so callers can move or scale them without changing the stored outline.
 * releaseZombieModelLoader drops the instance, so the next getInstance parses the file again.
 */
package com.dravovik.zoto.Managers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;

public class ZombieModelLoader {

    /**
     * Null until the first getInstance and again after releaseZombieModelLoader.
     */
    private static ZombieModelLoader instance = null;

    private FileHandle file = Gdx.files.internal("cars/ModelsData.txt");
    private HashMap<String, ModelData> modelData = new HashMap<String, ModelData>();

    //singleton
    public static ZombieModelLoader getInstance() {
        if (instance == null) {
            instance = new ZombieModelLoader();
        }

        return instance;
    }

    public static void releaseZombieModelLoader() {
        instance = null;
    }

    public Vector2[] getModelVectors(String id) {
        // The id must be a name read from the file, otherwise get returns null and this line
        // throws NullPointerException.
        Vector2[] points = instance.modelData.get(id).getPoints();

        Vector2[] copies = new Vector2[points.length];

        for (int i = 0; i < points.length; i++) {
            copies[i] = new Vector2(points[i]);
        }

        return copies;
    }

    private ZombieModelLoader() {
        // open file
        BufferedReader data = null;
        try {
            data = new BufferedReader(new InputStreamReader(file.read()));

            // read
            String line = "";
            while ((line = data.readLine()) != null) {
                // The name line is trimmed but this test is not, so a line holding only spaces is
                // read as a model name.
                if (line.startsWith("#") || line.equals("")) {
                    // comments etc... jump to next
                    continue;
                }

                ModelData tmp = new ModelData();

                tmp.setName(line.trim());
                // setNum must run before setPoints, because setPoints sizes its array from num. If
                // the file ends early, readLine returns null, trim throws, and the catch below
                // stops parsing; models already put stay in the map.
                tmp.setNum(data.readLine().trim());
                tmp.setPoints(data.readLine().trim());

                // A repeated name replaces the earlier entry.
                modelData.put(tmp.getName(), tmp);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // close the reader
            if (data != null) {
                try {
                    data.close();
                } catch (Exception e) {
                }
            }
        }
    }

    class ModelData {
        String name = null;
        int num = -1;
        Vector2[] points = null;

        public ModelData() {
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = Integer.parseInt(num);
        }

        public Vector2[] getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = new Vector2[num];
            String[] splitData = points.split(" ");

            // Only the first num pairs are read and extra numbers are ignored. For example, num 2
            // with "1 0 3 4" gives (1,0) and (3,4); fewer numbers throw
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < num; i++) {
                this.points[i] = new Vector2(Float.parseFloat(splitData[i * 2]),
                        Float.parseFloat(splitData[i * 2 + 1]));
            }
        }

        @Override
        public String toString() {
            StringBuilder buffer = new StringBuilder();

            for (Vector2 tmp : points) {
                buffer.append(tmp.toString() + " ");
            }

            // Gives the name, the count, then each point followed by a space.
            return name + " " + num + " " + buffer;
        }
    }
}

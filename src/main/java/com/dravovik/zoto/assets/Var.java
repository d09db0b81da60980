/*
 * Holds shared constants; here only the stage list, whose order matters.
 */
package com.dravovik.zoto.assets;

public class Var {

    /**
     * In the order of Assets.levelMapDataNames. The constant names are the preference keys of each
     * stage's best distance, and the ordinals index Level.stageUnlockMeters.
     */
    public enum Stages {
        /**
         * Adding or reordering constants shifts the ordinals, so both tables indexed by them must
         * change too.
         */
        TEACH, FOREST, GOBI, CAVE, ARCTIC, ROAD, ALIEN_PLANET
    }
}

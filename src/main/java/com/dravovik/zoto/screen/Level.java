/*
 * Holds how far each stage must be driven to unlock the next one.
 */
package com.dravovik.zoto.screen;

public class Level {
    /**
     * The distance in meters to reach in a stage, indexed by Var.Stages ordinal, that unlocks the
     * next stage.
     */
    public static final int[] stageUnlockMeters = new int[]{0, 1000, 1500, 2000, 2500, 3000, 3500};
}

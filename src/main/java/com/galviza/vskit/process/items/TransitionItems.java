/*
 * Names twenty consecutive int transition codes, where TYPE_TRANSITION_NN equals NN minus 1. For
 * example, TYPE_TRANSITION_10 is 9 and TYPE_TRANSITION_20 is 19.
 */
package com.galviza.vskit.process.items;

public final class TransitionItems {
    /**
     * These are plain ints with no enum behind them, so a value outside 0 to 19 still compiles
     * when passed to onSelectTransition.
     */
    public static final int TYPE_TRANSITION_01 = 0;
    public static final int TYPE_TRANSITION_02 = 1;
    public static final int TYPE_TRANSITION_03 = 2;
    public static final int TYPE_TRANSITION_04 = 3;
    public static final int TYPE_TRANSITION_05 = 4;
    public static final int TYPE_TRANSITION_06 = 5;
    public static final int TYPE_TRANSITION_07 = 6;
    public static final int TYPE_TRANSITION_08 = 7;
    public static final int TYPE_TRANSITION_09 = 8;
    public static final int TYPE_TRANSITION_10 = 9;
    public static final int TYPE_TRANSITION_11 = 10;
    public static final int TYPE_TRANSITION_12 = 11;
    public static final int TYPE_TRANSITION_13 = 12;
    public static final int TYPE_TRANSITION_14 = 13;
    public static final int TYPE_TRANSITION_15 = 14;
    public static final int TYPE_TRANSITION_16 = 15;
    public static final int TYPE_TRANSITION_17 = 16;
    public static final int TYPE_TRANSITION_18 = 17;
    public static final int TYPE_TRANSITION_19 = 18;
    public static final int TYPE_TRANSITION_20 = 19;
}

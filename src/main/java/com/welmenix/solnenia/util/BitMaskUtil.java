/*
 * Static helpers that test, set and clear bit masks on int flag values.
 */
package com.welmenix.solnenia.util;

public class BitMaskUtil {

  /**
   * For a=6, b=4 and mask=6, hasBits gives true and false, so the result is false.
   */
  public static boolean isBitEqual(int a, int b, int mask) {
    return hasBits(a, mask) == hasBits(b, mask);
  }

  public static int applyMasks(int source, boolean add, int... masks) {
    int target = source;
    for (int i = 0; i < masks.length; i++) {
      target = BitMaskUtil.updateBits(target, masks[i], add);
    }
    return target;
  }

  /**
   * True only when every bit of mask is set in source, so a mask of 0 is always true.
   */
  public static boolean hasBits(int source, int mask) {
    return (source & mask) == mask;
  }

  public static int updateBits(int target, int mask, boolean add) {
    if (add) {
      return target | mask;
    }
    return target & ~mask;
  }
}

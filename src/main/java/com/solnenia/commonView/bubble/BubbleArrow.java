package com.solnenia.commonView.bubble;

/**
 * Where the arrow of a BubbleLayout sits: TOP_CENTER points up from the middle of the top edge
 * (moved sideways by the arrow position).
 */
public enum BubbleArrow {
    TOP_CENTER
}

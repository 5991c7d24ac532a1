/*
 * Playback speed choices, each pairing a display label such as "1.5x" with its float multiplier;
 * getLabel returns the first and getMultiplier the second.
 */
package com.welmenix.solnenia.constant;

public enum PlaybackSpeed {
    SPEED_1("1x", 1.0f),
    SPEED_1_2("1.2x", 1.2f),
    SPEED_1_5("1.5x", 1.5f),
    SPEED_2("2x", 2.0f),

    ;

    private String name;
    private float value;

    PlaybackSpeed(String name, float value) {
        this.name = name;
        this.value = value;
    }


    public String getLabel() {
        return name;
    }

    public float getMultiplier() {
        return value;
    }
}

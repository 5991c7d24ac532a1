/*
 * Turns raw touch events into double-tap, finger-up and classified scroll callbacks for a
 * Listener. onTouch must receive every event of the host view. On ACTION_DOWN it refreshes the
 * screen width, it can thin out moves, and it passes the rest to a GestureDetector. The detector's
 * scroll callback labels each step with a direction, a region of the width and a distance. The
 * region uses the fixed width when one is set and the screen width otherwise, split in two or
 * three parts by the layout mode.
 */
package com.welmenix.solnenia.tool;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class GestureHandler {

    public enum LayoutMode {
        TWO,
        THREE
    }

    public enum Region {
        LEFT,
        MID,
        RIGHT,
        NONE
    }

    public enum Direction {
        LEFT,
        RIGHT,
        UP,
        DOWN,
        OUTSIDE,
        INVAILD
    }

    private Activity activity;
    private Listener listener;
    private GestureDetector gestureDetector;

    /**
     * This is the number of ACTION_MOVE events dropped before one reaches the detector; 0 passes
     * every move.
     */
    private int moveSkipLimit = 0;
    private int moveSkipCount = 0;
    private int fixedWidth = 0;
    private int screenWidth = 0;
    private LayoutMode layoutMode = LayoutMode.TWO;

    public GestureHandler(Activity context, Listener listener) {
        this.listener = listener;
        this.activity = context;
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (listener != null) {
                return listener.onDoubleTap(e);
            }
            return super.onDoubleTap(e);
        }

        // Always returns true, so every scroll counts as consumed; without a listener the scroll
        // is swallowed.
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (listener != null) {

                Direction direction = detectDirection(distanceX, distanceY);
                Region region = detectRegion(e2);

                float distance = computeDistance(distanceX, distanceY, direction);

                listener.onScroll2(e1, e2, region, direction, distance);
            }
            return true;
        }
    };

    /**
     * GestureDetector gives distances as the previous position minus the current one, so a
     * positive distanceX means the finger moved left. If |dy/dx| is at most 0.5 the step is LEFT
     * or RIGHT, if it is at least 2 the step is UP or DOWN, and otherwise it is OUTSIDE. Example:
     * dx 10, dy 3 gives 0.3 and LEFT; dx 0, dy -5 gives an infinite ratio and DOWN; both 0 give
     * NaN, which fails both tests and gives OUTSIDE.
     */
    private Direction detectDirection(float distanceX, float distanceY) {
        float ratio = Math.abs(distanceY / distanceX);

        if (ratio <= 0.5) {
            if (distanceX > 0) {
                return Direction.LEFT;
            } else if (distanceX < 0) {
                return Direction.RIGHT;
            }

            // distanceX = 0
            return Direction.INVAILD;
        } else if (ratio >= 2) {
            if (distanceY > 0) {
                return Direction.UP;
            } else if (distanceY < 0) {
                return Direction.DOWN;
            }

            // distanceY = 0
            return Direction.INVAILD;
        }

        return Direction.OUTSIDE;
    }

    /**
     * Axis moves report the length along that axis, while diagonals report the straight-line
     * length, e.g. dx 3, dy 4 gives 5; INVAILD gives 0.
     */
    private float computeDistance(float distanceX, float distanceY, Direction direction) {
        switch (direction) {
            case LEFT:
            case RIGHT:
                return Math.abs(distanceX);
            case UP:
            case DOWN:
                return Math.abs(distanceY);
            case OUTSIDE:
                return (float) Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));
        }

        return 0;
    }

    /**
     * With a width of 1080, TWO mode gives LEFT up to 540 and RIGHT up to 1080. THREE mode gives
     * LEFT up to 360, MID below 720 and RIGHT up to 1080. Any x beyond the width is NONE.
     */
    private Region detectRegion(MotionEvent e) {
        float x = e.getX();
        int width = resolveWidth();

        if (layoutMode == LayoutMode.TWO) {
            if (x <= 1.0f * width / 2.0f) {
                return Region.LEFT;
            } else if (x <= width) {
                return Region.RIGHT;
            }

            return Region.NONE;
        } else {
            float left = 1.0f * width / 3.0f;
            float right = 2.0f * left;

            if (x <= left) {
                return Region.LEFT;
            } else if (x < right) {
                return Region.MID;
            } else if (x <= width) {
                return Region.RIGHT;
            }

            return Region.NONE;
        }
    }

    protected int resolveWidth() {
        return fixedWidth <= 0 ? screenWidth : fixedWidth;
    }

    public boolean onTouch(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                try {
                    DisplayMetrics metric = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metric);

                    screenWidth = metric.widthPixels;

                } catch (Exception e) {
                    screenWidth = 0;
                }

                moveSkipCount = 0;
                break;
            case MotionEvent.ACTION_UP:
                moveSkipCount = 0;

                if(listener != null){
                    listener.onActionUp(event);
                }
                break;
        }

        // The detector measures scroll distance from the last event it saw, so one reported step
        // spans the skipped moves. With a limit of 2, moves one and two are dropped and the third
        // is passed on.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (moveSkipCount < moveSkipLimit) {
                moveSkipCount++;
                return true;
            } else {
                moveSkipCount = 0;
                return gestureDetector.onTouchEvent(event);
            }
        }

        return gestureDetector.onTouchEvent(event);
    }

    public void setMoveSkipLimit(int moveSkipLimit) {
        this.moveSkipLimit = moveSkipLimit;
    }

    public void setLayoutMode(LayoutMode layoutMode) {
        this.layoutMode = layoutMode;
    }

    public void setFixedWidth(int fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    public interface Listener {
        boolean onDoubleTap(MotionEvent event);

        void onActionUp(MotionEvent event);

        void onScroll2(MotionEvent e1, MotionEvent e2, Region region, Direction direction, float distance);
    }

    public static class SimpleListener implements Listener {

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            return false;
        }

        @Override
        public void onActionUp(MotionEvent event) {

        }

        @Override
        public void onScroll2(MotionEvent e1, MotionEvent e2, Region region, Direction direction, float distance) {

        }
    }
}

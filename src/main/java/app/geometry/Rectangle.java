/*
 * Keeps a float rectangle as a position plus a width and height, with helpers that move, shrink or
 * copy it in place and a bounding box over several rectangles.
 */
package app.geometry;

import java.io.Serializable;

public class Rectangle implements Cloneable, Serializable {
    private static final long serialVersionUID = 8025677415569233446L;
    public float height;
    public float width;
    public float x;
    public float y;

    public Rectangle(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Null entries are skipped. Trace: (0,0,10,10) and (5,-2,10,4) give minX 0, minY -2, maxX 15
     * and maxY 10, so the result is (0,-2,15,12). With no non-null input, x and y stay
     * Float.MAX_VALUE and width and height overflow to negative infinity.
     */
    public static Rectangle boundingBox(Rectangle... rectangles) {
        float maxX = -3.4028235E38f;
        float minY = Float.MAX_VALUE;
        float maxY = -3.4028235E38f;
        float minX = Float.MAX_VALUE;
        for (Rectangle rectangle : rectangles) {
            if (rectangle != null) {
                Rectangle copy = rectangle.copy();
                float rectY = copy.y;
                if (rectY < minY) {
                    minY = rectY;
                }
                float rectX = copy.x;
                if (rectX < minX) {
                    minX = rectX;
                }
                float rectHeight = copy.height;
                if (rectHeight + rectY > maxY) {
                    maxY = rectHeight + rectY;
                }
                float rectWidth = copy.width;
                if (rectWidth + rectX > maxX) {
                    maxX = rectX + rectWidth;
                }
            }
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    // Moves the edges inwards by the given margins, or outwards when reverse is set
    public final void adjust(float top, float right, float bottom, float left, boolean reverse) {
        // Trace: x 0, width 100, left 10 and right 5 give x 10 and width 85; with reverse, they
        // give x -10 and width 115. y moves by bottom, and height changes by top plus bottom.
        this.x += (reverse ? -1 : 1) * left;
        this.width -= ((left + right) * (reverse ? -1 : 1));
        this.y += (reverse ? -1 : 1) * bottom;
        this.height -= ((top + bottom) * (reverse ? -1 : 1));
    }

    public Rectangle copy() {
        try {
            // Object.clone copies the four floats and keeps the runtime class; the class is
            // Cloneable, so the catch branch is not reached.
            return (Rectangle) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public final void reduceHeight(float amount) {
        this.height -= amount;
    }

    public Object clone() {
        return copy();
    }

    public final float getMaxX() {
        return this.width + this.x;
    }

    public final float getMaxY() {
        return this.height + this.y;
    }

    /**
     * shiftUp lowers y, and shiftDown raises it.
     */
    public final void shiftUp(float amount) {
        this.y -= amount;
    }

    public final void shiftRight(float amount) {
        this.x += amount;
    }

    public final void shiftDown(float amount) {
        this.y += amount;
    }

    /**
     * Only the size is printed, not the position.
     */
    public final String toString() {
        return "Rectangle: " + this.width + "x" + this.height;
    }

    public Rectangle(float width, float height) {
        this(0.0f, 0.0f, width, height);
    }
}

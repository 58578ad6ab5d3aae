package app.geometry;

import java.io.Serializable;

import com.itextpdf.commons.utils.MessageFormatUtil;
import com.itextpdf.io.util.HashCode;

public final class Point implements Serializable, Cloneable {
    private static final long serialVersionUID = -5276940640259749850L;
    public double coordX;
    public double coordY;

    /**
     * Builds a new Point directly, so no CloneNotSupportedException can arise.
     */
    public final Object clone() {
        return new Point(this.coordX, this.coordY);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Point) {
            Point point = (Point) obj;
            if (this.coordX == point.coordX && this.coordY == point.coordY) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each coordinate is folded as in Double.hashCode, bits ^ (bits >>> 32). It is then mixed
        // in as 31 * hash + value, starting from the accumulator seeded with 14. A zero is folded
        // as 0.0, since equals takes -0.0 and 0.0 as equal.
        HashCode accumulator = new HashCode(14);
        double x = this.coordX;
        int hash = accumulator.hash;
        long xBits = Double.doubleToLongBits(x == 0.0 ? 0.0 : x);
        int hash2 = accumulator.hash = hash * 31 + (int) (xBits ^ (xBits >>> 32));
        long yBits = Double.doubleToLongBits(this.coordY == 0.0 ? 0.0 : this.coordY);
        accumulator.hash = hash2 * 31 + (int) (yBits ^ (yBits >>> 32));
        return accumulator.hashCode();
    }

    public final String toString() {
        return MessageFormatUtil.format("Point: [x={0},y={1}]", this.coordX, this.coordY);
    }

    public Point(double x, double y) {
        this.coordX = x;
        this.coordY = y;
    }

    /**
     * Leaves the point at (0, 0).
     */
    public Point() {
    }
}

/*
 * Stores a 3x3 float matrix row by row in a nine-element array, starting as identity. Equality
 * compares the elements, and the text form prints the three rows tab-separated.
 */
package app.geometry;

import java.io.Serializable;
import java.util.Arrays;

public final class Matrix3x3 implements Serializable {
    private static final long serialVersionUID = 7434885566068528477L;
    /**
     * The reference is final, but the entries remain writable, and changing them changes the
     * equals and hashCode results.
     */
    public final float[] values;

    public Matrix3x3() {
        this.values = new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Matrix3x3)) {
            return false;
        }
        // A null or non-Matrix3x3 argument fails the instanceof test and returns false.
        return Arrays.equals(this.values, ((Matrix3x3) obj).values);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    public final String toString() {
        float[] v = this.values;
        return v[0] + "\t" + v[1] + "\t" + v[2] + "\n" + v[3] + "\t" + v[4] + "\t" + v[5] + "\n" + v[6] + "\t" + v[7] + "\t" + v[8];
    }

    /**
     * Fills the rows as [m00 m01 0], [m10 m11 0] and [m20 m21 1]; for example, (1,0,0,1,5,7) gives
     * rows [1 0 0], [0 1 0] and [5 7 1].
     */
    public Matrix3x3(float m00, float m01, float m10, float m11, float m20, float m21) {
        float[] elements = {1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        this.values = elements;
        elements[0] = m00;
        elements[1] = m01;
        elements[2] = 0.0f;
        elements[3] = m10;
        elements[4] = m11;
        elements[5] = 0.0f;
        elements[6] = m20;
        elements[7] = m21;
        elements[8] = 1.0f;
    }
}

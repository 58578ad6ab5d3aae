/*
 * Holds a 2D affine transform in six double fields, built as identity, all zeros, a rotation or a
 * translation. concatenate combines two of them into a new matrix. Equality compares all six
 * fields with Double.compare, and hashCode hashes the same fields as boxed Doubles, so the two
 * agree.
 */
package app.geometry;

import java.io.Serializable;
import java.util.Objects;

public final class AffineMatrix implements Cloneable, Serializable {
    private static final long serialVersionUID = 1330973210523860834L;
    public double scaleX;
    public double scaleY;
    public double translateX;
    public double translateY;
    /**
     * Shears start at zero, so together with the default constructor a new matrix is the identity.
     */
    public double shearX = 0.0d;
    public double shearY = 0.0d;

    /**
     * The angle is in radians, as for Math.sin. Trace for pi/2: cos is about 6e-17, under 1e-10,
     * so sin snaps to its sign 1 and cos to 0, giving scales 0, shearX -1 and shearY 1.
     */
    public static AffineMatrix rotation(double angle) {
        AffineMatrix affineMatrix = new AffineMatrix();
        double sin = Math.sin(angle);
        double cos = Math.cos(angle);
        // Signs are taken before snapping, and each is used only when its own value is near plus
        // or minus 1, so a value of exactly 0 never supplies its sign.
        double sinSign = sin > 0.0d ? 1.0d : -1.0d;
        double cosSign = cos > 0.0d ? 1.0d : -1.0d;
        // Snap near-zero values so right angles come out exact
        if (Math.abs(cos) < 1.0E-10d) {
            sin = sinSign;
            cos = 0.0d;
        } else if (Math.abs(sin) < 1.0E-10d) {
            sin = 0.0d;
            cos = cosSign;
        }
        // Values are rounded through float, so scales and shears carry float precision even though
        // the fields are double.
        double cosValue = (float) cos;
        affineMatrix.scaleX = cosValue;
        affineMatrix.scaleY = cosValue;
        affineMatrix.shearX = (float) (-sin);
        affineMatrix.shearY = (float) sin;
        affineMatrix.translateX = 0.0d;
        affineMatrix.translateY = 0.0d;
        return affineMatrix;
    }

    /**
     * Identity scaling with zero shear, so applying the result only shifts by (tx, ty).
     */
    public static AffineMatrix translation(double tx, double ty) {
        AffineMatrix affineMatrix = new AffineMatrix();
        affineMatrix.scaleX = 1.0d;
        affineMatrix.scaleY = 1.0d;
        affineMatrix.shearY = 0.0d;
        affineMatrix.shearX = 0.0d;
        affineMatrix.translateX = tx;
        affineMatrix.translateY = ty;
        return affineMatrix;
    }

    /**
     * Object.clone copies all six primitive fields; the class is Cloneable, so the declared
     * exception is not raised here.
     */
    public final Object clone() throws CloneNotSupportedException {
        return (AffineMatrix) super.clone();
    }

    /**
     * Overwrites every field of this matrix with the argument's and leaves the argument unchanged.
     */
    public final void copyFrom(AffineMatrix affineMatrix) {
        double scaleY = affineMatrix.scaleY;
        double shearX = affineMatrix.shearX;
        double shearY = affineMatrix.shearY;
        double scaleX = affineMatrix.scaleX;
        double translateX = affineMatrix.translateX;
        double translateY = affineMatrix.translateY;
        this.scaleY = scaleY;
        this.shearX = shearX;
        this.shearY = shearY;
        this.scaleX = scaleX;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AffineMatrix.class != obj.getClass()) {
            return false;
        }
        AffineMatrix affineMatrix = (AffineMatrix) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the boxed Doubles hashed below.
        return Double.compare(affineMatrix.scaleY, this.scaleY) == 0 && Double.compare(affineMatrix.shearX, this.shearX) == 0 && Double.compare(affineMatrix.shearY, this.shearY) == 0 && Double.compare(affineMatrix.scaleX, this.scaleX) == 0 && Double.compare(affineMatrix.translateX, this.translateX) == 0 && Double.compare(affineMatrix.translateY, this.translateY) == 0;
    }

    public final int hashCode() {
        return Objects.hash(Double.valueOf(this.scaleY), Double.valueOf(this.shearY), Double.valueOf(this.shearX), Double.valueOf(this.scaleX), Double.valueOf(this.translateX), Double.valueOf(this.translateY));
    }

    public AffineMatrix() {
        this.scaleX = 1.0d;
        this.scaleY = 1.0d;
        this.translateX = 0.0d;
        this.translateY = 0.0d;
    }

    // Leaves every field at zero
    public AffineMatrix(int ignored) {
    }

    /**
     * Returns a new matrix and leaves both arguments unchanged. Trace with translation(1, 2) and
     * translation(3, 4): newTranslateX = 1*1 + 2*0 + 3 = 4 and newTranslateY = 2*1 + 1*0 + 4 = 6.
     * The scales stay 1 and the shears 0, so the translations add to (4, 6).
     */
    public static AffineMatrix concatenate(AffineMatrix first, AffineMatrix second) {
        double firstScaleY = first.scaleY;
        double secondScaleY = second.scaleY;
        double firstShearY = first.shearY;
        double secondShearX = second.shearX;
        double secondShearY = second.shearY;
        double secondScaleX = second.scaleX;
        double firstShearX = first.shearX;
        double firstScaleX = first.scaleX;
        double firstTranslateX = first.translateX;
        double firstTranslateY = first.translateY;
        double secondTranslateX = second.translateX;
        double newTranslateX = (firstTranslateX * secondScaleY) + (firstTranslateY * secondShearX) + secondTranslateX;
        double secondTranslateY = second.translateY;
        double newTranslateY = (firstTranslateY * secondScaleX) + (firstTranslateX * secondShearY) + secondTranslateY;
        // Starting from all zeros is enough here because every field is assigned below.
        AffineMatrix result = new AffineMatrix(0);
        result.scaleY = (firstShearY * secondShearX) + (firstScaleY * secondScaleY);
        result.shearY = (secondScaleX * firstShearY) + (firstScaleY * secondShearY);
        result.shearX = (secondShearX * firstScaleX) + (secondScaleY * firstShearX);
        result.scaleX = (secondScaleX * firstScaleX) + (firstShearX * secondShearY);
        result.translateX = newTranslateX;
        result.translateY = newTranslateY;
        return result;
    }
}

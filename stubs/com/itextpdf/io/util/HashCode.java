// Stand-in for iText's hash-code builder: callers fold values into hash, which hashCode returns.
package com.itextpdf.io.util;

public final class HashCode {
    public int hash;

    public HashCode(int seed) {
        this.hash = seed;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}

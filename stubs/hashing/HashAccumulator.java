// Stand-in for iText's hash-code builder: callers fold values into hash, which hashCode returns.
package hashing;

public final class HashAccumulator {
    public int hash;

    public HashAccumulator(int seed) {
        this.hash = seed;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}

package app.collections;

import arrays.ArrayBase;

import runtime.NullChecks;

public abstract class ArrayRanges extends ArrayBase {
    public static final void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        NullChecks.checkParameter(source, "<this>");
        NullChecks.checkParameter(destination, "destination");
        // Copies endIndex minus startIndex elements, so endIndex is exclusive and equal indices
        // copy nothing.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}

/*
 * Copies the elements of source from startIndex up to but not including endIndex into destination
 * at destinationOffset, after null-checking both arrays.
 */
package app.collections;

import arrays.ArrayBase;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayRanges extends ArrayBase {
    public static final void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}

/*
 * Returns the index of a list's last element, which is -1 for an empty list.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ListUtils extends android.support.v4.media.session.a_2 {
    public static int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return list.size() - 1;
    }
}

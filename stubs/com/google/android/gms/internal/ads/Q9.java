// Stand-in for the ad library's event handler type.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface Q9 {
    void m(Object source, Map map);
}

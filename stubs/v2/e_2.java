// Stand-in for the Kotlin runtime's Result failure factory.
package v2;

import b5.d;

public abstract class e_2 {
    public static d<Object> u(Throwable exception) {
        return new d<>(exception);
    }
}

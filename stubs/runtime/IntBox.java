// Stand-in for the Kotlin runtime's Ref.IntRef.
package runtime;

public final class IntBox {
    public int value;
}

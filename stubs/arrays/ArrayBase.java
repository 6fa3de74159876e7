// Stand-in for the Kotlin runtime's array helpers base.
package arrays;

public abstract class ArrayBase {
}

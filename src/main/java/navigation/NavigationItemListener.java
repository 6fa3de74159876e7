/*
 * Declares no methods, so implementers take on no obligations through it.
 */
package navigation;

public interface NavigationItemListener {
}

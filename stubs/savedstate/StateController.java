// Stand-in for the saved-state controller of androidx.savedstate: holds the registry.
package savedstate;

public final class StateController {
    public final StateRegistry registry = new StateRegistry();
}

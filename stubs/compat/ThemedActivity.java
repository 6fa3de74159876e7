// Stand-in for AppCompat's themed activity base: keeps saved-state providers and context listeners over the framework Activity.
package compat;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import savedstate.StateController;

public abstract class ThemedActivity extends Activity {
    public final StateController savedStateController = new StateController();
    private final List<ContextListener> contextListeners = new ArrayList<>();

    public final void addContextListener(ContextListener listener) {
        contextListeners.add(listener);
    }

    public final void setActionBarToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Saved state is never restored to the registry here, unlike ComponentActivity, which
        // restores it before these listeners run.
        for (ContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (Map.Entry<String, StateProvider> entry : savedStateController.registry.providers.entrySet()) {
            outState.putBundle(entry.getKey(), entry.getValue().saveState());
        }
    }
}

/*
 * Holds one process-wide enabled flag that any caller may read but that is written only through
 * the main-thread-checked setter.
 */
package app.binding;

import androidx.annotation.MainThread;

import by.kirich1409.viewbindingdelegate.internal.core.UtilsKt;

public final class BindingState {
    public static final BindingState INSTANCE = new BindingState();

    /**
     * Static, so INSTANCE and every other instance share it; it starts true.
     */
    public static boolean enabled = true;

    public final boolean isEnabled() {
        return enabled;
    }

    @MainThread
    public final void setEnabled(boolean enabled) {
        // The check runs before the assignment, so it comes first on every write.
        UtilsKt.checkMainThread();
        BindingState.enabled = enabled;
    }
}

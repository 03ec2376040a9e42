// Stand-in for Forge: the base of every event.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }

    public boolean isCanceled() { return canceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Event " + getClass().getSimpleName() + " is not cancelable");
        canceled = cancel;
    }

    public enum Result { DENY, DEFAULT, ALLOW }
}

package app.event;

/**
 * What travels on the event bus: an action name (see EventNames) and, optionally, data.
 */
public class EventMessage<T> {
    public final String action;
    public final T data;

    public EventMessage(String action) {
        this(action, null);
    }

    public EventMessage(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}

package mvi;

/**
 * A holder of one section state that is replaced as a whole (MultiActionCallback kind 2's holder;
 * the home wallet header's balance-status role, which no screen constructs yet).
 */
public abstract class StateHolder {
    private Object state;

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }
}

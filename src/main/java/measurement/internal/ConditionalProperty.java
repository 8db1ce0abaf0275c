/*
 * Immutable record of a conditional property's name, origin, timestamps and trigger state. The
 * constructor validates the inputs. Each with method copies every field into a new instance and
 * replaces only the fields it is given, so callers must keep the returned object.
 */
package measurement.internal;

public final class ConditionalProperty {

    public final String name;

    public final String origin;

    public final long creationTime;

    public final long lastEventTime;

    public final long expiryTime;

    public final long timeoutDuration;

    public final long lastTriggered;

    public final Long triggerEventId;

    public final Long activeUntil;

    public final Long triggerTimeout;

    public final Boolean active;

    /**
     * Fails through Checks when name or origin is empty, or when creationTime, lastEventTime,
     * expiryTime or lastTriggered is negative; timeoutDuration is not checked, and the three boxed
     * fields may be null.
     */
    public ConditionalProperty(String name, String origin, long creationTime, long lastEventTime, long expiryTime, long timeoutDuration, long lastTriggered, Long triggerEventId, Long activeUntil, Long triggerTimeout, Boolean active) {
        checks.Checks.checkNotEmpty(name);
        checks.Checks.checkNotEmpty(origin);
        checks.Checks.checkArgument(creationTime >= 0);
        checks.Checks.checkArgument(lastEventTime >= 0);
        checks.Checks.checkArgument(expiryTime >= 0);
        checks.Checks.checkArgument(lastTriggered >= 0);
        this.name = name;
        this.origin = origin;
        this.creationTime = creationTime;
        this.lastEventTime = lastEventTime;
        this.expiryTime = expiryTime;
        this.timeoutDuration = timeoutDuration;
        this.lastTriggered = lastTriggered;
        this.triggerEventId = triggerEventId;
        this.activeUntil = activeUntil;
        this.triggerTimeout = triggerTimeout;
        this.active = active;
    }

    /**
     * Copies everything except timeoutDuration, which has no range check, so any long, even a
     * negative one, is accepted.
     */
    public final ConditionalProperty withDuration(long timeoutDuration) {
        String name = this.name;
        String origin = this.origin;
        long creationTime = this.creationTime;
        long lastEventTime = this.lastEventTime;
        long expiryTime = this.expiryTime;
        long lastTriggered = this.lastTriggered;
        Long triggerEventId = this.triggerEventId;
        Long activeUntil = this.activeUntil;
        Long triggerTimeout = this.triggerTimeout;
        Boolean active = this.active;
        return new ConditionalProperty(name, origin, creationTime, lastEventTime, expiryTime, timeoutDuration, lastTriggered, triggerEventId, activeUntil, triggerTimeout, active);
    }

    /**
     * Replaces lastTriggered and triggerEventId and boxes the id; the copy goes back through the
     * constructor, so a negative lastTriggered fails the check there.
     */
    public final ConditionalProperty withTimes(long lastTriggered, long triggerEventId) {
        String name = this.name;
        String origin = this.origin;
        long creationTime = this.creationTime;
        long lastEventTime = this.lastEventTime;
        long expiryTime = this.expiryTime;
        long timeoutDuration = this.timeoutDuration;
        Long activeUntil = this.activeUntil;
        Long triggerTimeout = this.triggerTimeout;
        Boolean active = this.active;
        return new ConditionalProperty(name, origin, creationTime, lastEventTime, expiryTime, timeoutDuration, lastTriggered, Long.valueOf(triggerEventId), activeUntil, triggerTimeout, active);
    }

    /**
     * Keeps active as only TRUE or null: withTriggerInfo(10L, 20L, Boolean.FALSE) gives a copy
     * with activeUntil 10, triggerTimeout 20 and active null, while TRUE is kept as it is.
     */
    public final ConditionalProperty withTriggerInfo(Long activeUntil, Long triggerTimeout, Boolean active) {
        if (active != null && !active.booleanValue()) {
            active = null;
        }
        String name = this.name;
        String origin = this.origin;
        long creationTime = this.creationTime;
        long lastEventTime = this.lastEventTime;
        long expiryTime = this.expiryTime;
        long timeoutDuration = this.timeoutDuration;
        long lastTriggered = this.lastTriggered;
        Long triggerEventId = this.triggerEventId;
        return new ConditionalProperty(name, origin, creationTime, lastEventTime, expiryTime, timeoutDuration, lastTriggered, triggerEventId, activeUntil, triggerTimeout, active);
    }
}

/*
 * Gives one random UUID per process: the static field is set once at class load, so every instance
 * returns the same id.
 */
package session;

import java.util.UUID;

import javax.inject.Inject;

/** The session is the app process: one random id each. */
public class SessionInfo {
    private static final String ID = UUID.randomUUID().toString();

    @Inject
    public SessionInfo() {
    }

    public String getId() {
        return ID;
    }
}

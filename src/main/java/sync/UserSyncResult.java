package sync;

import java.io.Serializable;

/** The user data that a sign-in downloaded, handed from screen to screen. */
public class UserSyncResult implements Serializable {
}

package flavor;

/** Generated from the Maven properties mir and apiUrl. */
public final class BuildConfig {
    public static final boolean IS_MIR = ${mir};
    public static final String API_URL = "${apiUrl}";
}

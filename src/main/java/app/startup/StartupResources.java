package app.startup;

/**
 * Resolved through Context.getString, and meta-data values are compared with that text.
 */
public abstract class StartupResources {
    // string resource id of the metadata value that marks startup components
    public static int androidx_startup = 2131820743;
}

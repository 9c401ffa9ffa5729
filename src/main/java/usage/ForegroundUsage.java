package usage;

/**
 * Result of one foreground poll: the last used package and the usage stats of a home app.
 */
public final class ForegroundUsage {
    public Object packageName;
    public Object homeStats;
}

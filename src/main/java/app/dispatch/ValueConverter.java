package app.dispatch;

/** Converts between a value type and an animation vector. */
public interface ValueConverter {
}

package app.components;

/** The component container a factory reads its dependencies from. */
public interface Container {
}

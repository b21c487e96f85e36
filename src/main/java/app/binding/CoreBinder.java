package app.binding;

/** The core binder AppModule binds; no caller reads it yet. */
public interface CoreBinder {
}

package api;

/** The BFF service NetworkModule hands out; no caller reads it yet. */
public interface BffService {
}

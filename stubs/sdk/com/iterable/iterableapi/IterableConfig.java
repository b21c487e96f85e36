// Stand-in for the Iterable SDK (com.iterable.iterableapi), which no registry serves: only what the app calls.
package com.iterable.iterableapi;

public class IterableConfig {
    public final IterableAuthHandler authHandler;

    private IterableConfig(Builder builder) {
        authHandler = builder.authHandler;
    }

    public static class Builder {
        private IterableAuthHandler authHandler;

        /** Sets the auth handler. */
        public Builder p(IterableAuthHandler authHandler) {
            this.authHandler = authHandler;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}

/*
 * Immutable request body whose four public final fields are serialized by Gson under the keys in
 * their annotations. Callers cannot use the package-private constructor from outside the package,
 * so they obtain a builder from builder(), call any of its setters in any order, and then call
 * build(). That copies the builder's current field values into a new instance. Fields never set
 * stay null.
 */
package com.cylara.data.model.api.bff;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BffRequestPassthrough {
    @SerializedName("extensions")
    public final BffRequest.Extensions extensions;
    /**
     * On reading, Gson accepts either "variables" or "queryVariables" for this field; on writing
     * it always emits "variables".
     */
    @SerializedName(value = "variables", alternate = {"queryVariables"})
    public final Map<String, Object> variables;
    @SerializedName("query")
    public final String query;
    @SerializedName("operationName")
    public final String operationName;

    /**
     * Package-private, so code outside this package must go through the builder to create an
     * instance.
     */
    BffRequestPassthrough(BffRequest.Extensions extensions, Map<String, Object> variables, String query, String operationName) {
        this.extensions = extensions;
        this.variables = variables;
        this.query = query;
        this.operationName = operationName;
    }

    public static BffRequestPassthroughBuilder builder() {
        return new BffRequestPassthroughBuilder();
    }

    public static class BffRequestPassthroughBuilder {
        private BffRequest.Extensions extensions;
        private Map<String, Object> variables;
        private String query;
        private String operationName;

        BffRequestPassthroughBuilder() {
        }

        /**
         * Each setter stores its argument and returns the same builder, so calls can be chained,
         * and a repeated call overwrites the earlier value.
         */
        public BffRequestPassthroughBuilder extensions(BffRequest.Extensions extensions) {
            this.extensions = extensions;
            return this;
        }

        public BffRequestPassthroughBuilder variables(Map<String, Object> variables) {
            this.variables = variables;
            return this;
        }

        public BffRequestPassthroughBuilder query(String query) {
            this.query = query;
            return this;
        }

        public BffRequestPassthroughBuilder operationName(String operationName) {
            this.operationName = operationName;
            return this;
        }

        /**
         * No checks are made: null or unset fields pass straight into the new object, and the map
         * reference is handed over as is. Later changes to that map are therefore visible through
         * the built request.
         */
        public BffRequestPassthrough build() {
            return new BffRequestPassthrough(this.extensions, this.variables, this.query, this.operationName);
        }

        @Override
        public String toString() {
            return "BffRequestPassthrough.BffRequestPassthroughBuilder(extensions=" + this.extensions + ", variables=" + this.variables + ", query=" + this.query + ", operationName=" + this.operationName + ")";
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BffRequestPassthrough;
    }
}

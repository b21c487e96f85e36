/*
 * Pairs one subclass with the delegate adapter that Gson returns for it. The adapter is fetched
 * once, when the entry is built, and is reused for every read and write.
 */
package com.cylara.data.model.api.bff.typeadapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * One concrete subtype and the adapter Gson would use for it without the dispatching factory
 * {@code skipPast}, so the subtype is read by its own (reflective) adapter.
 */
class TypeAdapterEntry<T> {
    private final Class<? extends T> clazz;
    private final TypeAdapter<T> typeAdapter;

    @SuppressWarnings("unchecked")
    TypeAdapterEntry(Class<? extends T> clazz, Gson gson, TypeAdapterFactory skipPast) {
        this.clazz = clazz;
        // The cast is unchecked. It holds only for values of clazz, and ItemTypeAdapter compares
        // the runtime class before it writes, so no other class reaches this adapter.
        this.typeAdapter = (TypeAdapter<T>) gson.getDelegateAdapter(skipPast, TypeToken.get(clazz));
    }

    Class<? extends T> getClazz() {
        return clazz;
    }

    TypeAdapter<T> getTypeAdapter() {
        return typeAdapter;
    }
}

// Stands in for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder: a MapCodec from one field reader.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

public final class RecordCodecBuilder {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <F> Field<O, F> group(Function<JsonObject, F> reader) {
            return new Field<>(reader);
        }
    }

    public record Field<O, F>(Function<JsonObject, F> reader) {
        public MapCodec<O> apply(Instance<O> instance, Function<F, O> constructor) {
            // The instance argument is ignored here; the library applies the constructor through
            // it.
            return json -> constructor.apply(reader.apply(json));
        }
    }

    private RecordCodecBuilder() {}
}

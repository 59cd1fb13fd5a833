// Stands in for DataFixerUpper's com.mojang.serialization.MapCodec: here it only decodes a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface MapCodec<A> {
    A decode(JsonObject input);
}

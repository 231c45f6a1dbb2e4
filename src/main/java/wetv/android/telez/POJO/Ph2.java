/*
 * Turns a JSON element that is either an array or a single value into a typed Java array.
 * PhDeserializer here and Broadcasts.BrDeserializer both share readOneOrMany, each passing its own
 * element class. A lone element is wrapped in a new JsonArray so that both shapes go through the
 * same loop.
 */
package wetv.android.telez.POJO;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Array;
import java.lang.reflect.Type;

/**
 * Holds the reading of photo lists. The API sends a list of one as the lone object instead of a
 * one-element array.
 */
public class Ph2 {

    /** Reads an array, or a lone object as an array of one. */
    @SuppressWarnings("unchecked")
    static <T> T[] readOneOrMany(JsonElement json, Class<T> type, JsonDeserializationContext context) {
        JsonArray items;
        // An array keeps its order and its length, and an empty array gives an empty result.
        if (json.isJsonArray()) {
            items = json.getAsJsonArray();
        } else {
            // Any element that is not an array becomes the only item, e.g. a single photo object
            // gives a Ph[] of length 1.
            items = new JsonArray();
            items.add(json);
        }
        // A generic array cannot be made with new T[n], so the class passed in sets the runtime
        // element type, which makes the cast exact.
        T[] result = (T[]) Array.newInstance(type, items.size());
        for (int i = 0; i < items.size(); i++) {
            // Deserializing through the context applies the adapters registered on the same Gson
            // to each element's own fields.
            result[i] = context.deserialize(items.get(i), type);
        }
        return result;
    }

    public static class PhDeserializer implements JsonDeserializer<Ph[]> {
        @Override
        public Ph[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return readOneOrMany(json, Ph.class, context);
        }
    }
}

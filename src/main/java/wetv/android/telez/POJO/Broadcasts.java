/*
 * Holds the four broadcast lists of one API answer as Gson fills them. Each array defaults to
 * empty, so a list missing from the JSON reads as an empty list. BrDeserializer, when registered
 * for Br[], hands the element to Ph2.readOneOrMany, so a single broadcast sent as a bare object
 * still gives an array of one.
 */
package wetv.android.telez.POJO;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The broadcasts answer of the API. Each getter returns a new list that the caller may sort and
 * change.
 */
public class Broadcasts {
    Br[] br = new Br[0];
    Br[] brOnlyFilm = new Br[0];
    Br[] brOnlyStar = new Br[0];
    Br[] brVideoHit = new Br[0];

    /**
     * Copying into an ArrayList is what makes sorting and changing possible, since Arrays.asList
     * alone is fixed-size and writes through to the array.
     */
    public List<Br> getBr() { return new ArrayList<>(Arrays.asList(br)); }

    public List<Br> getBrOnlyFilm() { return new ArrayList<>(Arrays.asList(brOnlyFilm)); }

    public List<Br> getBrOnlyStar() { return new ArrayList<>(Arrays.asList(brOnlyStar)); }

    public List<Br> getBrVideoHit() { return new ArrayList<>(Arrays.asList(brVideoHit)); }

    /** Reads a list of broadcasts, sent as an array or, for a list of one, as the lone object. */
    public static class BrDeserializer implements JsonDeserializer<Br[]> {
        @Override
        public Br[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Each Br is deserialized through the context passed along, so its photos still go
            // through the adapter registered for Ph[].
            return Ph2.readOneOrMany(json, Br.class, context);
        }
    }
}

/*
 * Checks that broadcast JSON is read the same whether a list arrives as an array, as a lone object
 * or empty. Before each load the test saves the channel list, then reads the grid's items through
 * Driver. The second test puts the first loaded broadcast through a plain Gson and back.
 */
package wetv.android.telez;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wetv.android.telez.POJO.Br;
import wetv.android.telez.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;

/** The model as the app reads it from the API stand-in, through the Gson that BroadcastsFragment builds. */
@RunWith(RobolectricTestRunner.class)
public class ModelTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deserializersReadArraysLoneObjectsAndEmptyArrays() {
        // One channel: its evening broadcast, with its one photo, both come as lone objects.
        PreferenceUtils.setUserChannels(app, new ArrayList<>(Arrays.asList(2)));
        // The list is saved before the activity starts, so that its first load already asks for
        // channel 2 alone.
        MainActivity activity = Driver.start();
        List<Br> items = Driver.items(Driver.loadedGrid(activity));
        assertEquals(1, items.size());
        assertEquals("Les Enquêtes du commissaire Marceau", items.get(0).getTitle());
        assertEquals(1, items.get(0).getPhotos().size());
        assertEquals("http://localhost:18089/photos/marceau_8080CR.png", items.get(0).getPhoto().getUrl());

        // Arrays, of broadcasts and of photos, and an empty photo array.
        PreferenceUtils.setUserChannels(app, new ArrayList<>(Arrays.asList(1, 322)));
        // Clicking the tonight tab loads the grid again, and the test expects that load to use the
        // list just saved.
        Driver.click(activity.getWindow().getDecorView(), R.id.tabTonight);
        items = Driver.items(Driver.loadedGrid(activity));
        assertEquals(2, items.size());
        assertEquals(3, items.get(0).getPhotos().size());
        assertEquals(0, items.get(1).getPhotos().size());
        // An empty photo array must leave getPhoto() null rather than fail.
        assertEquals(null, items.get(1).getPhoto());

        // An empty broadcast array.
        PreferenceUtils.setUserChannels(app, new ArrayList<Integer>());
        Driver.click(activity.getWindow().getDecorView(), R.id.tabTonight);
        // The count is read from the adapter, so an empty load must still install one; otherwise
        // getAdapter() is null and this line throws.
        assertEquals(0, Driver.loadedGrid(activity).getAdapter().getCount());
    }

    @Test
    public void aBroadcastSurvivesItsTripToTheDetailPage() {
        Br br = Driver.items(Driver.loadedGrid(Driver.start())).get(0);
        Gson gson = new Gson();
        // The round trip uses a plain Gson without the fragment's deserializers. Equal JSON before
        // and after means every field, dateStart included, is written in a form that plain Gson
        // reads back unchanged.
        Br back = gson.fromJson(gson.toJson(br), Br.class);
        assertEquals(br.getDateStart(), back.getDateStart());
        assertEquals(gson.toJson(br), gson.toJson(back));
    }
}

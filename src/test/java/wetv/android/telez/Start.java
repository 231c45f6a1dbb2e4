/*
 * Asserts nothing: it passes as long as start-up and the first load complete, and its printed
 * lines are its output.
 */
package wetv.android.telez;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches MainActivity against the API stand-in, waits until the
 * start tab has loaded, and prints the texts that the screen shows, one a line.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        MainActivity activity = Driver.start();
        Driver.loadedGrid(activity);
        Driver.idle(500);
        for (String text : Driver.texts(activity.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}

/*
 * Checks HomeActivity's three tabs, matching the page fragment on show with the selected tab view,
 * both after a fresh launch and after a landscape configuration change. Each tab switch is polled
 * with waitFor rather than asserted right after the click.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.HomeActivity;
import flc.ast.fragment.OpernFragment;
import flc.ast.fragment.SimulateFragment;
import flc.ast.fragment.TeachFragment;

public class HomeActivityTest extends AppTestBase {

    /**
     * Returns the class of the visible top-level fragment, or null if none is visible. The assert
     * inside fails the test if two fragments are visible at once, so every call also checks that
     * the pages hide each other.
     */
    private static Class<?> shownPage(HomeActivity activity) {
        Class<?> shown = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isVisible()) {
                assertEquals(null, shown);
                shown = page.getClass();
            }
        }
        return shown;
    }

    @Test
    public void startsOnTeachAndSwitchesPages() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(TeachFragment.class, shownPage(activity));
        assertTrue(activity.findViewById(R.id.teachTab).isSelected());

        activity.findViewById(R.id.opernTab).performClick();
        waitFor(() -> shownPage(activity) == OpernFragment.class);
        activity.findViewById(R.id.simulateTab).performClick();
        waitFor(() -> shownPage(activity) == SimulateFragment.class);
        assertTrue(activity.findViewById(R.id.simulateTab).isSelected());
        activity.findViewById(R.id.teachTab).performClick();
        waitFor(() -> shownPage(activity) == TeachFragment.class);
    }

    @Test
    public void configurationChangeKeepsOnePageShownAndTabsSwitching() {
        // setup runs the activity through create, start, resume and visible, so the tab click
        // below works at once.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.opernTab).performClick();
        waitFor(() -> shownPage(controller.get()) == OpernFragment.class);

        Configuration turned = new Configuration(controller.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The activity is read from the controller again after the change and used from then on.
        // Both the opern page and its tab's selection must still be there.
        HomeActivity activity = controller.configurationChange(turned).visible().get();
        waitFor(() -> shownPage(activity) == OpernFragment.class);
        assertTrue(activity.findViewById(R.id.opernTab).isSelected());
        activity.findViewById(R.id.simulateTab).performClick();
        waitFor(() -> shownPage(activity) == SimulateFragment.class);
        activity.findViewById(R.id.teachTab).performClick();
        waitFor(() -> shownPage(activity) == TeachFragment.class);
    }
}

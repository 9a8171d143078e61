/*
 * Runs the app for inspection off a device: main starts the local HTTP server, publishes its
 * address in the stub.server property, runs the Screen class under JUnit and exits with 0 on
 * success or 1 on failure. Screen starts HomeActivity under Robolectric, clicks each tab in turn
 * and prints a tree of the visible views with their text, pictures, row counts and string counts.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.valtaza.guzheng.lib.GuZhengView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;

import flc.ast.activity.HomeActivity;
import stub.StubServer;

/**
 * Starts the app (not a test): the stand-in server, the "stub.server" setting pointing the app's
 * hosts at it, then the launcher activity under Robolectric; prints what each page shows.
 */
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back from the server
        // address.
        HttpServer server = StubServer.start(0);
        System.setProperty("stub.server", "http://127.0.0.1:" + server.getAddress().getPort());
        Result result = JUnitCore.runClasses(Screen.class);
        // Only the traces of failures are printed; a clean run prints nothing here.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        server.stop(0);
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static class Screen extends AppTestBase {
        @Test
        public void show() throws Exception {
            // setupActivity takes the activity through create, start and resume, so initView has
            // already shown the first page.
            HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
            int[] tabs = {R.id.teachTab, R.id.opernTab, R.id.simulateTab};
            for (int tab : tabs) {
                activity.findViewById(tab).performClick();
                // Each page gets 1.5 seconds for its requests before waitFor and printing.
                Thread.sleep(1500);
                waitFor(() -> true);
                System.out.println("==== page: " + ((TextView) activity.findViewById(tab)).getText());
                print(activity.getWindow().getDecorView(), "");
            }
        }

        private static void print(View view, String indent) {
            // A hidden view ends the walk for its whole subtree, so children of hidden pages are
            // not printed.
            if (!view.isShown()) {
                return;
            }
            String name = view.getClass().getSimpleName();
            // Empty text views print nothing; buttons and other TextView subclasses also take this
            // branch.
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                System.out.println(indent + name + ": " + ((TextView) view).getText());
            } else if (view instanceof ImageView) {
                System.out.println(indent + name + (((ImageView) view).getDrawable() != null ? ": picture" : ""));
            } else if (view instanceof RecyclerView) {
                System.out.println(indent + name + ": " + ((RecyclerView) view).getAdapter().getItemCount() + " rows");
            } else if (view instanceof GuZhengView) {
                // The view is drawn into an offscreen bitmap of its own size before its string
                // count is read.
                view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
                System.out.println(indent + name + ": " + ((GuZhengView) view).keys.size() + " strings, "
                        + view.getWidth() + "x" + view.getHeight());
            }
            // Child views are printed two spaces deeper than their parent.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}

/*
 * Exercises the scores tab of HomeActivity against the local server. It covers the tag tabs, which
 * are two tags plus a favourites tab; each tag page's list and its paging; likes kept through
 * CollectManager across a new HomeActivity; and the practice activity, which gets its score from
 * the static StartPraActivity.myBean. openScores sets home and list reads fragments from it, so
 * openScores must run first in every test. List contents load asynchronously, so each test waits
 * for an item count before reading rows.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.StartPraActivity;
import flc.ast.fragment.OpernFragment;
import flc.ast.utils.CollectManager;

/** The scores page, its tag tabs, the favourites and the practice screen. */
public class ScoresTest extends AppTestBase {
    /**
     * Set by openScores, replaced on each call, and read by list.
     */
    private HomeActivity home;

    private TabLayout openScores() {
        home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.opernTab).performClick();
        waitFor(() -> home.findViewById(R.id.tabLayout) != null);
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Three tabs: "Classical" and "Folk" from the server, then the mine tab.
        waitFor(() -> tabs.getTabCount() == 3);
        return tabs;
    }

    /** The list of tab i, once its page has been made. */
    private RecyclerView list(int tab) {
        // Takes the fragment at index 1 of home's manager as the scores page. If the order of
        // pages changes, the cast fails.
        OpernFragment opern = (OpernFragment) home.getSupportFragmentManager().getFragments().get(1);
        Fragment page = (Fragment) OpernFragment.getFragments(opern).get(tab);
        // A page has a view only once the pager has created it, so the test polls before looking
        // up its list.
        waitFor(() -> page.getView() != null);
        return page.requireView().findViewById(R.id.classicsRecyclerView);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static boolean highlighted(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        boolean line = view.findViewById(R.id.v_line).getVisibility() == View.VISIBLE;
        // Ties the two highlight signs together: the underline is visible exactly when the title
        // is drawn in #D14F2D. If either changes without the other, this helper fails.
        assertEquals(line, ((TextView) view.findViewById(R.id.tv_title)).getCurrentTextColor() == Color.parseColor("#D14F2D"));
        return line;
    }

    @Test
    public void scoresPageHasATabPerTagAndMovesTheHighlight() throws Exception {
        TabLayout tabs = openScores();
        assertEquals("Classical", text(tabs.getTabAt(0).getCustomView(), R.id.tv_title));
        assertEquals("Folk", text(tabs.getTabAt(1).getCustomView(), R.id.tv_title));
        assertEquals(home.getString(R.string.mine), text(tabs.getTabAt(2).getCustomView(), R.id.tv_title));
        assertTrue(highlighted(tabs.getTabAt(0)));
        assertTrue(!highlighted(tabs.getTabAt(1)));

        tabs.getTabAt(1).select();
        // An always-true condition runs one 10 ms looper pass, enough for work posted by the
        // selection to run.
        waitFor(() -> true);
        assertTrue(!highlighted(tabs.getTabAt(0)));
        assertTrue(highlighted(tabs.getTabAt(1)));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void tagTabListsScoresWithTheirLabelsAndPages() throws Exception {
        openScores();
        RecyclerView list = list(0);
        // The first page holds 10 rows. After load-more there are 12, so the next page adds 2.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // r_id 16, 15 and -7: only a last digit above 5 asks for an ad
        String[] others = {"Watch an ad to unlock", "Free", "Free"};
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            assertEquals(others[i], text(row, R.id.tv_res_rv_main_other));
            assertEquals("Like", text(row, R.id.tv_res_rv_main_collect));
        }
        assertEquals("High Mountains and Flowing Water", text(row(list, 0), R.id.tv_res_rv_main_title));

        ((SmartRefreshLayout) ((View) list.getParent()).findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Row 10 is off screen until scrolled to; row() then waits for its holder.
        list.scrollToPosition(10);
        assertEquals("Ambush from Ten Sides", text(row(list, 10), R.id.tv_res_rv_main_title));
    }

    @Test
    public void likeAndUnlikeKeepTheFavourites() throws Exception {
        TabLayout tabs = openScores();
        RecyclerView list = list(0);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        row(list, 1).findViewById(R.id.likeView).performClick();
        // The label change is polled, as the like is not shown right after the click.
        waitFor(() -> text(row(list, 1), R.id.tv_res_rv_main_collect).equals("Unlike"));
        assertTrue(row(list, 1).findViewById(R.id.tv_res_rv_main_collect).isSelected());

        // kept across a restart: a new home lists it on the favourites tab
        home.finish();
        tabs = openScores();
        tabs.getTabAt(2).select();
        RecyclerView favourites = list(2);
        // The list's grandparent is the page root, which also holds emptyText.
        View page = (View) favourites.getParent().getParent();
        waitFor(() -> favourites.getAdapter().getItemCount() == 1);
        assertEquals("Fishing Boat Song at Dusk", text(row(favourites, 0), R.id.tv_res_rv_main_title));
        assertEquals(View.GONE, page.findViewById(R.id.emptyText).getVisibility());

        // unliking on the favourites tab rebuilds it: the row drops out and the empty text shows
        row(favourites, 0).findViewById(R.id.likeView).performClick();
        assertTrue(CollectManager.getInstance().getCollectList().isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, favourites.getVisibility());
    }

    @Test
    public void practiceShowsTheScoreAndTogglesIt() throws Exception {
        openScores();
        RecyclerView list = list(0);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        row(list, 2).findViewById(R.id.practiceButton).performClick();
        // started() only reads the recorded intent, and the activity is not run. The click has
        // already put row 2's score into myBean.
        assertEquals(StartPraActivity.class.getName(), started().getComponent().getClassName());
        assertEquals("Spring River in Moonlight", StartPraActivity.myBean.getName());

        // Built here by hand. It shows the score held in myBean.
        StartPraActivity practice = Robolectric.setupActivity(StartPraActivity.class);
        View thumb = practice.findViewById(R.id.thumbImage);
        View placeholder = practice.findViewById(R.id.placeholderView);
        // The thumbnail image arrives asynchronously.
        waitFor(() -> ((android.widget.ImageView) thumb).getDrawable() != null);
        assertEquals(View.VISIBLE, thumb.getVisibility());
        assertEquals(View.GONE, placeholder.getVisibility());
        // The view with this numeric id switches between thumbnail and placeholder, and a second
        // click switches back.
        practice.findViewById(2131296696).performClick();
        assertEquals(View.GONE, thumb.getVisibility());
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        practice.findViewById(2131296696).performClick();
        assertEquals(View.VISIBLE, thumb.getVisibility());
        practice.findViewById(R.id.backButton).performClick();
        assertTrue(practice.isFinishing());
    }

    @Test
    public void practiceWithoutAScoreLoadsNothing() {
        // resetState has cleared myBean, so with no score the placeholder shows and the thumbnail
        // stays gone.
        StartPraActivity practice = Robolectric.setupActivity(StartPraActivity.class);
        assertEquals(View.GONE, practice.findViewById(R.id.thumbImage).getVisibility());
        assertEquals(View.VISIBLE, practice.findViewById(R.id.placeholderView).getVisibility());
    }
}

/*
 * Checks the teach tab of HomeActivity and the two activities it leads to: KnowActivity's paged
 * knowledge list, and TeachDesActivity's list for a tag URL. TeachDesActivity takes its title and
 * URL from static fields, which resetState blanks before every test. The tests either set those
 * fields before starting the activity or read them after a button click. Row and button clicks are
 * checked through the intent Robolectric recorded, not by running the opened activity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.KnowActivity;
import flc.ast.activity.TeachDesActivity;
import stark.common.basic.base.BaseWebviewActivity;

/** The teach page, the knowledge list and the teaching lists. */
public class TeachPagesTest extends AppTestBase {

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void teachPageListsItsTagAndOpensRows() throws Exception {
        // The teach page shows first, so its list exists right after setup with no tab click.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        RecyclerView list = home.findViewById(R.id.teachRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        android.view.View row = row(list, 1);
        // Row 1's title, plus its number label. The number reappears as 102 at the end of the page
        // URL below.
        assertEquals("Fishing Boat Song at Dusk", text(row, 2131297802));
        assertEquals("No. 102", text(row, 2131297803));

        row.performClick();
        // The click starts BaseWebviewActivity, passing the row's title and a url extra that ends
        // in /page/102.
        Intent web = started();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/page/102"));
        assertEquals("Fishing Boat Song at Dusk", web.getStringExtra("title"));
    }

    @Test
    public void buttonsOpenTheKnowledgeAndTeachingLists() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.knowButton).performClick();
        assertEquals(KnowActivity.class.getName(), started().getComponent().getClassName());

        // The three arrays are aligned by index: button i must set tTitle from title i and a
        // tTeachUrl ending in tag i.
        int[] buttons = {R.id.teachButton1, R.id.teachButton2, R.id.teachButton3, R.id.teachButton4};
        int[] titles = {R.string.teach1, R.string.teach2, R.string.teach3, R.string.teach4};
        String[] tags = {"QVsL00b5qPY", "rgTAjgdqX51", "Qg7g32wkaCo", "rbrgN8hEjHe"};
        for (int i = 0; i < 4; i++) {
            home.findViewById(buttons[i]).performClick();
            // The statics are read right after the click; the list activity is never run.
            assertEquals(TeachDesActivity.class.getName(), started().getComponent().getClassName());
            assertEquals(home.getString(titles[i]), TeachDesActivity.tTitle);
            assertTrue(TeachDesActivity.tTeachUrl.endsWith("/getTagResourceList/" + tags[i]));
        }
    }

    @Test
    public void knowledgeListPagesRefreshesOpensRowsAndGoesBack() throws Exception {
        KnowActivity know = Robolectric.setupActivity(KnowActivity.class);
        RecyclerView list = know.findViewById(R.id.knowRecyclerView);
        SmartRefreshLayout refresh = know.findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Knowledge article 1", text(row(list, 0), R.id.tv_home_rv_main_desc));

        // load-more appends page 2; refresh puts page 1 back in place of both
        refresh.autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        assertEquals(2, KnowActivity.getPage(know));
        // The refresh starts only once the layout is back to RefreshState.None after load-more.
        waitFor(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(1, KnowActivity.getPage(know));

        row(list, 2).performClick();
        // Row 2 opens an activity whose title extra is that row's title.
        assertEquals("Tuning to D", started().getStringExtra("title"));
        know.findViewById(R.id.backButton).performClick();
        assertTrue(know.isFinishing());
    }

    @Test
    public void teachingListShowsItsTitleAndRows() throws Exception {
        // Both statics are set before setupActivity, because the activity shows this title and
        // loads from this URL.
        TeachDesActivity.tTitle = "Left hand";
        TeachDesActivity.tTeachUrl = "http://api.resource.example/api/tag/getTagResourceList/rgTAjgdqX51";
        TeachDesActivity activity = Robolectric.setupActivity(TeachDesActivity.class);
        RecyclerView list = activity.findViewById(R.id.teachRecyclerView);
        assertEquals("Left hand", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        // The tag at this URL has 4 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("Sliding up", text(row(list, 1), 2131297802));
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void teachingListWithoutUrlLoadsNothing() throws Exception {
        // The title is set, but tTeachUrl is still "" from resetState.
        TeachDesActivity.tTitle = "unused";
        TeachDesActivity activity = Robolectric.setupActivity(TeachDesActivity.class);
        // Sleeping, then one looper pass, gives any background load time to arrive before the test
        // checks that nothing did.
        Thread.sleep(300);
        waitFor(() -> true);
        // With no URL, the title is not shown either, the list stays empty, and the refresh layout
        // gets no ClassicsHeader.
        assertEquals("", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertEquals(0, TeachDesActivity.getTeachAdapter(activity).getItemCount());
        assertFalse(((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).getRefreshHeader() instanceof ClassicsHeader);
    }
}

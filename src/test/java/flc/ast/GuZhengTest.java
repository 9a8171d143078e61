/*
 * Drives the guzheng string view under Robolectric, either on the simulate tab of HomeActivity or
 * in the practice activity. simulatePage first waits until the view sits exactly over the
 * instrument picture and the shared sound pool has a sound id at index 20, so taps play real sound
 * ids. The tests then send hand-built multi-finger MotionEvents and check each key's pressed flag,
 * which raw resources the ShadowSoundPool recorded, and the order of bitmaps and texts drawn.
 * Other tests cover layout at half height, clamping of the rotation attribute, and when detaching
 * the view frees the shared SoundPoolHolder.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valtaza.guzheng.lib.GuZhengView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.StartPraActivity;
import guzheng.GuZhengKey;
import guzheng.SoundPoolHolder;

/** The playable strings on the simulate page and the practice screen. */
public class GuZhengTest extends AppTestBase {
    /**
     * Bitmaps passed to the four-argument drawBitmap, in call order. Only that overload is
     * overridden, so bitmaps drawn through other overloads are not counted.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    /** Draws the view, keeping the bitmaps and texts it draws in order. */
    private void draw(View view) {
        // Cleared first so indices count from the start of the latest frame. For example,
        // bitmaps.get(8) is then key 4's string bitmap in this frame, not one from an earlier
        // draw.
        bitmaps.clear();
        texts.clear();
        // The canvas is backed by a bitmap of the view's current size, so the view must already be
        // laid out with a non-zero width and height, or Bitmap.createBitmap throws. The overrides
        // record the call and do not call super, so those calls paint nothing.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
                bitmaps.add(bitmap);
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
    }

    /** A touch event whose pointer i (id i) is at points[i]. */
    private static MotionEvent touch(int action, RectF... points) {
        // Pointer ids equal array positions, so a finger keeps its id across events while it stays
        // at the same position. In the slide test, index 0 moves from key 2 to key 3 and is still
        // pointer 0.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[points.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[points.length];
        for (int i = 0; i < points.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[i].centerX();
            coords[i].y = points[i].centerY();
        }
        // The pointer count is points.length, and every pointer sits at the centre of its rect.
        // The remaining arguments are zero or one: times, meta and button state, precisions,
        // device, edge flags, source and flags.
        return MotionEvent.obtain(0, 0, action, points.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * The shadow records every resource played through the pool that the singleton holder
     * currently owns.
     */
    private static ShadowSoundPool pool() {
        return shadowOf(SoundPoolHolder.getInstance().soundPool);
    }

    private GuZhengView simulatePage() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.simulateTab).performClick();
        // The simulate page is not in place right after the click, so the test polls for its view.
        waitFor(() -> home.findViewById(R.id.guZhengView) != null);
        View image = home.findViewById(R.id.positionImage);
        View content = home.findViewById(R.id.contentLayout);
        // laid over the instrument picture once its layout is known
        waitFor(() -> image.getWidth() > 0 && content.getWidth() == image.getWidth()
                && content.getHeight() == image.getHeight() && content.getY() == image.getY());
        // Index 20 is the highest key index the tests use (21 keys). The wait ends once the
        // holder's id for that slot is non-zero.
        waitFor(() -> SoundPoolHolder.getInstance().soundIds[20] != 0);
        GuZhengView view = home.findViewById(R.id.guZhengView);
        // One draw before returning, so the tests can read key rects and the recorded frame
        // straight away.
        draw(view);
        return view;
    }

    @Test
    public void touchingAStringPressesItAndPlaysItsNote() {
        GuZhengView view = simulatePage();
        GuZhengKey key = view.keys.get(4);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, key.rect));
        assertTrue(key.pressed);
        // Taken together with the slide test, key 4 plays guzheng_17 and key 3 plays guzheng_18,
        // so each key index i maps to guzheng_(21 - i).
        assertTrue(pool().wasResourcePlayed(R.raw.guzheng_17));
        assertFalse(pool().wasResourcePlayed(R.raw.guzheng_16));
        draw(view);
        // Each key draws two bitmaps, a string and then a ring, so index 2 * 4 = 8 is key 4's
        // string, which must now be the pressed bitmap.
        assertSame(view.pressedKeyBitmap, bitmaps.get(2 * 4));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, key.rect));
        assertFalse(key.pressed);
    }

    @Test
    public void stringsAreDrawnWithTheirAccentsAndLabels() {
        GuZhengView view = simulatePage();
        assertEquals(21, view.keys.size());
        // a string bitmap then a ring per key; every fifth string from index 3 is the accent one
        for (int i = 0; i < 21; i++) {
            // i % 5 == 3 selects keys 3, 8, 13 and 18 for the accent bitmap.
            assertSame(i % 5 == 3 ? view.accentKeyBitmap : view.keyBitmap, bitmaps.get(2 * i));
            assertSame(view.ringBitmap, bitmaps.get(2 * i + 1));
        }
        // a note label each, an octave mark too outside the middle group (indices 10-14)
        assertEquals(21 + 16, texts.size());
        assertEquals(GuZhengKey.noteTexts[0], texts.get(0));
        assertEquals(GuZhengKey.octaveTexts[0], texts.get(1));
    }

    @Test
    public void pointsHitTheirStringAndFingersPressSlideAndCancel() {
        GuZhengView view = simulatePage();
        List<GuZhengKey> keys = view.keys;
        assertSame(keys.get(20), view.findKeyAt(keys.get(20).rect.centerX(), keys.get(20).rect.centerY()));
        // A point exactly on key 1's top edge, near the left side, still counts as key 1. A point
        // below the view's height hits no key.
        assertSame(keys.get(1), view.findKeyAt(5, keys.get(1).rect.top));
        assertNull(view.findKeyAt(5, view.getHeight() + 1));

        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, keys.get(2).rect));
        // The pointer index is packed into the action's index bits, so this is ACTION_POINTER_DOWN
        // for pointer 1, placed on key 6.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                keys.get(2).rect, keys.get(6).rect));
        assertTrue(keys.get(2).pressed && keys.get(6).pressed);

        // the first finger slides to the next string: the press moves and the new note plays
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, keys.get(3).rect, keys.get(6).rect));
        assertFalse(keys.get(2).pressed);
        assertTrue(keys.get(3).pressed && keys.get(6).pressed);
        assertTrue(pool().wasResourcePlayed(R.raw.guzheng_18));

        // Pointer 1 lifts off key 6, while pointer 0 keeps key 3 pressed.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                keys.get(3).rect, keys.get(6).rect));
        assertFalse(keys.get(6).pressed);
        assertTrue(keys.get(3).pressed);
        // The cancel releases the remaining press and empties the view's pointer tracking.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, keys.get(3).rect));
        assertFalse(keys.get(3).pressed);
        assertTrue(view.activePointers.isEmpty());
    }

    @Test
    public void laidOutAgainAtAnotherSizeTheStringsFollow() {
        GuZhengView view = simulatePage();
        int height = view.getHeight() / 2;
        // Keeps the top and halves the height. For a view 600 px tall, height becomes 300, and key
        // 20 must end at 300 minus the bottom padding.
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + height);
        draw(view);
        assertEquals(height - view.getPaddingBottom(), view.keys.get(20).rect.bottom, 0.01f);
        // One pixel above that new bottom edge must hit the last key.
        assertSame(view.keys.get(20), view.findKeyAt(5, height - view.getPaddingBottom() - 1));
    }

    @Test
    public void rotationIsClampedTo45Degrees() {
        // Each pair is {attribute value, expected rotation}: 60 becomes 45, -90 becomes -45, and
        // 30 is kept, so values are clamped to the range -45 to 45.
        float[][] cases = {{60, 45}, {-90, -45}, {30, 30}};
        for (float[] rotation : cases) {
            // Built straight from an attribute set, with no layout or window, so only the
            // constructor's reading of gzRotation is exercised.
            GuZhengView view = new GuZhengView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.gzRotation, String.valueOf(rotation[0])).build());
            assertEquals(rotation[1], view.rotation, 0f);
        }
    }

    @Test
    public void detachingFreesTheSharedPoolUnlessKept() {
        StartPraActivity practice = Robolectric.setupActivity(StartPraActivity.class);
        GuZhengView view = practice.findViewById(R.id.guZhengView);
        ViewGroup content = practice.findViewById(R.id.contentLayout);
        assertNotNull(SoundPoolHolder.getInstance().soundPool);

        // With release turned off, removing the view from its parent keeps the pool.
        view.setReleaseSoundWhenDetachWindow(false);
        content.removeView(view);
        assertNotNull(SoundPoolHolder.getInstance().soundPool);

        // The view is re-attached before release is turned on, so the second removal is a fresh
        // detach.
        content.addView(view);
        view.setReleaseSoundWhenDetachWindow(true);
        content.removeView(view);
        // Reads the static field itself, which must be null after this detach.
        assertNull(SoundPoolHolder.instance);
    }
}

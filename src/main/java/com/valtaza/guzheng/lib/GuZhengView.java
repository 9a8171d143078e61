/*
 * Draws a vertical stack of 21 string keys, each with a ring marker and note labels, and tracks
 * touches on them. Keys are rebuilt in onDraw whenever keysDirty is set, which onSizeChanged does,
 * so findKeyAt sees the rects from the last draw. Touch handling keeps activePointers mapping each
 * pointer id to the key it holds, calling setPressed and invalidate as fingers go down, slide and
 * lift. All instances share one SoundPool through the SoundPoolHolder singleton: the first attach
 * creates it and a detach may release it.
 */
package com.valtaza.guzheng.lib;

import guzheng.GuZhengKey;
import guzheng.SoundLoader;
import guzheng.SoundPoolHolder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import flc.ast.R;
import stark.common.basic.utils.RxUtil;

public class GuZhengView extends View {
    public final Bitmap keyBitmap;
    public final Bitmap pressedKeyBitmap;
    public final Bitmap accentKeyBitmap;
    public final Bitmap ringBitmap;
    public final Paint textPaint;
    public final int gap;
    public final ArrayList<GuZhengKey> keys = new ArrayList<>();
    /**
     * Pointer id to the key that pointer currently holds; entries are added on down, replaced on
     * slide, removed on up and cleared on cancel.
     */
    public final HashMap<Integer, GuZhengKey> activePointers;
    /**
     * True until onDraw builds the 21 keys from the size at that draw; set again on a size change.
     */
    public boolean keysDirty = true;
    /**
     * When true, detaching releases the shared SoundPool, which affects every view using it.
     */
    public boolean releaseSoundOnDetach = true;
    /**
     * Tilt in degrees for rings and labels, clamped to the range -45 to 45 in the constructor.
     */
    public float rotation = 0;

    /**
     * Key indices drawn with the accent bitmap; they sit five apart, one in each group of five
     * keys except the last.
     */
    public static final List<Integer> highlightIndices = Arrays.asList(3, 8, 13, 18);

    public GuZhengView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // 14sp in pixels, rounded by adding 0.5 before truncating: at scaledDensity 2.0 this is
        // 28.5, giving 28.
        int textSize = (int) (14.0F * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5F);
        int defaultGap = SizeUtils.dp2px(1.0F);
        activePointers = new HashMap<>();
        // Slots read below: 0 rotation, 1 ring, 2 key, 3 text color, 4 gap, 5 text size, 6 pressed
        // key, 7 accent key; unset bitmaps fall back to built-in drawables.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.viewAttributes);
        Drawable drawable = typedArray.getDrawable(2);
        keyBitmap = ImageUtils.drawable2Bitmap(drawable != null ? drawable : getResources().getDrawable(R.drawable.gz_string, null));

        drawable = typedArray.getDrawable(6);
        pressedKeyBitmap = ImageUtils.drawable2Bitmap(drawable != null ? drawable : getResources().getDrawable(R.drawable.gz_string_pressed, null));

        drawable = typedArray.getDrawable(7);
        accentKeyBitmap = ImageUtils.drawable2Bitmap(drawable != null ? drawable : getResources().getDrawable(R.drawable.gz_string_accent, null));

        drawable = typedArray.getDrawable(1);
        ringBitmap = ImageUtils.drawable2Bitmap(drawable != null ? drawable : getResources().getDrawable(R.drawable.gz_ring, null));

        int textColor = typedArray.getColor(3, Color.WHITE);
        textSize = typedArray.getDimensionPixelSize(5, textSize);
        gap = typedArray.getDimensionPixelSize(4, defaultGap);
        rotation = typedArray.getFloat(0, 0);
        // A value of 60 becomes 45 and -90 becomes -45, keeping the tan-based ring shift in onDraw
        // bounded.
        if (rotation < -45) {
            rotation = -45;
        } else if (rotation > 45) {
            rotation = 45;
        }
        typedArray.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * Height inside vertical padding, split evenly among the 21 keys and used as the span the tilt
     * is centered on.
     */
    private int getAllKeyHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Scans keys in index order and returns the first rect holding the point, or null outside all
     * keys or before the first draw has built them.
     */
    public final GuZhengKey findKeyAt(float x, float y) {
        for (GuZhengKey audioKey : keys) {
            if (audioKey.rect.contains(x, y)) {
                return audioKey;
            }
        }
        return null;
    }

    public void setReleaseSoundWhenDetachWindow(boolean releaseSound){
        releaseSoundOnDetach = releaseSound;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the attach that finds the pool missing creates it and starts loading sounds into
        // the holder.
        SoundPoolHolder holder = SoundPoolHolder.getInstance();
        if (holder.soundPool != null) {
            return;
        }
        // Up to 10 simultaneous streams on the music stream; 5 is the source quality argument.
        holder.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        RxUtil.create(new SoundLoader(holder));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Skipped after setReleaseSoundWhenDetachWindow(false), leaving the pool alive for other
        // views or a later attach.
        if (releaseSoundOnDetach) {
            SoundPoolHolder holder = SoundPoolHolder.getInstance();
            SoundPool soundPool = holder.soundPool;
            if (soundPool != null) {
                soundPool.release();
                holder.soundPool = null;
            }
            SoundPoolHolder.instance = null;
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        keysDirty = true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (keysDirty) {
            keysDirty = false;
            keys.clear();
            // With 630 px of key height and no padding, keyHeight is 30 and key i spans 30i to
            // 30i+30.
            float keyHeight = getAllKeyHeight() * 1f / 21;
            float left = getPaddingLeft();
            float right = getWidth() - getPaddingRight();
            for (int i = 0; i < 21; ++i) {
                RectF rect = new RectF(left, i * keyHeight + getPaddingTop()
                        , right, i * keyHeight + getPaddingTop() + keyHeight);
                GuZhengKey key = new GuZhengKey();
                key.pressed = false;
                key.index = i;
                // Numbers run from 21 at the top down to 1 at the bottom, so 21 - number equals
                // index.
                key.number = 21 - i;
                key.rect = rect;
                key.view = this;
                keys.add(key);
            }
        }

        for (GuZhengKey key : keys) {
            GuZhengView view = key.view;
            Bitmap mainBitmap = highlightIndices.contains(key.index) ? view.accentKeyBitmap : view.keyBitmap;

            if (key.pressed) {
                mainBitmap = view.pressedKeyBitmap;
            }
            //绘制按钮
            if (true) {
                RectF rf = new RectF();
                rf.left = key.rect.left;
                rf.right = key.rect.right;
                // The string bitmap is drawn at the fixed GuZhengKey.keyHeight centered in the key
                // rect, not stretched to the rect height.
                rf.top = key.rect.centerY() - GuZhengKey.keyHeight / 2.0f;
                rf.bottom = rf.top + GuZhengKey.keyHeight;
                canvas.drawBitmap(mainBitmap, null, rf, null);
            }

            //令canvas坐标系临时移动和旋转,save暂存状态，restore取回状态
            canvas.save();

            float translate = 0;

            RectF ringRect = key.rect;

            float rote = view.rotation;

            if (rote != 0) {
                int targetY = view.getAllKeyHeight() / 2 + view.getPaddingTop();
                float originY = ringRect.centerY();
                // With 630 px and no top padding targetY is 315, equal to key 10's center, so that
                // key gets no shift.
                if (targetY != originY) {
                    // Shift is distance from the middle times tan of the angle: at 45 degrees a
                    // ring 90 px above the middle moves 90 px right, or left for a negative angle;
                    // below the middle the sides swap.
                    float y = Math.abs(targetY - originY);
                    //求出定点坐标的平移量

                    float yNew = (float) (y * Math.tan(Math.toRadians(Math.abs(rote))));
                    //旋转后的x要么向左移动
                    translate = (targetY > originY) ? ((rote > 0) ? yNew : -yNew) : ((rote > 0) ? -yNew : yNew);
                }
            }

            //绘制指套(含文字)
            float doughnutHeight = ringRect.height() * 0.9f;
            RectF rf = new RectF();
            float ringWidth = view.ringBitmap.getWidth() * 1f / view.ringBitmap.getHeight() * doughnutHeight;
            rf.left = ringRect.centerX() - ringWidth / 2 + translate;
            rf.right = ringRect.centerX() + ringWidth / 2 + translate;
            rf.top = ringRect.centerY() - doughnutHeight / 2;
            rf.bottom = ringRect.centerY() + doughnutHeight / 2;
            // Rotating about the ring's own center tilts ring and labels in place; restore below
            // undoes it before the next key.
            canvas.rotate(view.rotation, rf.centerX(), rf.centerY());
            canvas.drawBitmap(view.ringBitmap, null, rf, null);

            // Since 21 - number is the index, labels cycle through five entries, repeating every
            // five keys.
            String noteTxt = GuZhengKey.noteTexts[(21 - key.number) % 5];
            float noteX = rf.centerX();
            float noteY = rf.centerY();
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifts the baseline by half the ascent-descent difference so the text centers
            // vertically on the ring.
            float baseline = noteY + Math.abs(Math.abs(fm.ascent) - Math.abs(fm.descent)) / 2;
            float pitchY, noteY2;

            // Group is index / 5, from 0 to 4; groups 0 and 1 put the note above the octave label,
            // groups 3 and 4 below it, and group 2 draws only the note at the baseline. Index 7
            // falls in group 1, both lines pulled in by 4 * gap.
            switch (key.index / 5) {
                case 0:
                    pitchY = baseline - textPaint.getTextSize() / 2 + gap;
                    noteY2 = baseline + textPaint.getTextSize() / 2 - gap;
                    break;
                case 1:
                    pitchY = baseline - textPaint.getTextSize() / 2 + gap * 4;
                    noteY2 = baseline + textPaint.getTextSize() / 2 - gap * 4;
                    break;
                case 3:
                    pitchY = baseline + textPaint.getTextSize() / 2 - 2 * gap;
                    noteY2 = baseline - textPaint.getTextSize() / 2 - gap;
                    break;
                case 4:
                    pitchY = baseline + textPaint.getTextSize() / 2 - gap;
                    noteY2 = baseline - textPaint.getTextSize() / 2 + gap;
                    break;
                default:
                    pitchY = baseline;
                    noteY2 = baseline;
                    break;
            }

            //绘制音调
            canvas.drawText(noteTxt, noteX, pitchY, textPaint);
            //绘制超低音超高音，第三个八度没有
            if (key.index / 5 != 2) {
                // octaveTexts is indexed by group, so its slot 2 is not read here.
                canvas.drawText(GuZhengKey.octaveTexts[key.index / 5], noteX, noteY2, textPaint);
            }
            //canvas还原到save之前的状态
            canvas.restore();
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //支持多点触控
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int ptrIndex = event.getActionIndex();
        int ptrId = event.getPointerId(ptrIndex);
        float ptrX = event.getX(ptrIndex);
        float ptrY = event.getY(ptrIndex);

        switch (action) {
            case MotionEvent.ACTION_CANCEL: {
                for (GuZhengKey key : activePointers.values()) {
                    key.setPressed(false);
                    invalidate();
                }
                activePointers.clear();
                return true;
            }
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                GuZhengKey key = findKeyAt(ptrX, ptrY);
                if (key != null) {
                    // A key hit while detached is tracked but not shown as pressed.
                    if (isAttachedToWindow()) {
                        key.setPressed(true);
                        invalidate();
                    }
                    activePointers.put(ptrId, key);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                GuZhengKey key;
                if ((key = activePointers.get(ptrId)) != null) {
                    key.setPressed(false);
                    invalidate();
                    activePointers.remove(ptrId);
                } else if ((key = findKeyAt(ptrX, ptrY)) != null) {
                    key.setPressed(false);
                    invalidate();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int pointerCount = event.getPointerCount();

                for (ptrIndex = 0; ptrIndex < pointerCount; ++ptrIndex) {
                    ptrId = event.getPointerId(ptrIndex);
                    ptrX = event.getX(ptrIndex);
                    ptrY = event.getY(ptrIndex);

                    GuZhengKey oldKey = activePointers.get(ptrId);
                    GuZhengKey newKey = findKeyAt(ptrX, ptrY);

                    // Only a tracked finger sliding onto a different key moves the press; sliding
                    // off all keys leaves the old key held, and a finger that went down off the
                    // keys never picks one up.
                    if (oldKey != null && newKey != null && newKey != oldKey) {
                        if (isAttachedToWindow()) {
                            newKey.setPressed(true);
                            invalidate();
                        }
                        oldKey.setPressed(false);
                        invalidate();
                        activePointers.put(ptrId, newKey);
                    }
                }
                break;
            }
        }
        return true;
    }
}

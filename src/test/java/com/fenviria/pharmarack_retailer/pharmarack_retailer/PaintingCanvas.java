/*
 * Makes Robolectric's canvas paint into the target bitmap's pixels. Each override first records
 * the call through the legacy canvas. It then reaches the bitmap's BufferedImage through
 * reflection and paints the same colour or path with Java 2D. The reflection uses private members
 * of ShadowLegacyCanvas, ShadowLegacyBitmap and ShadowLegacyPath, so a renamed member fails with
 * IllegalStateException.
 */
package com.fenviria.pharmarack_retailer.pharmarack_retailer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLegacyPath;

/**
 * The device's canvas for the host (robolectric.properties names it): Robolectric's legacy canvas
 * only records what is drawn, so a bitmap that code draws on and then reads back (the scratch
 * card's coverage) would never change. This one also paints paths and colours into the bitmap.
 */
@Implements(Canvas.class)
public class PaintingCanvas extends ShadowLegacyCanvas {

    @Implementation
    @Override
    protected void drawColor(int color) {
        // super runs first, so the recorded history keeps the call even when there is no bitmap to
        // paint.
        super.drawColor(color);
        Graphics2D g = graphics();
        if (g != null) {
            // The Src composite replaces pixels, alpha included, instead of blending, so a
            // transparent colour clears the area.
            g.setComposite(AlphaComposite.Src);
            g.setColor(new java.awt.Color(color, true));
            g.fillRect(0, 0, g.getDeviceConfiguration().getBounds().width, g.getDeviceConfiguration().getBounds().height);
            // graphics() makes a new Graphics2D on each call, so each one is disposed after its
            // single draw.
            g.dispose();
        }
    }

    @Implementation
    @Override
    protected void drawPath(Path path, Paint paint) {
        super.drawPath(path, paint);
        Graphics2D g = graphics();
        if (g == null) {
            return;
        }
        Shape shape = (Shape) call(Shadow.extract(path), ShadowLegacyPath.class, "getJavaShape");
        g.setComposite(AlphaComposite.Src);
        // Robolectric's Paint starts with colour 0 where a device's starts opaque black; an erasing
        // paint (a transfer mode such as CLEAR) leaves the pixels transparent.
        int color = paint.getXfermode() != null ? 0 : paint.getColor() == 0 ? 0xFF000000 : paint.getColor();
        g.setColor(new java.awt.Color(color, true));
        if (paint.getStyle() == Paint.Style.FILL) {
            g.fill(shape);
        } else {
            // The stroke is at least 1 pixel wide, so width 0 still draws, with round caps and
            // joins.
            g.setStroke(new BasicStroke(Math.max(1, paint.getStrokeWidth()), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g.draw(shape);
        }
        g.dispose();
    }

    /** Draws on the pixels of the bitmap this canvas targets, or answers null when it has none. */
    private Graphics2D graphics() {
        Bitmap bitmap = (Bitmap) get(this, ShadowLegacyCanvas.class, "targetBitmap");
        if (bitmap == null) {
            return null;
        }
        BufferedImage image = (BufferedImage) get(Shadow.extract(bitmap), ShadowLegacyBitmap.class, "bufferedImage");
        return image == null ? null : image.createGraphics();
    }

    /**
     * Looks only at fields declared on type itself, not inherited ones, and turns a failed lookup
     * into IllegalStateException.
     */
    private static Object get(Object target, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Invokes a no-argument method declared on type, with the same failure handling as get.
     */
    private static Object call(Object target, Class<?> type, String name) {
        try {
            Method method = type.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

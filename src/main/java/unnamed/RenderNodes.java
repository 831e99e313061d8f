/*
 * Static one-line forwarders to RenderNode, Window and TextPaint methods, holding no state. Some
 * pass their argument through, while others fix it, as the enable and disable pairs do by
 * hard-coding true or false.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodes {
    public static void applyAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void applyCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    public static void applyClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void applyClipToOutline(RenderNode node, boolean clip) {
        node.setClipToOutline(clip);
    }

    public static void applyElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void applyOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void applyPivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void applyPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    public static void applyRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }

    public static void applyScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void applyScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    /**
     * The string is only the node's debug name; the two factories differ in nothing else.
     */
    public static RenderNode createEdgeEffectLayer() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static RenderNode createGraphicsLayer() {
        return new RenderNode("graphicsLayer");
    }

    /**
     * Same effect as applyClipToBounds(node, false).
     */
    public static void disableClipToBounds(RenderNode node) {
        node.setClipToBounds(false);
    }

    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    /**
     * The two window helpers are not symmetric: this one turns status bar contrast enforcement
     * off, while the other turns navigation bar contrast enforcement on.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    /**
     * Clears any explicitly set pivot, so the platform default, the node's center, applies again.
     */
    public static void resetRenderPivot(RenderNode node) {
        node.resetPivot();
    }

    /**
     * Context runs from 0 to contextEnd and direction is fixed to left-to-right. The result is the
     * next cursor position after offset, so a cluster is never split; offset 1 inside a surrogate
     * pair at 0 to 2 gives 2.
     */
    public static int textRunCursorAfter(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_AFTER);
    }

    /**
     * Same context and direction, but returns the cursor position before offset; offset 1 inside a
     * pair at 0 to 2 gives 0.
     */
    public static int textRunCursorBefore(TextPaint paint, CharSequence text, int contextEnd, int offset) {
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, Paint.CURSOR_BEFORE);
    }
}

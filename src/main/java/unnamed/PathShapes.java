/*
 * Static helpers that append short, fixed sequences of PathBuilder commands so that vector icon
 * definitions can share them. The start methods and buildMoveLineHorizontal create a new builder,
 * move to (a,b), add two or three segments, and return the builder for more calls. Methods
 * returning a List close the current subpath and return the builder's node list. Void methods only
 * append. Relative commands offset from the current point while absolute ones set a coordinate
 * outright, so each helper's call order fixes where the next segment begins. Two further helpers
 * concatenate strings.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * Shared path-building steps for vector icons.
 */
public abstract class PathShapes {
    /**
     * Example: from (2,3) with a=4, b=5 and c=-1, the path visits (6,3), (6,8), then (5,8).
     */
    public static void hvhRelative(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineToRelative(b);
        builder.horizontalLineToRelative(c);
    }

    /**
     * Example: from (0,0) with (2,2,10,1), the path reaches (2,2), (2,10), then (1,10), and close
     * draws back to the subpath start.
     */
    public static void lineVerticalHorizontalClose(PathBuilder builder, float a, float b, float c, float d) {
        builder.lineToRelative(a, b);
        builder.verticalLineTo(c);
        builder.horizontalLineTo(d);
        builder.close();
    }

    /**
     * All three steps are relative; from (1,1) with (2,3,-2) the path visits (1,3), (4,3), then
     * (4,1).
     */
    public static void vhvRelative(PathBuilder builder, float a, float b, float c) {
        builder.verticalLineToRelative(a);
        builder.horizontalLineToRelative(b);
        builder.verticalLineToRelative(c);
    }

    /**
     * Only d is absolute, so the final point's y ignores the earlier offsets while its x keeps
     * them.
     */
    public static void hlvMixed(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.lineToRelative(b, c);
        builder.verticalLineTo(d);
    }

    /**
     * Example: base 2, scale 3, delta 1 and factor 0.5 give (6+1)*0.5 = 3.5.
     */
    public static float computeScaledOffset(float base, float scale, float delta, float factor) {
        return (base * scale + delta) * factor;
    }

    /**
     * The subpath is left open after the relative horizontal step, so the caller continues from
     * there.
     */
    public static PathBuilder buildMoveLineHorizontal(float a, float b, float c, float d, float e) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(a, b);
        pb.lineToRelative(c, d);
        pb.horizontalLineToRelative(e);
        return pb;
    }

    /**
     * Interleaves strings and ints; for example, ("a",1,"b",2,"c") yields a1b2c. A null prefix
     * throws from the StringBuilder constructor, while a null suffix or tail is appended as the
     * text null.
     */
    public static StringBuilder concatMixed(String prefix, int n, String suffix, int m, String tail) {
        return new StringBuilder(prefix).append(n).append(suffix).append(m).append(tail);
    }

    public static StringBuilder concatStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Closing before getNodes makes this the last step of a path build.
     */
    public static List finishHorizontalLineClose(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineToRelative(a);
        builder.lineTo(b, c);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The first control point is the reflection of the previous curve's second control point;
     * (a,b) is the second control point and (c,d) is the end point.
     */
    public static List finishReflectiveCurve(PathBuilder builder, float a, float b, float c, float d) {
        builder.reflectiveCurveTo(a, b, c, d);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The line goes to the absolute point (a,b), then horizontally to x=c at the same y, and close
     * returns to the subpath start.
     */
    public static void lineHorizontalClose(PathBuilder builder, float a, float b, float c) {
        builder.lineTo(a, b);
        builder.horizontalLineTo(c);
        builder.close();
    }

    /**
     * The first step is relative; the last two are absolute.
     */
    public static void hlhMixed(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.lineTo(b, c);
        builder.horizontalLineTo(d);
    }

    /**
     * The path ends on an absolute vertical line to y=e, keeping the x reached after the relative
     * line.
     */
    public static PathBuilder startLineVertical(float a, float b, float c, float d, float e) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(a, b);
        pb.lineToRelative(c, d);
        pb.verticalLineTo(e);
        return pb;
    }

    /**
     * The vertical step is absolute, to y=a, and is followed by a line to (b,c) and close.
     */
    public static List finishVerticalLineClose(PathBuilder builder, float a, float b, float c) {
        builder.verticalLineTo(a);
        builder.lineTo(b, c);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Example: from (1,1) with (3,5,0,2), the path visits (4,1), (4,5), (0,5), (0,2), then closes.
     */
    public static List finishHvhvClose(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineTo(b);
        builder.horizontalLineTo(c);
        builder.verticalLineTo(d);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The horizontal step is absolute, to x=a, before the line and the close.
     */
    public static void horizontalLineClose(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineTo(a);
        builder.lineTo(b, c);
        builder.close();
    }

    /**
     * All three steps are relative, so the whole shape moves with the starting point.
     */
    public static void hrlRelative(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.lineToRelative(b, c);
        builder.horizontalLineToRelative(d);
    }

    /**
     * The path ends at the absolute point (d,e) regardless of c.
     */
    public static PathBuilder startHorizontalLine(float a, float b, float c, float d, float e) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(a, b);
        pb.horizontalLineToRelative(c);
        pb.lineTo(d, e);
        return pb;
    }

    /**
     * Only the first vertical step is relative; the horizontal step and the last vertical step are
     * absolute.
     */
    public static List finishVhvClose(PathBuilder builder, float a, float b, float c) {
        builder.verticalLineToRelative(a);
        builder.horizontalLineTo(b);
        builder.verticalLineTo(c);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The two axis steps are relative; the final line goes to the absolute point (c,d) before the
     * close.
     */
    public static List finishHvlClose(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineToRelative(b);
        builder.lineTo(c, d);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The first vertical step is absolute, to y=a; the next two steps are relative offsets from
     * there.
     */
    public static void vhvMixed(PathBuilder builder, float a, float b, float c) {
        builder.verticalLineTo(a);
        builder.horizontalLineToRelative(b);
        builder.verticalLineToRelative(c);
    }

    /**
     * After closing, the move to (c,d) begins a new subpath, so the commands that follow start
     * there.
     */
    public static void verticalCloseMove(PathBuilder builder, float a, float b, float c, float d) {
        builder.verticalLineToRelative(a);
        builder.horizontalLineToRelative(b);
        builder.close();
        builder.moveTo(c, d);
    }

    /**
     * This is the same as startLineVertical, except that the vertical step e is relative.
     */
    public static PathBuilder startLineVerticalRel(float a, float b, float c, float d, float e) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(a, b);
        pb.lineToRelative(c, d);
        pb.verticalLineToRelative(e);
        return pb;
    }

    /**
     * The reverse of finishHvhvClose: here the first horizontal step is absolute and the second is
     * relative.
     */
    public static List finishHvhvAbsClose(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineTo(a);
        builder.verticalLineTo(b);
        builder.horizontalLineToRelative(c);
        builder.verticalLineTo(d);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The relative vertical step comes first, then a line to the absolute point (b,c), then close.
     */
    public static void verticalLineClose(PathBuilder builder, float a, float b, float c) {
        builder.verticalLineToRelative(a);
        builder.lineTo(b, c);
        builder.close();
    }

    /**
     * After the move, the relative vertical line starts from (b,c); for example, d=4 ends at
     * (b,c+4).
     */
    public static void verticalCloseMoveV(PathBuilder builder, float a, float b, float c, float d) {
        builder.verticalLineTo(a);
        builder.close();
        builder.moveTo(b, c);
        builder.verticalLineToRelative(d);
    }

    /**
     * A vertical step then a line, both relative to the moved-to point (a,b).
     */
    public static PathBuilder startVerticalLineRel(float a, float b, float c, float d, float e) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(a, b);
        pb.verticalLineToRelative(c);
        pb.lineToRelative(d, e);
        return pb;
    }

    /**
     * The first step is relative and the last two are absolute, then the subpath closes.
     */
    public static void hvhClose(PathBuilder builder, float a, float b, float c) {
        builder.horizontalLineToRelative(a);
        builder.verticalLineTo(b);
        builder.horizontalLineTo(c);
        builder.close();
    }

    /**
     * The first two steps are absolute and the last two are relative offsets from (a,b).
     */
    public static void hvMixed(PathBuilder builder, float a, float b, float c, float d) {
        builder.horizontalLineTo(a);
        builder.verticalLineTo(b);
        builder.horizontalLineToRelative(c);
        builder.verticalLineToRelative(d);
    }

    /**
     * All three steps after the move are relative; from (0,0) with (2,3,-2), the path visits
     * (0,2), (3,2), then (3,0).
     */
    public static PathBuilder startVhvRel(float a, float b, float c, float d, float e) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(a, b);
        pb.verticalLineToRelative(c);
        pb.horizontalLineToRelative(d);
        pb.verticalLineToRelative(e);
        return pb;
    }
}

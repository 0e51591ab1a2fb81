/*
 * Tests whether a point lies in a triangle from the sign of one 2D cross product per edge.
 */
package com.seldeza.invitaioncard.app.weddingcard.tool.texttool.utils;

import android.graphics.PointF;

public class MathUtils {
    // The point is inside when it lies on the same side of all three edges.
    public static boolean pointInTriangle(PointF point, PointF vertexA, PointF vertexB, PointF vertexC) {
        boolean negativeAB = crossProduct(point, vertexA, vertexB) < 0.0f;
        boolean negativeBC = crossProduct(point, vertexB, vertexC) < 0.0f;
        boolean negativeCA = crossProduct(point, vertexC, vertexA) < 0.0f;
        return (negativeAB == negativeBC) && (negativeBC == negativeCA);
    }

    private static float crossProduct(PointF first, PointF second, PointF third) {
        return crossProduct(first.x, first.y, second.x, second.y, third.x, third.y);
    }

    /**
     * Cross product of the vectors from the third point to the first and second. For A(0,0),
     * B(4,0), C(0,4) and P(1,1) the three edges give 4, 8 and 4, all non-negative, so P is inside;
     * a zero counts as non-negative.
     */
    private static float crossProduct(float x1, float y1, float x2, float y2, float x3, float y3) {
        return ((x1 - x3) * (y2 - y3)) - ((x2 - x3) * (y1 - y3));
    }
}

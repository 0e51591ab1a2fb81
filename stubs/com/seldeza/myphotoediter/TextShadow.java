// Stand-in for the photo editor view library (com.seldeza.myphotoediter), which can't be had.
package com.seldeza.myphotoediter;

/**
 * Shadow of a text: blur radius, offsets and colour, as TextView.setShadowLayer takes them.
 */
public class TextShadow {
    private int radius;
    private int dx;
    private int dy;
    private int color;

    public static TextShadow getDefault(int color) {
        TextShadow shadow = new TextShadow();
        shadow.setRadius(3);
        shadow.setDx(-2);
        shadow.setDy(2);
        shadow.setColor(color);
        return shadow;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getDx() {
        return dx;
    }

    public void setDx(int dx) {
        this.dx = dx;
    }

    public int getDy() {
        return dy;
    }

    public void setDy(int dy) {
        this.dy = dy;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}

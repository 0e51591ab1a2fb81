/*
 * Holds the style and position of one text item: font name, an int colour, a size, an int key, and
 * x, y, z floats, plus a nullable id. The first constructor sets every field. The second sets all
 * but id, leaving it null.
 */
package com.seldeza.invitaioncard.app.weddingcard.model;

/**
 * Entity mapped to table "TEXT_STYLE_DTO".
 */
public class TextStyleDTO {

    /**
     * A Long, not a long, so it can stay null as the second constructor leaves it.
     */
    private Long id;
    private String fontName;
    private int color;
    private int textSize;
    private int key;
    private float x;
    private float y;
    private float z;

    public TextStyleDTO(Long id, String fontName, int color, int textSize, int key, float x, float y, float z) {
        this.id = id;
        this.fontName = fontName;
        this.color = color;
        this.textSize = textSize;
        this.key = key;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Takes key first, before fontName, and no id; code switching between the two constructors has
     * to reorder its arguments.
     */
    public TextStyleDTO(int key, String fontName, int color, int textSize, float x, float y, float z) {
        this.key = key;
        this.fontName = fontName;
        this.color = color;
        this.textSize = textSize;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

}

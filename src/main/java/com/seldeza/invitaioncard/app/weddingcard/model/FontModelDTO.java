package com.seldeza.invitaioncard.app.weddingcard.model;

/**
 * A font offered in the text editor: shown name, asset file name and whether it needs premium.
 */
public class FontModelDTO {
    private String title;
    private String value;
    private boolean isPro;

    public FontModelDTO(String title, String value, boolean isPro) {
        this.title = title;
        this.value = value;
        this.isPro = isPro;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isPro() {
        return isPro;
    }
}

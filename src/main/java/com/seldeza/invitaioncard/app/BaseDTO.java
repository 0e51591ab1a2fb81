package com.seldeza.invitaioncard.app;

/**
 * Small result holder: a row position or status code, a key and an optional extra value.
 */
public class BaseDTO {
    private int id;
    private String title;
    private String extraField;

    public BaseDTO(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public BaseDTO(int id, String title, String extraField) {
        this.id = id;
        this.title = title;
        this.extraField = extraField;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExtraField() {
        return extraField;
    }
}

/*
 * Plain holder for one quotes row: a nullable id key and two text fields, which QuotesModelDao
 * copies to and from the table's columns through these getters and setters.
 */
package com.seldeza.invitaioncard.app.weddingcard.model;

/**
 * Entity mapped to table "QUOTES_MODEL".
 */
public class QuotesModel {

    /**
     * A null id means no row key yet: QuotesModelDao.hasKey then reports false, and an insert
     * fills it with the new row id.
     */
    private Long id;
    private String q;
    private String lang;

    public QuotesModel() {
    }

    public QuotesModel(Long id, String q, String lang) {
        this.id = id;
        this.q = q;
        this.lang = lang;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

}

/*
 * A plain record for one row of the IMAGE_DATA_MODEL table, read and written by ImageDataModelDao.
 * It holds eight text values and six int values; the code here only stores them and does not
 * relate one to another. Text fields may be null and are saved as NULL, while the int fields
 * default to 0 and are saved every time.
 */
package com.seldeza.invitaioncard.app.weddingcard.model;

/**
 * Entity mapped to table "IMAGE_DATA_MODEL".
 */
public class ImageDataModel {

    /**
     * The id stays null until the row is inserted; ImageDataModelDao then stores the AUTOINCREMENT
     * row id here.
     */
    private Long id;
    private String groomName;
    private String brideName;
    private String inviteFrom;
    private String place;
    private String quotes;
    private String date;
    private String time;
    /**
     * These six fields are primitives, so an unset one is 0, and it is stored as 0 in its NOT NULL
     * column.
     */
    private int groomNameKey;
    private int brideNameKey;
    private int inviteFromKey;
    private int placeKey;
    private int dateKey;
    private int quotesKey;

    /**
     * Leaves every field at its default: null for id and text, zero for the ints.
     */
    public ImageDataModel() {
    }

    /**
     * The parameter order matches the table's column order, which ImageDataModelDao.readEntity
     * relies on when it passes cursor values positionally. Swapping two parameters of the same
     * type would compile and silently fill the wrong fields.
     */
    public ImageDataModel(Long id, String groomName, String brideName, String inviteFrom, String place, String quotes, String date, String time, int groomNameKey, int brideNameKey, int inviteFromKey, int placeKey, int dateKey, int quotesKey) {
        this.id = id;
        this.groomName = groomName;
        this.brideName = brideName;
        this.inviteFrom = inviteFrom;
        this.place = place;
        this.quotes = quotes;
        this.date = date;
        this.time = time;
        this.groomNameKey = groomNameKey;
        this.brideNameKey = brideNameKey;
        this.inviteFromKey = inviteFromKey;
        this.placeKey = placeKey;
        this.dateKey = dateKey;
        this.quotesKey = quotesKey;
    }

    public Long getId() {
        return id;
    }

    /**
     * The DAO also calls this after an insert to record the generated row id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getGroomName() {
        return groomName;
    }

    public void setGroomName(String groomName) {
        this.groomName = groomName;
    }

    public String getBrideName() {
        return brideName;
    }

    public void setBrideName(String brideName) {
        this.brideName = brideName;
    }

    public String getInviteFrom() {
        return inviteFrom;
    }

    public void setInviteFrom(String inviteFrom) {
        this.inviteFrom = inviteFrom;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getQuotes() {
        return quotes;
    }

    public void setQuotes(String quotes) {
        this.quotes = quotes;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getGroomNameKey() {
        return groomNameKey;
    }

    public void setGroomNameKey(int groomNameKey) {
        this.groomNameKey = groomNameKey;
    }

    public int getBrideNameKey() {
        return brideNameKey;
    }

    public void setBrideNameKey(int brideNameKey) {
        this.brideNameKey = brideNameKey;
    }

    public int getInviteFromKey() {
        return inviteFromKey;
    }

    public void setInviteFromKey(int inviteFromKey) {
        this.inviteFromKey = inviteFromKey;
    }

    public int getPlaceKey() {
        return placeKey;
    }

    public void setPlaceKey(int placeKey) {
        this.placeKey = placeKey;
    }

    public int getDateKey() {
        return dateKey;
    }

    public void setDateKey(int dateKey) {
        this.dateKey = dateKey;
    }

    public int getQuotesKey() {
        return quotesKey;
    }

    public void setQuotesKey(int quotesKey) {
        this.quotesKey = quotesKey;
    }

}

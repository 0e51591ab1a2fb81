/*
 * A plain record for one row of the GIFT_DATA_MODEL table, which GiftDataModelDao fills through
 * the all-fields constructor or the setters and reads back through the getters. Text fields may be
 * null and are stored as NULL. amount and isGift are primitives and are written on every save.
 */
package com.seldeza.invitaioncard.app.giftregister.model;

/**
 * Entity mapped to table "GIFT_DATA_MODEL".
 */
public class GiftDataModel {

    /**
     * The id stays null until the row is inserted; the DAO then sets it to the new row id, and it
     * treats a null id as "no key".
     */
    private Long id;
    private String tableName;
    private String personName;
    private String address;
    private String extraInfo;
    private String dateTime;
    private double amount;
    private boolean isGift;

    public GiftDataModel() {
    }

    /**
     * The parameter order matches the column order that GiftDataModelDao.readEntity passes
     * positionally; swapping two String parameters would still compile but fill the wrong fields.
     */
    public GiftDataModel(Long id, String tableName, String personName, String address, String extraInfo, String dateTime, double amount, boolean isGift) {
        this.id = id;
        this.tableName = tableName;
        this.personName = personName;
        this.address = address;
        this.extraInfo = extraInfo;
        this.dateTime = dateTime;
        this.amount = amount;
        this.isGift = isGift;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean getIsGift() {
        return isGift;
    }

    public void setIsGift(boolean isGift) {
        this.isGift = isGift;
    }

    /**
     * This is a second accessor pair for the same isGift field; the DAO uses getIsGift and
     * setIsGift, and both pairs read and write one value.
     */
    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

}

/*
 * A plain record for one row of the BB_IMAGE_DTO table, read and written by BbImageDTODao; the
 * image list adapter also shows its localPath. Its key is a string id that the caller chooses, not
 * a generated number.
 */
package com.seldeza.invitaioncard.app.weddingcard.model;

/**
 * Entity mapped to table "BB_IMAGE_DTO".
 */
public class BbImageDTO {

    /**
     * The id must be set before insert: BbImageDTODao keys rows by this string and never generates
     * one.
     */
    private String id;
    /**
     * Non-null defaults let an object made with the no-argument constructor be bound to the NOT
     * NULL LOCAL_PATH and IMG_URL columns; the DAO binds both without a null check.
     */
    private String localPath = "";
    private String imgURL = "";
    private boolean isPro;
    private String fileName;

    public BbImageDTO() {
    }

    public BbImageDTO(String id, String localPath, String imgURL, boolean isPro, String fileName) {
        this.id = id;
        this.localPath = localPath;
        this.imgURL = imgURL;
        this.isPro = isPro;
        this.fileName = fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getImgURL() {
        return imgURL;
    }

    public void setImgURL(String imgURL) {
        this.imgURL = imgURL;
    }

    public boolean getIsPro() {
        return isPro;
    }

    public void setIsPro(boolean isPro) {
        this.isPro = isPro;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}

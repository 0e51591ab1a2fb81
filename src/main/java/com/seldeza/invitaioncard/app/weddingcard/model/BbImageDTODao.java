/*
 * Maps BbImageDTO objects to rows of the BB_IMAGE_DTO table, whose primary key is a text ID
 * supplied by the caller. bindValues writes the fields in column order, readEntity reads them back
 * from a cursor offset, and the key methods expose the string id. Properties indices 0 to 4, bind
 * indices 1 to 5 and cursor positions offset plus 0 to 4 refer to the same columns in the same
 * order.
 */
package com.seldeza.invitaioncard.app.weddingcard.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.seldeza.invitaioncard.app.giftregister.model.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BB_IMAGE_DTO".
*/
public class BbImageDTODao extends AbstractDao<BbImageDTO, String> {

    public static final String TABLENAME = "BB_IMAGE_DTO";

    /**
     * Properties of entity BbImageDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key column is "ID" rather than "_id" because the key is text and not a
         * generated integer.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property LocalPath = new Property(1, String.class, "localPath", false, "LOCAL_PATH");
        public final static Property ImgURL = new Property(2, String.class, "imgURL", false, "IMG_URL");
        public final static Property IsPro = new Property(3, boolean.class, "isPro", false, "IS_PRO");
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
    }


    public BbImageDTODao(DaoConfig config) {
        super(config);
    }
    
    public BbImageDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOCAL_PATH, IMG_URL and IS_PRO are NOT NULL, so an insert fails if any of them is
        // missing; only FILE_NAME may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BB_IMAGE_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"LOCAL_PATH\" TEXT NOT NULL ," + // 1: localPath
                "\"IMG_URL\" TEXT NOT NULL ," + // 2: imgURL
                "\"IS_PRO\" INTEGER NOT NULL ," + // 3: isPro
                "\"FILE_NAME\" TEXT);"); // 4: fileName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BB_IMAGE_DTO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BbImageDTO entity) {
        // Clearing first keeps a value from an earlier entity out of a column that is left unbound
        // below.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id stays unbound and becomes NULL, which the NOT NULL primary key rejects, so
            // the id has to be set before insert.
            stmt.bindString(1, id);
        }
        // These are bound without a null check because their columns are NOT NULL; isPro is stored
        // as 1 or 0.
        stmt.bindString(2, entity.getLocalPath());
        stmt.bindString(3, entity.getImgURL());
        stmt.bindLong(4, entity.getIsPro() ? 1L: 0L);
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BbImageDTO entity) {
        // This repeats the DatabaseStatement version's steps for SQLiteStatement; the two must
        // stay in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindString(2, entity.getLocalPath());
        stmt.bindString(3, entity.getImgURL());
        stmt.bindLong(4, entity.getIsPro() ? 1L: 0L);
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The text key is read from the first column of this entity's block, which starts at
        // offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BbImageDTO readEntity(Cursor cursor, int offset) {
        // localPath and imgURL are read without a null check because their columns cannot hold
        // NULL; isPro is true for any nonzero stored value.
        BbImageDTO entity = new BbImageDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getString(offset + 1), // localPath
            cursor.getString(offset + 2), // imgURL
            cursor.getShort(offset + 3) != 0, // isPro
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // fileName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BbImageDTO entity, int offset) {
        // This refills an existing object in the same column order as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLocalPath(cursor.getString(offset + 1));
        entity.setImgURL(cursor.getString(offset + 2));
        entity.setIsPro(cursor.getShort(offset + 3) != 0);
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BbImageDTO entity, long rowId) {
        // The rowId SQLite returns is ignored; the key is the text id the caller set, and it is
        // returned unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BbImageDTO entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BbImageDTO entity) {
        // Only checks the id for null; the entity itself must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets stored rows be updated in place by their key.
        return true;
    }
    
}

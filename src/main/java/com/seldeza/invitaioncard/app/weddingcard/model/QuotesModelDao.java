/*
 * Maps QuotesModel objects to rows of the QUOTES_MODEL table for greenDAO's AbstractDao, which
 * calls these methods. createTable and dropTable build and remove the table. On writes, bindValues
 * fills statement parameters 1 to 3 from the entity. On reads, readKey and readEntity take columns
 * from a cursor starting at a given offset, in the same id, q, lang order. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity. The Properties ordinals, the CREATE
 * column order, the bind indexes and the cursor offsets must all stay in the same order.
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
 * DAO for table "QUOTES_MODEL".
*/
public class QuotesModelDao extends AbstractDao<QuotesModel, Long> {

    public static final String TABLENAME = "QUOTES_MODEL";

    /**
     * Properties of entity QuotesModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key, stored in column "_id"; each
         * ordinal matches the cursor offset used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Q = new Property(1, String.class, "q", false, "Q");
        public final static Property Lang = new Property(2, String.class, "lang", false, "LANG");
    }


    public QuotesModelDao(DaoConfig config) {
        super(config);
    }
    
    public QuotesModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists the statement reads CREATE TABLE IF NOT EXISTS "QUOTES_MODEL" (...), so
        // it leaves an existing table alone instead of failing; "_id" INTEGER PRIMARY KEY aliases
        // SQLite's rowid, so a row inserted without an id gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"QUOTES_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"Q\" TEXT," + // 1: q
                "\"LANG\" TEXT);"); // 2: lang
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"QUOTES_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, QuotesModel entity) {
        // Clearing resets every parameter to NULL, so a null field, whose bind is skipped below,
        // is written as NULL rather than keeping an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String q = entity.getQ();
        if (q != null) {
            stmt.bindString(2, q);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(3, lang);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, QuotesModel entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; the two must
        // bind identical indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String q = entity.getQ();
        if (q != null) {
            stmt.bindString(2, q);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(3, lang);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block; a NULL there gives null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public QuotesModel readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset: offset+1 is q and offset+2 is lang, matching the
        // Properties ordinals; each NULL column becomes null.
        QuotesModel entity = new QuotesModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // q
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // lang
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, QuotesModel entity, int offset) {
        // Refills an existing object in place with the same mapping, overwriting every field,
        // nulls included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQ(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLang(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(QuotesModel entity, long rowId) {
        // The rowid SQLite assigned becomes the entity's id, so hasKey then returns true and later
        // updates reach this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(QuotesModel entity) {
        // A null entity gives null here, whereas hasKey below needs a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(QuotesModel entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

/*
 * Maps GiftDataModel objects to rows of the GIFT_DATA_MODEL table for greenDAO. createTable and
 * dropTable build the schema, bindValues copies an entity's fields into a prepared statement, and
 * readKey and the two readEntity methods copy cursor columns back, starting at a given offset.
 * Column positions line up in three places: Properties indices 0 to 7, statement bind indices 1 to
 * 8, and cursor positions offset plus 0 to 7. A new column has to go into all three at the same
 * position.
 */
package com.seldeza.invitaioncard.app.giftregister.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GIFT_DATA_MODEL".
*/
public class GiftDataModelDao extends AbstractDao<GiftDataModel, Long> {

    public static final String TABLENAME = "GIFT_DATA_MODEL";

    /**
     * Properties of entity GiftDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the primary key, stored in the "_id" column; the true flag marks it as the
         * key for queries built on these properties.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TableName = new Property(1, String.class, "tableName", false, "TABLE_NAME");
        public final static Property PersonName = new Property(2, String.class, "personName", false, "PERSON_NAME");
        public final static Property Address = new Property(3, String.class, "address", false, "ADDRESS");
        public final static Property ExtraInfo = new Property(4, String.class, "extraInfo", false, "EXTRA_INFO");
        public final static Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
        public final static Property Amount = new Property(6, double.class, "amount", false, "AMOUNT");
        public final static Property IsGift = new Property(7, boolean.class, "isGift", false, "IS_GIFT");
    }


    public GiftDataModelDao(DaoConfig config) {
        super(config);
    }
    
    public GiftDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; with false, execSQL fails if the
        // table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on "_id" makes SQLite assign a new id when none is bound on insert, and it
        // never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"GIFT_DATA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TABLE_NAME\" TEXT," + // 1: tableName
                "\"PERSON_NAME\" TEXT," + // 2: personName
                "\"ADDRESS\" TEXT," + // 3: address
                "\"EXTRA_INFO\" TEXT," + // 4: extraInfo
                "\"DATE_TIME\" TEXT," + // 5: dateTime
                "\"AMOUNT\" REAL NOT NULL ," + // 6: amount
                "\"IS_GIFT\" INTEGER NOT NULL );"); // 7: isGift
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIFT_DATA_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GiftDataModel entity) {
        // Leftover values are cleared first because a null field below binds nothing; otherwise a
        // reused statement would still carry the previous entity's value for that column.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices start at 1, one above the Properties index. A null id is left unbound,
            // so the insert takes a new id from the AUTOINCREMENT column.
            stmt.bindLong(1, id);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(2, tableName);
        }
 
        String personName = entity.getPersonName();
        if (personName != null) {
            stmt.bindString(3, personName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(5, extraInfo);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }
        // amount and isGift are primitives and are bound every time, matching their NOT NULL
        // columns; isGift is stored as 1 or 0.
        stmt.bindDouble(7, entity.getAmount());
        stmt.bindLong(8, entity.getIsGift() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GiftDataModel entity) {
        // This binds the same values for the platform SQLiteStatement as the DatabaseStatement
        // version above, and the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(2, tableName);
        }
 
        String personName = entity.getPersonName();
        if (personName != null) {
            stmt.bindString(3, personName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String extraInfo = entity.getExtraInfo();
        if (extraInfo != null) {
            stmt.bindString(5, extraInfo);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }
        stmt.bindDouble(7, entity.getAmount());
        stmt.bindLong(8, entity.getIsGift() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the same code can read
        // rows whose columns do not start at position 0; the id is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GiftDataModel readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its Properties index, and SQL NULL becomes a Java
        // null for the nullable columns. amount is read directly because its column is NOT NULL,
        // and isGift is true for any nonzero stored value, such as 1.
        GiftDataModel entity = new GiftDataModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tableName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // personName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // extraInfo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dateTime
            cursor.getDouble(offset + 6), // amount
            cursor.getShort(offset + 7) != 0 // isGift
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GiftDataModel entity, int offset) {
        // This fills an existing object from the same columns, in the same order, as the
        // constructor form above, so the two readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTableName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPersonName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExtraInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAmount(cursor.getDouble(offset + 6));
        entity.setIsGift(cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GiftDataModel entity, long rowId) {
        // Called after an insert with the row id SQLite assigned, for example 12, which becomes
        // the entity's id so later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GiftDataModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GiftDataModel entity) {
        // Expects a non-null entity; a null id means the object has not been stored yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes to an already stored entity back with an
        // update.
        return true;
    }
    
}

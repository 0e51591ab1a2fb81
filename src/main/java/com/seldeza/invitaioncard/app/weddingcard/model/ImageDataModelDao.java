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
 * DAO for table "IMAGE_DATA_MODEL".
*/
public class ImageDataModelDao extends AbstractDao<ImageDataModel, Long> {

    /**
     * This is the same table name that createTable and dropTable write into their SQL.
     */
    public static final String TABLENAME = "IMAGE_DATA_MODEL";

    /**
     * Properties of entity ImageDataModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key sits at index 0 in the "_id" column; the true flag marks it as the key
         * for queries built on these properties.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroomName = new Property(1, String.class, "groomName", false, "GROOM_NAME");
        public final static Property BrideName = new Property(2, String.class, "brideName", false, "BRIDE_NAME");
        public final static Property InviteFrom = new Property(3, String.class, "inviteFrom", false, "INVITE_FROM");
        public final static Property Place = new Property(4, String.class, "place", false, "PLACE");
        public final static Property Quotes = new Property(5, String.class, "quotes", false, "QUOTES");
        public final static Property Date = new Property(6, String.class, "date", false, "DATE");
        public final static Property Time = new Property(7, String.class, "time", false, "TIME");
        /**
         * Indices 8 to 13 are Java ints mapped to NOT NULL INTEGER columns.
         */
        public final static Property GroomNameKey = new Property(8, int.class, "groomNameKey", false, "GROOM_NAME_KEY");
        public final static Property BrideNameKey = new Property(9, int.class, "brideNameKey", false, "BRIDE_NAME_KEY");
        public final static Property InviteFromKey = new Property(10, int.class, "inviteFromKey", false, "INVITE_FROM_KEY");
        public final static Property PlaceKey = new Property(11, int.class, "placeKey", false, "PLACE_KEY");
        public final static Property DateKey = new Property(12, int.class, "dateKey", false, "DATE_KEY");
        public final static Property QuotesKey = new Property(13, int.class, "quotesKey", false, "QUOTES_KEY");
    }


    public ImageDataModelDao(DaoConfig config) {
        super(config);
    }
    
    public ImageDataModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched; with false, execSQL fails if
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The eight TEXT columns allow NULL and the six key columns do not, matching the String
        // and int field types; AUTOINCREMENT makes SQLite pick the id when none is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_DATA_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROOM_NAME\" TEXT," + // 1: groomName
                "\"BRIDE_NAME\" TEXT," + // 2: brideName
                "\"INVITE_FROM\" TEXT," + // 3: inviteFrom
                "\"PLACE\" TEXT," + // 4: place
                "\"QUOTES\" TEXT," + // 5: quotes
                "\"DATE\" TEXT," + // 6: date
                "\"TIME\" TEXT," + // 7: time
                "\"GROOM_NAME_KEY\" INTEGER NOT NULL ," + // 8: groomNameKey
                "\"BRIDE_NAME_KEY\" INTEGER NOT NULL ," + // 9: brideNameKey
                "\"INVITE_FROM_KEY\" INTEGER NOT NULL ," + // 10: inviteFromKey
                "\"PLACE_KEY\" INTEGER NOT NULL ," + // 11: placeKey
                "\"DATE_KEY\" INTEGER NOT NULL ," + // 12: dateKey
                "\"QUOTES_KEY\" INTEGER NOT NULL );"); // 13: quotesKey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_DATA_MODEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageDataModel entity) {
        // Bindings are cleared first so a column skipped below for a null field does not keep the
        // previous entity's value in a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound so the insert gets a fresh id; a set id is written as
            // given.
            stmt.bindLong(1, id);
        }
 
        // Each nullable text field is bound only when present, so a null becomes NULL in its
        // column.
        String groomName = entity.getGroomName();
        if (groomName != null) {
            stmt.bindString(2, groomName);
        }
 
        String brideName = entity.getBrideName();
        if (brideName != null) {
            stmt.bindString(3, brideName);
        }
 
        String inviteFrom = entity.getInviteFrom();
        if (inviteFrom != null) {
            stmt.bindString(4, inviteFrom);
        }
 
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(5, place);
        }
 
        String quotes = entity.getQuotes();
        if (quotes != null) {
            stmt.bindString(6, quotes);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(8, time);
        }
        // The ints are widened to long for bindLong and always bound; for example, a groomNameKey
        // of 3 (property index 8) goes into bind slot 9 as 3L.
        stmt.bindLong(9, entity.getGroomNameKey());
        stmt.bindLong(10, entity.getBrideNameKey());
        stmt.bindLong(11, entity.getInviteFromKey());
        stmt.bindLong(12, entity.getPlaceKey());
        stmt.bindLong(13, entity.getDateKey());
        stmt.bindLong(14, entity.getQuotesKey());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageDataModel entity) {
        // This repeats the DatabaseStatement version's binding for the platform SQLiteStatement;
        // keep the two identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String groomName = entity.getGroomName();
        if (groomName != null) {
            stmt.bindString(2, groomName);
        }
 
        String brideName = entity.getBrideName();
        if (brideName != null) {
            stmt.bindString(3, brideName);
        }
 
        String inviteFrom = entity.getInviteFrom();
        if (inviteFrom != null) {
            stmt.bindString(4, inviteFrom);
        }
 
        String place = entity.getPlace();
        if (place != null) {
            stmt.bindString(5, place);
        }
 
        String quotes = entity.getQuotes();
        if (quotes != null) {
            stmt.bindString(6, quotes);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(7, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(8, time);
        }
        stmt.bindLong(9, entity.getGroomNameKey());
        stmt.bindLong(10, entity.getBrideNameKey());
        stmt.bindLong(11, entity.getInviteFromKey());
        stmt.bindLong(12, entity.getPlaceKey());
        stmt.bindLong(13, entity.getDateKey());
        stmt.bindLong(14, entity.getQuotesKey());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the id from the first column of this entity's block, which starts at offset,
        // giving null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImageDataModel readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its Properties index; the text columns turn SQL NULL
        // into Java null, and the int columns are read directly because they are NOT NULL. For
        // example, with offset 2 the quotesKey value comes from cursor position 15.
        ImageDataModel entity = new ImageDataModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groomName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // brideName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // inviteFrom
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // place
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quotes
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // date
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // time
            cursor.getInt(offset + 8), // groomNameKey
            cursor.getInt(offset + 9), // brideNameKey
            cursor.getInt(offset + 10), // inviteFromKey
            cursor.getInt(offset + 11), // placeKey
            cursor.getInt(offset + 12), // dateKey
            cursor.getInt(offset + 13) // quotesKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageDataModel entity, int offset) {
        // This fills an existing object from the same positions as the constructor form above, so
        // both readers must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroomName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBrideName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInviteFrom(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlace(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuotes(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getInt gets back the value stored from an int field, so it fits without loss.
        entity.setGroomNameKey(cursor.getInt(offset + 8));
        entity.setBrideNameKey(cursor.getInt(offset + 9));
        entity.setInviteFromKey(cursor.getInt(offset + 10));
        entity.setPlaceKey(cursor.getInt(offset + 11));
        entity.setDateKey(cursor.getInt(offset + 12));
        entity.setQuotesKey(cursor.getInt(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ImageDataModel entity, long rowId) {
        // Called after an insert with the row id SQLite assigned, for example 7, which becomes the
        // entity's id so later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImageDataModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ImageDataModel entity) {
        // Expects a non-null entity; a null id marks an object that has not been inserted.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes to an already stored entity back by its id.
        return true;
    }
    
}

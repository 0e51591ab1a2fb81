/*
 * Maps TextStyleDTO entities to rows of the TEXT_STYLE_DTO SQLite table for greenDAO. Each row
 * holds a nullable long id, a font name, a colour, a text size, an integer key and three float
 * coordinates. The static createTable and dropTable manage the schema. AbstractDao calls
 * bindValues to write an entity into insert or update statements, readEntity and readKey to turn
 * cursor rows back into objects, and updateKeyAfterInsert to give a newly inserted entity its
 * generated id. All of these depend on one column order, 0 to 7, shared by Properties, the CREATE
 * TABLE statement, the bind positions and the cursor offsets.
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
 * DAO for table "TEXT_STYLE_DTO".
*/
public class TextStyleDTODao extends AbstractDao<TextStyleDTO, Long> {

    public static final String TABLENAME = "TEXT_STYLE_DTO";

    /**
     * Properties of entity TextStyleDTO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal. It must match the CREATE
         * TABLE order, the cursor offset in readEntity and the bind position minus one in
         * bindValues. Only Id is marked as primary key, and it is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FontName = new Property(1, String.class, "fontName", false, "FONT_NAME");
        public final static Property Color = new Property(2, int.class, "color", false, "COLOR");
        public final static Property TextSize = new Property(3, int.class, "textSize", false, "TEXT_SIZE");
        public final static Property Key = new Property(4, int.class, "key", false, "KEY");
        public final static Property X = new Property(5, float.class, "x", false, "X");
        public final static Property Y = new Property(6, float.class, "y", false, "Y");
        public final static Property Z = new Property(7, float.class, "z", false, "Z");
    }


    public TextStyleDTODao(DaoConfig config) {
        super(config);
    }
    
    public TextStyleDTODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements do nothing when they
        // already exist, so schema setup can run more than once.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_STYLE_DTO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FONT_NAME\" TEXT," + // 1: fontName
                "\"COLOR\" INTEGER NOT NULL ," + // 2: color
                "\"TEXT_SIZE\" INTEGER NOT NULL ," + // 3: textSize
                "\"KEY\" INTEGER NOT NULL ," + // 4: key
                "\"X\" REAL NOT NULL ," + // 5: x
                "\"Y\" REAL NOT NULL ," + // 6: y
                "\"Z\" REAL NOT NULL );"); // 7: z
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_TEXT_STYLE_DTO__id ON \"TEXT_STYLE_DTO\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that was never created does not raise an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_STYLE_DTO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TextStyleDTO entity) {
        // Clearing first matters because a null id or null fontName is left unbound. Without the
        // clear, it would keep the previous entity's value instead of NULL. A NULL _id lets SQLite
        // assign the next AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fontName = entity.getFontName();
        if (fontName != null) {
            stmt.bindString(2, fontName);
        }
        // Bind positions are 1-based, so column ordinal n goes to position n+1; for example, color
        // (ordinal 2) is bound at 3.
        stmt.bindLong(3, entity.getColor());
        stmt.bindLong(4, entity.getTextSize());
        stmt.bindLong(5, entity.getKey());
        // Floats widen to double for binding and are read back with getFloat in readEntity.
        stmt.bindDouble(6, entity.getX());
        stmt.bindDouble(7, entity.getY());
        stmt.bindDouble(8, entity.getZ());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextStyleDTO entity) {
        // Binds the same values as the DatabaseStatement overload, but for the platform
        // SQLiteStatement. The two overloads must change together if a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fontName = entity.getFontName();
        if (fontName != null) {
            stmt.bindString(2, fontName);
        }
        stmt.bindLong(3, entity.getColor());
        stmt.bindLong(4, entity.getTextSize());
        stmt.bindLong(5, entity.getKey());
        stmt.bindDouble(6, entity.getX());
        stmt.bindDouble(7, entity.getY());
        stmt.bindDouble(8, entity.getZ());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor, so the key is offset + 0.
        // A NULL _id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TextStyleDTO readEntity(Cursor cursor, int offset) {
        // Only columns 0 and 1 are nullable and checked with isNull. The constructor's argument
        // order must follow the column order.
        TextStyleDTO entity = new TextStyleDTO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fontName
            cursor.getInt(offset + 2), // color
            cursor.getInt(offset + 3), // textSize
            cursor.getInt(offset + 4), // key
            cursor.getFloat(offset + 5), // x
            cursor.getFloat(offset + 6), // y
            cursor.getFloat(offset + 7) // z
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TextStyleDTO entity, int offset) {
        // Refills an existing entity in place instead of allocating a new one, using the same
        // offsets as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFontName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.getInt(offset + 2));
        entity.setTextSize(cursor.getInt(offset + 3));
        entity.setKey(cursor.getInt(offset + 4));
        entity.setX(cursor.getFloat(offset + 5));
        entity.setY(cursor.getFloat(offset + 6));
        entity.setZ(cursor.getFloat(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TextStyleDTO entity, long rowId) {
        // The row id returned by the insert becomes the entity's id, so the object can later be
        // updated or deleted by key. For example, the first insert into an empty table gives rowId
        // 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TextStyleDTO entity) {
        // Returns null for a null entity; hasKey below calls getId on its argument directly.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TextStyleDTO entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

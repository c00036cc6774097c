/*
 * Maps User objects to the SQLite "user" table for greenDAO, with six text columns and uid as the
 * string primary key. The Properties constants give each column's position and name, and the
 * instance map lets callers look up a Property by field name through get. AbstractDao calls
 * bindValues to write an entity into an insert or update statement. It calls readKey and
 * readEntity to build or refill entities from a cursor row starting at a given column offset. Both
 * directions depend on the column order set in createTable.
 */
package com.garlanix.xgreendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.gizwits.osdmosquito.bean.User;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.HashMap;
import java.util.Map;

public class UserDao extends AbstractDao<User, String> {

    public static final String TABLENAME = "user";

    public static class Properties {
        public final static Property Uid = new Property(0, String.class, "uid", true, "uid");
        public final static Property Phone = new Property(1, String.class, "phone", false, "phone");
        public final static Property Username = new Property(2, String.class, "username", false, "username");
        public final static Property HeadUrl = new Property(3, String.class, "headUrl", false, "headUrl");
        public final static Property Password = new Property(4, String.class, "password", false, "password");
        public final static Property Token = new Property(5, String.class, "token", false, "token");
    }

    /**
     * Holds the six Properties keyed by field name for lookup through get; both constructors fill
     * it via initMap.
     */
    public Map<String, Property> map = new HashMap<String, Property>();

    public UserDao(DaoConfig config) {
        super(config);
        initMap();
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        initMap();
    }

    private void initMap() {
        map.put("uid", Properties.Uid);
        map.put("phone", Properties.Phone);
        map.put("username", Properties.Username);
        map.put("headUrl", Properties.HeadUrl);
        map.put("password", Properties.Password);
        map.put("token", Properties.Token);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing if the table already exists; when
        // it is false, SQLite raises an error in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"user\" (" + //
                "\"uid\" TEXT PRIMARY KEY NOT NULL," + // 0: uid
                "\"phone\" TEXT," + // 1: phone
                "\"username\" TEXT," + // 2: username
                "\"headUrl\" TEXT," + // 3: headUrl
                "\"password\" TEXT," + // 4: password
                "\"token\" TEXT);"); // 5: token
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"user\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // The statement is reused between entities, and a null field is skipped rather than bound.
        // Clearing first makes a skipped column bind NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        // Bind indexes start at 1, one higher than each Property ordinal, and follow the column
        // order of createTable.
        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(1, uid);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(2, phone);
        }

        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(4, headUrl);
        }

        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(6, token);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is in the first column at offset; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        // uid is read without a null check because createTable declares it as the primary key and
        // NOT NULL.
        entity.setUid(cursor.getString(offset + 0));
        if (!cursor.isNull(offset + 1))
            entity.setPhone(cursor.getString(offset + 1));
        if (!cursor.isNull(offset + 2))
            entity.setUsername(cursor.getString(offset + 2));
        if (!cursor.isNull(offset + 3))
            entity.setHeadUrl(cursor.getString(offset + 3));
        if (!cursor.isNull(offset + 4))
            entity.setPassword(cursor.getString(offset + 4));
        if (!cursor.isNull(offset + 5))
            entity.setToken(cursor.getString(offset + 5));

        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Fills an existing entity; fields whose columns are null are cleared to match the row.
        entity.setUid(cursor.getString(offset + 0));
        entity.setPhone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHeadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));

    }

    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(User entity, long rowId) {
        // The key is the entity's own uid, so the SQLite row id is not used.
        return entity.getUid();
    }

    /** @inheritdoc */
    @Override
    public String getKey(User entity) {
        return entity != null ? entity.getUid() : null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Keys match the Property names, so get("headUrl") returns HeadUrl; a name not in the map
     * returns null.
     */
    public Property get(String fieldName) {
        return map.get(fieldName);
    }

    /**
     * Clears the table through the base class, then calls the cascade hook.
     */
    @Override
    public void deleteAll() {
        super.deleteAll();
        cascadeDeleteAll();
    }

    /**
     * Has an empty body, so deleteAll removes rows from this table only.
     */
    public void cascadeDeleteAll() {
    }
}

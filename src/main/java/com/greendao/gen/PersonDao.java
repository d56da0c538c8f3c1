/*
 * Maps Person objects to rows of the PERSON table and back, for greenDAO's AbstractDao, keyed by a
 * nullable Long stored in the _id column. createTable and dropTable manage the schema. bindValues
 * fills a prepared insert or update statement from an entity. The two readEntity methods build or
 * refill an entity from a cursor row. readKey, getKey, hasKey and updateKeyAfterInsert let the
 * base class find, test and assign the row id. The Properties ordinals, the column order in CREATE
 * TABLE, the 1-based bind positions and the 0-based cursor offsets all describe the same 25
 * columns in the same order, so adding or moving a column means changing every one of them
 * together.
 */
package com.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.quanelin.myframe.bean.Person;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PERSON".
*/
public class PersonDao extends AbstractDao<Person, Long> {

    /**
     * Must equal the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "PERSON";

    /**
     * Properties of entity Person.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Only
         * this property has the flag set to true, and it maps to "_id". The property Id at ordinal
         * 6 is a separate TEXT column and not the key.
         */
        public final static Property Id_key = new Property(0, Long.class, "id_key", true, "_id");
        public final static Property Birth_day = new Property(1, String.class, "birth_day", false, "BIRTH_DAY");
        /**
         * A primitive type such as double or int marks a property that can never be null. Such
         * properties get NOT NULL columns in createTable, are bound without a null check, and are
         * read back without an isNull test.
         */
        public final static Property Code_account = new Property(2, double.class, "code_account", false, "CODE_ACCOUNT");
        public final static Property Code_total = new Property(3, double.class, "code_total", false, "CODE_TOTAL");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Head_img = new Property(5, String.class, "head_img", false, "HEAD_IMG");
        public final static Property Id = new Property(6, String.class, "id", false, "ID");
        public final static Property Level_integral = new Property(7, double.class, "level_integral", false, "LEVEL_INTEGRAL");
        public final static Property Member_code = new Property(8, String.class, "member_code", false, "MEMBER_CODE");
        public final static Property Next_level_integral = new Property(9, double.class, "next_level_integral", false, "NEXT_LEVEL_INTEGRAL");
        public final static Property Nick_name = new Property(10, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Phone = new Property(11, String.class, "phone", false, "PHONE");
        public final static Property Qq = new Property(12, String.class, "qq", false, "QQ");
        public final static Property Real_name = new Property(13, String.class, "real_name", false, "REAL_NAME");
        public final static Property Sex = new Property(14, int.class, "sex", false, "SEX");
        public final static Property Total_account = new Property(15, double.class, "total_account", false, "TOTAL_ACCOUNT");
        public final static Property User_name = new Property(16, String.class, "user_name", false, "USER_NAME");
        public final static Property Vip = new Property(17, int.class, "vip", false, "VIP");
        public final static Property Wechat = new Property(18, String.class, "wechat", false, "WECHAT");
        /**
         * The column name comes from the property name with each capital letter split into an
         * underscore-separated upper-case word, so getOn_line_group_id becomes
         * GET_ON_LINE_GROUP_ID.
         */
        public final static Property GetOn_line_group_id = new Property(19, String.class, "getOn_line_group_id", false, "GET_ON_LINE_GROUP_ID");
        public final static Property GuardType = new Property(20, int.class, "guardType", false, "GUARD_TYPE");
        public final static Property Officer = new Property(21, int.class, "officer", false, "OFFICER");
        public final static Property Noble_car_url = new Property(22, String.class, "noble_car_url", false, "NOBLE_CAR_URL");
        public final static Property Noble_car_name = new Property(23, String.class, "noble_car_name", false, "NOBLE_CAR_NAME");
        public final static Property Is_vip = new Property(24, int.class, "is_vip", false, "IS_VIP");
    }


    /**
     * Without a DaoSession, so the DAO is used on its own.
     */
    public PersonDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * With the owning session, which the base class keeps for this DAO.
     */
    public PersonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts "CREATE TABLE IF NOT EXISTS \"PERSON\" (". A
        // second call then does nothing instead of failing because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite, "_id" INTEGER PRIMARY KEY aliases the rowid. A row inserted with a NULL key
        // therefore receives a fresh integer id. Only the columns for primitive properties carry
        // NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PERSON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id_key
                "\"BIRTH_DAY\" TEXT," + // 1: birth_day
                "\"CODE_ACCOUNT\" REAL NOT NULL ," + // 2: code_account
                "\"CODE_TOTAL\" REAL NOT NULL ," + // 3: code_total
                "\"EMAIL\" TEXT," + // 4: email
                "\"HEAD_IMG\" TEXT," + // 5: head_img
                "\"ID\" TEXT," + // 6: id
                "\"LEVEL_INTEGRAL\" REAL NOT NULL ," + // 7: level_integral
                "\"MEMBER_CODE\" TEXT," + // 8: member_code
                "\"NEXT_LEVEL_INTEGRAL\" REAL NOT NULL ," + // 9: next_level_integral
                "\"NICK_NAME\" TEXT," + // 10: nick_name
                "\"PHONE\" TEXT," + // 11: phone
                "\"QQ\" TEXT," + // 12: qq
                "\"REAL_NAME\" TEXT," + // 13: real_name
                "\"SEX\" INTEGER NOT NULL ," + // 14: sex
                "\"TOTAL_ACCOUNT\" REAL NOT NULL ," + // 15: total_account
                "\"USER_NAME\" TEXT," + // 16: user_name
                "\"VIP\" INTEGER NOT NULL ," + // 17: vip
                "\"WECHAT\" TEXT," + // 18: wechat
                "\"GET_ON_LINE_GROUP_ID\" TEXT," + // 19: getOn_line_group_id
                "\"GUARD_TYPE\" INTEGER NOT NULL ," + // 20: guardType
                "\"OFFICER\" INTEGER NOT NULL ," + // 21: officer
                "\"NOBLE_CAR_URL\" TEXT," + // 22: noble_car_url
                "\"NOBLE_CAR_NAME\" TEXT," + // 23: noble_car_name
                "\"IS_VIP\" INTEGER NOT NULL );"); // 24: is_vip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, this yields DROP TABLE IF EXISTS "PERSON", which does not fail when
        // the table is absent. Dropping deletes all stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Person entity) {
        // Null object fields skip their bind call, which leaves that slot NULL only because the
        // bindings were cleared first. If a statement is reused without clearing, a skipped slot
        // would keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // Each bind position is the property ordinal plus one, so id_key goes to slot 1. When
        // id_key is null the slot stays NULL, and an insert then lets SQLite pick the rowid.
        Long id_key = entity.getId_key();
        if (id_key != null) {
            stmt.bindLong(1, id_key);
        }
 
        String birth_day = entity.getBirth_day();
        if (birth_day != null) {
            stmt.bindString(2, birth_day);
        }
        // Primitive values are always bound, so a default such as 0.0 is stored as a real value
        // rather than as NULL.
        stmt.bindDouble(3, entity.getCode_account());
        stmt.bindDouble(4, entity.getCode_total());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String head_img = entity.getHead_img();
        if (head_img != null) {
            stmt.bindString(6, head_img);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(7, id);
        }
        stmt.bindDouble(8, entity.getLevel_integral());
 
        String member_code = entity.getMember_code();
        if (member_code != null) {
            stmt.bindString(9, member_code);
        }
        stmt.bindDouble(10, entity.getNext_level_integral());
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(11, nick_name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(12, phone);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(13, qq);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(14, real_name);
        }
        // int values are widened and bound through bindLong, because statements have no int
        // binder. The same holds for vip, guardType, officer and is_vip.
        stmt.bindLong(15, entity.getSex());
        stmt.bindDouble(16, entity.getTotal_account());
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(17, user_name);
        }
        stmt.bindLong(18, entity.getVip());
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(19, wechat);
        }
 
        String getOn_line_group_id = entity.getGetOn_line_group_id();
        if (getOn_line_group_id != null) {
            stmt.bindString(20, getOn_line_group_id);
        }
        stmt.bindLong(21, entity.getGuardType());
        stmt.bindLong(22, entity.getOfficer());
 
        String noble_car_url = entity.getNoble_car_url();
        if (noble_car_url != null) {
            stmt.bindString(23, noble_car_url);
        }
 
        String noble_car_name = entity.getNoble_car_name();
        if (noble_car_name != null) {
            stmt.bindString(24, noble_car_name);
        }
        // Slot 25 is the last parameter and matches ordinal 24. The statement must have exactly
        // this many parameters in this order.
        stmt.bindLong(25, entity.getIs_vip());
    }

    /**
     * Identical binding logic for Android's own SQLiteStatement, which the base class can use
     * instead of the Database wrapper. Any change to the column list must be made in both
     * bindValues methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Person entity) {
        stmt.clearBindings();
 
        Long id_key = entity.getId_key();
        if (id_key != null) {
            stmt.bindLong(1, id_key);
        }
 
        String birth_day = entity.getBirth_day();
        if (birth_day != null) {
            stmt.bindString(2, birth_day);
        }
        stmt.bindDouble(3, entity.getCode_account());
        stmt.bindDouble(4, entity.getCode_total());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String head_img = entity.getHead_img();
        if (head_img != null) {
            stmt.bindString(6, head_img);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(7, id);
        }
        stmt.bindDouble(8, entity.getLevel_integral());
 
        String member_code = entity.getMember_code();
        if (member_code != null) {
            stmt.bindString(9, member_code);
        }
        stmt.bindDouble(10, entity.getNext_level_integral());
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(11, nick_name);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(12, phone);
        }
 
        String qq = entity.getQq();
        if (qq != null) {
            stmt.bindString(13, qq);
        }
 
        String real_name = entity.getReal_name();
        if (real_name != null) {
            stmt.bindString(14, real_name);
        }
        stmt.bindLong(15, entity.getSex());
        stmt.bindDouble(16, entity.getTotal_account());
 
        String user_name = entity.getUser_name();
        if (user_name != null) {
            stmt.bindString(17, user_name);
        }
        stmt.bindLong(18, entity.getVip());
 
        String wechat = entity.getWechat();
        if (wechat != null) {
            stmt.bindString(19, wechat);
        }
 
        String getOn_line_group_id = entity.getGetOn_line_group_id();
        if (getOn_line_group_id != null) {
            stmt.bindString(20, getOn_line_group_id);
        }
        stmt.bindLong(21, entity.getGuardType());
        stmt.bindLong(22, entity.getOfficer());
 
        String noble_car_url = entity.getNoble_car_url();
        if (noble_car_url != null) {
            stmt.bindString(23, noble_car_url);
        }
 
        String noble_car_name = entity.getNoble_car_name();
        if (noble_car_name != null) {
            stmt.bindString(24, noble_car_name);
        }
        stmt.bindLong(25, entity.getIs_vip());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's first column sits, so the key is read at
        // offset + 0. When offset is 3, for example, the key is read from column 3 and is_vip from
        // column 27. A NULL key comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Person readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order, column offset + i feeding argument i. Object
        // columns are tested with isNull so that SQL NULL becomes Java null. Primitive columns are
        // read directly, relying on their NOT NULL constraint.
        Person entity = new Person( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id_key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // birth_day
            cursor.getDouble(offset + 2), // code_account
            cursor.getDouble(offset + 3), // code_total
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // head_img
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // id
            cursor.getDouble(offset + 7), // level_integral
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // member_code
            cursor.getDouble(offset + 9), // next_level_integral
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // nick_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // phone
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // qq
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // real_name
            cursor.getInt(offset + 14), // sex
            cursor.getDouble(offset + 15), // total_account
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // user_name
            cursor.getInt(offset + 17), // vip
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // wechat
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // getOn_line_group_id
            cursor.getInt(offset + 20), // guardType
            cursor.getInt(offset + 21), // officer
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // noble_car_url
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // noble_car_name
            cursor.getInt(offset + 24) // is_vip
        );
        // Returns a fresh instance on every call. Refreshing an object that is already held goes
        // through the three-argument overload.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Person entity, int offset) {
        // Overwrites every field of an existing instance in place, including the key. It uses the
        // same offsets as the constructor path, so both readers must stay in step when columns
        // change.
        entity.setId_key(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBirth_day(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCode_account(cursor.getDouble(offset + 2));
        entity.setCode_total(cursor.getDouble(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHead_img(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevel_integral(cursor.getDouble(offset + 7));
        entity.setMember_code(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNext_level_integral(cursor.getDouble(offset + 9));
        entity.setNick_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhone(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setQq(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReal_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSex(cursor.getInt(offset + 14));
        entity.setTotal_account(cursor.getDouble(offset + 15));
        entity.setUser_name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVip(cursor.getInt(offset + 17));
        entity.setWechat(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setGetOn_line_group_id(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setGuardType(cursor.getInt(offset + 20));
        entity.setOfficer(cursor.getInt(offset + 21));
        entity.setNoble_car_url(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setNoble_car_name(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIs_vip(cursor.getInt(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Person entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, so later updates or deletes of
        // the same object find its row. For example, inserting a Person whose id_key is null, when
        // SQLite picks 42, sets id_key to 42 and returns 42 as the key.
        entity.setId_key(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Person entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId_key();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that stored Person rows may be changed with update
        // calls.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(Person entity) {
        // Requires a non-null entity, unlike getKey. A Person that has not been inserted yet, or
        // was built without an id, reports false here.
        return entity.getId_key() != null;
    }

}

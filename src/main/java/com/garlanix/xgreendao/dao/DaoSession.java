/*
 * A session over one database with a single DAO, for User entities, where each session keeps its
 * own identity scope.
 */
package com.garlanix.xgreendao.dao;

import android.database.sqlite.SQLiteDatabase;

import com.gizwits.osdmosquito.bean.User;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Session of the DAOs of one DaoMaster.
 *
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userDaoConfig;

    private final UserDao userDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set on the next line belongs to this session alone and
        // is not shared with other sessions of the same master.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        userDao = new UserDao(userDaoConfig, this);

        // Lets the session's generic entity methods find UserDao when they are given a User.
        registerDao(User.class, userDao);
    }

    public UserDao getUserDao() {
        return userDao;
    }

}

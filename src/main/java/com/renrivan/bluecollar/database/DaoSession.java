/*
 * Builds and holds one greenDAO data-access object for each of ten entity types over a single
 * SQLiteDatabase. The constructor copies each DAO's config from the given map, gives the copy an
 * identity scope of the requested type, builds the DAO on it with this session, and registers the
 * DAO under its entity class so the base session's generic entity methods can find it. Getters
 * hand out the DAOs; clear() empties all ten identity caches at once.
 */
package com.renrivan.bluecollar.database;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of each DAO's config; each carries that DAO's identity scope, which
     * clear() empties.
     */
    private final DaoConfig areaBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig industryBeanDaoConfig;
    private final DaoConfig industryTypeBeanDaoConfig;
    private final DaoConfig positionBeanDaoConfig;
    private final DaoConfig positionTypeBeanDaoConfig;
    private final DaoConfig dictionaryBeanDaoConfig;
    private final DaoConfig dictionaryTypeBeanDaoConfig;
    private final DaoConfig myInterApplyMsReadDaoConfig;
    private final DaoConfig msgPushBeanDaoConfig;

    /**
     * One DAO per entity type, created once in the constructor and shared by every caller of this
     * session.
     */
    private final AreaBeanDao areaBeanDao;
    private final UserBeanDao userBeanDao;
    private final IndustryBeanDao industryBeanDao;
    private final IndustryTypeBeanDao industryTypeBeanDao;
    private final PositionBeanDao positionBeanDao;
    private final PositionTypeBeanDao positionTypeBeanDao;
    private final DictionaryBeanDao dictionaryBeanDao;
    private final DictionaryTypeBeanDao dictionaryTypeBeanDao;
    private final MyInterApplyMsReadDao myInterApplyMsReadDao;
    private final MsgPushBeanDao msgPushBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the ten DAO classes: a missing key makes get
     * return null and the clone call below throw NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up below private to this session and leaves the
        // config held in the map unchanged.
        areaBeanDaoConfig = daoConfigMap.get(AreaBeanDao.class).clone();
        // The type decides whether loaded entities are cached by key in this session; configs must
        // be scoped before the DAOs below are built from them.
        areaBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        industryBeanDaoConfig = daoConfigMap.get(IndustryBeanDao.class).clone();
        industryBeanDaoConfig.initIdentityScope(type);

        industryTypeBeanDaoConfig = daoConfigMap.get(IndustryTypeBeanDao.class).clone();
        industryTypeBeanDaoConfig.initIdentityScope(type);

        positionBeanDaoConfig = daoConfigMap.get(PositionBeanDao.class).clone();
        positionBeanDaoConfig.initIdentityScope(type);

        positionTypeBeanDaoConfig = daoConfigMap.get(PositionTypeBeanDao.class).clone();
        positionTypeBeanDaoConfig.initIdentityScope(type);

        dictionaryBeanDaoConfig = daoConfigMap.get(DictionaryBeanDao.class).clone();
        dictionaryBeanDaoConfig.initIdentityScope(type);

        dictionaryTypeBeanDaoConfig = daoConfigMap.get(DictionaryTypeBeanDao.class).clone();
        dictionaryTypeBeanDaoConfig.initIdentityScope(type);

        myInterApplyMsReadDaoConfig = daoConfigMap.get(MyInterApplyMsReadDao.class).clone();
        myInterApplyMsReadDaoConfig.initIdentityScope(type);

        msgPushBeanDaoConfig = daoConfigMap.get(MsgPushBeanDao.class).clone();
        msgPushBeanDaoConfig.initIdentityScope(type);

        // Each DAO receives its scoped config and this session, so all ten run on the same
        // database.
        areaBeanDao = new AreaBeanDao(areaBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        industryBeanDao = new IndustryBeanDao(industryBeanDaoConfig, this);
        industryTypeBeanDao = new IndustryTypeBeanDao(industryTypeBeanDaoConfig, this);
        positionBeanDao = new PositionBeanDao(positionBeanDaoConfig, this);
        positionTypeBeanDao = new PositionTypeBeanDao(positionTypeBeanDaoConfig, this);
        dictionaryBeanDao = new DictionaryBeanDao(dictionaryBeanDaoConfig, this);
        dictionaryTypeBeanDao = new DictionaryTypeBeanDao(dictionaryTypeBeanDaoConfig, this);
        myInterApplyMsReadDao = new MyInterApplyMsReadDao(myInterApplyMsReadDaoConfig, this);
        msgPushBeanDao = new MsgPushBeanDao(msgPushBeanDaoConfig, this);

        // Registering by entity class lets the inherited generic methods route an entity, such as
        // a UserBean passed to insert, to the matching DAO; an unregistered class would have no
        // DAO to use.
        registerDao(AreaBean.class, areaBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(IndustryBean.class, industryBeanDao);
        registerDao(IndustryTypeBean.class, industryTypeBeanDao);
        registerDao(PositionBean.class, positionBeanDao);
        registerDao(PositionTypeBean.class, positionTypeBeanDao);
        registerDao(DictionaryBean.class, dictionaryBeanDao);
        registerDao(DictionaryTypeBean.class, dictionaryTypeBeanDao);
        registerDao(MyInterApplyMsRead.class, myInterApplyMsReadDao);
        registerDao(MsgPushBean.class, msgPushBeanDao);
    }

    /**
     * Empties every identity cache so later loads read rows fresh from the database; entities
     * already handed out are left as they are.
     */
    public void clear() {
        areaBeanDaoConfig.getIdentityScope().clear();
        userBeanDaoConfig.getIdentityScope().clear();
        industryBeanDaoConfig.getIdentityScope().clear();
        industryTypeBeanDaoConfig.getIdentityScope().clear();
        positionBeanDaoConfig.getIdentityScope().clear();
        positionTypeBeanDaoConfig.getIdentityScope().clear();
        dictionaryBeanDaoConfig.getIdentityScope().clear();
        dictionaryTypeBeanDaoConfig.getIdentityScope().clear();
        myInterApplyMsReadDaoConfig.getIdentityScope().clear();
        msgPushBeanDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same instance on every call for the life of the session.
     */
    public AreaBeanDao getAreaBeanDao() {
        return areaBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public IndustryBeanDao getIndustryBeanDao() {
        return industryBeanDao;
    }

    public IndustryTypeBeanDao getIndustryTypeBeanDao() {
        return industryTypeBeanDao;
    }

    public PositionBeanDao getPositionBeanDao() {
        return positionBeanDao;
    }

    public PositionTypeBeanDao getPositionTypeBeanDao() {
        return positionTypeBeanDao;
    }

    public DictionaryBeanDao getDictionaryBeanDao() {
        return dictionaryBeanDao;
    }

    public DictionaryTypeBeanDao getDictionaryTypeBeanDao() {
        return dictionaryTypeBeanDao;
    }

    public MyInterApplyMsReadDao getMyInterApplyMsReadDao() {
        return myInterApplyMsReadDao;
    }

    public MsgPushBeanDao getMsgPushBeanDao() {
        return msgPushBeanDao;
    }

}

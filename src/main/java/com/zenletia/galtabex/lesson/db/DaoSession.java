/*
 * Builds one database session that owns a DAO for each of eleven entity tables and hands them out
 * through getters. The constructor takes shared per-DAO configurations, clones each one and gives
 * the clone an identity scope of the requested type. It then builds each DAO on its clone and
 * registers it under its entity class with the base session. All eleven DAOs work on the same
 * Database handle passed to the superclass, and clear() empties the identity scopes of all eleven
 * clones at once, dropping the entity instances this session has cached.
 */
package com.zenletia.galtabex.lesson.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    /**
     * One configuration per DAO, each a clone taken in the constructor; the identity scope set up
     * on it is the cache that clear() empties.
     */
    private final DaoConfig areaNewDbDaoConfig;
    private final DaoConfig cityNewDbDaoConfig;
    private final DaoConfig courseDbDaoConfig;
    private final DaoConfig dataPacketDbDaoConfig;
    private final DaoConfig dataPartDbDaoConfig;
    private final DaoConfig lessonDbDaoConfig;
    private final DaoConfig lessonRecordDbDaoConfig;
    private final DaoConfig playProgressDbDaoConfig;
    private final DaoConfig provinceNewDbDaoConfig;
    private final DaoConfig schoolNewDbDaoConfig;
    private final DaoConfig wrongWordBookDbDaoConfig;

    /**
     * Built once in the constructor and never replaced, so each getter returns the same DAO for
     * the life of the session.
     */
    private final AreaNewDbDao areaNewDbDao;
    private final CityNewDbDao cityNewDbDao;
    private final CourseDbDao courseDbDao;
    private final DataPacketDbDao dataPacketDbDao;
    private final DataPartDbDao dataPartDbDao;
    private final LessonDbDao lessonDbDao;
    private final LessonRecordDbDao lessonRecordDbDao;
    private final PlayProgressDbDao playProgressDbDao;
    private final ProvinceNewDbDao provinceNewDbDao;
    private final SchoolNewDbDao schoolNewDbDao;
    private final WrongWordBookDbDao wrongWordBookDbDao;

    /**
     * Each of the eleven DAO classes must have an entry in daoConfigMap: get returns null for a
     * missing class and the clone call on it throws NullPointerException, so construction fails
     * rather than leaving a DAO unset.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope puts the identity scope on this session's own copy and
        // leaves the shared config in the map for other sessions built from the same map.
        areaNewDbDaoConfig = daoConfigMap.get(AreaNewDbDao.class).clone();
        areaNewDbDaoConfig.initIdentityScope(type);

        cityNewDbDaoConfig = daoConfigMap.get(CityNewDbDao.class).clone();
        cityNewDbDaoConfig.initIdentityScope(type);

        courseDbDaoConfig = daoConfigMap.get(CourseDbDao.class).clone();
        courseDbDaoConfig.initIdentityScope(type);

        dataPacketDbDaoConfig = daoConfigMap.get(DataPacketDbDao.class).clone();
        dataPacketDbDaoConfig.initIdentityScope(type);

        dataPartDbDaoConfig = daoConfigMap.get(DataPartDbDao.class).clone();
        dataPartDbDaoConfig.initIdentityScope(type);

        lessonDbDaoConfig = daoConfigMap.get(LessonDbDao.class).clone();
        lessonDbDaoConfig.initIdentityScope(type);

        lessonRecordDbDaoConfig = daoConfigMap.get(LessonRecordDbDao.class).clone();
        lessonRecordDbDaoConfig.initIdentityScope(type);

        playProgressDbDaoConfig = daoConfigMap.get(PlayProgressDbDao.class).clone();
        playProgressDbDaoConfig.initIdentityScope(type);

        provinceNewDbDaoConfig = daoConfigMap.get(ProvinceNewDbDao.class).clone();
        provinceNewDbDaoConfig.initIdentityScope(type);

        schoolNewDbDaoConfig = daoConfigMap.get(SchoolNewDbDao.class).clone();
        schoolNewDbDaoConfig.initIdentityScope(type);

        wrongWordBookDbDaoConfig = daoConfigMap.get(WrongWordBookDbDao.class).clone();
        wrongWordBookDbDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope, because each DAO
        // takes its scope from the config it is given; passing this ties each DAO back to this
        // session.
        areaNewDbDao = new AreaNewDbDao(areaNewDbDaoConfig, this);
        cityNewDbDao = new CityNewDbDao(cityNewDbDaoConfig, this);
        courseDbDao = new CourseDbDao(courseDbDaoConfig, this);
        dataPacketDbDao = new DataPacketDbDao(dataPacketDbDaoConfig, this);
        dataPartDbDao = new DataPartDbDao(dataPartDbDaoConfig, this);
        lessonDbDao = new LessonDbDao(lessonDbDaoConfig, this);
        lessonRecordDbDao = new LessonRecordDbDao(lessonRecordDbDaoConfig, this);
        playProgressDbDao = new PlayProgressDbDao(playProgressDbDaoConfig, this);
        provinceNewDbDao = new ProvinceNewDbDao(provinceNewDbDaoConfig, this);
        schoolNewDbDao = new SchoolNewDbDao(schoolNewDbDaoConfig, this);
        wrongWordBookDbDao = new WrongWordBookDbDao(wrongWordBookDbDaoConfig, this);

        // registerDao maps each entity class to its DAO in the base session, so the session's
        // generic entity methods such as insert or load can find the right DAO from an entity's
        // class.
        registerDao(AreaNewDb.class, areaNewDbDao);
        registerDao(CityNewDb.class, cityNewDbDao);
        registerDao(CourseDb.class, courseDbDao);
        registerDao(DataPacketDb.class, dataPacketDbDao);
        registerDao(DataPartDb.class, dataPartDbDao);
        registerDao(LessonDb.class, lessonDbDao);
        registerDao(LessonRecordDb.class, lessonRecordDbDao);
        registerDao(PlayProgressDb.class, playProgressDbDao);
        registerDao(ProvinceNewDb.class, provinceNewDbDao);
        registerDao(SchoolNewDb.class, schoolNewDbDao);
        registerDao(WrongWordBookDb.class, wrongWordBookDbDao);
    }
    
    /**
     * Empties the cached entities in all eleven identity scopes; database rows are not touched, so
     * later loads build fresh objects from the tables.
     */
    public void clear() {
        areaNewDbDaoConfig.clearIdentityScope();
        cityNewDbDaoConfig.clearIdentityScope();
        courseDbDaoConfig.clearIdentityScope();
        dataPacketDbDaoConfig.clearIdentityScope();
        dataPartDbDaoConfig.clearIdentityScope();
        lessonDbDaoConfig.clearIdentityScope();
        lessonRecordDbDaoConfig.clearIdentityScope();
        playProgressDbDaoConfig.clearIdentityScope();
        provinceNewDbDaoConfig.clearIdentityScope();
        schoolNewDbDaoConfig.clearIdentityScope();
        wrongWordBookDbDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor; none creates a new instance.
     */
    public AreaNewDbDao getAreaNewDbDao() {
        return areaNewDbDao;
    }

    public CityNewDbDao getCityNewDbDao() {
        return cityNewDbDao;
    }

    public CourseDbDao getCourseDbDao() {
        return courseDbDao;
    }

    public DataPacketDbDao getDataPacketDbDao() {
        return dataPacketDbDao;
    }

    public DataPartDbDao getDataPartDbDao() {
        return dataPartDbDao;
    }

    public LessonDbDao getLessonDbDao() {
        return lessonDbDao;
    }

    public LessonRecordDbDao getLessonRecordDbDao() {
        return lessonRecordDbDao;
    }

    public PlayProgressDbDao getPlayProgressDbDao() {
        return playProgressDbDao;
    }

    public ProvinceNewDbDao getProvinceNewDbDao() {
        return provinceNewDbDao;
    }

    public SchoolNewDbDao getSchoolNewDbDao() {
        return schoolNewDbDao;
    }

    public WrongWordBookDbDao getWrongWordBookDbDao() {
        return wrongWordBookDbDao;
    }

}

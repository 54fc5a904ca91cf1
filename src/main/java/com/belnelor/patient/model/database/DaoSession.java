/*
 * Gives one unit of work its own set of the eight DAOs over a shared database. Each DAO config
 * from the master is cloned and given its own identity scope of the requested type, so entity
 * caches stay private to this session. The DAOs built on those clones are then registered by
 * entity class for the generic session methods. Getters expose them to entities and to callers
 * such as Analysis.getResults.
 */
package com.belnelor.patient.model.database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

	private final DaoConfig examDaoConfig;
	private final DaoConfig examDocumentJoinDaoConfig;
	private final DaoConfig documentDaoConfig;
	private final DaoConfig laboratoryDaoConfig;
	private final DaoConfig analysisDaoConfig;
	private final DaoConfig resultDaoConfig;
	private final DaoConfig laboratoryOpenHourDaoConfig;
	private final DaoConfig feedbackDaoConfig;

	private final ExamDao examDao;
	private final ExamDocumentJoinDao examDocumentJoinDao;
	private final DocumentDao documentDao;
	private final LaboratoryDao laboratoryDao;
    private final AnalysisDao analysisDao;
    private final ResultDao resultDao;
	private final LaboratoryOpenHourDao laboratoryOpenHourDao;
	private final FeedbackDao feedbackDao;

	public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
		super(db);

		// Cloning leaves the master's configs untouched, so several sessions can each hold their
		// own identity scope. A DAO class missing from the map makes get return null and the clone
		// call fail.
		examDaoConfig = daoConfigMap.get(ExamDao.class).clone();
		examDaoConfig.initIdentityScope(type);

		examDocumentJoinDaoConfig = daoConfigMap.get(ExamDocumentJoinDao.class).clone();
		examDocumentJoinDaoConfig.initIdentityScope(type);

		documentDaoConfig = daoConfigMap.get(DocumentDao.class).clone();
		documentDaoConfig.initIdentityScope(type);

		laboratoryDaoConfig = daoConfigMap.get(LaboratoryDao.class).clone();
		laboratoryDaoConfig.initIdentityScope(type);

        analysisDaoConfig = daoConfigMap.get(AnalysisDao.class).clone();
        analysisDaoConfig.initIdentityScope(type);

        resultDaoConfig = daoConfigMap.get(ResultDao.class).clone();
        resultDaoConfig.initIdentityScope(type);

		laboratoryOpenHourDaoConfig = daoConfigMap.get(LaboratoryOpenHourDao.class).clone();
		laboratoryOpenHourDaoConfig.initIdentityScope(type);

		feedbackDaoConfig = daoConfigMap.get(FeedbackDao.class).clone();
		feedbackDaoConfig.initIdentityScope(type);

		// Each DAO receives its cloned config and this session. ResultDao passes that session on
		// to the entities it attaches.
		examDao = new ExamDao(examDaoConfig, this);
		examDocumentJoinDao = new ExamDocumentJoinDao(examDocumentJoinDaoConfig, this);
		documentDao = new DocumentDao(documentDaoConfig, this);
		laboratoryDao = new LaboratoryDao(laboratoryDaoConfig, this);
        analysisDao = new AnalysisDao(analysisDaoConfig, this);
        resultDao = new ResultDao(resultDaoConfig, this);
		laboratoryOpenHourDao = new LaboratoryOpenHourDao(laboratoryOpenHourDaoConfig, this);
		feedbackDao = new FeedbackDao(feedbackDaoConfig, this);

		// Registration keys each DAO by entity class, so session calls that take an entity find
		// the DAO through the entity's class.
		registerDao(Exam.class, examDao);
		registerDao(ExamDocumentJoin.class, examDocumentJoinDao);
		registerDao(Document.class, documentDao);
		registerDao(Patient.class, laboratoryDao);
        registerDao(Analysis.class, analysisDao);
        registerDao(Tariff.class, resultDao);
		registerDao(LaboratoryOpenHour.class, laboratoryOpenHourDao);
		registerDao(Feedback.class, feedbackDao);
	}
    
    /**
     * Empties every identity scope, so the next load of any key builds a new instance from the
     * database instead of returning a cached one.
     */
    public void clearDaoCaches() {
        examDaoConfig.clearIdentityScope();
        examDocumentJoinDaoConfig.clearIdentityScope();
        documentDaoConfig.clearIdentityScope();
        laboratoryDaoConfig.clearIdentityScope();
        analysisDaoConfig.clearIdentityScope();
        resultDaoConfig.clearIdentityScope();
		laboratoryOpenHourDaoConfig.clearIdentityScope();
		feedbackDaoConfig.clearIdentityScope();
    }

	public ExamDao getExamDao() {
		return examDao;
	}

	public ExamDocumentJoinDao getExamDocumentJoinDao() {
		return examDocumentJoinDao;
	}

	public DocumentDao getDocumentDao() {
		return documentDao;
	}

	public LaboratoryDao getLaboratoryDao() {
		return laboratoryDao;
	}

	public AnalysisDao getAnalysisDao() {
		return analysisDao;
	}

	/**
	 * Used by Analysis.getResults to load the rows for one analysis.
	 */
	public ResultDao getResultDao() {
		return resultDao;
	}

	public LaboratoryOpenHourDao getLaboratoryOpenHourDao() {
		return laboratoryOpenHourDao;
	}

	public FeedbackDao getFeedbackDao() {
		return feedbackDao;
	}
}

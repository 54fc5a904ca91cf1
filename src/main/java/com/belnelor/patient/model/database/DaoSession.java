package com.belnelor.patient.model.database;

import java.util.Map;

public class DaoSession extends h.a.a.c_2 {

	private final h.a.a.k.a_2 examDaoConfig;
	private final h.a.a.k.a_2 examDocumentJoinDaoConfig;
	private final h.a.a.k.a_2 documentDaoConfig;
	private final h.a.a.k.a_2 laboratoryDaoConfig;
	private final h.a.a.k.a_2 analysisDaoConfig;
	private final h.a.a.k.a_2 resultDaoConfig;
	private final h.a.a.k.a_2 laboratoryOpenHourDaoConfig;
	private final h.a.a.k.a_2 feedbackDaoConfig;

	private final ExamDao examDao;
	private final ExamDocumentJoinDao examDocumentJoinDao;
	private final DocumentDao documentDao;
	private final LaboratoryDao laboratoryDao;
    private final AnalysisDao analysisDao;
    private final ResultDao resultDao;
	private final LaboratoryOpenHourDao laboratoryOpenHourDao;
	private final FeedbackDao feedbackDao;

	/**
	 * Every DAO class must be present in daoConfigMap, otherwise get returns null and clone
	 * throws.
	 */
	public DaoSession(h.a.a.i.a_2 db, h.a.a.j.d_2 type, Map<Class<? extends h.a.a.a_2<?, ?>>, h.a.a.k.a_2> daoConfigMap) {
		super(db);

		// Each session clones the shared configuration so its identity scope and caches stay
		// separate from other sessions.
		examDaoConfig = daoConfigMap.get(ExamDao.class).clone();
		examDaoConfig.a(type);

		examDocumentJoinDaoConfig = daoConfigMap.get(ExamDocumentJoinDao.class).clone();
		examDocumentJoinDaoConfig.a(type);

		documentDaoConfig = daoConfigMap.get(DocumentDao.class).clone();
		documentDaoConfig.a(type);

		laboratoryDaoConfig = daoConfigMap.get(LaboratoryDao.class).clone();
		laboratoryDaoConfig.a(type);

        analysisDaoConfig = daoConfigMap.get(AnalysisDao.class).clone();
        analysisDaoConfig.a(type);

        resultDaoConfig = daoConfigMap.get(ResultDao.class).clone();
        resultDaoConfig.a(type);

		laboratoryOpenHourDaoConfig = daoConfigMap.get(LaboratoryOpenHourDao.class).clone();
		laboratoryOpenHourDaoConfig.a(type);

		feedbackDaoConfig = daoConfigMap.get(FeedbackDao.class).clone();
		feedbackDaoConfig.a(type);

		examDao = new ExamDao(examDaoConfig, this);
		examDocumentJoinDao = new ExamDocumentJoinDao(examDocumentJoinDaoConfig, this);
		documentDao = new DocumentDao(documentDaoConfig, this);
		laboratoryDao = new LaboratoryDao(laboratoryDaoConfig, this);
        analysisDao = new AnalysisDao(analysisDaoConfig, this);
        resultDao = new ResultDao(resultDaoConfig, this);
		laboratoryOpenHourDao = new LaboratoryOpenHourDao(laboratoryOpenHourDaoConfig, this);
		feedbackDao = new FeedbackDao(feedbackDaoConfig, this);

		// Registers which DAO handles each entity class; Tariff rows belong to ResultDao and
		// Patient rows to LaboratoryDao.
		a(Exam.class, examDao);
		a(ExamDocumentJoin.class, examDocumentJoinDao);
		a(Document.class, documentDao);
		a(Patient.class, laboratoryDao);
        a(Analysis.class, analysisDao);
        a(Tariff.class, resultDao);
		a(LaboratoryOpenHour.class, laboratoryOpenHourDao);
		a(Feedback.class, feedbackDao);
	}
    
    /**
     * Clears the entity caches of this session only; entities already handed out keep their state.
     */
    public void clearDaoCaches() {
        examDaoConfig.a();
        examDocumentJoinDaoConfig.a();
        documentDaoConfig.a();
        laboratoryDaoConfig.a();
        analysisDaoConfig.a();
        resultDaoConfig.a();
		laboratoryOpenHourDaoConfig.a();
		feedbackDaoConfig.a();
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

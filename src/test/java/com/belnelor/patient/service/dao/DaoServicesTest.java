/*
 * Exercises the DAO services against the database that DatabaseUtil.init opens on the Robolectric
 * application, with no server involved. Each test builds response objects shaped like the
 * server's, saves them through a service, and reads them back with AppHost.await, which hands the
 * value a service passes to its callback back as a return value. Several tests clear the session
 * cache between the write and the read, so the assertions check what SQLite stored. After each
 * test, AppHost.resetProcess resets the process state.
 */
package com.belnelor.patient.service.dao;

import static com.belnelor.patient.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.model.database.Analysis;
import com.belnelor.patient.model.database.Document;
import com.belnelor.patient.model.database.Exam;
import com.belnelor.patient.model.database.ExamDocumentJoin;
import com.belnelor.patient.model.database.Feedback;
import com.belnelor.patient.model.database.LaboratoryOpenHour;
import com.belnelor.patient.model.database.Patient;
import com.belnelor.patient.model.network.request.AnalysisFeedbackRequest;
import com.belnelor.patient.model.network.request.FeedbackRequest;
import com.belnelor.patient.model.network.response.AnalysisMetadataResponse;
import com.belnelor.patient.model.network.response.AnalysisResponse;
import com.belnelor.patient.model.network.response.DocumentResponse;
import com.belnelor.patient.model.network.response.ExamResponse;
import com.belnelor.patient.model.network.response.NewLaboratoryResponse;
import com.belnelor.patient.model.network.response.ResultResponse;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoServicesTest {

    /**
     * JUnit makes a new instance for each test, so these services are new each time, and all of
     * them use the database opened in openDatabase.
     */
    private final LaboratoriesDaoService laboratories = new LaboratoriesDaoServiceImpl();
    private final AnalysisDaoService analyses = new AnalysisDaoServiceImpl();
    private final FeedbackDaoService feedbacks = new FeedbackDaoServiceImpl();

    @Before
    public void openDatabase() {
        // Must run before any service call. Later calls to init reuse its return value to clear
        // the cache or reach the session.
        DatabaseUtil.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppHost.resetProcess();
    }

    /** A laboratory as the server lists it; day i (Monday = 1) opens at 07:0i, PCR at 08:0i. */
    private static NewLaboratoryResponse lab(String identifier) throws Exception {
        // Builds the two JSON objects of per-day hours. For i = 1 the week entry is
        // "monday":"07:01-12:01" and the PCR entry is "monday":"08:01-09:01". Every day's times
        // differ, so a read-back that mixes up days fails.
        StringBuilder week = new StringBuilder(), pcr = new StringBuilder();
        String[] days = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};
        for (int i = 1; i <= 7; i++) {
            // No comma goes before the first entry and one goes before each later entry, which
            // keeps the object valid JSON.
            String sep = i == 1 ? "" : ",";
            week.append(sep).append(String.format("\"%s\":\"07:0%d-12:0%d\"", days[i - 1], i, i));
            pcr.append(sep).append(String.format("\"%s\":\"08:0%d-09:0%d\"", days[i - 1], i, i));
        }
        // Parses the JSON with Jackson rather than calling setters, so the object is built the way
        // a JSON response is.
        return new ObjectMapper().readValue("{\"identifier\":\"" + identifier + "\",\"title\":\"Lab " + identifier
                + "\",\"services\":[\"PCR\",\"Blood\"],\"address\":{\"street\":\"1 rue A\",\"zipcode\":\"L-1234\","
                + "\"city\":\"Luxembourg\",\"latitude\":\"49.6\",\"longitude\":\"6.1\"},"
                + "\"contact\":{\"phone\":\"+352 1\",\"email\":\"a@b.lu\"},"
                + "\"openingTimes\":{" + week + "},\"pcrOpeningTimes\":{" + pcr + "}}", NewLaboratoryResponse.class);
    }

    /**
     * Keeps the list order, since callers compare whole lists.
     */
    private static List<String> identifiers(List<Patient> labs) {
        List<String> ids = new ArrayList<>();
        for (Patient lab : labs) ids.add(lab.getIdentifier());
        return ids;
    }

    @Test
    public void laboratoryListSavedAndReadBackWithEachDaysHours() throws Exception {
        List<NewLaboratoryResponse> list = Arrays.asList(lab("L1"));
        // The save callback yields the saved rows, here only L1.
        assertEquals(Arrays.asList("L1"), identifiers(await(cb -> laboratories.saveLaboratoryResponse(list, cb))));

        // Read the row again from SQLite, not from the session's identity scope.
        DatabaseUtil.init(RuntimeEnvironment.getApplication()).clearCache();
        Patient lab = await(cb -> laboratories.getLaboratory("L1", cb));
        // The listing's title, phone and zipcode are expected back through getAddress, getNotes
        // and getOccupation, and its services through getTags.
        assertEquals("Lab L1", lab.getAddress());
        assertEquals("+352 1", lab.getNotes());
        assertEquals("L-1234", lab.getOccupation());
        assertEquals(Arrays.asList("PCR", "Blood"), lab.getTags());
        // Both arrays list their getters from Monday to Sunday, so index i matches day i + 1 of
        // lab().
        LaboratoryOpenHour[] week = {lab.getSchool(), lab.getPayer(), lab.getGroup(), lab.getInsurance(),
                lab.getService(), lab.getVisit(), lab.getClinic()};
        LaboratoryOpenHour[] pcr = {lab.getRegion(), lab.getLab(), lab.getCity(), lab.getNurse(),
                lab.getCountry(), lab.getOffice(), lab.getDoctor()};
        // Times read back as hhmm integers. Monday's "07:01" is 701, "12:01" is 1201 and PCR
        // "08:01" is 801; Sunday (i = 6) gives 707, 1207 and 807.
        for (int i = 0; i < 7; i++) {
            assertEquals(701 + i, week[i].getMorningStart());
            assertEquals(1201 + i, week[i].getAfternoonEnd());
            // A day given as one range with no break is expected to be flagged continuous.
            assertTrue(week[i].isContinuousDay());
            assertEquals(801 + i, pcr[i].getMorningStart());
        }

        // A laboratory that lists no service reads back with none.
        NewLaboratoryResponse none = lab("L2");
        // Empties the services after parsing, so that is the only field that differs from L1.
        none.setServices(new ArrayList<>());
        assertEquals(Arrays.asList("L2"), identifiers(await(cb -> laboratories.saveLaboratoryResponse(Arrays.asList(none), cb))));
        DatabaseUtil.init(RuntimeEnvironment.getApplication()).clearCache();
        Patient empty = await(cb -> laboratories.getLaboratory("L2", cb));
        // An empty list is expected, not null.
        assertEquals(new ArrayList<String>(), empty.getTags());
    }

    @Test
    public void favouriteKeptAcrossSyncAndDroppedLabRemoved() throws Exception {
        List<NewLaboratoryResponse> both = Arrays.asList(lab("F1"), lab("F2"));
        assertEquals(2, identifiers(await(cb -> laboratories.saveLaboratoryResponse(both, cb))).size());
        // Marking F1 returns true because F1 was just stored.
        assertTrue(await(cb -> laboratories.updateFavoriteLaboratory("F1", true, cb)));

        // A second sync of the same two labs must keep F1's favourite flag rather than overwrite
        // it.
        assertEquals(2, identifiers(await(cb -> laboratories.saveLaboratoryResponse(both, cb))).size());
        List<Patient> favourites = await(laboratories::getFavoritesLaboratoriesList);
        assertEquals(Arrays.asList("F1"), identifiers(favourites));

        List<NewLaboratoryResponse> one = Arrays.asList(lab("F1"));
        // A sync that lists only F1 returns only F1. The favourites still hold F1 after it.
        assertEquals(Arrays.asList("F1"), identifiers(await(cb -> laboratories.saveLaboratoryResponse(one, cb))));
        favourites = await(laboratories::getFavoritesLaboratoriesList);
        assertEquals(Arrays.asList("F1"), identifiers(favourites));
        // Marking the dropped F2 returns false, showing that F2 is no longer there to update.
        assertFalse(await(cb -> laboratories.updateFavoriteLaboratory("F2", true, cb)));
    }

    /**
     * Builds an activated analysis for laboratory L1, dated now, with one result per value, all
     * under the same code. Result ids are id * 100 plus the result's position, so analysis(11,
     * "D-1", 5.4, 140) gives results 1100 and 1101.
     */
    private static AnalysisMetadataResponse analysis(int id, String idDossier, double... values) {
        AnalysisResponse content = new AnalysisResponse();
        content.setLaboratoryId("L1");
        content.setResultDate(new Date());
        List<ResultResponse> results = new ArrayList<>();
        for (double value : values) {
            ResultResponse result = new ResultResponse();
            result.setId(id * 100 + results.size());
            result.setValue(value);
            result.setLoincCode("2345-7");
            results.add(result);
        }
        content.setCheckedResults(results);
        AnalysisMetadataResponse metadata = new AnalysisMetadataResponse();
        metadata.setId(id);
        metadata.setIdDossier(idDossier);
        metadata.setActivated(true);
        metadata.setContent(content);
        return metadata;
    }

    @Test
    public void analysesSavedListedAndOneMarkedSeen() throws Exception {
        // Empties the analysis table first, so the counts below see only these two analyses.
        await(analyses::removeAll);
        List<AnalysisMetadataResponse> response = Arrays.asList(analysis(11, "D-1", 5.4, 140), analysis(12, "D-2", 1));
        List<Analysis> saved = await(cb -> analyses.saveAnalysisResponse(response, cb));
        assertEquals(2, saved.size());
        // Both new analyses start out unseen.
        assertEquals(2, (int) await(analyses::getAnalysisNotSeenCount));

        // The saved order is not relied on. The dossier id D-1 is expected back through getName.
        Analysis first = saved.get(0).getName().equals("D-1") ? saved.get(0) : saved.get(1);
        assertEquals(2, first.getResults().size());
        // The first result keeps the first value passed in; a delta of 0 demands an exact match.
        assertEquals(5.4, first.getResults().get(0).getValue(), 0);

        // Marking one analysis seen lowers the unseen count to 1, but the listing still returns
        // both.
        assertTrue(await(cb -> analyses.updateSeenForAnalysis(first.getId(), new Date(), cb)));
        assertEquals(1, (int) await(analyses::getAnalysisNotSeenCount));
        assertEquals(2, await(analyses::getAnalysisList).size());
    }

    @Test
    public void examsSavedWithTheirFieldsAndLinkedToTheirDocuments() throws Exception {
        ExamsDaoService exams = new ExamsDaoServiceImpl();
        ExamResponse bloodCount = new ExamResponse();
        bloodCount.setId(5);
        bloodCount.setName("Blood count");
        bloodCount.setDescription("HEMO");
        // A pipe-separated list of document ids. "3|7" is expected to give two join rows, 5-3 and
        // 5-7, although only document 3 is saved.
        bloodCount.setDocumentsIds("3|7");
        List<Exam> saved = await(cb -> exams.saveExamsResponse(Arrays.asList(bloodCount), cb));
        DocumentResponse consent = new DocumentResponse();
        consent.setId(3);
        consent.setTitle("Consent");
        consent.setInformation("Signed before the sample");
        List<Document> documents = await(cb -> exams.saveDocumentsResponse(Arrays.asList(consent), cb));

        // Read the rows again from SQLite, not from the session's identity scope.
        DatabaseUtil.init(RuntimeEnvironment.getApplication()).clearCache();
        saved = await(exams::getExamsList);
        Exam exam = saved.get(0);
        assertEquals(Long.valueOf(5), exam.getId());
        assertEquals("Blood count", exam.getName());
        assertEquals("HEMO", exam.getDescription());
        // No speciality ids were set, so the exam reads back with an empty list.
        assertTrue(exam.getSpecialityIds().isEmpty());
        List<String> links = new ArrayList<>();
        // Reads the join rows straight from the session's ExamDocumentJoin DAO. The assertion
        // below expects loadAll to return them in the order 3 then 7.
        for (ExamDocumentJoin join : DatabaseUtil.init(RuntimeEnvironment.getApplication()).getSingleSession().getExamDocumentJoinDao().loadAll()) {
            links.add(join.getExamId() + "-" + join.getDocumentId());
        }
        assertEquals(Arrays.asList("5-3", "5-7"), links);
        documents = await(exams::getDocumentsList);
        Document document = documents.get(0);
        assertEquals(Long.valueOf(3), document.getId());
        // The document's title comes back through getName. Joining it with the information checks
        // both fields in one assertion.
        assertEquals("Consent Signed before the sample", document.getName() + " " + document.getInformation());
    }

    private static List<String> dossiers(List<Feedback> feedbackList) {
        List<String> ids = new ArrayList<>();
        for (Feedback feedback : feedbackList) ids.add(feedback.getIdDossier());
        return ids;
    }

    @Test
    public void feedbackSavedThenMarkedSent() throws Exception {
        // The rating carries a commentary and a global journey score, and the request ties it to
        // dossier D-9 and laboratory L1.
        FeedbackRequest rating = new FeedbackRequest();
        rating.setCommentary("Fast");
        rating.setRatingGlobalClientJourney(4);
        AnalysisFeedbackRequest request = new AnalysisFeedbackRequest();
        request.setIdDossier("D-9");
        request.setLaboratoryId("L1");
        request.setSource("ANDROID");
        request.setDate(new Date());
        request.setFeedback(rating);

        Feedback saved = await(cb -> feedbacks.saveFeedback(request, cb));
        assertEquals("Fast", saved.getCommentary());
        // Unsent feedback is matched by dossier id, the same key that markFeedbackAsSent takes.
        assertTrue(dossiers(await(feedbacks::getNotSentFeedback)).contains("D-9"));

        // Once D-9 is marked sent, it must drop out of the unsent list.
        assertTrue(await(cb -> feedbacks.markFeedbackAsSent("D-9", cb)));
        assertFalse(dossiers(await(feedbacks::getNotSentFeedback)).contains("D-9"));
    }
}

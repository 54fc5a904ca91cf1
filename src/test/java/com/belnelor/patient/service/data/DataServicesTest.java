/*
 * Runs the data services with real local, network and DAO collaborators. Each test gets a fresh
 * ApiServer from startServer, which points the app at that server, rebuilds AppPreferences, clears
 * the session and opens the database, in that order. SessionDataServicesTest reuses the same
 * setup. The tests then check results read from the app's assets, results saved from the server
 * into the database, and results listed straight from the server.
 */
package com.belnelor.patient.service.data;

import static com.belnelor.patient.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.Faq;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.model.News;
import com.belnelor.patient.model.Option;
import com.belnelor.patient.model.Section;
import com.belnelor.patient.service.dao.LaboratoriesDaoServiceImpl;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.belnelor.patient.service.local.FaqLocalServiceImpl;
import com.belnelor.patient.service.local.HtmlLocalServiceImpl;
import com.belnelor.patient.service.local.WizardResultLocalServiceImpl;
import com.belnelor.patient.service.network.LaboratoriesAPIServiceImpl;
import com.belnelor.patient.service.network.NewsAPIServiceImpl;
import com.belnelor.patient.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data services as the presenters call them: assets read here, server calls answered by the
 * stand-in server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class DataServicesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private ApiServer server;

    /** A new server from its data file, the app's URLs pointed at it, no session, the database open. */
    static ApiServer startServer(Context context) throws IOException {
        // Passes 0 as the port. The URL that baseUrl reports is the one the app is pointed at.
        ApiServer server = ApiServer.start(0);
        // Points the app's host at this test's server through the belnelor.host property.
        System.setProperty("belnelor.host", server.baseUrl());
        // Dropping the cached instance makes getInstance build a new one for this test instead of
        // reusing an earlier test's.
        AppPreferences.instance = null;
        AppPreferences.getInstance(context);
        // Each test starts with no open session.
        SessionManager.current().clearSession();
        DatabaseUtil.init(context);
        return server;
    }

    @Before
    public void setUp() throws IOException {
        server = startServer(context);
    }

    @After
    public void tearDown() {
        server.stop();
        AppHost.resetProcess();
    }

    /**
     * getIdentifier returns 0 when no string resource has that name, and the assertions below
     * treat 0 as a failure.
     */
    private int stringId(String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    @Test
    public void faqSectionsAndResultInformationsComeFromTheAssets() throws Exception {
        // FAQ titles, questions and answers are string resource names, so each one must resolve.
        // Each FAQ code must split on '-' into exactly two parts.
        List<Section> sections = await(new FaqDataServiceImpl(new FaqLocalServiceImpl())::getFaqCategories);
        assertTrue(sections.size() > 1);
        for (Section section : sections) {
            assertNotEquals(section.getTitle(), 0, stringId(section.getTitle()));
            for (Faq faq : section.getRows()) {
                assertNotEquals(faq.getQuestion(), 0, stringId(faq.getQuestion()));
                assertNotEquals(faq.getAnswer(), 0, stringId(faq.getAnswer()));
                assertEquals(2, faq.getCode().split("-").length);
            }
        }

        // The first wizard result information is expected to be named "17856-6" and to have a
        // label that names a string resource.
        List<Option> informations = await(
                new WizardResultDataServiceImpl(new WizardResultLocalServiceImpl())::getWizardResultInformations);
        assertEquals("17856-6", informations.get(0).getName());
        assertNotEquals(0, stringId(informations.get(0).getLabel()));
    }

    @Test
    public void laboratoriesAreSavedThenListedFromTheDatabase() throws Exception {
        LaboratoriesDaoServiceImpl dao = new LaboratoriesDaoServiceImpl();
        LaboratoriesDataService laboratories = new LaboratoriesDataServiceImpl(
                dao, new LaboratoriesAPIServiceImpl(), new PushDataServiceImpl(dao));
        // The names of the four laboratories in the server's data, sorted.
        List<String> expected = Arrays.asList("LAB-DIFF", "LAB-ESCH", "LAB-ETTEL", "LAB-GARE");
        // Called first with true, which saves the laboratories, then with false. Both calls must
        // give the same four names; the test expects the second call to list them from the
        // database.
        assertEquals(expected, names(await(call -> laboratories.getUpdatedLaboratoryList(true, call))));
        assertEquals(expected, names(await(call -> laboratories.getUpdatedLaboratoryList(false, call))));
    }

    private static List<String> names(List<Laboratory> laboratories) {
        List<String> names = new ArrayList<>();
        for (Laboratory laboratory : laboratories) {
            names.add(laboratory.getName());
        }
        // A null comparator sorts in natural order, so the comparison does not depend on the order
        // the service returns.
        names.sort(null);
        return names;
    }

    @Test
    public void newsAreListedNewestFirst() throws Exception {
        List<News> news = await(new NewsDataServiceImpl(new NewsAPIServiceImpl(), new HtmlLocalServiceImpl())::getUpdatedNewsList);
        assertEquals(3, news.size());
        assertEquals("Your results in the app", news.get(0).getTitle());
        // Image URLs must be absolute and built on this test's server base URL.
        assertTrue(news.get(0).getImageUrl().startsWith(server.baseUrl() + "/images/"));
        assertNotEquals(null, news.get(0).getDate());
    }
}

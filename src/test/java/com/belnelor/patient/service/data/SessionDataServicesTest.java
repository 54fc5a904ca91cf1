/*
 * Wires the login, user, wizard-state and push data services together for each test instance. It
 * then drives them against a server started by DataServicesTest.startServer. Tests that need an
 * account first log in as P1001, then inspect SessionManager.current() to see the effect on the
 * session. Each test gets a new server, and it ends by stopping that server and resetting the
 * process, so a password changed in one test does not carry into another.
 */
package com.belnelor.patient.service.data;

import static com.belnelor.patient.AppHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belnelor.patient.AppHost;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.Address;
import com.belnelor.patient.model.Reservation;
import com.belnelor.patient.service.AbstractService.AsyncServiceCallBack;
import com.belnelor.patient.service.dao.AnalysisDaoServiceImpl;
import com.belnelor.patient.service.dao.FeedbackDaoServiceImpl;
import com.belnelor.patient.service.dao.LaboratoriesDaoServiceImpl;
import com.belnelor.patient.service.local.CGULocalServiceImpl;
import com.belnelor.patient.service.local.WizardStateLocalServiceImpl;
import com.belnelor.patient.service.network.AnalysisAPIServiceImpl;
import com.belnelor.patient.service.network.FeedbackAPIServiceImpl;
import com.belnelor.patient.service.network.LoginAPIServiceImpl;
import com.belnelor.patient.service.network.UserAPIServiceImpl;
import com.belnelor.patient.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;

/**
 * Login, the session's token, the account and its results, through the data services as the
 * presenters call them, against the stand-in server (account P1001 of its data file).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionDataServicesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LaboratoriesDaoServiceImpl laboratoriesDao = new LaboratoriesDaoServiceImpl();
    /**
     * The same push service is handed to both login and user, and login itself is handed to user.
     */
    private final PushDataService push = new PushDataServiceImpl(laboratoriesDao);
    private final WizardStateDataService wizardState =
            new WizardStateDataServiceImpl(new WizardStateLocalServiceImpl(), new AnalysisDaoServiceImpl());
    private final LoginDataService login = new LoginDataServiceImpl(new LoginAPIServiceImpl(), wizardState, push);
    private final UserDataService user = new UserDataServiceImpl(new UserAPIServiceImpl(), login,
            new CGUDataServiceImpl(new CGULocalServiceImpl()), push);
    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        server = DataServicesTest.startServer(context);
    }

    @After
    public void tearDown() {
        server.stop();
        AppHost.resetProcess();
    }

    /**
     * Narrows await to calls whose callback yields an Integer status code, so the results can be
     * compared with the LoginDataService constants.
     */
    private static int status(Consumer<AsyncServiceCallBack<Integer>> call) throws InterruptedException {
        return await(call);
    }

    private void logIn(String password) throws Exception {
        // Fails the test unless the login returns the success status.
        assertEquals(LoginDataService.ID_STATUS_SUCCES, status(call -> login.authenticateUser("P1001", password, call)));
    }

    @Test
    public void loginRefusesAWrongPasswordThenOpensTheSession() throws Exception {
        // A wrong password gives the wrong-id-or-password status and leaves the session invalid.
        assertEquals(LoginDataService.ID_STATUS_WORNG_ID_OR_PASSWORD, status(call -> login.authenticateUser("P1001", "wrong", call)));
        assertFalse(SessionManager.current().isSessionValid());
        logIn("patient-one");
        assertTrue(SessionManager.current().isSessionValid());
        // The login id is expected to be stored as the user's email in the preferences.
        assertEquals("P1001", AppPreferences.instance.getUserEmail());
    }

    @Test
    public void userDetailsAfterTheTokenExpiredRenewIt() throws Exception {
        logIn("patient-one");
        SessionManager session = SessionManager.current();
        String expired = session.getAuthToken();
        // Restarts the session with its current tokens and -1 as the last argument, which is meant
        // to leave the auth token expired. save persists that state for the services to read.
        session.startSession(expired, session.getRefreshToken(), -1);
        session.save();

        // The details call must still succeed with the expired token, and it must leave a valid
        // session holding a different auth token.
        Address details = await(call -> user.getUserDetails(false, call));
        assertEquals("Anna Weber", details.getName());
        assertEquals("+352621000101", details.getPhone());
        assertTrue(SessionManager.current().isSessionValid());
        assertNotEquals(expired, SessionManager.current().getAuthToken());
    }

    @Test
    public void passwordChangedIsTheOneTheNextLoginNeeds() throws Exception {
        logIn("patient-one");
        Address details = await(call -> user.getUserDetails(false, call));
        // The password and its confirmation match. After the update, the old password is refused
        // and the new one is accepted.
        details.setPassword("new-secret");
        details.setPasswordConfirmation("new-secret");
        assertTrue(await(call -> user.updateUserPassword(details, call)));
        assertEquals(LoginDataService.ID_STATUS_WORNG_ID_OR_PASSWORD, status(call -> login.authenticateUser("P1001", "patient-one", call)));
        logIn("new-secret");
    }

    @Test
    public void passwordRecoveryWithTheCodeSent() throws Exception {
        // Recovery takes the login id, phone and birth date. A wrong phone gives the wrong-id
        // status, the right phone succeeds, and a second request right after gives the
        // already-sent status.
        assertEquals(LoginDataService.ID_STATUS_WORNG_ID_OR_PASSWORD, status(call -> login.askForVerificationCode("P1001", "+352000", "1980-03-07", call)));
        assertEquals(LoginDataService.ID_STATUS_SUCCES, status(call -> login.askForVerificationCode("P1001", "+352621000101", "1980-03-07", call)));
        assertEquals(LoginDataService.ID_STATUS_SMS_ALREADY_SENT, status(call -> login.askForVerificationCode("P1001", "+352621000101", "1980-03-07", call)));
        // Takes the code from the server, standing in for the text message. Checking it stores a
        // reset token in the session, which changePassword then needs.
        assertEquals(LoginDataService.ID_STATUS_SUCCES, status(call -> login.checkVerificationCode(server.recoveryCode("P1001"), call)));
        String resetToken = SessionManager.current().getPasswordResetToken();
        assertEquals(LoginDataService.ID_STATUS_SUCCES, status(call -> login.changePassword(resetToken, "recovered", "recovered", call)));
        logIn("recovered");
    }

    @Test
    public void resultsThenThePdfOfOneDossierThenItsFeedback() throws Exception {
        logIn("patient-one");
        AnalysisDataService analyses = new AnalysisDataServiceImpl(new AnalysisDaoServiceImpl(), new AnalysisAPIServiceImpl(), login, wizardState);
        List<Reservation> results = await(call -> analyses.getUpdatedAnalysisList(true, call));
        // Picks dossier D24-0108-1 out of the synced results. If it were absent, found would be
        // null and getId would throw.
        Reservation dossier = null;
        for (Reservation reservation : results) {
            if (reservation.getIdDossier().equals("D24-0108-1")) {
                dossier = reservation;
            }
        }
        final Reservation found = dossier;
        File pdf = await(call -> analyses.getPdfFile(found.getId(), call));
        // The PDF is expected in the app's cache dir, named after the dossier id. Its first bytes
        // must be the %PDF header; ISO-8859-1 maps each byte to one char, so the check works on
        // raw bytes.
        assertEquals(new File(context.getCacheDir(), "D24-0108-1.pdf"), pdf);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));

        FeedbackDataService feedback = new FeedbackDataServiceImpl(new FeedbackAPIServiceImpl(), new FeedbackDaoServiceImpl());
        // Sends a commentary and three integer ratings for that dossier, and the service must
        // report success.
        assertTrue(await(call -> feedback.sendFeedback(found, "Quick and clear", 4, 5, 3, call)));
    }
}

/*
 * Turns the login API's listener callbacks into the integer status codes that LoginDataService
 * declares. It covers login, logout, password recovery and the silent secure call. Password
 * recovery takes three calls in order. askForVerificationCode keeps a code token on the current
 * session, checkVerificationCode keeps a password reset token there, and changePassword sends the
 * token it is given. A successful login records the user through SessionService, invalidates the
 * wizard state and registers for push before it reports success.
 */
package com.belnelor.patient.service.data;

import com.belnelor.patient.core.event.AuthenticationErrorEvent;
import com.belnelor.patient.data.session.SessionManager;
import com.belnelor.patient.model.network.response.AuthenticationNetworkResponse;
import com.belnelor.patient.model.network.response.RecoverPasswordCodeVerificationResponse;
import com.belnelor.patient.model.network.response.RecoverPasswordIdentificationResponse;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.service.SessionService;
import com.belnelor.patient.service.network.LoginAPIService;

import org.greenrobot.eventbus.EventBus;

public class LoginDataServiceImpl extends AbstractDataServiceImpl implements LoginDataService {

	private static final String TAG = "LaboratoriesDataService";

	private LoginAPIService apiService;
	/**
	 * Invalidated after each successful login.
	 */
	private WizardStateDataService wizardStateDataService;
	private PushDataService pushDataService;

	public LoginDataServiceImpl(LoginAPIService apiService, WizardStateDataService wizardStateDataService, PushDataService pushDataService) {
		this.apiService = apiService;
		this.wizardStateDataService = wizardStateDataService;
		this.pushDataService = pushDataService;
	}

	@Override
	public void askForVerificationCode(String identifier, String phone, String birthDate, final AsyncServiceCallBack<Integer> callBack) {
		apiService.recoverUser(identifier, phone, birthDate, new LoginAPIService.RecoverListener() {

			@Override
			public void apiRecoverSuccess(boolean success, RecoverPasswordIdentificationResponse response) {
				// The code token is stored on the session before success is reported, so it is
				// already there when the caller proceeds.
				SessionManager.current().setCodeToken(response.getCodeToken());
				answerCallbackInMainThread(callBack, ID_STATUS_SUCCES);
			}

			@Override
			public void apiRecoverFailure(int errorCode) {
				int apiErrorCode = ID_STATUS_ERROR;
				// API code 2 maps to wrong id or password, 4 maps to SMS already sent, and any
				// other value, such as 3, maps to the generic error.
				if (errorCode == 2) {
					apiErrorCode = ID_STATUS_WORNG_ID_OR_PASSWORD;
				} else if (errorCode == 4) {
					apiErrorCode = ID_STATUS_SMS_ALREADY_SENT;
				}
				answerCallbackInMainThread(callBack, apiErrorCode);
			}
		});
	}

	@Override
	public void authenticateUser(final String id, String password, final AsyncServiceCallBack<Integer> callBack) {
		apiService.authenticateUser(id, password,
				new LoginAPIService.AuthenticationListener() {
					@Override
					public void apiAuthenticationSuccess(AuthenticationNetworkResponse response) {
						// The user is recorded through SessionService with the login id and the
						// server response before the other steps run.
						SessionService.getInstance().idNewUser(id, response);

						wizardStateDataService.invalidate();
						// Push registration runs on every successful login.
						pushDataService.registerOrUpdate();

						answerCallbackInMainThread(callBack, ID_STATUS_SUCCES);
					}

					@Override
					public void apiAuthenticationFailure(int errorCode) {
						int apiErrorCode = ID_STATUS_ERROR;
						// Only code 2 is singled out here; every other failure is reported as the
						// generic error.
						if (errorCode == 2) {
							apiErrorCode = ID_STATUS_WORNG_ID_OR_PASSWORD;
						}
						answerCallbackInMainThread(callBack, apiErrorCode);
					}
				});
	}

	@Override
	public void changePassword(String passwordResetToken, String password, String confirmPassword, final AsyncServiceCallBack<Integer> callBack) {
		apiService.changePassword(passwordResetToken, password, confirmPassword, new LoginAPIService.ChangePasswordListener() {

			@Override
			public void apiChangePasswordSuccess(boolean success) {
				answerCallbackInMainThread(callBack, ID_STATUS_SUCCES);
			}

			@Override
			public void apiChangePasswordFailure(int errorCode) {
				// Any failure code becomes the generic error.
				answerCallbackInMainThread(callBack, ID_STATUS_ERROR);
			}
		});
	}

	@Override
	public void checkVerificationCode(String verificationCode, final AsyncServiceCallBack<Integer> callBack) {
		apiService.recoverCodeVerification(verificationCode, new LoginAPIService.RecoverCodeVerificationListener() {
			@Override
			public void apiRecoverSuccess(boolean success, RecoverPasswordCodeVerificationResponse response) {
				// The reset token from the response is kept on the current session.
				SessionManager.current().setPasswordResetToken(response.getPasswordResetToken());
				answerCallbackInMainThread(callBack, ID_STATUS_SUCCES);
			}

			@Override
			public void apiRecoverFailure(int errorCode) {
				int apiErrorCode = ID_STATUS_ERROR;
				if (errorCode == 2) {
					apiErrorCode = ID_STATUS_WORNG_ID_OR_PASSWORD;
				}
				answerCallbackInMainThread(callBack, apiErrorCode);
			}
		});
	}


	@Override
	public void logout(final AsyncServiceCallBack<Integer> listener) {
		// Logout reuses the change-password listener type; a success with a false flag still
		// reports an error.
		apiService.logout(new LoginAPIService.ChangePasswordListener() {
			@Override
			public void apiChangePasswordSuccess(boolean success) {
				answerCallbackInMainThread(listener, success ? ID_STATUS_SUCCES : ID_STATUS_ERROR);
			}

			@Override
			public void apiChangePasswordFailure(int errorCode) {
				answerCallbackInMainThread(listener, ID_STATUS_ERROR);
			}
		});
	}

	@Override
	public void makeAuthenticatedSecureCall(final AuthenticationSecureCallCallback listener) {
		apiService.makeAuthenticatedSecureCall(new LoginAPIService.AuthenticationSecureCallListener() {
			@Override
			public void apiAuthenticationSecureStatus(AuthenticationNetworkResponse response, int statusCode) {
				// A missing response or access token means no new session is started.
				if (response == null || response.getAccess_token() == null) {
					// Status 0 lets the caller continue, while any other status posts an
					// AuthenticationErrorEvent after sending an analytics event.
					if (statusCode == 0) {
						listener.apiAuthenticationSecureCallback();
					} else {
						//Notify the app of the authentication error
						AnalyticsService.getInstance().sendEvent("errors","authentication_error", "authentication_error");
						EventBus.getDefault().post(new AuthenticationErrorEvent());
					}
					return;
				}

				SessionManager sm = SessionManager.current();
				// The new access and refresh tokens and the expiry are set and saved before the
				// listener runs, so the listener sees the new session.
				sm.startSession(response.getAccess_token(), response.getRefresh_token(), response.getExpires_in());
				sm.save();
				listener.apiAuthenticationSecureCallback();
			}
		});
	}
}

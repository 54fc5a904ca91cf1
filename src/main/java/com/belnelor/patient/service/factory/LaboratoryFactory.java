/*
 * Builds Laboratory view models from stored Patient rows, with every open-hour field converted
 * through LaboratoryOpenHourFactory. It also fills Patient and LaboratoryOpenHour entities from
 * network responses. Some response fields are kept in Patient columns with other names, so reading
 * and writing must use the same pairing. Async variants wrap the sync conversion in a
 * FactoryAsyncTask.
 */
package com.belnelor.patient.service.factory;

import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.model.database.LaboratoryOpenHour;
import com.belnelor.patient.model.database.Patient;
import com.belnelor.patient.model.network.response.LaboratoryResponse;
import com.belnelor.patient.model.network.response.OpenHoursResponse;
import com.belnelor.patient.service.AbstractService;

import java.util.ArrayList;
import java.util.List;

public abstract class LaboratoryFactory {
    /**
     * Converts the whole list in one background task and delivers it through the callback.
     */
    public static void dbToView(List<Patient> dbPatientList, AbstractService.AsyncServiceCallBack<List<Laboratory>> resultAsyncCallback) {
        FactoryAsyncTask<List<Patient>, List<Laboratory>> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<List<Patient>, List<Laboratory>>() {
                    @Override
                    public List<Laboratory> doInBackground(List<Patient> params) {
                        return dbToViewSync(params);
                    }
                });
        asyncTask.execute(dbPatientList);
    }

    /**
     * Keeps input order; a null list throws a NullPointerException in the loop.
     */
    static List<Laboratory> dbToViewSync(List<Patient> dbPatientList) {
        List<Laboratory> laboratoryList = new ArrayList<>();
        for (Patient dbPatient : dbPatientList) {
            Laboratory laboratory = dbToViewSync(dbPatient);
            if (laboratory != null) {
                laboratoryList.add(laboratory);
            }
        }
        return laboratoryList;
    }

    /**
     * Constructor arguments are positional, so their order must match Laboratory's constructor.
     * The open-hour conversions run synchronously in the same pass.
     */
    static Laboratory dbToViewSync(Patient dbPatient) {
        return new Laboratory(dbPatient.getIdentifier(),
                dbPatient.getAddress(), dbPatient.getPhone(),
                dbPatient.getEmail(), dbPatient.getFax(),
                dbPatient.getLatitude(), dbPatient.getStreet(),
                dbPatient.getNotes(),
                dbPatient.getLongitude(), dbPatient.isArchived(),
                dbPatient.getOccupation(), dbPatient.getPostcode(),
                dbPatient.getTags(), dbPatient.getNationality(),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getSchool()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getPayer()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getGroup()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getInsurance()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getService()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getVisit()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getClinic()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getRegion()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getLab()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getCity()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getNurse()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getCountry()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getOffice()),
                LaboratoryOpenHourFactory.dbToViewSync(dbPatient.getDoctor())
        );
    }

    /**
     * Marks the entity enabled on every fill. Email is stored with setPostcode, the standard phone
     * number with setNotes, the picture with setNationality and the services with setTags.
     */
    public static Patient fillToDBSync(Patient dbPatient, LaboratoryResponse laboratoryResponse) {
        dbPatient.setIdentifier(laboratoryResponse.getId());
        dbPatient.setEnabled(true);
        dbPatient.setAddress(laboratoryResponse.getLibLong());
        dbPatient.setPostcode(laboratoryResponse.getEmail());
        dbPatient.setNotes(laboratoryResponse.getNumTelStandard());
        dbPatient.setNationality(laboratoryResponse.getPicture());
        dbPatient.setTags(laboratoryResponse.getServices());
        if (laboratoryResponse.getLocation() != null) {
            // Coordinates are stored crosswise: the response longitude goes to setLatitude and the
            // latitude to setLongitude. A missing value becomes 0.
            if (laboratoryResponse.getLocation().getLongitude() != null) {
                dbPatient.setLatitude(laboratoryResponse.getLocation().getLongitude());
            } else {
                dbPatient.setLatitude(0);
            }
            if (laboratoryResponse.getLocation().getLatitude() != null) {
                dbPatient.setLongitude(laboratoryResponse.getLocation().getLatitude());
            } else {
                dbPatient.setLongitude(0);
            }
            // The three address lines go to phone, email and fax, the postal code to occupation,
            // the city to street and the country to town.
            dbPatient.setPhone(laboratoryResponse.getLocation().getLibAddr1());
            dbPatient.setEmail(laboratoryResponse.getLocation().getLibAddr2());
            dbPatient.setFax(laboratoryResponse.getLocation().getLibAddr3());
            dbPatient.setOccupation(laboratoryResponse.getLocation().getPostalCode());
            dbPatient.setStreet(laboratoryResponse.getLocation().getCity());
            dbPatient.setTown(laboratoryResponse.getLocation().getCountry());
        } else {
            dbPatient.setLatitude(0);
            dbPatient.setLongitude(0);
            dbPatient.setPhone(null);
            dbPatient.setEmail(null);
            dbPatient.setFax(null);
            dbPatient.setOccupation(null);
            dbPatient.setStreet(null);
            dbPatient.setTown(null);
        }

        return dbPatient;
    }

    /**
     * Single-entity form; the Laboratory reaches the callback after the background conversion.
     */
    public static void dbToView(Patient dbPatient, AbstractService.AsyncServiceCallBack<Laboratory> resultAsyncCallback) {
        FactoryAsyncTask<Patient, Laboratory> asyncTask = new FactoryAsyncTask<>(resultAsyncCallback,
                new FactoryAsyncTask.FactoryAsyncTaskRun<Patient, Laboratory>() {
                    @Override
                    public Laboratory doInBackground(Patient params) {
                        return dbToViewSync(params);
                    }
                });
        asyncTask.execute(dbPatient);
    }

    /**
     * Copies the morning and afternoon start and end times and the continuous-day flag into the
     * given entity in place.
     */
    public static void fillToDBSync(LaboratoryOpenHour dbOpenHour, OpenHoursResponse openHoursResponse) {
        dbOpenHour.setMorningStart(openHoursResponse.getHeureDebutMatin());
        dbOpenHour.setMorningEnd(openHoursResponse.getHeureFinMatin());
        dbOpenHour.setAfternoonStart(openHoursResponse.getHeureDebutAprem());
        dbOpenHour.setAfternoonEnd(openHoursResponse.getHeureFinAprem());
        dbOpenHour.setContinuousDay(openHoursResponse.isJourneeContinue());
    }

}

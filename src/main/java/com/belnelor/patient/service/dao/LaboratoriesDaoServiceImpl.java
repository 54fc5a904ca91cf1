/*
 * Keeps a local greenDAO store of laboratories, held as Patient entities, in step with a network
 * list, and answers asynchronous queries over it. Each public method hands DatabaseUtil a unit of
 * work: its run gets a DaoSession, and its finish passes the result to the optional callback.
 * Saving a fresh list happens in two stages. First each NewLaboratoryResponse is converted into a
 * LaboratoryResponse, and stored laboratories whose identifiers are absent are deleted. Then each
 * laboratory is upserted by identifier and linked to fourteen LaboratoryOpenHour rows, one per
 * weekday for regular hours and one per weekday for PCR hours. Laboratories are matched by their
 * Identifier property throughout, never by row key.
 */
package com.belnelor.patient.service.dao;

import com.belnelor.patient.model.database.DaoSession;
import com.belnelor.patient.model.database.LaboratoryDao;
import com.belnelor.patient.model.database.LaboratoryOpenHour;
import com.belnelor.patient.model.database.Patient;
import com.belnelor.patient.model.network.response.LaboratoryResponse;
import com.belnelor.patient.model.network.response.LocationReponse;
import com.belnelor.patient.model.network.response.NewLaboratoryResponse;
import com.belnelor.patient.model.network.response.OpenHoursResponse;
import com.belnelor.patient.model.network.response.OpenHoursWeekResponse;
import com.belnelor.patient.service.AbstractService;
import com.belnelor.patient.service.dao.util.DatabaseUtil;
import com.belnelor.patient.service.factory.LaboratoryFactory;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no fields, so every method works only through the DaoSession it receives and one instance
 * can be shared.
 */
public class LaboratoriesDaoServiceImpl implements LaboratoriesDaoService {


    /**
     * Brings each of the laboratory's fourteen opening-hour links in line with the two weekly
     * responses, then saves the laboratory so the new foreign keys persist. A day with hours
     * reuses the row already linked, or a new one, refills it, and stores it with insertOrReplace;
     * that call sets its id before the id is copied into the link. A day without hours, or a null
     * week, writes the linked row back as it is and clears the link, leaving that row in its
     * table. Either week may be null; labo may not.
     */
    private void attachOpenHourForLaboratory(DaoSession daoSession, Patient labo, OpenHoursWeekResponse openHours, OpenHoursWeekResponse openHourPCR) {
        // Regular hours map Monday to School, Tuesday to Payer, Wednesday to Group, Thursday to
        // Insurance, Friday to Service, Saturday to Visit and Sunday to Clinic.
        if (openHours != null && openHours.getMon() != null) {
            LaboratoryOpenHour openHour = labo.getSchool();
            // Reusing the linked row keeps its id, so a later refresh overwrites that same row
            // instead of adding another one on every save.
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHours.getMon());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setSchoolId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getSchool();
            if (openHour != null) openHour.update();
            labo.setSchoolId(null);
        }

        if (openHours != null && openHours.getTue() != null) {
            LaboratoryOpenHour openHour = labo.getPayer();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHours.getTue());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setPayerId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getPayer();
            if (openHour != null) openHour.update();
            labo.setPayerId(null);
        }


        if (openHours != null && openHours.getWed() != null) {
            LaboratoryOpenHour openHour = labo.getGroup();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHours.getWed());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setGroupId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getGroup();
            if (openHour != null) openHour.update();
            labo.setGroupId(null);
        }


        if (openHours != null && openHours.getThu() != null) {
            LaboratoryOpenHour openHour = labo.getInsurance();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHours.getThu());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setInsuranceId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getInsurance();
            if (openHour != null) openHour.update();
            labo.setInsuranceId(null);
        }

        if (openHours != null && openHours.getFri() != null) {
            LaboratoryOpenHour openHour = labo.getService();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHours.getFri());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setServiceId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getService();
            if (openHour != null) openHour.update();
            labo.setServiceId(null);
        }

        if (openHours != null && openHours.getSat() != null) {
            LaboratoryOpenHour openHour = labo.getVisit();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHours.getSat());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setVisitId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getVisit();
            if (openHour != null) openHour.update();
            labo.setVisitId(null);
        }

        if (openHours != null && openHours.getSun() != null) {
            LaboratoryOpenHour openHour = labo.getClinic();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHours.getSun());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setClinicId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getClinic();
            if (openHour != null) openHour.update();
            labo.setClinicId(null);
        }

        // PCR hours map Monday to Region, Tuesday to Lab, Wednesday to City, Thursday to Nurse,
        // Friday to Country, Saturday to Office and Sunday to Doctor.
        if (openHourPCR != null && openHourPCR.getMon() != null) {
            LaboratoryOpenHour openHour = labo.getRegion();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHourPCR.getMon());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setRegionId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getRegion();
            if (openHour != null) openHour.update();
            labo.setRegionId(null);
        }

        if (openHourPCR != null && openHourPCR.getTue() != null) {
            LaboratoryOpenHour openHour = labo.getLab();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHourPCR.getTue());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setLabId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getLab();
            if (openHour != null) openHour.update();
            labo.setLabId(null);
        }


        if (openHourPCR != null && openHourPCR.getWed() != null) {
            LaboratoryOpenHour openHour = labo.getCity();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHourPCR.getWed());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setCityId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getCity();
            if (openHour != null) openHour.update();
            labo.setCityId(null);
        }


        if (openHourPCR != null && openHourPCR.getThu() != null) {
            LaboratoryOpenHour openHour = labo.getNurse();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHourPCR.getThu());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setNurseId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getNurse();
            if (openHour != null) openHour.update();
            labo.setNurseId(null);
        }

        if (openHourPCR != null && openHourPCR.getFri() != null) {
            LaboratoryOpenHour openHour = labo.getCountry();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHourPCR.getFri());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setCountryId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getCountry();
            if (openHour != null) openHour.update();
            labo.setCountryId(null);
        }

        if (openHourPCR != null && openHourPCR.getSat() != null) {
            LaboratoryOpenHour openHour = labo.getOffice();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHourPCR.getSat());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setOfficeId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getOffice();
            if (openHour != null) openHour.update();
            labo.setOfficeId(null);
        }

        if (openHourPCR != null && openHourPCR.getSun() != null) {
            LaboratoryOpenHour openHour = labo.getDoctor();
            if (openHour == null) openHour = new LaboratoryOpenHour();
            LaboratoryFactory.fillToDBSync(openHour, openHourPCR.getSun());
            daoSession.getLaboratoryOpenHourDao().insertOrReplace(openHour);
            labo.setDoctorId(openHour.getId());
        } else {
            LaboratoryOpenHour openHour = labo.getDoctor();
            if (openHour != null) openHour.update();
            labo.setDoctorId(null);
        }
        // Without this final write the id changes above would stay only in memory; the caller
        // already stored the laboratory, so this replaces that row.
        daoSession.getLaboratoryDao().insertOrReplace(labo);
    }

    /**
     * Returns only laboratories whose Enabled and Favorites columns are both true; greenDAO's
     * list() gives an empty list, not null, when none match.
     */
    @Override
    public void getFavoritesLaboratoriesList(AbstractService.AsyncServiceCallBack<List<Patient>> callback) {
        //asynchronous function
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Patient>>() {
            @Override
            public List<Patient> run(DaoSession daoSession) {
                QueryBuilder<Patient> patientQueryBuilder = daoSession.getLaboratoryDao()
                        .queryBuilder();
                // Successive where clauses are ANDed, so a favorite that is disabled is left out.
                patientQueryBuilder.where(LaboratoryDao.Properties.Enabled.eq(true));
                patientQueryBuilder.where(LaboratoryDao.Properties.Favorites.eq(true));
                return patientQueryBuilder.list();
            }

            @Override
            public void finish(List<Patient> result) {
                // The callback is optional; with a null callback the query still runs and its
                // result is dropped.
                if (callback != null) callback.asyncResult(result);
            }
        });
    }

    /**
     * Same query as the favorites one minus the Favorites filter, so only disabled laboratories
     * are left out.
     */
    @Override
    public void getLaboratoriesList(AbstractService.AsyncServiceCallBack<List<Patient>> callback) {
        //asynchronous function
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Patient>>() {
            @Override
            public List<Patient> run(DaoSession daoSession) {
                QueryBuilder<Patient> patientQueryBuilder = daoSession.getLaboratoryDao()
                        .queryBuilder();
                patientQueryBuilder.where(LaboratoryDao.Properties.Enabled.eq(true));
                return patientQueryBuilder.list();
            }

            @Override
            public void finish(List<Patient> result) {
                if (callback != null) callback.asyncResult(result);
            }
        });
    }

    /**
     * Maps each network laboratory into the LaboratoryResponse shape that
     * updateLaboratoryFromRequest and LaboratoryFactory consume, collecting every identifier along
     * the way. As a side effect it deletes stored laboratories missing from this list. It must
     * therefore run before the upserts and receive the full list, since a partial list would
     * remove all the others.
     */
    private List<LaboratoryResponse> convertNewLaboratoryResponse(List<NewLaboratoryResponse> newLaboratoryResponses, DaoSession daoSession) {
        List<LaboratoryResponse> result = new ArrayList<>();
        List<String> usedLabo = new ArrayList<>();
        for (NewLaboratoryResponse newLaboratoryResponse : newLaboratoryResponses) {
            LaboratoryResponse laboratoryResponse = new LaboratoryResponse();

            laboratoryResponse.setId(newLaboratoryResponse.getIdentifier());
            laboratoryResponse.setLibLong(newLaboratoryResponse.getTitle());
            // Contact, address, opening times and PCR opening times are read without null checks,
            // so a laboratory lacking any of them throws NullPointerException and stops the whole
            // conversion before anything is deleted.
            laboratoryResponse.setNumTelStandard(newLaboratoryResponse.getContact().getPhone());
            laboratoryResponse.setEmail(newLaboratoryResponse.getContact().getEmail());
            laboratoryResponse.setServices(newLaboratoryResponse.getServices());
            laboratoryResponse.setPicture(newLaboratoryResponse.getPicture());

            LocationReponse locationReponse = new LocationReponse();
            locationReponse.setCity(newLaboratoryResponse.getAddress().getCity());
            // The country is the same fixed string for every laboratory and is not read from the
            // response.
            locationReponse.setCountry("Luxembourg");
            // Coordinates arrive as strings: Double.parseDouble turns "49.61" into 49.61, throws
            // NumberFormatException on non-numeric text, and throws NullPointerException on null.
            locationReponse.setLatitude(Double.parseDouble(newLaboratoryResponse.getAddress().getLatitude()));
            locationReponse.setLongitude(Double.parseDouble(newLaboratoryResponse.getAddress().getLongitude()));
            locationReponse.setPostalCode(newLaboratoryResponse.getAddress().getZipcode());
            locationReponse.setLibAddr1(newLaboratoryResponse.getAddress().getStreet());
            laboratoryResponse.setLocation(locationReponse);

            OpenHoursWeekResponse openHoursWeekResponse = new OpenHoursWeekResponse();
            openHoursWeekResponse.setMon(convertOpenHour(newLaboratoryResponse.getOpeningTimes().getMonday()));
            openHoursWeekResponse.setTue(convertOpenHour(newLaboratoryResponse.getOpeningTimes().getTuesday()));
            openHoursWeekResponse.setWed(convertOpenHour(newLaboratoryResponse.getOpeningTimes().getWednesday()));
            openHoursWeekResponse.setThu(convertOpenHour(newLaboratoryResponse.getOpeningTimes().getThursday()));
            openHoursWeekResponse.setFri(convertOpenHour(newLaboratoryResponse.getOpeningTimes().getFriday()));
            openHoursWeekResponse.setSat(convertOpenHour(newLaboratoryResponse.getOpeningTimes().getSaturday()));
            openHoursWeekResponse.setSun(convertOpenHour(newLaboratoryResponse.getOpeningTimes().getSunday()));
            laboratoryResponse.setOpenHours(openHoursWeekResponse);

            OpenHoursWeekResponse openHoursPCRWeekResponse = new OpenHoursWeekResponse();
            openHoursPCRWeekResponse.setMon(convertOpenHour(newLaboratoryResponse.getPcrOpeningTimes().getMonday()));
            openHoursPCRWeekResponse.setTue(convertOpenHour(newLaboratoryResponse.getPcrOpeningTimes().getTuesday()));
            openHoursPCRWeekResponse.setWed(convertOpenHour(newLaboratoryResponse.getPcrOpeningTimes().getWednesday()));
            openHoursPCRWeekResponse.setThu(convertOpenHour(newLaboratoryResponse.getPcrOpeningTimes().getThursday()));
            openHoursPCRWeekResponse.setFri(convertOpenHour(newLaboratoryResponse.getPcrOpeningTimes().getFriday()));
            openHoursPCRWeekResponse.setSat(convertOpenHour(newLaboratoryResponse.getPcrOpeningTimes().getSaturday()));
            openHoursPCRWeekResponse.setSun(convertOpenHour(newLaboratoryResponse.getPcrOpeningTimes().getSunday()));


            laboratoryResponse.setOpenHoursPcr(openHoursPCRWeekResponse);

            // Identifiers are collected in input order. A duplicate identifier yields two
            // responses, and the later upsert finds the row the first created and refills it, so
            // the second wins.
            usedLabo.add(laboratoryResponse.getId());
            result.add(laboratoryResponse);
        }

        // Reached only after every element converted, so a parse failure above leaves the stored
        // laboratories untouched.
        deleteLaboNotInList(usedLabo, daoSession);

        return result;
    }

    /**
     * Turns an "HH:MM-HH:MM" range into one continuous day. For example, "08:00-18:30" splits into
     * "08:00" and "18:30", loses its colons, and stores 800 as the morning start and 1830 as the
     * afternoon end. A string without a dash gives a response with only the continuous flag set. A
     * null string throws NullPointerException, and non-digit parts throw NumberFormatException.
     */
    private OpenHoursResponse convertOpenHour(String osmOpen) {
        OpenHoursResponse openHoursResponse = new OpenHoursResponse();
        openHoursResponse.setJourneeContinue(true);
        String[] times = osmOpen.split("-");
        if (times.length > 1) {
            openHoursResponse.setHeureDebutMatin(Integer.parseInt(times[0].replace(":", "")));
            openHoursResponse.setHeureFinAprem(Integer.parseInt(times[1].replace(":", "")));
        }
        return openHoursResponse;
    }

    /**
     * Deletes in one SQL statement every laboratory whose Identifier is not in usedLabo.
     * executeDeleteWithoutDetachingEntities leaves any copies already loaded in the session's
     * identity scope.
     */
    private void deleteLaboNotInList(List<String> usedLabo, DaoSession daoSession) {
        QueryBuilder<Patient> patientQueryBuilder = daoSession.getLaboratoryDao()
                .queryBuilder();
        patientQueryBuilder.where(LaboratoryDao.Properties.Identifier.notIn(usedLabo));
        patientQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Upserts each converted laboratory by Identifier, then attaches its regular and PCR opening
     * hours.
     */
    private void updateLaboratoryFromRequest(DaoSession daoSession, List<LaboratoryResponse> laboratoryResponses) {
        for (LaboratoryResponse laboratoryResponse : laboratoryResponses) {
            QueryBuilder<Patient> patientQueryBuilder = daoSession.getLaboratoryDao()
                    .queryBuilder();
            patientQueryBuilder.where(LaboratoryDao.Properties.Identifier.eq(laboratoryResponse.getId()));
            // unique() returns null when no row matches and greenDAO throws when more than one
            // does, so Identifier has to be unique in the table.
            Patient patient = patientQueryBuilder.unique();
            if (patient == null) {
                // A new laboratory starts not archived, with the current time as its birth date;
                // only this creation path sets these two fields here.
                patient = new Patient();
                patient.setArchived(false);
                patient.setBirthDate(new Date());
            }
            LaboratoryFactory.fillToDBSync(patient, laboratoryResponse);

            // Storing first gives a new laboratory its row key before attachOpenHourForLaboratory
            // reads its links and saves it again with the new foreign keys.
            daoSession.getLaboratoryDao().insertOrReplace(patient);
            attachOpenHourForLaboratory(daoSession, patient, laboratoryResponse.getOpenHours(), laboratoryResponse.getOpenHoursPcr());
        }
    }

    /**
     * Looks up one laboratory by Identifier; the callback receives null when none matches.
     */
    @Override
    public void getLaboratory(String id, AbstractService.AsyncServiceCallBack<Patient> callback) {
        //asynchronous function
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Patient>() {
            @Override
            public Patient run(DaoSession daoSession) {
                QueryBuilder<Patient> patientQueryBuilder = daoSession.getLaboratoryDao()
                        .queryBuilder();
                patientQueryBuilder.where(LaboratoryDao.Properties.Identifier.eq(id));
                return patientQueryBuilder.unique();
            }

            @Override
            public void finish(Patient result) {
                if (callback != null) callback.asyncResult(result);
            }
        });
    }

    /**
     * Replaces the stored list with laboratoryResponses and returns the enabled laboratories.
     * Inside run, the conversion, which deletes laboratories absent from the input, happens before
     * the upserts, and the final query sees both changes.
     */
    @Override
    public void saveLaboratoryResponse(List<NewLaboratoryResponse> laboratoryResponses, AbstractService.AsyncServiceCallBack<List<Patient>> callback) {
        //asynchronous function
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<List<Patient>>() {
            @Override
            public List<Patient> run(DaoSession daoSession) {
                updateLaboratoryFromRequest(daoSession, convertNewLaboratoryResponse(laboratoryResponses, daoSession));
                QueryBuilder<Patient> patientQueryBuilder = daoSession.getLaboratoryDao()
                        .queryBuilder();
                patientQueryBuilder.where(LaboratoryDao.Properties.Enabled.eq(true));
                return patientQueryBuilder.list();
            }

            @Override
            public void finish(List<Patient> result) {
                if (callback != null) callback.asyncResult(result);
            }
        });
    }

    /**
     * Finds the laboratory by Identifier and reports false if it is missing. Otherwise it copies
     * isFavorites into the Archived flag and reports whether the save succeeded.
     */
    @Override
    public void updateFavoriteLaboratory(String id, boolean isFavorites, AbstractService.AsyncServiceCallBack<Boolean> callback) {
        //asynchronous function
        DatabaseUtil.getInstanceAsynchronous(new DatabaseUtil.DatabaseAsynchronous<Boolean>() {
            @Override
            public Boolean run(DaoSession daoSession) {
                QueryBuilder<Patient> patientQueryBuilder = daoSession.getLaboratoryDao()
                        .queryBuilder();
                patientQueryBuilder.where(LaboratoryDao.Properties.Identifier.eq(id));
                Patient patient = patientQueryBuilder.unique();
                if (patient == null) {
                    return false;
                }
                patient.setArchived(isFavorites);
                // insertOrReplace returns the row id, so any stored row yields true.
                return daoSession.getLaboratoryDao().insertOrReplace(patient) > 0;
            }

            @Override
            public void finish(Boolean result) {
                if (callback != null) callback.asyncResult(result);
            }
        });
    }
}

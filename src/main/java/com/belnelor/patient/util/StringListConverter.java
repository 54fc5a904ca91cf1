package com.belnelor.patient.util;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.Arrays;
import java.util.List;

public class StringListConverter implements PropertyConverter<List<String>, String> {

    /**
     * The separator is appended after every element, including the last, so output ends with
     * "#!&". split drops trailing empty strings, so round trips work. split takes a regex, so this
     * separator is read as a regex pattern.
     */
    private static String SEPARATOR = "#!&";

    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The list is fixed-size, so callers cannot add to or remove from it. An empty string
        // gives a list with one empty element.
        return Arrays.asList(databaseValue.split(SEPARATOR));
    }

    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String link : entityProperty) {
            sb.append(link);
            sb.append(SEPARATOR);
        }
        return sb.toString();
    }

}

package com.belnelor.patient.util;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.Arrays;
import java.util.List;

public class StringListConverter implements PropertyConverter<List<String>, String> {

    /**
     * The separator is appended after every element, including the last, so output ends with
     * "#!&". split keeps every piece (limit -1) and the empty one after that last separator is
     * dropped, so empty lists and empty elements round trip. split takes a regex, so this
     * separator is read as a regex pattern.
     */
    private static String SEPARATOR = "#!&";

    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The list is fixed-size, so callers cannot add to or remove from it. An empty string
        // gives an empty list.
        List<String> values = Arrays.asList(databaseValue.split(SEPARATOR, -1));
        return values.subList(0, values.size() - 1);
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

/*
 * Builds Gson instances and parses timestamps. create registers a Date deserializer that accepts
 * either a string in a fixed pattern or a number of epoch milliseconds. prettify serializes any
 * object as indented JSON. getDate parses a string with the same pattern. Parse failures yield the
 * epoch date instead of throwing.
 */
package com.dorrovex.conciergeapp.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LiftGson {

    public static Gson create(){
        return new GsonBuilder().registerTypeAdapter(Date.class,
                new JsonDeserializer<Date>() {
                    @Override
                    public Date deserialize(
                            JsonElement je,
                            Type type,
                            JsonDeserializationContext jdc)
                            throws JsonParseException {

                        if (je.getAsJsonPrimitive().isString()) {

                            // The "+00:00" suffix is literal text, not a zone field. Strings with
                            // any other offset fail to parse and return new Date(0), and the
                            // parsed fields are read in the default time zone.
                            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+00:00", Locale.ENGLISH);
                            try {
                                return simpleDateFormat.parse(je.getAsJsonPrimitive().getAsString());
                            } catch (Exception e) {
                                return new Date(0);
                            }

                        }

                        // Non-string primitives are read as epoch milliseconds, e.g. 1000 becomes
                        // one second after the epoch.
                        return new Date(je.getAsJsonPrimitive().getAsLong());
                    }
                }).create();
    }


    public static String prettify(Object o) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.toJson(o);
    }

    /**
     * Uses the same pattern and the same Date(0) fallback as the deserializer, so both paths give
     * identical results for a given string.
     */
    public static Date getDate(String s) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss+00:00", Locale.ENGLISH);
        try {
            return simpleDateFormat.parse(s);
        } catch (Exception e) {
            return new Date(0);
        }
    }
}

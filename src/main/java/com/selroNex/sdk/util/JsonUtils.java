/*
 * Thin static wrappers around one shared Gson instance for turning objects into JSON and JSON back
 * into objects, lists and maps. The list helpers build the element type at runtime so items come
 * back as the requested class rather than generic maps.
 */
package com.selroNex.sdk.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    private static Gson gson = new Gson();

    private JsonUtils() {

    }

    public static String toJson(Object object) {
        return gson != null ? gson.toJson(object) : null;
    }

    public static <T> List<T> fromJsonList(String jsonString, Class<T> clazz) {

        // TypeToken.getParameterized builds List<clazz> at runtime, because a class object alone
        // cannot carry the generic element type.
        return gson != null ? gson.fromJson(jsonString, TypeToken.getParameterized(List.class, clazz).getType()) : null;
    }

    /**
     * Throws IllegalStateException when the top-level JSON is not an array; elements are converted
     * one by one with a new Gson.
     */
    public <T> List<T> parseJsonArray(String json, Class<T> cls){
        Gson gson = new Gson();
        List<T> list = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        for (JsonElement element :jsonArray) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    public static <T> T fromJson(String string, Class<T> cls) {
        return gson != null ? gson.fromJson(string, cls) : null;
    }

    /**
     * Values are parsed as Object, so Gson gives numbers as Double, objects as maps and arrays as
     * lists, whatever T the caller names. T is not checked, so a mismatched T fails only when a
     * value is used.
     */
    public static <T> List<Map<String, T>> fromJsonListOfMap(String string) {
        return gson != null ? gson.fromJson(string, new TypeToken<List<Map<String, Object>>>() {
        }.getType()) : null;
    }

    public static <T> Map<String, T> fromJsonMap(String string) {
        return gson != null ? gson.fromJson(string, new TypeToken<Map<String, Object>>() {
        }.getType()) : null;
    }

}

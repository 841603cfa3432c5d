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

    public static <T> List<T> fromJsonList(String jsonString, Class<T> clad) {

        return gson != null ? gson.fromJson(jsonString, TypeToken.getParameterized(List.class, clad).getType()) : null;
    }

    public <T> List<T> parseJsonArray(String jsonstr, Class<T> cls){
        Gson gson = new Gson();
        List<T> lt = new ArrayList<T>();
        JsonParser parser = new JsonParser();
        JsonArray jsonarry = parser.parse(jsonstr).getAsJsonArray();
        for (JsonElement element :jsonarry) {
            lt.add(gson.fromJson(element, cls));
        }
        return lt;
    }

    public static <T> T fromJson(String string, Class<T> cls) {
        return gson != null ? gson.fromJson(string, cls) : null;
    }

    public static <T> List<Map<String, T>> fromJsonListOfMap(String string) {
        return gson != null ? gson.fromJson(string, new TypeToken<List<Map<String, Object>>>() {
        }.getType()) : null;
    }

    public static <T> Map<String, T> fromJsonMap(String string) {
        return gson != null ? gson.fromJson(string, new TypeToken<Map<String, Object>>() {
        }.getType()) : null;
    }

}

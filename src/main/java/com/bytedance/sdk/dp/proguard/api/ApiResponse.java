/*
 * Parses a JSON response string in the constructor into a status code, message, raw data object
 * and a list of name and count items, which requestList hands to its callback. Success is a code
 * of zero.
 */
package com.bytedance.sdk.dp.proguard.api;

import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class ApiResponse {

    private int code;
    private String message;
    private JSONObject data;
    private List<Item> items;

    public ApiResponse(String response) {
        JSONObject rootObj = JSON.build(response);
        this.code = JSON.getInt(rootObj, StringDecoder.decode(""));
        this.message = JSON.getString(rootObj, StringDecoder.decode(""));
        this.data = JSON.getJsonObject(rootObj, StringDecoder.decode(""));
        // Created before any parsing, so getItems returns an empty list rather than null when the
        // array is missing or empty.
        this.items = new ArrayList<>();
        JSONArray itemArray = JSON.getJsonArray(this.data, StringDecoder.decode(""));
        if (itemArray != null && itemArray.length() > 0) {
            // One try covers the whole loop: if an element fails, parsing stops there and items
            // keeps the entries added before it.
            try {
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject itemObj = itemArray.getJSONObject(i);
                    Item item = new Item();
                    item.name = JSON.getString(itemObj, StringDecoder.decode(""));
                    item.count = JSON.getInt(itemObj, StringDecoder.decode(""));
                    items.add(item);
                }
            } catch (Exception e) {
            }
        }
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Holds one array element's name and count.
     */
    public static class Item {

        private String name;
        private int count;
    }

}

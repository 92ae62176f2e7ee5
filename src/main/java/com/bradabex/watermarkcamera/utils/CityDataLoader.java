/*
 * Reads the bundled city JSON resource into a string when constructed; once parseCities runs, it
 * exposes province names and their city names as parallel lists. getCityList().get(i) holds the
 * cities of getProvinceList().get(i). The getters return the live internal lists, which stay empty
 * until parseCities is called.
 */
package com.bradabex.watermarkcamera.utils;

import android.content.Context;

import com.bradabex.watermarkcamera.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityDataLoader {

    private List<String> provinces = new ArrayList<>();
    private List<List<String>> cities = new ArrayList<>();
    private String json;

    public CityDataLoader(Context context) {

        InputStream inputStream = null;

        try {
            // Lines are appended without separators, which keeps the JSON intact; any read failure
            // is printed and leaves json unset.
            inputStream = context.getResources().openRawResource(R.raw.city);

            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }

            json = result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Expects an array of objects, each with a name and a city array of objects with a name. The
     * lists are not cleared first, so call it once per instance. A JSONException stops parsing but
     * keeps what was added; because a province is added before its cities are read, provinces can
     * then hold one more entry than cities.
     */
    public void parseCities() {
        try {
            JSONArray ja = new JSONArray(json);
            JSONObject jobo;
            for (int i = 0; i < ja.length(); i++) {
                jobo = ja.getJSONObject(i);
                provinces.add(jobo.getString("name"));
                JSONArray ja2 = jobo.getJSONArray("city");
                List<String> temp = new ArrayList<>();
                for (int j = 0; j < ja2.length(); j++) {
                    jobo = ja2.getJSONObject(j);
                    temp.add(jobo.getString("name"));
                }
                cities.add(temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * position1 selects the province and position2 the city within it; positions out of range
     * throw IndexOutOfBoundsException.
     */
    public String getCity(int position1, int position2) {
        return cities.get(position1).get(position2);
    }

    public List<List<String>> getCityList() {
        return cities;
    }

    public List<String> getProvinceList() {
        return provinces;
    }
}

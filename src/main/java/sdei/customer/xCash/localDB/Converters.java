/*
 * Room type converters that store dates as epoch-millisecond Longs, and lists of strings, Merchant
 * and CoverImage objects as JSON text through Gson. Each pair round-trips: a list written by one
 * method is read back by its partner, and null maps to null both ways.
 */
package sdei.customer.xCash.localDB;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sdei.customer.xCash.web.model.CoverImage;
import sdei.customer.xCash.web.model.Merchant;

public class Converters {
    @TypeConverter
    public static Date timestampToDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
    /**
     * A null column yields null. Malformed JSON is logged and yields an empty list instead of
     * failing the query. Example: the text ["a","b"] reads back as a two-element list.
     */
    @TypeConverter
    public static List<String> stringToStrings(String value) {
        try {
            return value == null ? null : new Gson().fromJson(value, new TypeToken<List<String>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * If Gson throws, the method returns the initial json value instead of propagating the error.
     */
    @TypeConverter
    public static String stringsToString(List<String> items) {
        String json = "";
        try {
            return items == null ? null : new Gson().toJson(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * Same rules as stringToStrings, with each JSON object mapped onto a Merchant.
     */
    @TypeConverter
    public static List<Merchant> stringToMerchants(String value) {
        try {
            return value == null ? null : new Gson().fromJson(value, new TypeToken<List<Merchant>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @TypeConverter
    public static String merchantsToString(List<Merchant> items) {
        String json = "";
        try {
            return items == null ? null : new Gson().toJson(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Same rules again for CoverImage, and coverImagesToString below is its partner for writing.
     */
    @TypeConverter
    public static List<CoverImage> stringToCoverImages(String value) {
        try {
            return value == null ? null : new Gson().fromJson(value, new TypeToken<List<CoverImage>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @TypeConverter
    public static String coverImagesToString(List<CoverImage> items) {
        String json = "";
        try {
            return items == null ? null : new Gson().toJson(items);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json
                ;
    }


}

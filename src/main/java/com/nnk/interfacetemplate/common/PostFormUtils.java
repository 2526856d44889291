/*
 * Turns any object into a form-urlencoded HTTP entity by reflection. Each declared field with a
 * non-null value becomes one name/value pair. The field name is the key and toString() of the
 * value is the text, optionally URL-encoded first. The charset is used both for that optional
 * encoding and for the entity.
 */
package com.nnk.interfacetemplate.common;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

public class PostFormUtils {

    public PostFormUtils() {
    }

    public static HttpEntity buildEntity(Object data, String charset, boolean isEncode){
        final String cs = charset;
        final List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        final Class<?> cls = data.getClass();
        // getDeclaredFields covers only this class, not superclasses. It includes static fields,
        // and the order of pairs follows the array it returns.
        for (Field field : cls.getDeclaredFields()){
            field.setAccessible(true);
            final Object value;
            try {
                value = field.get(data);
            }
            catch (IllegalAccessException e){
                // Reflection errors are rethrown unchecked, so callers need no try block.
                throw new RuntimeException(e);
            }
            if (value != null){
                String val = value.toString();
                // With isEncode the value is percent-encoded in charset before it is added to the
                // form, so "a b" becomes "a+b".
                if (isEncode){
                    try {
                        val = URLEncoder.encode(val, cs);
                    }
                    catch (UnsupportedEncodingException e){
                        throw new RuntimeException(e);
                    }
                }

                pairs.add(new BasicNameValuePair(field.getName(), val));
            }
        }

        // UrlEncodedFormEntity encodes each pair again, so an isEncode value of "a+b" is sent as
        // "a%2Bb".
        return new UrlEncodedFormEntity(pairs, Charset.forName(cs));
    }
}

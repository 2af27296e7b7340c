package com.sk.weichat.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.sk.weichat.bean.Contacts;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 手机通讯录
 * <p>
 * Numbers are compared without spaces, dashes and a leading +86. The numbers already sent to the
 * server are remembered per user, so only contacts added since then count as new.
 */
public class ContactUtil {
    private static final String PREFS = "contact_upload";

    /**
     * The phone's contacts by number, in the phone's order; a number listed twice keeps its first
     * name. Needs the contacts permission.
     */
    public static Map<String, Contacts> getPhoneContacts(Context context) {
        Map<String, Contacts> contacts = new LinkedHashMap<>();
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = normalize(cursor.getString(1));
                if (TextUtils.isEmpty(number) || contacts.containsKey(number)) {
                    continue;
                }
                Contacts contact = new Contacts();
                contact.setName(cursor.getString(0));
                contact.setTelephone(number);
                contacts.put(number, contact);
            }
        }
        return contacts;
    }

    /**
     * The contacts whose numbers have not been sent for this user yet; they are remembered as sent.
     */
    public static List<Contacts> getNewContacts(Context context, String userId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> sent = new HashSet<>(prefs.getStringSet(userId, new HashSet<>()));
        List<Contacts> fresh = new ArrayList<>();
        for (Map.Entry<String, Contacts> entry : getPhoneContacts(context).entrySet()) {
            if (sent.add(entry.getKey())) {
                fresh.add(entry.getValue());
            }
        }
        prefs.edit().putStringSet(userId, sent).apply();
        return fresh;
    }

    /**
     * Forgets which numbers were sent for this user, so the next upload sends them all again.
     */
    public static void markUploadFailed(Context context, String userId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(userId).apply();
    }

    static String normalize(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replace(" ", "").replace("-", "");
        return digits.startsWith("+86") ? digits.substring(3) : digits;
    }
}

// Stands in for VCardComposer of the A_vCard library (a_vcard.android.syncml.pim.vcard), which no
// registry serves: composes the vCard text of a ContactStruct (version 1 = vCard 2.1, 2 = vCard 3.0).
package a_vcard.android.syncml.pim.vcard;

import java.util.Base64;

public class VCardComposer {
    public static final int VERSION_VCARD21_INT = 1;
    public static final int VERSION_VCARD30_INT = 2;

    // Kinds and types of android.provider.Contacts (ContactMethods, Phones).
    private static final int KIND_EMAIL = 1, KIND_POSTAL = 2, KIND_IM = 3, KIND_ORGANIZATION = 4;
    private static final String[] PHONE_TYPES = {"VOICE", "HOME", "CELL", "WORK", "WORK;FAX", "HOME;FAX", "PAGER", "VOICE"};
    private static final String[] METHOD_TYPES = {"", "HOME", "WORK", "OTHER"};

    public String createVCard(ContactStruct struct, int vcardversion) {
        // Any version other than 2 gives vCard 2.1 text in this stub, while the library's composer
        // throws VCardException for a version that is neither constant.
        boolean v30 = vcardversion == VERSION_VCARD30_INT;
        StringBuilder sb = new StringBuilder("BEGIN:VCARD\r\nVERSION:").append(v30 ? "3.0" : "2.1").append("\r\n");
        // A null or empty name gives no FN line and an empty N value here, while the library's
        // composer throws VCardException instead.
        String name = struct.name == null ? "" : struct.name;
        line(sb, "FN", name);
        line(sb, "N", escape(name) + ";;;;", false);
        for (ContactStruct.PhoneData p : struct.phoneList) {
            String type = p.type >= 0 && p.type < PHONE_TYPES.length ? PHONE_TYPES[p.type] : "VOICE";
            line(sb, "TEL;" + typeParam(type, v30), p.data);
        }
        for (ContactStruct.ContactMethod m : struct.contactmethodList) {
            String type = m.type > 0 && m.type < METHOD_TYPES.length ? METHOD_TYPES[m.type] : "";
            String param = type.isEmpty() ? "" : ";" + typeParam(type, v30);
            switch (m.kind) {
                case KIND_EMAIL: line(sb, "EMAIL" + (type.isEmpty() ? ";" + typeParam("INTERNET", v30) : param), m.data); break;
                case KIND_POSTAL: line(sb, "ADR" + param, ";;" + escape(m.data) + ";;;;", false); break;
                case KIND_IM: line(sb, "X-IM" + param, m.data); break;
                case KIND_ORGANIZATION: line(sb, "ORG", m.data); break;
                default: break;
            }
        }
        for (String note : struct.notes) line(sb, "NOTE", note);
        if (struct.photoBytes != null && struct.photoBytes.length > 0) {
            String data = Base64.getEncoder().encodeToString(struct.photoBytes);
            sb.append(v30 ? "PHOTO;ENCODING=b;TYPE=JPEG:" : "PHOTO;ENCODING=BASE64;TYPE=JPEG:").append(data).append("\r\n");
            if (!v30) sb.append("\r\n");
        }
        return sb.append("END:VCARD\r\n").toString();
    }

    private static String typeParam(String type, boolean v30) {
        return v30 ? "TYPE=" + type.replace(";", ",") : type;
    }

    private static void line(StringBuilder sb, String key, String value) {
        line(sb, key, escape(value), true);
    }

    private static void line(StringBuilder sb, String key, String value, boolean skipEmpty) {
        if (value == null || (skipEmpty && value.isEmpty())) return;
        sb.append(key).append(':').append(value).append("\r\n");
    }

    private static String escape(String value) {
        if (value == null) return "";
        return value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\r\n", "\\n").replace("\n", "\\n");
    }
}
